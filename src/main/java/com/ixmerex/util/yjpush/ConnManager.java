/*
 * A process-wide singleton that owns one UDP socket to the push server and coordinates a receive
 * thread, a send thread and the heartbeat manager. init resolves the server address, opens the
 * socket and starts a fresh ConnReceiveEngine. It also points the ConnSendEngine, started once in
 * the constructor, at the same socket. Outbound text is framed by ConnUtil.addPacketHead and
 * queued to the send thread's handler by udpSend. Inbound JSON comes back from the receive thread
 * as messages on ConnManagerHandler, is dispatched by ACTION in handleMsg, and reaches the caller
 * through ConnInterface callbacks. init must run before login, logout or sending, because those
 * read the address, port and context it sets.
 */
package com.ixmerex.util.yjpush;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.ixmerex.util.log.YLog;

import java.io.UnsupportedEncodingException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

/**
 * Push的封装类
 */

public class ConnManager {
    /**
     * Created lazily on the first getInstance call; receive threads also call getInstance to check
     * whether they are still the current engine.
     */
    private static ConnManager mInstance = null;

    // 服务器ip和端口
    private String mServerIp = null;
    /**
     * login treats a null server ip or a port of 0 as "init not called yet" and returns -2.
     */
    private int mServerPort = 0;

    private DatagramSocket mSocket = null;

    private ConnInterface mConnInterface = null;

    /**
     * Replaced by every successful init and cleared by stopReceiveEngine or a server kick; a
     * receive thread that no longer equals this field stops itself.
     */
    private ConnReceiveEngine mConnReceiveEngine = null;
    /**
     * Started in the constructor, so its handler may not exist yet when udpSend first runs.
     */
    private ConnSendEngine mConnSendEngine = null;

    /**
     * Built with the no-argument Handler constructor, so it delivers on the looper of the thread
     * that first calls getInstance; handleMsg and every ConnInterface callback run there.
     */
    private ConnManagerHandler mConnManagerHandler = null;

    private InetAddress mInetAddress =null;

    /**
     * The what code the receive thread uses to hand a received JSON string to ConnManagerHandler.
     */
    public final static int ConnManager_RECEIVE_MSG = 1;
    /**
     * Taken from the ConnInterface passed to init, which therefore must also be a Context; used
     * for the Wi-Fi lookup and the heartbeat timers.
     */
    private Context mContext=null;

    private ConnManager() {
        mConnManagerHandler = new ConnManagerHandler();

        mConnSendEngine = new ConnSendEngine();
        mConnSendEngine.start();
    }

    public static ConnManager getInstance() {
        if (mInstance == null) {
            mInstance = new ConnManager();
        }
        return mInstance;
    }
    public ConnReceiveEngine getConnReceiveEngine()
    {
        return  mConnReceiveEngine;
    }
    /**
     * Returns 0 on success and -1 when the host cannot be resolved or the socket cannot be opened.
     * On failure, the ip, port and context are already overwritten, but the previous receive
     * engine and interface stay in place. Each successful call registers a new receive thread; the
     * older one exits after its next receive or timeout, because it no longer matches
     * mConnReceiveEngine.
     */
    public int init(String strServerIp, int nServerPort, ConnInterface connInterface) {
        this.mServerIp = strServerIp;
        this.mServerPort = nServerPort;
        // The cast throws ClassCastException when the interface implementation is not a Context.
        mContext=(Context)connInterface;
        try {
            mInetAddress= InetAddress.getByName(strServerIp);
            mSocket = new DatagramSocket();
        } catch (UnknownHostException e) {
            e.printStackTrace();
            return -1;
        } catch (SocketException e) {
            e.printStackTrace();
            return -1;
        }
        YLog.writeLog("connect socket=" + strServerIp + ":" + nServerPort, "push");
        this.mConnInterface = connInterface;
        // Assigned before start, so the new thread passes isConnReceiveEngineRight on its first
        // packet.
        mConnReceiveEngine=new ConnReceiveEngine();
        YLog.writeLog("Thread create new mConnReceiveEngine ="+ mConnReceiveEngine.toString(), "push");
        mConnReceiveEngine.init(mSocket, mInetAddress, mServerPort, mConnManagerHandler);
        mConnReceiveEngine.start();

        mConnSendEngine.init(mSocket, mInetAddress, mServerPort,mContext);
        return 0;
    }
    public void printReceiveEngine()
    {
        if (mConnReceiveEngine==null) {
            YLog.writeLog("Thread mConnReceiveEngine =null ", "push");
        }else{
            YLog.writeLog("Thread mConnReceiveEngine =" + mConnReceiveEngine.toString(), "push");

        }
    }
    //这种做法不允许，一个进程里面有两个RECEIVEENGINE
    public boolean isConnReceiveEngineRight(ConnReceiveEngine connReceiveEngine){
        if (mConnReceiveEngine==null){
            return false;
        }
        if (connReceiveEngine.equals(mConnReceiveEngine))
        {
            return true;
        }
        return false;
    }
    /**
     * Reports only whether an engine is registered, not whether its thread is running;
     * ConnSendEngine drops every packet while this is false.
     */
    public  boolean isReceiveEngineAlive(){
        if (mConnReceiveEngine==null) {
            return false;
        }
        return true;
    }

