// Stand-in for the EZVIZ (Ys7) open SDK (com.videogo.widget.PinnedHeaderListView): the list of the
// playback screen; here a plain ListView.
package com.videogo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class PinnedHeaderListView extends ListView {

    public PinnedHeaderListView(Context context) {
        super(context);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
