// Stand-in for the IRecyclerView library (not served by any registry): the load-more callback.
package com.aspsine.irecyclerview;

import android.view.View;

public interface OnLoadMoreListener {
    void onLoadMore(View loadMoreView);
}