    /**
     * After this, ConnSendEngine discards all packets until init registers a new engine.
     */
    public void stopReceiveEngine(){
        if (mConnReceiveEngine!=null)
        {
            mConnReceiveEngine.stopThread();
            mConnReceiveEngine=null;
        }
    }
    /**
     * Returns -1 only if framing fails; 0 means the bytes reached udpSend, which may still log and
     * drop them.
     */
    public int sendDataToServer(String strSendData) {
        byte[] message = null;
        try {
            message = ConnUtil.addPacketHead(strSendData);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return -1;
        }
        udpSend(message);
        return 0;
    }

    /**
     * Returns -2 before init, -3 if framing fails, otherwise 0 once LOGIN is queued; whether the
     * login succeeded is known only when a LOGIN_R reply reaches onLoginRet.
     */
    public int login(String strUid, String strPwd) {
        if (mServerIp == null || mServerPort == 0) {
            return -2;
        }
        String deviceid;
        WifiManager wifiManager = (WifiManager)mContext.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        deviceid=wifiInfo.getMacAddress();//获取mac为deviceid


        // FIRST is 1 while ConnService.mIsUserSendLoginOrder is set and 0 otherwise; SEQ comes
        // from ConnHeartManager.getSeg.
        String json = "{";
        json += "\"ACTION\":\"LOGIN\"";
        json += ",\"UID\":\"" + strUid + "\"";
        json += ",\"PWD\":\"" + strPwd + "\"";
        json += ",\"SEQ\":\"" + ConnHeartManager.getSeg() + "\"";
        json += ",\"DEVICEID\":\""+deviceid+"\"";
        if (ConnService.mIsUserSendLoginOrder) {
            json += ",\"FIRST\":\"1\"";
        }else {
            json += ",\"FIRST\":\"0\"";
        }
        json += "}";

        byte[] message = null;
        try {
            message = ConnUtil.addPacketHead(json);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return -3;
        }
        // Cleared before the request goes out; only onLoginRet with STATE "0" sets it true again.
        ConnHeartManager.mIsLogined=false;//把已经登陆状态修改成false
        YLog.writeLog("set mIsLogined =false", "push");
        // The heartbeat manager gets the send engine before its timer is restarted.
        ConnHeartManager.getInstance().init(mContext,mConnSendEngine);
        ConnHeartManager.getInstance().stopRtc(mContext);
        ConnHeartManager.getInstance().startRtc(mContext);//先关闭旧的定时器，再重新启动
        udpSend(message);
        return 0;
    }

    /**
     * Stops the heartbeat timer before sending LOGOUT; the receive thread keeps running, so server
     * replies are still handled.
     */
    public int logout() {
        System.out.println("ConnManager()::logout");
        ConnHeartManager.getInstance().stopRtc(mContext);
        final String json = "{\"ACTION\":\"LOGOUT\"}";
        byte[] message = null;
        try {
            message= ConnUtil.addPacketHead(json);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return -3;
        }
        udpSend(message);
        return 0;
    }

