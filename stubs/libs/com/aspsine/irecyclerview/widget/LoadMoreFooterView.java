// Stand-in for the IRecyclerView library (not served by any registry): the footer that shows the load-more status.
package com.aspsine.irecyclerview.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class LoadMoreFooterView extends TextView {

    public enum Status {
        GONE, LOADING, THE_END, ERROR
    }

    private Status mStatus = Status.GONE;

    public LoadMoreFooterView(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
    }

    public Status getStatus() {
        return mStatus;
    }

    public void setStatus(Status status) {
        mStatus = status;
        setText(status == Status.LOADING ? "正在加载..." : status == Status.THE_END ? "没有更多了"
                : status == Status.ERROR ? "加载失败" : "");
    }

    /** A further page may be asked for when nothing is loading and the end was not reached. */
    public boolean canLoadMore() {
        return mStatus == Status.GONE || mStatus == Status.ERROR;
    }
}
