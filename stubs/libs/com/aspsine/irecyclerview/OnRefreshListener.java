// Stand-in for the IRecyclerView library (not served by any registry): the pull-to-refresh callback.
package com.aspsine.irecyclerview;

public interface OnRefreshListener {
    void onRefresh();
}