    /**
     * Builds the datagram for the server from init and queues it on the send thread's looper
     * instead of sending on the caller's thread. If that thread has not created its handler yet,
     * the method waits once for 10 ms and then logs and drops the packet.
     */
    public void udpSend(byte[] byteMessage) {
        ConnUtil.printPacket(byteMessage);
        DatagramPacket dp = new DatagramPacket(byteMessage, byteMessage.length, mInetAddress, mServerPort);

        if(mConnSendEngine==null ){
            YLog.writeLog("error mConnSendEngine==null","push");
        }else{
            if (mConnSendEngine.mConnSendEngineHandler == null) {
                YLog.writeLog("mConnSendEngine.mConnSendEngineHandler==null,wait......","push");
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            if(mConnSendEngine.mConnSendEngineHandler==null){
                YLog.writeLog("error mConnSendEngine.mConnSendEngineHandler==null","push");
            }else{
                Message msg=mConnSendEngine.mConnSendEngineHandler.obtainMessage();
                msg.obj=dp;
                msg.what=ConnSendEngine.ConnSendEngine_SEND_PACKET;
                mConnSendEngine.mConnSendEngineHandler.sendMessage(msg);
            }
        }

    }

    /**
     * Because delivery happens on this handler's looper, ConnInterface callbacks never run on the
     * receive thread.
     */
    public class ConnManagerHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == ConnManager_RECEIVE_MSG) {
                String message = (String) msg.obj;
                handleMsg(message);
            }
        }
    }

    /**
     * Any STATE other than "0" is reported as a login error.
     */
    private void onLoginRet(Map<String, String> msgObj) {
        String state = msgObj.get("STATE");
        if (state.equals("0")) {
            YLog.writeLog("login ok mIsLogined=true", "push");
            ConnHeartManager.mIsLogined=true;
            mConnInterface.onConnLogin();
        } else {
            YLog.writeLog("login error", "push");
            mConnInterface.onConnLoginError();
        }
    }
    /**
     * Expects a registered receive engine. Unregistering it makes ConnSendEngine drop later
     * packets; the heartbeat timer is then stopped.
     */
    private void logOutReleaseResource() {
        mConnReceiveEngine.stopThread();
        mConnReceiveEngine=null;
        ConnHeartManager.getInstance().stopRtc(mContext);
    }
    private void handleMsg(String message) {
        Gson gs = new Gson();
        // Gson fills a raw HashMap; the dispatch below assumes ACTION and STATE are JSON strings.
        Map<String, String> msgObj = gs.fromJson(message, HashMap.class);
        String action = msgObj.get("ACTION");
        // A missing ACTION becomes "", which falls to default, so the raw text is forwarded
        // through onConnMessage.
        if (action == null) action = "";
        switch (action) {
            case "LOGIN_R":// 登陆响应
                onLoginRet(msgObj);
                break;
            case "ACK":
                break;
            case "ERROR":
                String state = msgObj.get("STATE");
                // -101 asks the heartbeat manager to log in again; -102 tears down the receive
                // thread and timer before notifying the caller; other ERROR states are ignored.
                if (state.equals("-101")) {
                    ConnHeartManager.getInstance().sendReLogin(mContext);
                }
                if (state.equals("-102")) { // 多人登陆，这个用户被挤下线
                    System.out.println("other user login,this logout");
                    YLog.writeLog("other user login,server tell this logout", "push");
                    logOutReleaseResource();
                    mConnInterface.onConnLogout();
                }
                break;
            // Unlike the -102 path, a server LOGOUT only notifies the caller and leaves the
            // receive thread and timer running.
            case "LOGOUT":      //服务器发过来的登出
                YLog.writeLog("receive server logout", "push");
                mConnInterface.onConnLogout();
                break;
            default:
                // Every other action, including application payloads, is passed on as the unparsed
                // JSON string.
                mConnInterface.onConnMessage(message);
                break;
        }
    }
}
