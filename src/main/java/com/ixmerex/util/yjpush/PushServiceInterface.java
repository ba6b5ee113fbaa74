/*
 * Each login rebinds to ConnService and keeps the bundle. When the connection arrives, priLogin
 * turns the bundle into one login call over the binder. onServiceConnected runs again when a bound
 * service reconnects, so a restarted service receives the same login again. Sends go out only
 * while a binder is held and are dropped otherwise.
 */
package com.ixmerex.util.yjpush;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.ixmerex.util.log.YLog;

import java.util.Set;

/**
 * Client-side singleton. It binds to ConnService and forwards login and send over IIxmerexPush.
 */
public class PushServiceInterface {
    private AdditionServiceConnection connection;

    private IIxmerexPush mService = null;
    private Context mContext=null;
    private Bundle mbundle=null;
    private static PushServiceInterface mInstance = null;

    public static PushServiceInterface getInstance() {

        if (mInstance == null) {

            mInstance = new PushServiceInterface();
        }

        return mInstance;
    }

    /**
     * Drops any earlier binding first, so repeated logins do not leave several connections open;
     * BIND_AUTO_CREATE starts ConnService if it is not running.
     */
    private void initService(Context context,String listener) {
        if (mContext != null && connection != null) {
            try {
                mContext.unbindService(connection);
            } catch (IllegalArgumentException e) {
                // the old context was destroyed and its binding already dropped
            }
        }
        mContext = context;
        connection = new AdditionServiceConnection();
        Intent i = new Intent(context, ConnService.class);
        mContext.bindService(i, connection,
                Context.BIND_AUTO_CREATE);

    }

    private class AdditionServiceConnection implements ServiceConnection {

        public void onServiceConnected(ComponentName className,
                                       IBinder iservice) {
            // asInterface yields the Stub itself when ConnService runs in this process, and a
            // Proxy otherwise.
            mService = (IIxmerexPush.Stub.asInterface(iservice));
            YLog.writeLog("Service connected", "push");
            YLog.writeLog("Service connected");

            priLogin();
        }

        public void onServiceDisconnected(ComponentName arg0) {

            mService = null;
            YLog.writeLog("Service disconnected ", "push");

        }

    };

    private void priLogin() {
        // Reads the bundle stored by login, which must be set before the connection callback runs.
        // A missing ip or domain becomes "", while a missing port, name or password is sent as
        // null.
        Bundle bundle=mbundle;
        Set<String> keys=bundle.keySet();

        String port=bundle.getString("port");
        String name=bundle.getString("name");

        String password=bundle.getString("password");

        String domain="";
        if(keys.contains("domain")){
            domain=bundle.getString("domain");
        }

        String ip="";
        if(keys.contains("ip")){
            ip=bundle.getString("ip");
        }

        if(mService!=null) {
            try {
                mService.login(port, name, password, ip, domain);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void login(Bundle bundle,Context context,String listener){
        initService(context, listener);
        // Stored after bindService starts the asynchronous bind; priLogin reads it when the
        // connection arrives.
        mbundle = bundle;
    }

    public void sendDataToServer(String data) {

        // Data sent before the service connects, or after it disconnects, is dropped without
        // notice.
        if(mService==null)
            return;
        try {
            mService.send(data);
        } catch (Exception e) {
            YLog.writeLog("异常"+e.toString());
            e.printStackTrace();
        }
    }

    public void releaseService() {

        if (mContext != null) {
            mContext.unbindService(connection);
            connection = null;
        }
    }
}
