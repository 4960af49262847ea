/*
 * Copies text to the system clipboard as a plain-text clip labelled "text", using the application
 * context, so callers need no Context of their own.
 */
package com.torletia.base.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

public final class ClipboardUtil {
    public static void copyToClipboard(CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("text", text);
        clipboard.setPrimaryClip(clipData);
    }
}
