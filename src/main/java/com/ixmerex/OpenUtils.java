package com.ixmerex;

import android.content.Context;
import android.text.TextUtils;

import com.ixmerex.callback.VideoRequestCallback;
import com.ixmerex.receiver.IxmerexPushReceiver;
import com.ixmerex.util.AESOperator;
import com.ixmerex.util.CommonUtil;
import com.ixmerex.util.ConstantUtil;
import com.ixmerex.util.SharedUtils;
import com.ixmerex.util.http.HttpUtil;
import com.ixmerex.util.http.IxmerexRequestListener;
import com.ixmerex.util.log.YLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 开门方法
 *
 */
public class OpenUtils {
	
	

	/**
	 * 开门(cmd:2001)
	 * @param context
	 * @param listenr
	 */
	public static void openDoor(final Context context, String doorId, OpenInterface listenr){

		// An empty door id is reported as -5 and no request is sent. Listener codes here: -5 for
		// an empty id, -1, -2 or -3 from the server's ret with its own message, and -4 when the
		// HTTP call fails or its response cannot be read.
		if (TextUtils.isEmpty(doorId)) {
			if (listenr != null) {
				listenr.onFail(-5, "mDoorId为空");
			}
			return;
		}
		// This final copy lets the anonymous request listener below capture it.
		final OpenInterface listener = listenr;
		final Map<String,String> valueMap = new HashMap<String,String>();
		valueMap.put("actionId","2001");
		valueMap.put("uid", SharedUtils.getUid(context));
		valueMap.put("token", SharedUtils.getToken(context));
		valueMap.put("did", doorId);
		// This is built before "ext" is put, so ext holds only actionId, uid, token and did.
		// Moving it after the put would nest ext inside itself. If the result is empty, no ext is
		// sent.
		String ext = CommonUtil.mapToJsonString(valueMap);
		if (!TextUtils.isEmpty(ext)) {

			valueMap.put("ext", ext);
		}
		
		YLog.writeLog("发送开门请求：开始");

		// The listener is registered before the request goes out. Ret "0" calls nothing below, so
		// this method never reports success itself.
		IxmerexPushReceiver.setOpenListener(listener);
		HttpUtil.httpRequest(0, context, ConstantUtil.getDoorHost() + "/ikeawell_door/door/responseOperation", valueMap, new IxmerexRequestListener() {

			@Override
			public void onSuccess(int id, String response, String url) {

				try {
					JSONObject jsonObject = new JSONObject(response);
					// getString throws if ret or message is missing. That JSONException is
					// reported to the listener as -4. Any ret other than 0, -1, -2 or
					// -3 gets no callback.
					String ret = jsonObject.getString("ret");
					String msg = jsonObject.getString("message");
					if("0".equals(ret)) {
					} else if ("-1".equals(ret)) {
						if (listener != null) {
							listener.onFail(-1, msg);
						}
					} else if ("-3".equals(ret)) {
						if (listener != null) {
							listener.onFail(-3, msg);
						}
					} else if ("-2".equals(ret)) {
						if (listener != null) {
							listener.onFail(-2, msg);
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
					if (listener != null) {
						listener.onFail(-4, "网络不好");
					}
				}
			}

			@Override
			public void onFail(int id, String msg, String url) {
				if (listener != null) {
					listener.onFail(-4, "网络不好");
				}
			}
		}, 0);
	}
	
	/**
	 * 生成二维码内容
	 * @param dids
	 * @param startTime
	 * @param overTime
	 * @return
	 */
	public static String shareQR(List<String> dids, long startTime, long overTime){
		// Returns null when there are no door ids, no stored uid, or overTime is zero or less.
		// startTime is not checked.
		if (dids == null || dids.size() <= 0 || TextUtils.isEmpty(SharedUtils.getUid(Ikeawell.getContext())) || overTime <= 0) {
			return null;
		}
		Map<String, String> map = new HashMap<String, String>();
		map.put("st", String.valueOf(startTime));
		map.put("et", String.valueOf(overTime));
		map.put("dids", CommonUtil.listToString(dids));
		// The payload carries only st, et and dids. The uid checked above is not part of it.
		String str = CommonUtil.mapToJsonString(map);
		YLog.writeLog( "二维码生成内容--编码前："+str);
		try {
			str = AESOperator.getInstance().encrypt(str);
			YLog.writeLog( "二维码生成内容--编码后："+str);
		} catch (Exception e) {
		}
		
		return str;
	}
	
	/**
	 * 请求仔细的视频接口(cmd:2002)
	 * @param context
	 */
	public static void requestVideo(final Context context, String doorId, String openTime, VideoRequestCallback listen){

		// Both door id and open time are required, otherwise -6 is reported and nothing is sent.
		// Codes 0 to -4 follow the server's ret with fixed texts, and its message is not read. -5
		// means the HTTP call failed or its response cannot be read.
		if (TextUtils.isEmpty(doorId) || TextUtils.isEmpty(openTime)) {
			if (listen != null) {
				listen.onVideoRequestCallBack(-6, "传递参数不正确");
			}
			return;
		}

		final VideoRequestCallback listener = listen;
		final Map<String,String> valueMap = new HashMap<String,String>();
		valueMap.put("actionId","2002");
		valueMap.put("uid", SharedUtils.getUid(context));
		valueMap.put("token", SharedUtils.getToken(context));
		valueMap.put("requestTimestamp", openTime);
		valueMap.put("did", doorId);
		// As in openDoor, ext is taken before it is put, so it does not contain itself.
		String ext = CommonUtil.mapToJsonString(valueMap);
		if (!TextUtils.isEmpty(ext)) {
			valueMap.put("ext", ext);
		}
		
		YLog.writeLog("视频请求：开始");
		HttpUtil.httpRequest(0, context, ConstantUtil.getDoorHost() + "/ikeawell_door/door/responseOperation", valueMap, new IxmerexRequestListener() {

			@Override
			public void onSuccess(int id, String response, String url) {

				try {
					JSONObject jsonObject = new JSONObject(response);
					// Bad JSON or a missing ret is reported as -5. Any ret outside 0 to -4 ends
					// with no callback.
					String ret = jsonObject.getString("ret");
					if("0".equals(ret)) {
						if (listener != null) {
							listener.onVideoRequestCallBack(0, "请求成功返回");
						}
					} else if ("-1".equals(ret)) {
						if (listener != null) {
							listener.onVideoRequestCallBack(-1, "连接服务器失败");
						}
					} else if ("-3".equals(ret)) {
						if (listener != null) {
							listener.onVideoRequestCallBack(-3, "操作超时");
						}
					} else if ("-4".equals(ret)) {
						if (listener != null) {
							listener.onVideoRequestCallBack(-4, "其他家人已经处理");
						}
					} else if ("-2".equals(ret)) {
						if (listener != null) {
							listener.onVideoRequestCallBack(-2, "验证过期");
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
					if (listener != null) {
						listener.onVideoRequestCallBack(-5, "网络超时");
					}
				}
			}

			@Override
			public void onFail(int id, String msg, String url) {
				if (listener != null) {
					listener.onVideoRequestCallBack(-5, "网络超时");
				}
			}
		}, 0);
	}
	
	/**
	 * 拒绝看视频请求(cmd:2003)
	 * @param context
	 */
	public static void requestVideoRefuse(Context context, String doorId, String openTime, OpenInterface listen){
		
		// An empty door id or open time gives -1 with no request sent.
		if (TextUtils.isEmpty(doorId) || TextUtils.isEmpty(openTime)) {
			if (listen != null) {
				listen.onFail(-1, "参数不合法");
			}
			return;
		}

		final OpenInterface listener = listen;
		final Map<String,String> valueMap = new HashMap<String,String>();
		valueMap.put("actionId","2003");
		valueMap.put("uid", SharedUtils.getUid(context));
		valueMap.put("token", SharedUtils.getToken(context));
		valueMap.put("requestTimestamp", openTime);
		valueMap.put("did", doorId);
		String ext = CommonUtil.mapToJsonString(valueMap);
		if (!TextUtils.isEmpty(ext)) {
			valueMap.put("ext", ext);
		}
		
		YLog.writeLog("视频请求：开始");
		HttpUtil.httpRequest(0, context, ConstantUtil.getDoorHost() + "/ikeawell_door/door/responseOperation", valueMap, new IxmerexRequestListener() {

			@Override
			public void onSuccess(int id, String response, String url) {

				try {
					JSONObject jsonObject = new JSONObject(response);
					String ret = jsonObject.getString("ret");
					// Only ret 0 and -1 answer the listener. Other ret values get no callback. Bad
					// JSON or a missing ret is reported like a network failure.
					if("0".equals(ret)) {
						if (listener != null) {
							listener.onSuccess();
						}
					} else if ("-1".equals(ret)) {
						if (listener != null) {
							listener.onFail(-1, "请求失败");
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
					if (listener != null) {
						listener.onFail(-1, "");
					}
				}
			}

			@Override
			public void onFail(int id, String msg, String url) {
				if (listener != null) {
					// Network failure uses the same -1 code as bad input and a server refusal,
					// here with an empty message.
					listener.onFail(-1, "");
				}
			}
		}, 0);
	}
	
}
