// Stand-in for the MagicIndicator library (not served by any registry): a tab title that shows
// whether its page is selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(boolean selected);
}
