/*
 * Runs the push connection as a sticky Android service. Clients bind through IIxmerexPush, and
 * each binder call is packed into a Bundle and posted to ConnServiceHandler on the main looper, so
 * login, logout, send and relogin run one at a time on the main thread. login saves the
 * credentials when the user asked for it. It then either connects through ConnManager directly or
 * first resolves the domain on a worker thread, which posts AUTO_RELOGIN back with the resolved
 * ip. The onConn methods turn connection events into broadcasts, and the handler and the
 * user-login flag are static, so a null handler in onStartCommand leads to a relogin request.
 */
package com.ixmerex.util.yjpush;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;

import com.ixmerex.util.log.YLog;

import java.net.InetAddress;
import java.util.Set;

public class ConnService extends Service implements ConnInterface {

    /**
     * Message codes for ConnServiceHandler. LOGIN and AUTO_RELOGIN both call login; they differ in
     * whether credentials are saved and whether the login broadcast fires.
     */
    public static final int ConnService_LOGIN = 1;
    public static final int ConnService_LOGOUT = 2;
    public static final int ConnService_SEND_MESSAGE = 3;
    public static final int ConnService_AUTO_RELOGIN = 4;

    /**
     * Static, so it outlives one service instance. It is created lazily by the first binder login
     * or by a restart with no action. The binder's send drops its data while it does not exist.
     */
    private static ConnServiceHandler mConnServiceHandler;

    /**
     * Last credentials seen by getIpFromDomain. Its worker thread copies them at start, so a later
     * login cannot change a lookup already running.
     */
    private String _name = "";
    private int _port = 0;
    private String _password = "";
    private String _domain = "";

    /**
     * Set by a LOGIN message and cleared by onConnLogin, so only a login the user ordered produces
     * the login broadcast; automatic relogins leave it false.
     */
    public static boolean mIsUserSendLoginOrder;

    public static ConnServiceHandler getConnServiceHandler() {
        return mConnServiceHandler;
    }

    public ConnService() {

    }

    public class ConnServiceHandler extends Handler {

        public ConnServiceHandler(Looper looper) {

            super(looper);

        }

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case ConnService_LOGIN: {

                    // Raised before login runs so the later onConnLogin callback knows this
                    // attempt came from the user.
                    mIsUserSendLoginOrder = true;

                    Bundle bundle = msg.getData();
                    YLog.writeLog("handleMessage LOGIN", "push");
                    login(bundle, true);
                    break;
                }
                case ConnService_LOGOUT: {

                    ConnManager.getInstance().logout();
                    break;
                }
                case ConnService_SEND_MESSAGE: {

                    String s = msg.getData().getString("data");
                    send(s);
                    break;
                }
                case ConnService_AUTO_RELOGIN: {

                    Bundle bundle = msg.getData();
                    System.out.println("AUTO_RELOGIN");
                    YLog.writeLog("handleMessage AUTO_RELOGIN", "push");
                    // Passing false keeps relogin attempts from overwriting the credentials saved
                    // by the user's login.
                    login(bundle, false);

                    break;
                }
            }

        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        YLog.writeLog("ConnService onBind", "push");

