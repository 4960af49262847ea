/*
 * A Dialog subclass with a chainable Builder that collects a content view, cancel flags, an
 * animation style, click listeners keyed by view id and a key listener, then applies them all in
 * create(). Texts are written into the content view at once, while click listeners wait until
 * create(). The content view must therefore be set before setText, setMovementMethod or
 * findViewById. show() calls create() and then shows the result.
 */
package app.support.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.method.MovementMethod;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The app's dialog: a {@link Builder} takes a content layout (or view), texts and click listeners
 * by view id, and creates or shows the dialog.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
        // Recording the owner activity lets code holding the dialog find the screen it belongs to;
        // a non-activity context leaves it unset.
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
    }

    public interface OnClickListener<V extends View> {
        void onClick(BaseDialog dialog, V view);
    }

    public interface OnKeyListener {
        boolean onKey(BaseDialog dialog, KeyEvent event);
    }

    /**
     * B is the concrete builder type, so a subclass's chained calls keep returning that subclass;
     * each setter casts this to B.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> {

        private final Context mContext;
        private View mContentView;
        private int mAnimStyle;
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = true;
        private final SparseArray<OnClickListener<? extends View>> mClickListeners = new SparseArray<>();
        private OnKeyListener mOnKeyListener;
        private BaseDialog mDialog;

        public Builder(Context context) {
            mContext = context;
        }

        public Context getContext() {
            return mContext;
        }

        public B setContentView(int layoutId) {
            // Inflating against a throwaway FrameLayout without attaching lets the root's layout
            // attributes be read.
            return setContentView(LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false));
        }

        public B setContentView(View view) {
            mContentView = view;
            return (B) this;
        }

        public View getContentView() {
            return mContentView;
        }

        public B setAnimStyle(int animStyle) {
            mAnimStyle = animStyle;
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            mCanceledOnTouchOutside = cancel;
            return (B) this;
        }

        public B setText(int id, CharSequence text) {
            ((TextView) findViewById(id)).setText(text);
            return (B) this;
        }

        public B setMovementMethod(int id, MovementMethod method) {
            ((TextView) findViewById(id)).setMovementMethod(method);
            return (B) this;
        }

        public <V extends View> B setOnClickListener(int id, OnClickListener<V> listener) {
            // A second listener for the same id replaces the first; nothing is attached to a view
            // until create().
            mClickListeners.put(id, listener);
            return (B) this;
        }

        public B setOnKeyListener(OnKeyListener listener) {
            mOnKeyListener = listener;
            return (B) this;
        }

        public <V extends View> V findViewById(int id) {
            return mContentView.findViewById(id);
        }

        public BaseDialog create() {
            mDialog = new BaseDialog(mContext);
            mDialog.setContentView(mContentView);
            mDialog.setCancelable(mCancelable);
            // Touching outside cancels only when the dialog is cancelable at all.
            mDialog.setCanceledOnTouchOutside(mCancelable && mCanceledOnTouchOutside);
            if (mAnimStyle != 0 && mDialog.getWindow() != null) {
                mDialog.getWindow().setWindowAnimations(mAnimStyle);
            }
            // Ids not found in the content view are skipped without error.
            for (int i = 0; i < mClickListeners.size(); i++) {
                final OnClickListener<View> listener = (OnClickListener<View>) mClickListeners.valueAt(i);
                View view = findViewById(mClickListeners.keyAt(i));
                if (view != null) {
                    view.setOnClickListener(v -> listener.onClick(mDialog, v));
                }
            }
            if (mOnKeyListener != null) {
                // The key code is dropped, so the listener reads it from the event; its return
                // value decides whether the key is consumed.
                mDialog.setOnKeyListener((d, keyCode, event) -> mOnKeyListener.onKey(mDialog, event));
            }
            // mDialog keeps the most recently created dialog, and getDialog, isShowing and dismiss
            // act on that one.
            return mDialog;
        }

        public BaseDialog show() {
            BaseDialog dialog = create();
            dialog.show();
            return dialog;
        }

        public BaseDialog getDialog() {
            return mDialog;
        }

        public boolean isShowing() {
            return mDialog != null && mDialog.isShowing();
        }

        public void dismiss() {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }
    }
}
