package com.zy.zh.zyzh.Util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Analytics events (Umeng custom events): eventId with its attributes, e.g. the error text of a
 * failed start-up request.
 */
public class UmengEventUtils {

    public static void onEvent(Context context, Map<String, String> map, String eventId) {
        if (context == null || StringUtil.isEmpty(eventId)) {
            return;
        }
        MobclickAgent.onEvent(context, eventId, map == null ? new HashMap<String, String>() : map);
    }
}
