// Stand-in for cn.forward.androids (cn.forward.androids.utils.LogUtil): writes to the Android log.
package cn.forward.androids.utils;

import android.util.Log;

public class LogUtil {

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
