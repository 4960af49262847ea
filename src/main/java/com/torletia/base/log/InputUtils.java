/*
 * Keyboard and text-input helpers: showing and hiding the soft keyboard for a view, an InputFilter
 * that rejects characters outside an allowed set, and an emoji check.
 */
package com.torletia.base.log;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InputUtils {
    /**
     * 隐藏键盘
     *
     * @param view
     */
    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);


        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    public static void showKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view is made focusable and given focus first, since showSoftInput acts on the
        // focused view; SHOW_IMPLICIT marks the request as not directly asked for by the user.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 输入特殊字符的屏蔽
     *
     * @return
     */
    public static InputFilter createInputFilter() {
        return new InputFilter() {
            Pattern pattern = Pattern.compile("[^/\\:*?<>|\"\n" +
                    "\ta-zA-Z0-9\\u4E00-\\u9FA5_,.?!:;…~\\-\"/@*+'()<>{}\\[\\]=%&$|♀♂#¥£¢€^` ，。？！：；～“”、（）—‘’＠·＆＊＃《》￥〈〉＄［］￡｛｝￠【】％〖〗／〔〕＼『』＾「」｜﹁﹂｀．]");
            @Override
            public CharSequence filter(CharSequence source, int i, int i1, Spanned spanned, int i2, int i3) {
                Matcher matcher = pattern.matcher(source);
                if (matcher.find()) {  //  true 包含 ，不能通过
                    return "";
                } else {
                    return null;
                }
            }
        };
    }

    /**
     * 检测是否有emoji表情
     *
     * @param source
     * @return
     */
    public static boolean containsEmoji(String source) {
        Pattern pattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        Matcher matcher = pattern.matcher(source);
        return matcher.find();
    }
}
