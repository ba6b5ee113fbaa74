/*
 * Runs a 5-second heartbeat for the connection kept by ConnService. startRtc arms a repeating
 * wake-up alarm whose broadcast returns to onReceive, which sends a fixed broadcast action and
 * then calls sendHeart on the singleton. sendHeart does one of three things, depending on static
 * flags shared by all instances and a missed-ack counter: queue a heart message on
 * ConnSendEngine's handler, ask ConnService to log in again with saved credentials, or restart
 * ConnService. init must run before startRtc, because it stores the engine and builds the
 * PendingIntent that startRtc and stopRtc use.
 */
package com.ixmerex.util.yjpush;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.ixmerex.util.log.YLog;

public class ConnHeartManager extends BroadcastReceiver{

	private ConnSendEngine mConnSendEngine = null;
	private PendingIntent mPendingIntent = null;
	/**
	 * Counts heartbeats sent since the last reset. init and sendReLogin set it to 0, and
	 * checkHeartCount changes it.
	 */
	private int mHeartCount = 0;

	public final static int MAX_MISS_HEART_ACK_COUNT = 4;//心跳周期为5秒，最多允许4次未收到心跳应答
	public static final int HEART_COUNT_CHANGE_RESET = 1;
	public static final int HEART_COUNT_CHANGE_ADD   = 2;
	
	public static boolean mIsLogined = false;//如果这个值为false，则证明刚刚登录过，但是信息还没有登录成功返回到客户端的代码，不发心跳报
	/**
	 * Set when ConnService's handler was not yet available after a restart. The next alarm clears
	 * it and sends the relogin instead of a heart.
	 */
	private static boolean mIsNeedRelogin = false;


	//收到RTC闹钟后置为true
	public static boolean mHasStartHeart = false;
	public boolean hasStartHeart() {
		return mHasStartHeart;
	}
	public void setHasStartHeart(boolean hasStartHeart) {
		this.mHasStartHeart = hasStartHeart;
	}


	private static int mSeq = 0;
	private static ConnHeartManager mInstance = null;
	/**
	 * onReceive may run on an instance other than this one, so state used across alarms lives in
	 * this lazily made instance or in static fields.
	 */
	public static ConnHeartManager getInstance() {
		if(null == mInstance) {
			mInstance = new ConnHeartManager();
		}
		return mInstance;
	}
	
	/**
	 * Returns the next sequence number. After Integer.MAX_VALUE the increment wraps negative and
	 * is reset, so the value that follows MAX_VALUE is 0.
	 */
	public synchronized static int getSeg() {
		mSeq++;
		if(mSeq < 0) {
			mSeq = 0;
		}
		return mSeq;		
	}
	
	/**
	 * Example: starting from 0, ADD returns true at counts 1, 2 and 3, while the fourth ADD makes
	 * the count 4 and returns false. RESET returns true, and any other value only reads the count.
	 */
	public synchronized boolean checkHeartCount(int nChange){
		if(nChange == HEART_COUNT_CHANGE_RESET){
			mHeartCount = 0;
		}
		if(nChange == HEART_COUNT_CHANGE_ADD){
			mHeartCount++;
		}
		System.out.println("checkHeartCount::mHeartCount="+mHeartCount);
		return mHeartCount<MAX_MISS_HEART_ACK_COUNT?true:false;
	}
	
	private void sendBoardCastToDoorApp(Context context){
		Intent i = new Intent();
		i.setAction("com.ixmerex.door.ACTION_UDP_HEART_FOR_OWNER");
		context.sendBroadcast(i);
	}
	
	public void init(Context context, ConnSendEngine connSendEngine) {
		mHeartCount = 0;
		mConnSendEngine = connSendEngine;

		Intent intent =new Intent(context,ConnHeartManager.class);
    	intent.setAction("CoonHeartManager_ALARM_RTC_FOR_OWNER");
    	// The explicit class together with this action makes the alarm deliver to this receiver
    	// with the action that onReceive checks.
    	mPendingIntent=PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
		
	}

