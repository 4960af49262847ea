// Stand-in for the IRecyclerView library's universal adapter (not served by any registry): whether
// the next page of a list replaces it (refresh) or is appended (load more).
package com.aspsine.irecyclerview.bean;

public class PageBean {
    private boolean refresh = true;

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
