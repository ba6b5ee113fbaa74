/*
 * Keeps the signed-in user and local login state in one lazily created instance backed by SpUtil
 * storage. The constructor decodes and parses the stored user JSON into the static userItem;
 * saveUserInfo writes and replaces it, and isLogin, isAutoLogin and getUser read it. cancelLogin
 * stops the service, clears notifications, and wipes stored data while carrying selected keys
 * across the wipe, then broadcasts log_out. The first-visit methods each read a stored flag and
 * clear it, so only the first true read reports true.
 */
package com.zy.zh.zyzh.myUtils;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.zy.zh.zyzh.App.Constant;
import com.zy.zh.zyzh.Item.UserItem;
import com.zy.zh.zyzh.NewAccount.Item.AccountOpenItem;
import com.zy.zh.zyzh.Util.DesUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.SaveMsgUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.activity.MyService;
import com.zy.zh.zyzh.application.MyApp;

public class LoginInfo {

	/**
	 * Static, so it outlives close() and is replaced whenever a new instance is built or
	 * saveUserInfo runs.
	 */
	private static UserItem userItem;
	private static LoginInfo loginInfo;

	//是否是第一次启动App
	public boolean isFirst(){
		// Reads the flag and, when it is true, writes false at once, so a later call returns
		// false; the other first-visit methods use the same pattern, each with its own key.
		boolean isFirst =	SpUtil.getInstance().getBoolean("isfirst");
		if (isFirst){
			SpUtil.getInstance().savaBoolean("isfirst", false);
		}
		return  isFirst;
	}

	//是否是第一次访问首页
	public boolean isFirstHome(){
		boolean isFirstHome =	SpUtil.getInstance().getBoolean("one_home");
		if (isFirstHome){
			SpUtil.getInstance().savaBoolean("one_home", false);
		}
		return  isFirstHome;
	}

	//是否是第一次访问办事
	public boolean isFirstBANSHI(){
		boolean isFirst =	SpUtil.getInstance().getBoolean("one_banshi");
		if (isFirst){
			SpUtil.getInstance().savaBoolean("one_banshi", false);
		}
		return  isFirst;
	}

	//是否第一次进入门禁
	public boolean isFirstOpenDoor(){
		boolean isFirstOpenDoor =	SpUtil.getInstance().getBoolean("isfirstopendoor");
		if (isFirstOpenDoor){
			SpUtil.getInstance().savaBoolean("isfirstopendoor", false);
		}

		return  isFirstOpenDoor;
	}

	//是否第一次进入政务服务页面
	public boolean isFirst_zwfw(){
		boolean isFirst =	SpUtil.getInstance().getBoolean("isfirst_zwfw");
		if (isFirst){
			SpUtil.getInstance().savaBoolean("isfirst_zwfw", false);

		}

		return  isFirst;
	}

	//是否第一次进入政务服务通知页面
	public boolean isFirst_zwfw_home(){
		boolean isFirst =	SpUtil.getInstance().getBoolean("isfirst_zwfw_home");
		if (isFirst){
			SpUtil.getInstance().savaBoolean("isfirst_zwfw_home", false);


		}

		return  isFirst;
	}

	//是否第一次进入所有战线页面
	public boolean isFirst_all_top(){
		boolean isFirst =	SpUtil.getInstance().getBoolean("isfirst_all_top");
		if (isFirst){
			SpUtil.getInstance().savaBoolean("isfirst_all_top", false);

		}

		return  isFirst;
	}

	//是否第一次进入政务服务页面
	public boolean isFirst_all(){
		boolean isFirst =	SpUtil.getInstance().getBoolean("isfirst_all");
		if (isFirst){
			SpUtil.getInstance().savaBoolean("isfirst_all", false);

		}

		return  isFirst;
	}

	/**
	 * 是否第一次获取数据
	 */
	public boolean isgetFirst(){
		boolean isFirst =	SpUtil.getInstance().getBoolean("isgetFirst");
		if (isFirst){
			SpUtil.getInstance().savaBoolean("isgetFirst", false);
		}

		return  isFirst;
	}


	public  LoginInfo(Context context){

			// Stored text is decoded before parsing; when the result is null, an empty UserItem is
			// used so the field is not null after construction.
			userItem = new Gson().fromJson(DesUtil.decode(SpUtil.getInstance().getString("logininfo")), UserItem.class);
			if (userItem == null) {
				userItem = new UserItem();
			}

	}

	public void saveUserInfo(String json, Context context) {

		SpUtil.getInstance().savaString("logininfo", DesUtil.encode(json));

		// Parses the plain JSON, not the encoded copy; for an empty string Gson gives null, which
		// is how cancelLogin leaves no user in memory.
		userItem = new Gson().fromJson(json, UserItem.class);

		SaveMsgUtil.updateLocalInfo(userItem, context);

	}

