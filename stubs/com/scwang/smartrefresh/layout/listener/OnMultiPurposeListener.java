// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener):
// hears the header move as well as the refresh and the load-more.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public interface OnMultiPurposeListener extends OnRefreshListener, OnLoadMoreListener {

    /**
     * @param percent      offset / headerHeight (1 = far enough to refresh on release)
     * @param offset       how far the header shows, in px
     * @param extendHeight how far past the header it may be pulled, in px
     */
    void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight);
}
