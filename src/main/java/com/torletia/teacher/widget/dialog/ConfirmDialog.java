/*
 * Builds its layout in code, with a hidden title, a message and a row of two equal-width buttons,
 * and hands it to BaseDialog.Builder. Both buttons are wired once in the constructor, but they
 * read mListener when clicked, so the listener can be set at any time before then. The many
 * setters return this for chaining, and several are plain aliases that delegate to setConfirm,
 * setCancel or setListener. The dismiss callback is attached only in create, so it must be set
 * before create is called.
 */
package com.torletia.teacher.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.support.dialog.BaseDialog;

/**
 * A message dialog with a title, a message, a confirm and a cancel button. A null title hides the
 * title; a null cancel text hides the cancel button. Without a listener a button only closes the
 * dialog.
 */
public class ConfirmDialog extends BaseDialog.Builder<ConfirmDialog> {

    /** Told when the dialog closes, with the message it showed. */
    public interface ConfirmDismissListener {
        void dialogDismiss(String content);
    }

    private final TextView mTitleView;
    private final TextView mMessageView;
    private final TextView mCancelView;
    private final TextView mConfirmView;
    /**
     * Receives both button clicks; while null, either button only dismisses.
     */
    private ConfirmDialogListener mListener;
    /**
     * Applied only in create, with the message text read at dismiss time.
     */
    private ConfirmDismissListener mDismissListener;

    public ConfirmDialog(Context context) {
        super(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // 16 times the padding, i.e. 256dp, so a short message still gives a dialog of reasonable
        // width.
        root.setMinimumWidth(pad * 16);
        mTitleView = text(context, pad, 18);
        mTitleView.setTypeface(Typeface.DEFAULT_BOLD);
        mTitleView.setVisibility(View.GONE);
        mMessageView = text(context, pad, 16);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        mCancelView = text(context, pad, 16);
        mCancelView.setText("取消");
        mCancelView.setTextColor(Color.GRAY);
        mConfirmView = text(context, pad, 16);
        mConfirmView.setText("确定");
        mConfirmView.setTextColor(Color.rgb(0x2b, 0x8c, 0xf0));
        // Zero width with weight 1 gives both buttons half the row each; a hidden cancel button
        // leaves the whole row to confirm.
        buttons.addView(mCancelView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(mConfirmView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(mTitleView);
        root.addView(mMessageView);
        root.addView(buttons);
        // The Builder's setOnClickListener registers by view id, so both buttons get generated ids
        // before it is called.
        mCancelView.setId(View.generateViewId());
        mConfirmView.setId(View.generateViewId());
        setContentView(root);
        // With a listener, cancel goes to onCancel, whose default in ConfirmDialogListener
        // dismisses through DialogCallbacks.
        setOnClickListener(mCancelView.getId(), (dialog, view) -> {
            if (mListener != null) {
                mListener.onCancel(dialog);
            } else {
                dialog.dismiss();
            }
        });
        // With a listener, closing is left to onConfirm; an onConfirm that does not dismiss keeps
        // the dialog open.
        setOnClickListener(mConfirmView.getId(), (dialog, view) -> {
            if (mListener != null) {
                mListener.onConfirm(dialog);
            } else {
                dialog.dismiss();
            }
        });
    }

    private static TextView text(Context context, int pad, int sp) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, pad, pad, pad);
        view.setTextSize(sp);
        view.setTextColor(Color.BLACK);
        return view;
    }

    public ConfirmDialog setTitle(CharSequence title) {
        mTitleView.setText(title);
        // Null or empty text hides the title row.
        mTitleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public ConfirmDialog setMessage(CharSequence message) {
        mMessageView.setText(message);
        return this;
    }

    /**
     * setConfirmText and setPositiveText below set this same button text.
     */
    public ConfirmDialog setConfirm(CharSequence text) {
        mConfirmView.setText(text);
        return this;
    }

    public ConfirmDialog setConfirmText(CharSequence text) {
        return setConfirm(text);
    }

    public ConfirmDialog setPositiveText(CharSequence text) {
        return setConfirm(text);
    }

    /**
     * Null or empty text hides the cancel button, so confirm then takes the full row.
     */
    public ConfirmDialog setCancel(CharSequence text) {
        mCancelView.setText(text);
        mCancelView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return this;
    }

    public ConfirmDialog setCancelText(CharSequence text) {
        return setCancel(text);
    }

    /**
     * Sets the cancel text, the same as setCancel.
     */
    public ConfirmDialog setCancelListener(CharSequence text) {
        return setCancel(text);
    }

    /**
     * Sets the cancel text, the same as setCancel.
     */
    public ConfirmDialog setCallbacks(CharSequence text) {
        return setCancel(text);
    }

    public ConfirmDialog setListener(ConfirmDialogListener listener) {
        mListener = listener;
        return this;
    }

    public ConfirmDialog setConfirmListener(ConfirmDialogListener listener) {
        return setListener(listener);
    }

    /**
     * Takes a ConfirmDialogListener and sets the button listener, the same as setListener; the
     * overload below sets the dismiss callback.
     */
    public ConfirmDialog setDismissListener(ConfirmDialogListener listener) {
        return setListener(listener);
    }

    public ConfirmDialog setDismissListener(ConfirmDismissListener listener) {
        mDismissListener = listener;
        return this;
    }

    /**
     * Creates the dialog through the Builder, then attaches the dismiss callback when one has been
     * set.
     */
    @Override
    public BaseDialog create() {
        BaseDialog dialog = super.create();
        if (mDismissListener != null) {
            dialog.setOnDismissListener(d -> mDismissListener.dialogDismiss(mMessageView.getText().toString()));
        }
        return dialog;
    }
}