	public void startRtc(Context context) {
		
		YLog.writeLog("start RTC_WAKEUP ","push");
		System.out.println("start RTC_WAKEUP ");
		AlarmManager manager=(AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        // The first alarm fires 4 s from now and then every 5 s, waking the device.
        long time=System.currentTimeMillis()+4*1000;
        System.out.println("start RTC_WAKEUP ");
        manager.setRepeating(AlarmManager.RTC_WAKEUP, time, 5*1000, mPendingIntent);
        
	}

	public void stopRtc(Context context) {

		if(context == null){
			return;
		}
		
		YLog.writeLog("stop RTC_WAKEUP ","push");
		System.out.println("stop RTC_WAKEUP ");
		AlarmManager manager=(AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
		
        System.out.println("stop RTC_WAKEUP ");
        if (mPendingIntent != null) {
			manager.cancel(mPendingIntent);
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {

		YLog.writeLog("...........receive RTC ALARM ","push");
		System.out.println("...........receive RTC ALARM ");
		// Set for any received intent, before the action is checked.
		getInstance().setHasStartHeart(true);
		
		if(intent.getAction().equals("CoonHeartManager_ALARM_RTC_FOR_OWNER")){
			sendBoardCastToDoorApp(context);
			getInstance().sendHeart(context);
		}
	}
	
	/**
	 * Resets the missed-heart counter. Only if ConnService's handler exists and the stored name is
	 * non-empty does it post ConnService_AUTO_RELOGIN with the saved name, password, ip, port and
	 * domain.
	 */
	public void sendReLogin(Context context){
		
		mHeartCount = 0;	
		String name,password,ip,port,domin;
		YLog.writeLog("sendReLogin  begin","push");
		if(ConnService.getConnServiceHandler() != null) {	
			YLog.writeLog("sendReLogin  getConnServiceHandler OK","push");

			name = ConnUtil.getFileString(context, "name", "");
			password = ConnUtil.getFileString(context, "password","");
			ip = ConnUtil.getFileString(context, "ip", "");
			port = ConnUtil.getFileString(context,"port","");
			domin = ConnUtil.getFileString(context,"domain","");
			
			if(name.equals("")== false) {
				
			} else {
				return;
			}
			
			Bundle bnd = new Bundle();
			Message msg = ConnService.getConnServiceHandler().obtainMessage();
			bnd.putString("name", name);
			bnd.putString("password", password);
			bnd.putString("ip", ip);
			bnd.putString("port",port);
			bnd.putString("domain", domin);
			msg.setData(bnd);
			msg.what = ConnService.ConnService_AUTO_RELOGIN;
			YLog.writeLog("sendReLogin ip="+ip+" domain="+domin,"push");
			ConnService.getConnServiceHandler().sendMessage(msg);
		}
	}

	private void sendHeart(Context context){
		
		// Checks run in order: first a pending relogin, then a missing login reply, then the
		// engines. Each of the first two sends one relogin and skips the heart.
		if(mIsNeedRelogin) { //如果心跳没成功，登录肯定没成功
			
			mIsNeedRelogin = false;
			sendReLogin(context);
			return;	
		} 
		if(mIsLogined == false) {
			
			YLog.writeLog("----------opps not receive login_r","push");
			mIsNeedRelogin = false;
			sendReLogin(context);			
			return;
		}
		
		if((getInstance().mConnSendEngine != null) && 
		   (ConnManager.getInstance().getConnReceiveEngine() != null) && 
		   (mPendingIntent != null)){
			
			// After the fourth heart in a row without a reset, a relogin is sent instead, and
			// sendReLogin zeroes the counter.
			if(checkHeartCount(HEART_COUNT_CHANGE_ADD)) {
				Message msg = getInstance().mConnSendEngine.mConnSendEngineHandler.obtainMessage();
				msg.what = ConnSendEngine.ConnSendEngine_SEND_HEART;
				getInstance().mConnSendEngine.mConnSendEngineHandler.sendMessage(msg);
			} else {
				YLog.writeLog("----------opps: no heart ack ,disconnect,mHeartCount="+mHeartCount,"push");
				System.out.println("opps: no heart ack ,disconnect");
				sendReLogin(context);
			}
		}	else {
			
			System.out.println("----------app is killed,restart......");
			YLog.writeLog("app is killed,restart......", "push");
			// startService returns before the service is up. When its handler is still null, the
			// relogin is deferred to the next alarm through mIsNeedRelogin.
			context.startService(new Intent("com.ixmerex.door.ACTION_CONNSERVICE_FOR_OWNER").setClass(context, ConnService.class));
			if(ConnService.getConnServiceHandler()==null) {
				
				mIsNeedRelogin = true;
			}else {
				
				mIsNeedRelogin = false;
				sendReLogin(context);
			}
		}
	}
}
