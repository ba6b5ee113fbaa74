/*
 * Filters broadcasts from the push service by action and parses the "data" extra as JSON. For
 * open-door messages only, it reports the outcome to the single static listener; every other
 * message is logged and dropped.
 */
package com.ixmerex.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixmerex.OpenInterface;
import com.ixmerex.util.log.YLog;
import com.ixmerex.util.yjpush.PushConstant;

import org.json.JSONObject;

/**
 * 接收推送服务（ConnService）转来的消息。开门请求（actionId 2001）的结果由门禁云经推送返回：
 * 消息带 "actionId":"2001"、"ret"（"0" 为开门成功）和 "message"，结果交给 OpenUtils.openDoor 登记的监听。
 */
public class IxmerexPushReceiver extends BroadcastReceiver {

	private static final String ACTION_OPEN_DOOR = "2001";

	private static OpenInterface openListener;

	public static void setOpenListener(OpenInterface listener) {
		openListener = listener;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (!PushConstant.BOARDCAST_CONNSERVICE_MEG.equals(intent.getAction())) {
			return;
		}
		String data = intent.getStringExtra("data");
		YLog.writeLog("推送消息：" + data, "push");
		try {
			JSONObject message = new JSONObject(data);
			if (!ACTION_OPEN_DOOR.equals(message.optString("actionId"))) {
				return;
			}
			// Read once into a local so that the null check and the callback use the same listener
			// even if setOpenListener runs in between.
			OpenInterface listener = openListener;
			if (listener == null) {
				return;
			}
			String ret = message.optString("ret");
			if ("0".equals(ret)) {
				listener.onSuccess();
			} else {
				// A non-numeric or missing ret becomes -1: for example "" or "x" gives onFail(-1,
				// message), while "3" gives onFail(3, message).
				int code;
				try {
					code = Integer.parseInt(ret);
				} catch (NumberFormatException e) {
					code = -1;
				}
				listener.onFail(code, message.optString("message"));
			}
		} catch (Exception e) {
			YLog.writeLog("推送消息解析失败：" + e, "push");
		}
	}
}
