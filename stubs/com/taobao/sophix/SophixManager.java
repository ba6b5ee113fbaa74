// Stand-in for Aliyun Sophix hot-fix (com.taobao.sophix.SophixManager): asks the hot-fix server
// for a new patch. The server can't be reached from here, so there is never a patch to load; the
// app runs as built.
package com.taobao.sophix;

import android.util.Log;

public class SophixManager {

    private static final SophixManager INSTANCE = new SophixManager();

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public void queryAndLoadNewPatch() {
        Log.d("SophixManager", "queryAndLoadNewPatch: hot-fix server not available, no patch");
    }
}
