/*
 * Exposes a static update call taking a user item and context.
 */
package com.zy.zh.zyzh.Util;

import android.content.Context;

import com.zy.zh.zyzh.Item.UserItem;

public class SaveMsgUtil {

	public static void updateLocalInfo(UserItem userInfo, Context context) {
	}
}
