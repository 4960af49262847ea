// Stand-in for the IRecyclerView library's universal adapter (not served by any registry): the row
// view holder with helpers that set the row's child views by id.
package com.aspsine.irecyclerview.universaladapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

public class ViewHolderHelper extends RecyclerView.ViewHolder {
    private final Context mContext;
    private final SparseArray<View> mViews = new SparseArray<>();

    public ViewHolderHelper(Context context, @NonNull View itemView) {
        super(itemView);
        mContext = context;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (V) view;
    }

    /** Sets a TextView's text. */
    public ViewHolderHelper setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    /** Sets a view's click listener. */
    public ViewHolderHelper setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    /** Sets a TextView's text colour. */
    public ViewHolderHelper setTextColor(int viewId, int color) {
        ((TextView) getView(viewId)).setTextColor(color);
        return this;
    }

    /** Shows (VISIBLE) or hides (GONE) a view. */
    public ViewHolderHelper setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /** Sets an ImageView's drawable resource. */
    public ViewHolderHelper setImageResource(int viewId, int resId) {
        ((ImageView) getView(viewId)).setImageResource(resId);
        return this;
    }

    /** Sets a view's background resource. */
    public ViewHolderHelper setBackgroundRes(int viewId, int resId) {
        getView(viewId).setBackgroundResource(resId);
        return this;
    }

    /** Sets a view's background colour. */
    public ViewHolderHelper setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    /** Sets a view's selected state. */
    public ViewHolderHelper h(int viewId, boolean selected) {
        getView(viewId).setSelected(selected);
        return this;
    }

    /** Enables or disables a view. */
    public ViewHolderHelper e(int viewId, boolean enabled) {
        getView(viewId).setEnabled(enabled);
        return this;
    }

    /** Loads an image URL into an ImageView. */
    public ViewHolderHelper setImageUrl(int viewId, String url) {
        Glide.with(mContext).load(url).into((ImageView) getView(viewId));
        return this;
    }

    /** Sets the typeface of the given TextViews. */
    public ViewHolderHelper setTypeface(Typeface typeface, int... viewIds) {
        for (int viewId : viewIds) {
            ((TextView) getView(viewId)).setTypeface(typeface);
        }
        return this;
    }
}
