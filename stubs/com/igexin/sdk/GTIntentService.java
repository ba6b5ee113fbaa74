// Stand-in for the Getui push SDK (com.igexin.sdk.GTIntentService): the service the app extends to
// receive what the push SDK hands over. PushManager.initialize starts it with the client id; a
// run may deliver a message by calling the on... methods of the built service itself, with
// messages made with the message classes' constructors.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {

    public static final String TAG = "GTIntentService";
    static final String EXTRA_CLIENT_ID = "com.igexin.sdk.clientid";

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String cid = intent == null ? null : intent.getStringExtra(EXTRA_CLIENT_ID);
        if (cid != null) {
            onReceiveServicePid(this, android.os.Process.myPid());
            onReceiveClientId(this, cid);
            onReceiveOnlineState(this, true);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
