// Stand-in for the IRecyclerView library (not served by any registry): a RecyclerView that fires
// OnRefreshListener when pulled down at the top and OnLoadMoreListener when scrolled to the end,
// and draws its refresh header and load-more footer over the list.
package com.aspsine.irecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.widget.LoadMoreFooterView;

public class IRecyclerView extends RecyclerView {

    private final LoadMoreFooterView mFooter;
    private final LoadMoreFooterView mHeader;
    private final float mPullDistance;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean mRefreshing;
    private float mDownY = -1;
    private boolean mAtEnd;

    public IRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public IRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mPullDistance = 64 * context.getResources().getDisplayMetrics().density;
        mFooter = new LoadMoreFooterView(context);
        mHeader = new LoadMoreFooterView(context);
        mHeader.setText("正在刷新...");
        // The refresh header and load-more footer are drawn by an item decoration, not added as
        // rows. getAdapter() therefore returns the list's own adapter, whose count holds only data
        // rows. The library instead wraps the adapter with extra header and footer rows.
        addItemDecoration(new StatusDecoration());
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                boolean atEnd = !canScrollVertically(1);
                if (dy > 0 && atEnd && !mAtEnd) {
                    loadMore();
                }
                mAtEnd = atEnd;
            }
        });
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    /** Shows or hides the refresh header; the listener is fired only by a pull. */
    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
        invalidateItemDecorations();
    }

    public View getLoadMoreFooterView() {
        return mFooter;
    }

    public void setLoadMoreStatus(LoadMoreFooterView.Status status) {
        mFooter.setStatus(status);
        invalidateItemDecorations();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = canScrollVertically(-1) ? -1 : ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (mDownY >= 0 && ev.getY() - mDownY > mPullDistance && !mRefreshing
                        && mOnRefreshListener != null) {
                    setRefreshing(true);
                    mOnRefreshListener.onRefresh();
                }
                mDownY = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                mDownY = -1;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void loadMore() {
        if (mOnLoadMoreListener != null && !mRefreshing
                && mFooter.canLoadMore()
                && getAdapter() != null && getAdapter().getItemCount() > 0) {
            mOnLoadMoreListener.onLoadMore(mFooter);
        }
    }

    /** Makes room for the header above the first row and the footer below the last, and draws them. */
    private class StatusDecoration extends ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position == 0 && mRefreshing) {
                outRect.top = measure(mHeader);
            }
            if (position >= 0 && position == state.getItemCount() - 1
                    && mFooter.getStatus() != LoadMoreFooterView.Status.GONE) {
                outRect.bottom = measure(mFooter);
            }
        }

        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull State state) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if (position == 0 && mRefreshing) {
                    draw(c, mHeader, child.getTop() - mHeader.getMeasuredHeight());
                }
                if (position >= 0 && position == state.getItemCount() - 1
                        && mFooter.getStatus() != LoadMoreFooterView.Status.GONE) {
                    draw(c, mFooter, child.getBottom());
                }
            }
        }

        private int measure(View v) {
            v.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            return v.getMeasuredHeight();
        }

        private void draw(Canvas c, View v, int top) {
            c.save();
            c.translate(0, top);
            v.draw(c);
            c.restore();
        }
    }
}
