/*
 * Wraps a door-access service for the app: it logs a user in, loads that user's houses and doors,
 * registers the phone, and answers lookups about doors, houses and their passwords. init posts the
 * login, saves uid and token, fetches the user detail JSON and stores it locally.
 * getUserInfoFromLocal then starts the push login, fills the house and door maps and uploads
 * device info. mListener hears the final result. Every field is static, so the one instance and
 * any other caller share the context, maps and listener. Most methods read mContext, so init or
 * getUserInfoFromServer must run before them.
 */
package com.zy.zh.zyzh.App.door;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixmerex.Ikeawell;
import com.ixmerex.IkeawellCallBack;
import com.ixmerex.RequestUserCallBack;
import com.ixmerex.model.DoorInfoBean;
import com.ixmerex.model.HouseAddress;
import com.ixmerex.model.PushInfo;
import com.ixmerex.model.UserDetailBean;
import com.ixmerex.util.CommonUtil;
import com.ixmerex.util.ConstantUtil;
import com.ixmerex.util.DeviceHelper;
import com.ixmerex.util.SharedUtils;
import com.ixmerex.util.http.HttpUtil;
import com.ixmerex.util.http.IxmerexRequestListener;
import com.ixmerex.util.log.YLog;
import com.ixmerex.util.yjpush.PushServiceInterface;
import com.zy.zh.zyzh.Util.DialogUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class YJIkeawell {
	/**
	 * Set by init and getUserInfoFromServer; every SharedUtils and HttpUtil call in this class
	 * reads it.
	 */
	private static Context mContext;
	/**
	 * Last user detail parsed by getUserInfoFromLocal or getUserBean; nothing in this class reads
	 * it back.
	 */
	private static UserDetailBean userBean;
	/**
	 * Houses keyed by the string form of getHouseId(), rebuilt by initHouseData; findPwd and
	 * getDoorByHouseId look up here.
	 */
	private static Map<String, HouseAddress> mHouseinforMap = new HashMap<String, HouseAddress>();
	/**
	 * Doors keyed by getDoorId(), rebuilt by initDoorInfo; findDoorName, findBleName and
	 * getDoorByHouseId read it.
	 */
	private static Map<String, DoorInfoBean> mDoorinfoMap = new HashMap<String, DoorInfoBean>();
	private static YJIkeawell mInstance;

	/**
	 * Receives exactly one onFinish from the init chain: true only after the device upload returns
	 * ret "0", false on each failure branch that reports one.
	 */
	public static IkeawellCallBack mListener;

	/**
	 * 设置监听一键开门初始化结果的监听器
	 * 
	 * @param listener
	 */
	public static void setIkeawellListener(IkeawellCallBack listener) {
		mListener = listener;
	}

	private YJIkeawell() {
		
	}

	/**
	 * Lazily creates the single instance on first call; later calls return the same object.
	 */
	public static YJIkeawell getInstance() {
		if (mInstance == null)
			mInstance = new YJIkeawell();
		return mInstance;
	}

	/**
	 * 一键开门模块初始化，使用默认密码
	 * 
	 * @param context
	 * @param cellphone
	 *            模块的用户登录帐号
	 */
	public void init(Context context, String cellphone) {
		// Delegates to the three-argument init with a fixed password literal.
		init(context, cellphone, "12345678");
	}
	
	/**
	 * Builds the image address from the current business host; the key is appended as given, with
	 * no encoding.
	 */
	public String getImagUrl(String key){
		return ConstantUtil.SERVER_IP_BUSINESS + "/ikeawell_door/getObj?fileName=" + key;
		
	}
	public static Context getContext(){
		return mContext;
	}

	/**
	 * 设置开门接口服务器IP和端口 请在调用init方法之前设置
	 * 
	 * @param serverIp
	 *            服务器IP地址
	 * @param port
	 *            端口号
	 */
	public static void resetServerAddress(String serverIp, String port) {
		// Both checks must pass or both hosts stay as they were; for example, port "80a" fails
		// isNumeric and nothing is changed.
		boolean isValidIp = CommonUtil.isValidateIp(serverIp);
		boolean isValidPort = CommonUtil.isNumeric(port);

		if (isValidIp && isValidPort) {
			// The same http host and port replace both the business host and the SSO host.
			String hostUrl = "http://" + serverIp + ":" + port;
			ConstantUtil.resetSERVER_IP_BUSINESS(hostUrl);
			ConstantUtil.restSERVER_IP_SSO(hostUrl);
		}
	}
	/**
	 * 重置日志路径，请在初始化前使用。仅当该路径已存在时生效
	 * @param path
	 * 初始化日志路径
	 */
	public static void resetLogPath(String path){
		try{
			File file = new File(path);
			// A path that does not exist is ignored, and any exception from File is swallowed, so
			// the log path keeps its old value.
			if(file.exists()){
				ConstantUtil.resetLogPath(path);
			}
		}catch(Exception e){
		}
	}
	/**
	 * 获取当前一键开门模块的访问密码
	 * 
	 * @return
	 */
	public String getPwd(){
		// Reads the stored password through getContext(), so it depends on mContext having been
		// set.
		return SharedUtils.getPwd(getContext());
	}
	/**
	 * 一键开门模块初始化
	 * 
	 * @param context
	 * @param cellphone
	 *            模块的用户登录帐号
	 * @param password
	 *            模块的用户登录密码
	 */
	public void init(final Context context, String cellphone, String password) {
		// Kept in the static field so the later callbacks in the chain, and the other methods, can
		// reach the context.
		mContext = context;
		Map<String, String> map = new HashMap<String, String>();
		map.put("cellphone", cellphone);
		map.put("password", password);
		map.put("type", "0");
		map.put("method", "login");

		// Login form fields go to the SSO host; the result is handled asynchronously by the
		// listener below.
		HttpUtil.httpRequest(0, context, ConstantUtil.SERVER_IP_SSO + "/insurekeeper_sso/user.do", map, new IxmerexRequestListener() {

			@Override
			public void onSuccess(int requestId, String response, String requestParam) {
				YLog.writeLog("onSuccess:" + "URL_LOGIN");
				parseData(response);
			}

			private void parseData(String body) {
				try {
					JSONObject dataObj = new JSONObject(body);
					int ret = dataObj.getInt("ret");
					String message = dataObj.getString("message");
					// Only ret 0 goes on to the user-info step; any other ret reports the server
					// message as failure.
					if (ret == 0) {
						JSONObject contentObj = dataObj.getJSONObject("body");
						String uid = contentObj.getString("uid");
						String token = contentObj.getString("token");

						// 用户登录成功，保存uid和token后获取用户信息
						SharedUtils.setUid(context, uid);
						SharedUtils.setToken(context, token);
						// Chains the second request with the fresh uid and token; success is
						// reported only at the end of the chain.
						YJIkeawell.this.getUserInfoFromServer(mContext, uid, token);
						
					} else {
						if(mListener!=null)
							mListener.onFinish(false, message);
					}
				} catch (Exception e) {
					// A missing "ret", "message", "body", "uid" or "token" key lands here as a
					// JSONException and is reported as failure.
					e.printStackTrace();
					if(mListener!=null)
						mListener.onFinish(false, e.toString());
				}
			}

			@Override
			public void onFail(int requestId, String errInfo, String requestParam) {
				YLog.writeLog("onFail:" + "URL_LOGIN" + errInfo);
				if(mListener!=null)
					mListener.onFinish(false, errInfo);
			}
		}, 0);
	}

	/**
	 * 从服务器获取用户信息
	 * 
	 * @param context
	 * @param uid
	 *            用户uid
	 * @param token
	 *            用户token
	 */
	public void getUserInfoFromServer(Context context, String uid, String token) {
		// Overwrites the shared context, so later lookups use whichever context called last.
		mContext = context;
		Map<String, String> map = new HashMap<String, String>();
		map.put("uid", uid);
		map.put("token", token);

		YLog.writeLog("获取个人信息：开始");
		HttpUtil.httpRequest(0, mContext, UrlUtils.GET_USER, map, new IxmerexRequestListener() {

			@Override
			public void onSuccess(int requestId, String response, String requestParam) {
				YLog.writeLog("onSuccess:" + "USER_INFO");
				parsePersonInfo(response);
			}

			private void parsePersonInfo(String response) {
				// When JSONUtil reports a bad status, only a toast is shown and mListener gets no
				// call.
				if (JSONUtil.isStatus(response)) {

					String json = JSONUtil.getData(response);
					try {
						JSONObject obj = new JSONObject(json);
						YLog.writeLog("用户信息 json:" + json);
						String ret = obj.getString("ret");
						// ret "0" with an empty body stores nothing and calls no listener; a ret
						// other than "0" or "-1" also calls no listener.
						if ("0".equals(ret)) {
							String body = obj.getString("body");
							if (!TextUtils.isEmpty(body)) {
								// Saved before parsing so getHouse, getUserBean and the find
								// methods can rebuild data from it later.
								SharedUtils.setUserDetailInfo(mContext, body);
								YJIkeawell.this.getUserInfoFromLocal(body);
							}
						} else {
							if ("-1".equals(ret)) {
								YLog.writeLog("ret=-1 :" + obj.getString("message"));
								if(mListener!=null)
									mListener.onFinish(false, obj.getString("message"));
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
						if(mListener!=null)
							mListener.onFinish(false, e.toString());
					}
				} else {
					DialogUtil.getInstance().showToast(mContext, JSONUtil.getMessage(response));
				}
			}

			@Override
			public void onFail(int requestId, String errInfo, String requestParam) {
				YLog.writeLog("onFail:" + "USER_INFO" + errInfo);
				if(mListener!=null)
				   mListener.onFinish(false, errInfo);
			}
		}, 0);
	}
	
	/**
	 * 从服务器获取用户信息
	 * 此方法为用户信息的更新，结果通过listener回调
	 * @param context   上下文
     * @param listener 回调方法
	 */
	public void refreshUserInfoFromServer(final Context context,final RequestUserCallBack listener) {
		// Reuses the uid and token stored by the login in init, so it needs a prior successful
		// login.
		String uid = SharedUtils.getUid(context);
		String token = SharedUtils.getToken(context);
		Map<String, String> map = new HashMap<String, String>();
		map.put("uid", uid);
		map.put("token", token);
		HttpUtil.httpRequest(0, context, UrlUtils.GET_USER, map, new IxmerexRequestListener() {
			@Override
			public void onSuccess(int requestId, String response, String requestParam) {
				YLog.writeLog("onSuccess:" + "USER_INFO");
				parsePersonInfo(response);
			}
			private void parsePersonInfo(String response) {
					try {
						// Unlike getUserInfoFromServer, this skips the isStatus check and parses
						// the data part directly; any parse error falls to the catch as onFail.
						JSONObject obj = new JSONObject(JSONUtil.getData(response));
						YLog.writeLog("用户信息 json:" + response);
						String ret = obj.getString("ret");
						if ("0".equals(ret)) {
							String body = obj.getString("body");
							if (!TextUtils.isEmpty(body)) {
								// Only the stored JSON is refreshed; the maps and push login are
								// not rebuilt here, and getDoorByHouseId rebuilds them from this
								// JSON on its next call.
								SharedUtils.setUserDetailInfo(context, body);
								if(listener!=null)
								listener.onSuccess();
							} else if(listener!=null) {
								listener.onFail(obj.optString("message"));
							}
						} else {
							// A ret other than "0" or "-1" calls no listener method.
							if ("-1".equals(ret)) {
								YLog.writeLog("ret=-1 :" + obj.getString("message"));
								if(listener!=null)
								  listener.onFail(obj.getString("message"));
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
						if(listener!=null)
						  listener.onFail(e.toString());
					}
			}

			@Override
			public void onFail(int requestId, String errInfo, String requestParam) {
				YLog.writeLog("onFail:" + "USER_INFO" + errInfo);
				if(listener!=null)
				listener.onFail(errInfo);
			}
		}, 0);
	}

	/**
	 * 从本地解析用户信息
	 * 
	 * @param userInfoEntrity
	 */
	private void getUserInfoFromLocal(String userInfoEntrity) {

		if (!TextUtils.isEmpty(userInfoEntrity)) {
			UserDetailBean bean = new UserDetailBean();
			// Gson replaces the empty bean created on the previous line; a null result stops the
			// whole setup step.
			bean = new Gson().fromJson(userInfoEntrity, UserDetailBean.class);
			if(bean == null) {
				return;
			}
			YLog.writeLog("UserDetailBean:"+bean.toString());
			userBean = bean;
			PushInfo pushInfo = bean.getMconnServer();
			// Push login is attempted only when the detail includes a push server; the other steps
			// run either way.
			if (pushInfo != null) {
				YLog.writeLog("pushInfo:" + pushInfo.toString());

				String serverip = bean.getMconnServer().getIp();
				String port = bean.getMconnServer().getPort();
				// Logs in to push with the stored uid as name and a fixed password literal.
				initIxmerexPush(SharedUtils.getUid(mContext), "123456", serverip, port);
			}

			// Doors are indexed before houses; each step clears and refills its own map, so the
			// order between them does not change the result.
			List<DoorInfoBean> doorList = bean.getDoor();
			initDoorInfo(doorList);
			List<HouseAddress> houseList = bean.getHouse();
			initHouseData(houseList);
			// The last step of init; its response decides the onFinish result.
			uploadDeviceInfo();
		}
	}

	/**
	 * 使用用户的信息进行推送服务的登录
	 * 
	 * @param name
	 * @param token
	 */
	private void initIxmerexPush(String name, String token, String ip, String port) {
		YLog.writeLog("宜家推送：登录参数->(" + name + "," + ip + "," + port + ")");
		Bundle mBundle = new Bundle();
		mBundle.putString("name", name);
		mBundle.putString("password", token);
		mBundle.putString("ip", ip);
		mBundle.putString("port", port);
		// Passes name, password, ip and port in a Bundle together with a fixed package string.
		PushServiceInterface.getInstance().login(mBundle, mContext, "com.ixmerex");
	}

	/**
	 * 上传用户设备的信息
	 */
	private synchronized void uploadDeviceInfo() {
		String signature = SharedUtils.getSignature(mContext);
		String signatureTemp = "";
		// Stored values that are null, the text "null" or empty are sent as an empty signature.
		if (signature != null && !("null").equals(signature) && !("").equals(signature)) {
			signatureTemp = signature;
		}

		String brand = DeviceHelper.getPhoneBrand();
		String model = DeviceHelper.getPhoneModel();
		String osVer = DeviceHelper.getPhoneOSVersion();
		float density = DeviceHelper.getScreen_density(mContext);
		String tel = DeviceHelper.getDeviceId(mContext);

		String version = CommonUtil.getVersionName(mContext);
		String deviceToken = SharedUtils.getDeviceToken(mContext);
		String deviceToken_XINGE = SharedUtils.getDeviceToken_XINGE(mContext);

		YLog.writeLog(" BRAND" + brand + " model" + model + " RELEASE" + osVer + " density" + density + " tel" + tel + "deviceToken is " + deviceToken);
		Map<String, String> map = new HashMap<String, String>();
		map.put("uid", SharedUtils.getUid(mContext));
		map.put("token", SharedUtils.getToken(mContext));
		map.put("signature", signatureTemp);
		map.put("brand", brand);
		map.put("model", model);
		map.put("OS", "A");
		map.put("OSVersion", osVer);
		map.put("resolution", String.valueOf(density));
		map.put("UQID", tel);
		map.put("appVersion", version);
		map.put("appType", "yezhu");
		String deviceTokenStr = "";
		// Both tokens empty send ""; otherwise both are joined, for example a second token "abc"
		// and an empty first one give "2:,6:abc".
		if (TextUtils.isEmpty(deviceToken) && TextUtils.isEmpty(deviceToken_XINGE)) {
			deviceTokenStr = "";
		} else {
			deviceTokenStr = "2:" + deviceToken_XINGE + ",6:" + deviceToken;
		}
		map.put("deviceToken", deviceTokenStr);
		YLog.writeLog("上传设备信息：开始");
		// Posts to the business host given by getBussinessHost(), not to the SSO host used for
		// login.
		HttpUtil.httpRequest(0, mContext, ConstantUtil.getBussinessHost() + "/insurekeeper_enterprise/user/customer/submit_device_info", map, new IxmerexRequestListener() {

					@Override
					public void onSuccess(int requestId, String response, String requestParam) {
						YLog.writeLog("上传设备信息：结束");
						try {
							JSONObject obj = new JSONObject(response);
							// A missing "ret" key throws and is reported through the catch as
							// failure.
							if ("0".equals(obj.getString("ret"))) {
								JSONObject body = obj.getJSONObject("body");
								String signature = body.getString("signature");
								// A non-empty signature from the server is saved so the next
								// upload sends it back.
								if (!TextUtils.isEmpty(signature)) {
									SharedUtils.setSignatureNumber(mContext, signature);
								}
								if(mListener!=null)
									mListener.onFinish(true, "");
							}else{
								if(mListener!=null)
									mListener.onFinish(false, "upload device fail");
							}
						} catch (Exception e) {
							e.printStackTrace();
							if(mListener!=null)
								mListener.onFinish(false, e.toString());
						}
					}

					@Override
					public void onFail(int requestId, String errInfo, String requestParam) {
						if(mListener!=null)
							mListener.onFinish(false, errInfo);
					}
				}, 0);
	}

	/**
	 * 获取用户信息
	 * 
	 * @return 用户信息实体类
	 */
	private UserDetailBean getUserBean() {
		// Parses the stored JSON again on every call, so it reflects the latest save, not the
		// in-memory maps.
		String userJson = SharedUtils.getUserDetailInfo(mContext);
		YLog.writeLog("从本地解析用户信息");
		if (!TextUtils.isEmpty(userJson)) {
			UserDetailBean user = new UserDetailBean();
			user = new Gson().fromJson(userJson, UserDetailBean.class);
			if (user != null) {
				userBean = user;
				return user;
			}
		}

		return null;
	}

	/**
	 * 获取用户拥有的楼宇号或者门头号列表数据列表
	 * 
	 * @return 楼宇号或者门头号数据列表
	 */
	public List<HouseAddress> getHouse() {
		// Same parse as getUserBean but returns only the house list; after logout the stored JSON
		// is empty and this returns null.
		String userJson = SharedUtils.getUserDetailInfo(mContext);
		YLog.writeLog("从本地解析用户信息");
		if (!TextUtils.isEmpty(userJson)) {
			UserDetailBean user = new UserDetailBean();
			user = new Gson().fromJson(userJson, UserDetailBean.class);
			if (user != null) {
				List<HouseAddress> ls = user.getHouse();
				return ls;
			}
		}
		return null;
	}

	/**
	 * 释放推送资源
	 */
	public void realse() {

		if (PushServiceInterface.getInstance() != null) {
			PushServiceInterface.getInstance().releaseService();
		}

	}

	/**
	 * 根据楼宇号或者门头号查看替他下的门禁列表
	 * 
	 * @param houseId
	 *            楼宇号或者门头号
	 * @return 根据楼宇号或者门头号查看替他下的门禁列表
	 */
	public List<DoorInfoBean> getDoorByHouseId(String houseId) {
		// Empty id, no stored user, an unknown house or a house with no door ids all give null,
		// not an empty list.
		if (TextUtils.isEmpty(houseId)) {
			return null;
		}
		UserDetailBean user = getUserBean();
		if (user == null) {
			return null;
		}
		// Rebuilds both maps from storage before the lookup, so this works even if the maps were
		// cleared by logout.
		initDoorInfo(user.getDoor());
		initHouseData(user.getHouse());
		if (mHouseinforMap == null) {
			return null;
		}
		HouseAddress ha = mHouseinforMap.get(houseId);
		if (ha != null) {
			List<String> did = ha.getDids();
			if (did != null && did.size() > 0) {
				if (mDoorinfoMap != null) {
					// Door ids with no matching door are skipped, so the list can be shorter than
					// getDids(); for example, ids ["a","b"] with only "a" known give one entry.
					List<DoorInfoBean> list = new ArrayList<DoorInfoBean>(did.size());
					for (String doorId : did) {
						DoorInfoBean info = mDoorinfoMap.get(doorId);
						if (info != null) {
							list.add(info);
						}
					}
					return list;
				}
			}

		}
		return null;
	}

	private void initHouseData(List<HouseAddress> list) {
		// Cleared first, so a null list leaves the map empty rather than keeping stale houses.
		mHouseinforMap.clear();
		if (list == null) {
			return;
		}
		for (int i = 0; i < list.size(); i++) {
			// The key is String.valueOf(getHouseId()); a later house with the same id replaces the
			// earlier one.
			mHouseinforMap.put(String.valueOf(list.get(i).getHouseId()), list.get(i));
		}
	}

	private void initDoorInfo(List<DoorInfoBean> list) {
		// Cleared first, so a null list leaves the map empty.
		mDoorinfoMap.clear();
		if (list == null) {
			return;
		}
		for (int i = 0; i < list.size(); i++) {
			mDoorinfoMap.put(list.get(i).getDoorId(), list.get(i));
			// Also persists each door's video id under its door id; sendYunXinMessage later reads
			// it back by that id.
			SharedUtils.setDoorVideoId(getContext(), list.get(i).getDoorId(), list.get(i).getVideoId());
		}
	}

	/**
	 * 根据楼宇号查询替他的开门密码
	 * 
	 * @param doorNo
	 *            楼宇号
	 * @return 开门密码
	 */
	public String findPwd(String doorNo) {
		// Reads only the in-memory map, so it returns null until initHouseData has filled it.
		if (mHouseinforMap != null) {
			HouseAddress info = mHouseinforMap.get(doorNo);
			if (info != null) {
				return info.getOpenPassword();
			}
		}
		return null;
	}

	/**
	 * 根据门禁号查询门禁的名称
	 * 
	 * @param doorId
	 *            门禁号
	 * @return 门禁名称
	 */
	public String findDoorName(String doorId) {
		// Reads only the in-memory map; unknown ids and an empty map return null.
		if (mDoorinfoMap != null) {
			DoorInfoBean info = mDoorinfoMap.get(doorId);
			if (info != null) {
				return info.getDoorName();
			}
		}
		return null;
	}

	/**
	 * 根据门禁号查询门禁的蓝牙名称
	 * 
	 * @param doorId
	 *            门禁号
	 * @return 门禁蓝牙名称
	 */
	public String findBleName(String doorId) {
		if (mDoorinfoMap != null) {
			// Returns the door's low-energy Bluetooth name; null when the door is not in the map.
			if(mDoorinfoMap.get(doorId)!=null){
				return mDoorinfoMap.get(doorId).getDoorBtLowName();
			}
		}
		return null;
	}

	/**
	 * 根据门禁找到其楼宇号或者门头号
	 * 
	 * @param doorId
	 *            门禁号
	 * @return 楼宇号或者门头号
	 */
	public String findHouseId(String doorId) {
		String room = null;
		// Parses stored JSON on each call rather than using mHouseinforMap.
		List<HouseAddress> list = getHouse();
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				HouseAddress info = list.get(i);
				if (info != null) {
					List<String> dids = info.getDids();
					if (dids != null && dids.size() > 0) {
						for (String id : dids) {
							// The loop never breaks, so when a door belongs to several houses the
							// last match wins; for example, a door listed under houses 101 and 102
							// gives "102".
							if (id.equals(doorId))
								room = String.valueOf(info.getHouseId());
						}
					}
				}
			}
		}
		return room;
	}

	/**
	 * 用于获取蓝牙开/关门命令数据函数
	 * 
	 * @param opcode
	 *            开关门 true:开门 false:关门
	 * @param doorId
	 *            门禁号
	 * @return
	 */
	public String joinSendBleContent(boolean opcode, String doorId) {
		String str = null;
		List<HouseAddress> list = getHouse();
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				HouseAddress info = list.get(i);
				if (info != null) {
					List<String> dids = info.getDids();
					if (dids != null && dids.size() > 0) {
						for (String did : dids) {
							if (did.equals(doorId)) {
								// As in findHouseId, the last house listing the door supplies the
								// house id and password; null when no house lists it.
								str = CommonUtil.getBleSendData(opcode, String.valueOf(info.getHouseId()), info.getOpenPassword());
							}

						}
					}
				}
			}
		}
		return str;
	}

	/**
	 * 是否关闭日志
	 * 
	 * @param isClose
	 *            true 关闭日志 false 不关日志
	 */
	public static void closeLog(boolean isClose) {
		// Only turns logging off; passing false leaves the current setting unchanged.
		if (isClose) {
			YLog.isDebug = false;
		}
	}

	/**
	 * 发送视频请求
	 * @param context
	 * @param toUid
	 * @param msgTime
	 * @param imgId
	 */
	public void sendYunXinMessage(Context context, String toUid, String msgTime, String imgId) {
		// toUid is used as the door id key saved by initDoorInfo, so an unknown door yields
		// whatever SharedUtils returns for a missing key.
		String videoImgId = SharedUtils.getDoorVideoId(context, toUid);
		try {
			JSONObject extObj = new JSONObject();
			extObj.put("videoId", videoImgId);
			extObj.put("msgTime", msgTime);
			extObj.put("uid", SharedUtils.getUid(context));

			JSONObject miniObj = new JSONObject();
			miniObj.put("ACTION", "VIDEO");
			miniObj.put("imgId", imgId);
			miniObj.put("ext", extObj);

			// Wraps the VIDEO payload inside a REQ_REDIRECT envelope addressed to toUid, and sends
			// it over the push connection.
			JSONObject dataObj = new JSONObject();
			dataObj.put("ACTION", "REQ_REDIRECT");
			dataObj.put("TO_UID", toUid);
			dataObj.put("EXT", miniObj);
			YLog.writeLog("sendYunxinmsg:" + dataObj.toString());
			PushServiceInterface.getInstance().sendDataToServer(dataObj.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 发送挂断消息
	 * 
	 * @param uid
	 * @param toUid
	 * @param imgId
	 */
	public void handup(String uid, String toUid, String imgId) {
		// All three ids are required; if any is empty, no message is sent.
		if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(toUid) || TextUtils.isEmpty(imgId)) {
			return;
		}
		String text = msgIM(imgId);
		JSONObject obj = new JSONObject();
		try {
			obj.put("ACTION", "REQ_REDIRECT");
			obj.put("TO_UID", toUid);
			// The HANDUP payload from msgIM is parsed back into a JSONObject so it nests as an
			// object, not as a string.
			obj.put("EXT", new JSONObject(text));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		YLog.writeLog("send handup msg：" + obj.toString());
		PushServiceInterface.getInstance().sendDataToServer(obj.toString());
	}

	/**
	 * Builds the inner hang-up payload: ACTION "HANDUP", the image id, and an ext object whose
	 * HANDUP field is "2".
	 */
	private String msgIM(String imgId) {
		JSONObject transObj = null;
		try {
			JSONObject extObj = new JSONObject();
			extObj.put("HANDUP", "2");

			transObj = new JSONObject();
			transObj.put("ACTION", "HANDUP");
			transObj.put("imgId", imgId);
			transObj.put("ext", extObj);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return transObj.toString();
	}
	/**
	 * 本方法用于退出当前账号（注销），本方法不会停止推送
	 */
	public void logout(){
		// Clears the stored user detail and both maps; the uid, token and signature in SharedUtils
		// are left in place.
		SharedUtils.setUserDetailInfo(mContext, "");
		mHouseinforMap.clear();
		mDoorinfoMap.clear();
	}

	public void setUserBean(UserDetailBean bean) {
	}
}