	public void saveLoginInfo(String account , String password  ) {
		SpUtil.getInstance().savaString("account", account);
		// Null or empty passwords are saved as they are and only real values are encoded;
		// getRealPassword reverses this the same way.
		SpUtil.getInstance().savaString("password", StringUtil.isEmpty(password) ? password : DesUtil.encode(password));
	}

	public boolean isLogin() {
		// Checks only that the id is non-null, while isAutoLogin tests it with StringUtil.isEmpty
		// instead.
		return userItem != null && userItem.getSysUserId() != null ;
	}

	public void cancelLogin(Context context) {
		LogUtil.showLog("unbindAlias=============================");

		//关闭service
		context.stopService(new Intent(context, MyService.class));
		//清除消息
		NotificationManager nmanger = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		nmanger.cancelAll();

		//清除缓存
		saveUserInfo("", context);

		// These values are read before clearCache wipes storage and written back after it, so they
		// survive a logout.
		String account = SpUtil.getInstance().getString("account");

		String act_password=SpUtil.getInstance().getString("act_password");
		boolean is_fingerprint=SpUtil.getInstance().getBoolean("is_fingerprint");
		boolean is_act_password=SpUtil.getInstance().getBoolean("is_act_password");
		String rsa_aes_imei=SpUtil.getInstance().getString("rsa_aes_imei");
		String xx_root_url=SpUtil.getInstance().getString("xx_root_url");
        String xx_url_h5=SpUtil.getInstance().getString("xx_url_h5");
		String Advertising=SpUtil.getInstance().getString("Advertising");
		String Advertising_List=SpUtil.getInstance().getString("Advertising_List");

		// Blanks account and password, but the account read above is restored after the wipe, so
		// only the password stays cleared.
		saveLoginInfo("", "");
		SpUtil.getInstance().clearCache();
		SpUtil.getInstance().savaString("xx_root_url",xx_root_url);

		SpUtil.getInstance().savaString("Advertising",Advertising);
		SpUtil.getInstance().savaString("Advertising_List",Advertising_List);
		SpUtil.getInstance().savaString("xx_url_h5",xx_url_h5);
		SpUtil.getInstance().savaString("clientid", Constant.CID);
		SpUtil.getInstance().savaString("rsa_aes_imei",rsa_aes_imei);
		SpUtil.getInstance().savaString("account", account);
		SpUtil.getInstance().savaString("toke", null);
		SpUtil.getInstance().savaString("act_password",act_password);
		SpUtil.getInstance().savaBoolean("is_fingerprint",is_fingerprint);
		SpUtil.getInstance().savaBoolean("is_act_password",is_act_password);

		SpUtil.getInstance().savaString("act_tmp_password","");
		SpUtil.getInstance().savaString("account_id","");
		SpUtil.getInstance().savaString("card_no","");
		SpUtil.getInstance().savaString("bank_name","");
		SpUtil.getInstance().savaString("userCenterId","");
		SpUtil.getInstance().savaString("acc_type","");
		SpUtil.getInstance().savaString("acc_flag","");



		// Sent last, after the stored state has been reset.
		MyApp.getApplication().sendBroadcast(new Intent("log_out"));

	}

	//保存通道开户信息
	public void saveAccountInfo(AccountOpenItem  mAccountOpenItem) {
		// The item must be non-null; its values are written as given under fixed keys.
		SpUtil.getInstance().savaString("account_memberNo",mAccountOpenItem.getPayMemberNo());
		SpUtil.getInstance().savaString("account_thirdAcctId",mAccountOpenItem.getThirdAcctNo());
		SpUtil.getInstance().savaString("account_phone",mAccountOpenItem.getThirdAccBindPhone());

		SpUtil.getInstance().savaBoolean("account_Status3",mAccountOpenItem.getThirdAcc());
		//存储身份判断信息
		SpUtil.getInstance().savaBoolean("is_idcode_user",mAccountOpenItem.getUserReal());

	}

	public UserItem getUser() {
		// Creates an empty user on demand so callers never receive null.
		if(userItem==null){
			LogUtil.showLog("useritem is null");
			userItem=new UserItem();
		}
		return userItem;
	}

	//检测是否登录
	public boolean isAutoLogin() {
		return userItem != null && !StringUtil.isEmpty(userItem.getSysUserId());
	}

	public String getAccount() {
		return SpUtil.getInstance().getString("account");
	}

	public String getRealPassword() {
		String stored = SpUtil.getInstance().getString("password");
		return StringUtil.isEmpty(stored) ? stored : DesUtil.decode(stored);
	}

	public void close() {
		// Drops only the shared instance; the next getInstance builds a new one, which re-reads
		// the stored user.
		loginInfo=null;
	}


	public static LoginInfo getInstance(Context context) {
		// Created on first call only; later calls return the same object whatever context is
		// passed.
		if (loginInfo == null) {
			loginInfo=new LoginInfo(context);
		}
		return loginInfo;
	}

	public static void refresh(Activity activity) {
		// Only creates the instance if none exists; an existing one is not reloaded.
		getInstance(activity);
	}

}