        // These methods run on binder threads, not the main thread; each one only builds a message
        // and hands it to the handler.
        return new IIxmerexPush.Stub() {

            @Override
            public int add(int a, int b) throws RemoteException {
                YLog.writeLog("add called", "push");
                return a + b;
            }

            @Override
            public void login(String port, String name, String pw, String ip, String domain)
                    throws RemoteException {

                YLog.writeLog(
                        "login called port=" + port + " name=" + name + " ip=" + ip + " domain=" + domain, "push");

                Bundle bundle = new Bundle();
                bundle.putString("name", name);
                bundle.putString("password", pw);
                bundle.putString("ip", ip);
                bundle.putString("port", port);
                bundle.putString("domain", domain);
                // The first binder login creates the handler, which later sends and domain lookups
                // depend on.
                if (mConnServiceHandler == null) {
                    mConnServiceHandler = new ConnServiceHandler(getMainLooper());
                }
                android.os.Message msg = mConnServiceHandler.obtainMessage();
                msg.setData(bundle);
                msg.what = ConnService_LOGIN;
                mConnServiceHandler.sendMessage(msg);


            }

            @Override
            public void send(String data) throws RemoteException {

                int seg = ConnHeartManager.getSeg();
                String temp = data;
                if (temp == null)
                    return;
                // Strings of length 0 or 1 are dropped. Example: with seg 5, {"A":1} loses its
                // last character and becomes {"A":1,"SEQ":"5"}.
                if (temp.length() <= 1)
                    return;
                // append the sequence number inside the closing brace of the JSON object
                temp = temp.substring(0, temp.length() - 1);
                temp += ",\"SEQ\":\"" + seg + "\"}";

                Bundle bundle = new Bundle();
                bundle.putString("data", temp);

                if (mConnServiceHandler == null)
                    return;
                android.os.Message msg = mConnServiceHandler.obtainMessage();
                msg.setData(bundle);
                msg.what = ConnService_SEND_MESSAGE;

                mConnServiceHandler.sendMessage(msg);
            }

        };

    }

    @Override
    public void onCreate() {

        YLog.writeLog("ConnService onCreate this=" + this, "push");

        Daemon.run(this, ConnService.class, 1);
        super.onCreate();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        YLog.writeLog("ConnService onStart", "push");
        super.onStart(intent, startId);

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {


        // A null action means the start did not come from an app intent; a START_STICKY restart
        // passes a null intent.
        String s = null;
        if (intent != null)
            s = intent.getAction();

        if (s == null) {
            YLog.writeLog("ConnService onStartCommand from deamon，this=" + this, "push");


            // A null handler means no binder login has created it in this process yet. The handler
            // is rebuilt here and sendReLogin is called with this service. When the handler
            // already exists, nothing else happens.
            if (mConnServiceHandler == null) {
                mConnServiceHandler = new ConnServiceHandler(getMainLooper());
                YLog.writeLog("killed,daemon save", "push");

                ConnHeartManager.getInstance().sendReLogin(this);

            }
        } else {
            YLog.writeLog("ConnService onStartCommand from app，this=" + this, "push");

        }
        // START_STICKY asks the system to recreate the service after it is killed, which comes
        // back here with a null intent.
        return START_STICKY;
    }


    /**
     * Called through ConnInterface; login passes this service to ConnManager.init. The login
     * broadcast fires at most once for each user-ordered login.
     */
    public void onConnLogin() {
        if (mIsUserSendLoginOrder) {
            mIsUserSendLoginOrder = false;
            Intent intent = new Intent(PushConstant.BOARDCAST_CONNSERVICE_LOGIN);
            sendBroadcast(intent);
            System.out.println("onConnLogin");
        } else {
            System.out.println("pushCliet AUTO login OK...");
        }


    }

    /**
     * Broadcasts on every call, whether the logout was user-ordered or not.
     */
    public void onConnLogout() {
        System.out.println("onConnLogout");
        Intent intent = new Intent(PushConstant.BOARDCAST_CONNSERVICE_LOGOUT);
        sendBroadcast(intent);

    }

    public void onConnMessage(String message) {
        System.out.println("onConnMessage");
        // setPackage limits this broadcast to receivers in this app; the login, logout and
        // login-error broadcasts set no package.
        Intent it = new Intent(PushConstant.BOARDCAST_CONNSERVICE_MEG).setPackage(getPackageName());
        it.putExtra("data", message);
        sendBroadcast(it);


    }

    public void onConnLoginError() {
        System.out.println("onConnLoginError");

        Intent intent = new Intent(PushConstant.BOARDCAST_CONNSERVICE_LOGIN_ERR);
        sendBroadcast(intent);
    }

    /**
     * Resolves the domain off the main thread, since InetAddress.getAllByName blocks on DNS, then
     * posts AUTO_RELOGIN. On success the posted bundle has an ip and no domain, so login connects
     * directly. On failure it carries the domain again after about 4 seconds, so login calls this
     * method once more, and resolution repeats until it succeeds or the heartbeat has started.
     */
    public void getIpFromDomain(final Bundle bundle) {

        // The port was already parsed once in login, so the same digits parse again here.
        _port = Integer.parseInt(bundle.getString("port"));
        _name = bundle.getString("name");
        _password = bundle.getString("password");
        _domain = bundle.getString("domain");

        new Thread(new Runnable() {
            // Snapshot of the credentials when the thread is created, used instead of the service
            // fields.
            private final int _port = ConnService.this._port;
            private final String _name = ConnService.this._name;
            private final String _password = ConnService.this._password;
            private final String _domain = ConnService.this._domain;

            public void run() {
                String address = "";
                InetAddress[] ipAddr = null;
                // Obtained before the lookup so each exit below sends this one message at most
                // once; mConnServiceHandler must already be set when the thread runs.
                android.os.Message msg = mConnServiceHandler.obtainMessage();
                msg.what = ConnService_AUTO_RELOGIN;
                Bundle b = new Bundle();
                b.putString("name", _name);
                b.putString("password", _password);
                b.putString("port", "" + _port);
                try {
                    ipAddr = InetAddress.getAllByName(_domain);
                } catch (Exception e) {

                    System.out.println("由域名" + _domain + "获取ip失败->" + e.getMessage());
                    YLog.writeLog("由域名" + _domain + "获取ip失败->" + e.getMessage(), "push");
                    // Once the heartbeat is running, the thread stops without posting a retry.
                    if (ConnHeartManager.getInstance().hasStartHeart()) {
                        return;
                    }
                    // err stays true unless the sleep is interrupted. Either path posts the retry
                    // exactly once; the interrupted one posts without waiting the full 4 seconds.
                    boolean err = true;
                    try {
                        Thread.currentThread().sleep(4000);

                    } catch (InterruptedException ea) {

                        b.putString("domain", _domain);
                        msg.setData(b);
                        mConnServiceHandler.sendMessage(msg);
                        err = false;
                    }

                    if (err) {
                        b.putString("domain", _domain);
                        msg.setData(b);
                        mConnServiceHandler.sendMessage(msg);
                    }
                    return;
                }
                // Only the first returned address is used.
                if (ipAddr != null)
                    address = ipAddr[0].getHostAddress();
                System.out.println(" 由域名" + _domain + "获取ip成功->ip=" + address);
                YLog.writeLog(" 由域名" + _domain + "获取ip成功->ip=" + address, "push");

                // No domain is put in this bundle, so the AUTO_RELOGIN login goes straight to
                // ConnManager.
                b.putString("ip", address);
                msg.setData(b);
                mConnServiceHandler.sendMessage(msg);
            }
        }).start();

    }

    /**
     * Runs on the main thread from a SEND_MESSAGE message; the data already carries SEQ.
     */
    public void send(final String data) {
        ConnManager.getInstance().sendDataToServer(data);

    }

    public void login(final Bundle bundle, boolean saveUserData) {
        System.out.println("login");

        Set<String> keySet = bundle.keySet();

        int port = -1;
        String name = "";
        String password = "";
        // An empty or missing port leaves -1, which ends the call below; a non-numeric port throws
        // NumberFormatException here.
        if (!TextUtils.isEmpty(bundle.getString("port"))) {
            port = Integer.parseInt(bundle.getString("port"));
        }

        name = bundle.getString("name");
        password = bundle.getString("password");

        // Runs before the validity check, so even a login with no port or name stops the current
        // receive engine.
        ConnManager.getInstance().stopReceiveEngine();


        String domain = "";
        // A missing domain or ip stays "" instead of the null a Bundle returns for an absent key.
        if (keySet.contains("domain")) {
            domain = bundle.getString("domain");
        }

        String ip = "";
        if (keySet.contains("ip")) {
            ip = bundle.getString("ip");
        }


        // Rejected logins only print; no error broadcast is sent.
        if (port == -1 || TextUtils.isEmpty(name)) {
            System.out.println("login ip=" + ip + "port=" + port);

            return;
        }

        YLog.writeLog("login ip=" + ip + "domain=" + domain, "push");
        System.out.println("login ip=" + ip + "domain=" + domain);


        // Only user logins write the pushData preferences. The ip saved is the one given, which is
        // "" when only a domain was supplied.
        if (saveUserData) {
            //保存用户资料
            ConnUtil.setFileString(ConnService.this, "ip", ip);
            ConnUtil.setFileString(ConnService.this, "port", bundle.getString("port"));
            ConnUtil.setFileString(ConnService.this, "name", name);
            ConnUtil.setFileString(ConnService.this, "password", password);
            ConnUtil.setFileString(ConnService.this, "domain", domain);
        }

        // A non-empty domain takes precedence: the given ip is ignored and replaced by the lookup
        // result.
        if (!TextUtils.isEmpty(domain)) {
            //如果输入了域名，就用域名转换一次ip逻辑.
            System.out.println("get ip from domain");
            getIpFromDomain(bundle);
        } else {

            System.out.println("got ip,connecting...");
            ConnManager.getInstance().init(ip, port, this);
            ConnManager.getInstance().login(name, password);
        }

    }
}
