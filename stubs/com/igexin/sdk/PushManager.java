// Stand-in for the Getui push SDK (com.igexin.sdk.PushManager). There is no push server here:
// initialize() turns push on and makes this install's client id once (kept in the stand-in's own
// settings, so it stays the same across runs of the app), then hands it to the app's
// GTIntentService (the one the manifest declares) through onReceiveClientId, as the real SDK
// does once it has registered. Before the first initialize() there is no client id (null).
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.util.Log;

import java.util.UUID;

public class PushManager {

    private static final String PREFS = "getui_stub";
    private static final String KEY_CID = "clientid";
    private static final PushManager INSTANCE = new PushManager();

    private boolean mTurnedOn;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        SharedPreferences sp = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String cid = sp.getString(KEY_CID, null);
        if (cid == null) {
            cid = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(KEY_CID, cid).apply();
        }
        mTurnedOn = true;
        Class<?> service = findIntentService(app);
        if (service == null) {
            Log.w(GTIntentService.TAG, "no GTIntentService in the manifest: client id " + cid + " not delivered");
            return;
        }
        Intent intent = new Intent(app, service);
        intent.putExtra(GTIntentService.EXTRA_CLIENT_ID, cid);
        app.startService(intent);
    }

    public boolean isPushTurnedOn(Context context) {
        return mTurnedOn;
    }

    /** This install's client id, or null while push was never initialised. */
    public String getClientid(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return app.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_CID, null);
    }

    private static Class<?> findIntentService(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
            if (info.services == null) {
                return null;
            }
            for (ServiceInfo s : info.services) {
                try {
                    Class<?> c = Class.forName(s.name, false, context.getClassLoader());
                    if (GTIntentService.class.isAssignableFrom(c)) {
                        return c;
                    }
                } catch (ClassNotFoundException ignored) {
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }
}
