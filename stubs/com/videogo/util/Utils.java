// Stand-in for the EZVIZ (Ys7) open SDK (com.videogo.util.Utils): a toast of a message with the
// SDK error number after it.
package com.videogo.util;

import android.content.Context;
import android.widget.Toast;

public class Utils {

    public static void showToast(Context context, int resId, int errorCode) {
        String text = context.getString(resId);
        if (errorCode != 0) {
            text = text + " (" + errorCode + ")";
        }
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
