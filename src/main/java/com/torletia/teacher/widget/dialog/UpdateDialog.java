/*
 * Builds a name line, a log text and a row of two buttons in code and hands them to
 * BaseDialog.Builder. The setters store state that the update click reads later: mDownloadUrl for
 * the address to open and mForceUpdate for whether the dialog closes. Forced mode hides the close
 * button and turns off cancelling.
 */
package com.torletia.teacher.widget.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torletia.base.log.ToastUtils;

import app.support.dialog.BaseDialog;

/**
 * Tells of a new version: its name and change log, with an "update" button that opens the
 * download address. A forced update has no close button and cannot be cancelled.
 */
public class UpdateDialog extends BaseDialog.Builder<UpdateDialog> {

    private final TextView mNameView;
    private final TextView mLogView;
    private final TextView mCloseView;
    /**
     * Read only when update is clicked, so it may be set after the other setters.
     */
    private String mDownloadUrl;
    /**
     * Decides whether the update click also dismisses the dialog.
     */
    private boolean mForceUpdate;

    public UpdateDialog(Context context) {
        super(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        root.setMinimumWidth(pad * 16);
        mNameView = new TextView(context);
        mNameView.setTextSize(18);
        mNameView.setTypeface(Typeface.DEFAULT_BOLD);
        mNameView.setTextColor(Color.BLACK);
        mNameView.setGravity(Gravity.CENTER);
        mLogView = new TextView(context);
        mLogView.setTextSize(15);
        mLogView.setTextColor(Color.DKGRAY);
        mLogView.setPadding(0, pad, 0, pad);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        mCloseView = new TextView(context);
        // The Builder registers click listeners by view id, so both buttons get generated ids.
        mCloseView.setId(View.generateViewId());
        mCloseView.setText("以后再说");
        mCloseView.setTextColor(Color.GRAY);
        mCloseView.setGravity(Gravity.CENTER);
        TextView update = new TextView(context);
        update.setId(View.generateViewId());
        update.setText("立即更新");
        update.setTextColor(Color.rgb(0x2b, 0x8c, 0xf0));
        update.setGravity(Gravity.CENTER);
        buttons.addView(mCloseView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(update, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(mNameView);
        root.addView(mLogView);
        root.addView(buttons);
        setContentView(root);
        setOnClickListener(mCloseView.getId(), (dialog, view) -> dialog.dismiss());
        // In forced mode the dialog stays open after the download is opened, so there is no other
        // way past it.
        setOnClickListener(update.getId(), (dialog, view) -> {
            openDownload();
            if (!mForceUpdate) {
                dialog.dismiss();
            }
        });
    }

    public UpdateDialog setVersionName(String versionName) {
        // A null name leaves only the fixed prefix and its trailing space.
        mNameView.setText("发现新版本 " + (versionName == null ? "" : versionName));
        return this;
    }

    public UpdateDialog setForceUpdate(boolean force) {
        mForceUpdate = force;
        // Passing false later brings back the close button and cancelling.
        mCloseView.setVisibility(force ? View.GONE : View.VISIBLE);
        setCancelable(!force);
        return this;
    }

    public UpdateDialog setUpdateLog(String log) {
        // The log is parsed as HTML; null or empty gives empty text instead of parsing.
        mLogView.setText(TextUtils.isEmpty(log) ? "" : Html.fromHtml(log));
        return this;
    }

    public UpdateDialog setDownloadUrl(String url) {
        mDownloadUrl = url;
        return this;
    }

    private void openDownload() {
        // A null or empty address shows a toast and opens nothing; the click handler still
        // dismisses unless the update is forced.
        if (TextUtils.isEmpty(mDownloadUrl)) {
            ToastUtils.showShort("下载地址无效");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mDownloadUrl));
        // NEW_TASK lets the start work when the dialog's context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("无法打开下载地址");
        }
    }
}
