// Stand-in for the IRecyclerView library's universal adapter (not served by any registry): maps an
// item to its view type and a view type to its row layout.
package com.aspsine.irecyclerview.universaladapter.recyclerview;

public interface MultiItemTypeSupport<T> {
    int getLayoutId(int itemType);

    int getItemViewType(int position, T t);
}
