// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshHeader): a view
// the refresh layout shows above its content while it is pulled down and while it refreshes.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {

    int STATE_NONE = 0;
    int STATE_PULL_DOWN = 1;
    int STATE_RELEASE_TO_REFRESH = 2;
    int STATE_REFRESHING = 3;
    int STATE_REFRESH_FINISH = 4;

    /** The header's view; a header placed in the layout is that view itself. */
    View getView();

    /** The layout tells the header its state (one of the STATE_ values) so it can show it. */
    default void onStateChanged(RefreshLayout layout, int state) {
    }
}
