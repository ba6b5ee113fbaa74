// Stand-in for the Getui push SDK (com.igexin.sdk.PushService): the SDK's long-running push
// service, which the app subclasses. With no push server to keep a connection to, it does nothing.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
