/*
 * Builds and sends HTTP requests over OkHttp: form posts, an AES-encrypted form post, a JSON post,
 * single and multi-file multipart uploads, a plain GET, and three downloads that stream response
 * bodies to disk. Every request goes through the lazily built client from getInstance, except
 * doPostTime, which builds its own client around that client's cache, pool and dispatcher. The
 * form post and upload methods add login headers (uid, phone, and a token read from SpUtil). When
 * the isAllowProtocol preference is true they also add device headers, and then enqueue the call
 * so the Callback runs on an OkHttp worker thread. One static dialog in mDialog is shared by all
 * methods: showPd opens it only when none is open, and closePd closes and clears it. The download
 * methods post their toasts and list updates back to the Activity's UI thread.
 */
package com.zy.zh.zyzh.Util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.App.Constant;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.view.CustomProgressDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttp3Util {

    /**
     * Holds the AES key bytes that doPostkey recovers by RSA-decrypting the stored bank key. It
     * keeps its last value across calls, so when no private key is stored or decryption throws,
     * the next doPostkey passes the earlier key, or null if none was ever set, to
     * AesUtils.encrypt.
     */
    public static byte[] decryptBytes;

    private OkHttp3Util() {
    }

    /**
     * Created once by getInstance and then reused; doPostTime borrows its cache, connection pool
     * and dispatcher.
     */
    private static OkHttpClient okHttpClient;
    private static OnNetFailListener failListener;
    /**
     * Computed once at class load from the app's version name and the device's Android release and
     * model, in the form label/version (Linux; Android release; model). It is sent as User-Agent
     * on the form and upload requests.
     */
    private static String userAgent = "fxb/" + VersionUtil.getVersionName(MyApp.getApplication()) + " (Linux; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL +
            ")";

    /**
     * 获取OkHttpClient实例
     */
    public static OkHttpClient getInstance() {
        //日志显示级别
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        //新建log拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // Every HTTP log line, at BODY level with headers and bodies, goes to LogUtil.iMax
                // with a "++++++++" marker.
                LogUtil.iMax("++++++++" + message);
            }
        });
        // A fresh interceptor is built on every getInstance call. Only the one built during the
        // call that first creates the client is attached; later ones are discarded.
        loggingInterceptor.setLevel(level);

        // The outer null check skips the lock once the client exists. The inner check, made under
        // the class lock, keeps two threads that both saw null from building two clients.
        if (okHttpClient == null) {
            //双重检查加锁
            synchronized (OkHttp3Util.class) {
                // The response cache lives in a "cache" folder at the external storage root and is
                // capped at 1024 * 1024 * 10 = 10,485,760 bytes; all three timeouts are 30
                // seconds.
                if (okHttpClient == null) {
                    //设置Okhttp缓存地址
                    File sdcache = new File(Environment.getExternalStorageDirectory(), "cache");
                    //设置超时时间和缓存
                    okHttpClient = new OkHttpClient.Builder()
                            .connectTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(30, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .addInterceptor(loggingInterceptor)
                            .cache(new Cache(sdcache.getAbsoluteFile(), 1024 * 1024 * 10))//设置缓存
                            .build();
                }
            }
        }

        // Returns the same client on every call after the first, so all its users share one
        // connection pool and dispatcher.
        return okHttpClient;
    }

    /**
     * 异步get请求
     *
     * @param callback
     */
    public static void doGet(String url, Callback callback) {
        // The GET carries only a uid header, with none of the token or device headers the post
        // methods add.
        OkHttpClient okHttpClient = getInstance();
        // uid stays empty when the logged-in user has no sysUserId, so the header is sent with an
        // empty value rather than left out.
        String uid = "";

        if (!StringUtil.isEmpty(LoginInfo.getInstance(MyApp.getApplication()).getUser().getSysUserId())) {
            uid = LoginInfo.getInstance(MyApp.getApplication()).getUser().getSysUserId();
        }


        Request request = new Request.Builder().addHeader("uid", uid).url(url).build();//创建一个Request
        // enqueue returns at once. The callback runs later on an OkHttp worker thread, so any UI
        // work in it has to be posted to the main thread.
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * 获取当前的网络状态 ，false 无网络，true有网络
     */

    public static boolean isNetworkConnected(Context context) {
        // Returns false for a null context or when there is no active network; otherwise it
        // reports whether the active network is available.
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null) {
                return networkInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * 默认post请求，请求外设备外，其它设置全具备
     * 普通请求都具备的基本参数设置
     *
     * @param context
     * @param url
     * @param params
     * @param showDialog
     * @param callback
     */
    public static void doPost(Context context, String url, Map<String, String> params, boolean showDialog, Callback callback) {
        //无网络提示
        if (!isNetworkConnected(MyApp.getApplication().getmContext())) {
            // The toast uses the application context and the method returns here, so the callback
            // is never invoked when there is no network.
            DialogUtil.getInstance().showToast(MyApp.getApplication().getmContext(), "网络不可用，请检查您的网络");
            return;
        }
        // The shared dialog opens only when a context is given and showDialog is true. This method
        // never closes it; closePd has to be called elsewhere.
        if (context != null && showDialog) {
            showPd(context, "");
        }
        final OkHttpClient okHttpClient = getInstance();
        FormBody.Builder builder = new FormBody.Builder();

        // Empty values are dropped except under the key "ids", which is always sent, empty if need
        // be. For {a=1, b="", ids=""} the body holds a=1 and ids= and no b; field order follows
        // the map's key iteration.
        if (params != null) {
            for (String key : params.keySet()) {
                // An exception while adding one pair is swallowed, so only that pair is left out
                // and the rest are still sent.
                try {
                    if (!StringUtil.isEmpty(params.get(key))) {
                        builder.add(key, params.get(key));
                    } else {
                        if ("ids".equals(key)) {
                            builder.add(key, "");
                        }
                    }

                } catch (Exception e) {

                }
            }
        }

        // uid and phone fall back to empty strings when the login info has none, so both headers
        // are always present.
        String uid = "";
        String phone = "";
        if (!StringUtil.isEmpty(LoginInfo.getInstance(MyApp.getApplication()).getUser().getSysUserId())) {
            uid = LoginInfo.getInstance(MyApp.getApplication()).getUser().getSysUserId();
        }
        if (!StringUtil.isEmpty(LoginInfo.getInstance(MyApp.getApplication()).getAccount())) {
            phone = LoginInfo.getInstance(MyApp.getApplication()).getAccount();
        }

        // When isAllowProtocol is true the request also carries imei, phoneType, phoneModel and
        // phoneVersion. Otherwise only User-Agent, token, Content-Type, uid, phone and ver are
        // sent; the token comes from the SpUtil key "toke".
        Request request = (SpUtil.getInstance().getBoolean("isAllowProtocol")) ? new Request.Builder()
                .addHeader("User-Agent", userAgent)
                .addHeader("token", SpUtil.getInstance().getString("toke"))
                .addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                .addHeader("uid", uid) // 登录后的userId
                .addHeader("phone", phone) //登录后账号
                .addHeader("imei", Utils.getDeciveId(MyApp.getApplication()))//设备IMEI
                .addHeader("phoneType", "android")// 设备系统类型（android、ios）
                .addHeader("phoneModel", Build.BRAND + "-" + Build.MODEL)// 设备品牌-型号
                .addHeader("phoneVersion", Build.VERSION.RELEASE)// 操作系统版本【根据实际设备返回例如：6.0.1，9.0.1】
                .addHeader("ver", "android" + "-" + VersionUtil.getVersionName(MyApp.getApplication()))
                .url(url)
                .post(builder.build())//传参数、文件或者提交一个空请求体
                .build()
                :
                new Request.Builder()
                        .addHeader("User-Agent", userAgent)
                        .addHeader("token", SpUtil.getInstance().getString("toke"))
                        .addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                        .addHeader("uid", uid) // 登录后的userId
                        .addHeader("phone", phone) //登录后账号
                        .addHeader("ver", "android" + "-" + VersionUtil.getVersionName(MyApp.getApplication()))
                        .url(url)
                        .post(builder.build())
                        .build();//creat a request
        //加入调度
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * 默认post请求，请求外设备外，其它设置全具备
     * 普通请求都具备的基本参数设置
     *
     * @param context
     * @param url
     * @param params
     * @param showDialog
     * @param callback
     */
    public static void doPostkey(Context context, String url, Map<String, String> params, boolean showDialog, Callback callback) {
        //无网络提示
        if (!isNetworkConnected(MyApp.getApplication().getmContext())) {
            // Unlike doPost, this method does not return after the no-network toast. The request
            // is still built and enqueued, and the callback receives the outcome.
            DialogUtil.getInstance().showToast(MyApp.getApplication().getmContext(), "网络不可用，请检查您的网络");
        }
        final OkHttpClient okHttpClient = getInstance();
        FormBody.Builder builder = new FormBody.Builder();
        // The shared dialog is opened the same way as in doPost and is likewise not closed here.
        if (context != null && showDialog) {
            //采用默认progress，如果采用dialog，可自行修改
            showPd(context, "");
        }
        //获取开户行rsa密钥
        try {
            // The stored key string is Base64-decoded with NO_WRAP and then RSA-decrypted with the
            // stored private key; the result replaces decryptBytes.
            String strDecodeBankKey = SpUtil.getInstance().getString("account_set_rsa_key");
            LogUtil.showLog(strDecodeBankKey);
            byte[] bytes1 = strDecodeBankKey.getBytes();
            byte[] decode = Base64.decode(bytes1, Base64.NO_WRAP);
            // With no stored private key, decryptBytes is left untouched and keeps its value from
            // an earlier call.
            if (!StringUtil.isEmpty(SpUtil.getInstance().getString("mPrivateKeyStringBank"))) {
                decryptBytes = CryptUtil.rsaDecrypt(decode, RSAUtil.keyStrToPrivate(SpUtil.getInstance().getString("mPrivateKeyStringBank")));
            }
        } catch (Exception e) {

        }

        // The whole params map is serialized to JSON with fastjson, encrypted with decryptBytes
        // and sent as the single form field "data", so no individual key is sent in the clear. A
        // null params map gives an empty form body.
        if (params != null) {
            Map<String, String> bankMap = new HashMap<>();
            try {
                // AesUtils.encrypt runs twice, once for this log line and once for the value put
                // in bankMap.
                LogUtil.showLog("259"+ AesUtils.encrypt(decryptBytes, JSON.toJSONString(params)));
                bankMap.put("data", AesUtils.encrypt(decryptBytes, JSON.toJSONString(params)));
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.showLog("264"+e.getMessage());
            }

            try {
                for (Map.Entry<String, String> entry : bankMap.entrySet()) {
                    builder.add(entry.getKey(), entry.getValue());
                }
            } catch (Exception e) {
                LogUtil.showLog("272"+e.getMessage());
            }
        }
        // The phone header here takes getAccount() directly, without the empty-string fallback
        // doPost uses.
        String uid = "";
        if (!StringUtil.isEmpty(LoginInfo.getInstance(MyApp.getApplication()).getUser().getSysUserId())) {
            uid = LoginInfo.getInstance(MyApp.getApplication()).getUser().getSysUserId();
        }
        Request request = (SpUtil.getInstance().getBoolean("isAllowProtocol")) ? new Request.Builder()
                .addHeader("User-Agent", userAgent)
                .addHeader("token", SpUtil.getInstance().getString("toke"))
                .addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                .addHeader("uid", uid) // 登录后的userId
                .addHeader("phone", LoginInfo.getInstance(MyApp.getApplication()).getAccount()) //登录后账号
                .addHeader("imei", Utils.getDeciveId(MyApp.getApplication()))//设备IMEI
                .addHeader("phoneType", "android")// 设备系统类型（android、ios）
                .addHeader("phoneModel", Build.BRAND + "-" + Build.MODEL)// 设备品牌-型号
                .addHeader("phoneVersion", Build.VERSION.RELEASE)// 操作系统版本【根据实际设备返回例如：6.0.1，9.0.1】
                .addHeader("ver", "android" + "-" + VersionUtil.getVersionName(MyApp.getApplication()))
                .url(url)
                .post(builder.build())//传参数、文件或者提交一个空请求体
                .build()
                :
                new Request.Builder()
                        .addHeader("User-Agent", userAgent)
                        .addHeader("token", SpUtil.getInstance().getString("toke"))
                        .addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                        .addHeader("uid", uid) // 登录后的userId
                        .addHeader("phone", LoginInfo.getInstance(MyApp.getApplication()).getAccount()) //登录后账号
                        .addHeader("ver", "android" + "-" + VersionUtil.getVersionName(MyApp.getApplication()))
                        .url(url)
                        .post(builder.build())//传参数、文件或者提交一个空请求体
                        .build();
        //加入调度
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * 使用指定超时时间（秒）的post请求
     */

    public static void doPostTime(Activity activity, String url, Map<String, String> params, int timeoutSeconds, Callback callback) {
        //无网络提示
        if (!isNetworkConnected(MyApp.getApplication().getmContext())) {
            // As in doPostkey, the no-network toast does not stop the request from being built and
            // enqueued.
            DialogUtil.getInstance().showToast(MyApp.getApplication().getmContext(), "网络不可用，请检查您的网络");
        }
        // The dialog is requested whenever activity is non-null, with no showDialog flag. showPd
        // still opens it only when none is open and the activity is on top.
        if (activity != null) {
            showPd(activity, "");
        }

        //日志显示级别
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        //新建log拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // This client logs through LogUtil.showLog rather than the LogUtil.iMax used by
                // the shared client.
                LogUtil.showLog("++++++++" + message);
            }
        });
        // Each call builds its own client so that timeoutSeconds can set the connect,
        // write and read timeouts without changing the shared client. It shares the cache,
        // connection pool and dispatcher of the getInstance client.
        loggingInterceptor.setLevel(level);

        //设置Okhttp缓存地址
        File sdcache = new File(Environment.getExternalStorageDirectory(), "cache");
        //设置超时时间和缓存
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .cache(getInstance().cache())//设置缓存
                .connectionPool(getInstance().connectionPool())
                .dispatcher(getInstance().dispatcher())
                .build();

        // The timeouts above take timeoutSeconds directly: OkHttp treats 0 as no timeout and
        // throws IllegalArgumentException for a negative value. Every form entry is added as
        // given, with no empty-value filtering and no "ids" case as in doPost; a pair whose add
        // throws is skipped.
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (String key : params.keySet()) {
                try {
                    builder.add(key, params.get(key));
                } catch (Exception e) {

                }
            }
        }

        String uid = "";
        if (!StringUtil.isEmpty(LoginInfo.getInstance(MyApp.getApplication()).getUser().getSysUserId())) {
            uid = LoginInfo.getInstance(MyApp.getApplication()).getUser().getSysUserId();
        }

        // The headers match doPost, except that phone passes getAccount() without an empty-string
        // fallback.
        Request request = (SpUtil.getInstance().getBoolean("isAllowProtocol")) ? new Request.Builder()
                .addHeader("User-Agent", userAgent)
                .addHeader("token", SpUtil.getInstance().getString("toke"))
                .addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                .addHeader("uid", uid) // 登录后的userId
                .addHeader("phone", LoginInfo.getInstance(MyApp.getApplication()).getAccount()) //登录后账号
                .addHeader("imei", Utils.getDeciveId(MyApp.getApplication()))//设备IMEI
                .addHeader("phoneType", "android")// 设备系统类型（android、ios）
                .addHeader("phoneModel", Build.BRAND + "-" + Build.MODEL)// 设备品牌-型号
                .addHeader("phoneVersion", Build.VERSION.RELEASE)// 操作系统版本【根据实际设备返回例如：6.0.1，9.0.1】
                .addHeader("ver", "android" + "-" + VersionUtil.getVersionName(MyApp.getApplication()))
                .url(url)
                .post(builder.build())//传参数、文件或者提交一个空请求体
                .build()
                :
                new Request.Builder()
                        .addHeader("User-Agent", userAgent)
                        .addHeader("token", SpUtil.getInstance().getString("toke"))
                        .addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                        .addHeader("uid", uid) // 登录后的userId
                        .addHeader("phone", LoginInfo.getInstance(MyApp.getApplication()).getAccount()) //登录后账号
                        .addHeader("ver", "android" + "-" + VersionUtil.getVersionName(MyApp.getApplication()))
                        .url(url)
                        .post(builder.build())
                        .build();//creat a request

        //加入调度
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * @param context
     * @param url
     * @param file
     * @param fileName
     * @param callback 文件上传
     */
    public static void uploadFile(Context context, String url, File file, String fileName, Map<String, String> params, boolean showDialog,
                                  Callback callback) {
        // The no-network toast does not stop the upload; the request is still built and enqueued.
        if (!isNetworkConnected(MyApp.getApplication().getmContext())) {
            DialogUtil.getInstance().showToast(MyApp.getApplication().getmContext(), "网络不可用，请检查您的网络");
        }

        final OkHttpClient okHttpClient = getInstance();
        // With a FORM multipart body no Content-Type header is added. OkHttp takes the request's
        // content type, boundary included, from the body.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        if (context != null && showDialog) {
            showPd(context, "");
        }
        if (params != null) {
            for (String key : params.keySet()) {
                // Each param becomes a plain text part. Unlike the form posts, empty values are
                // kept and exceptions are not caught.
                builder.addFormDataPart(key, params.get(key));
            }
        }
        // The file goes in a part named "file", with fileName as its file name.
        builder.addFormDataPart("file", fileName, RequestBody.create(MediaType.parse("application/octet-stream"), file));
        // The file's bytes are read when OkHttp writes the body during the call, not when the body
        // is built, so the file must still exist then.
        MultipartBody multipartBody = builder.build();

        String uid = "";
        if (!StringUtil.isEmpty(LoginInfo.getInstance(MyApp.getApplication()).getUser().getSysUserId())) {
            uid = LoginInfo.getInstance(MyApp.getApplication()).getUser().getSysUserId();
        }

        // Same two header sets as doPost, minus Content-Type.
        Request request = (SpUtil.getInstance().getBoolean("isAllowProtocol")) ? new Request.Builder()
                .addHeader("User-Agent", userAgent)
                .addHeader("token", SpUtil.getInstance().getString("toke"))
                .addHeader("uid", uid) // 登录后的userId
                .addHeader("phone", LoginInfo.getInstance(MyApp.getApplication()).getAccount()) //登录后账号
                .addHeader("imei", Utils.getDeciveId(MyApp.getApplication()))//设备IMEI
                .addHeader("phoneType", "android")// 设备系统类型（android、ios）
                .addHeader("phoneModel", Build.BRAND + "-" + Build.MODEL)// 设备品牌-型号
                .addHeader("phoneVersion", Build.VERSION.RELEASE)// 操作系统版本【根据实际设备返回例如：6.0.1，9.0.1】
                .addHeader("ver", "android" + "-" + VersionUtil.getVersionName(MyApp.getApplication()))
                .url(url)
                .post(multipartBody)
                .build()
                :
                new Request.Builder()
                        .addHeader("User-Agent", userAgent)
                        .addHeader("token", SpUtil.getInstance().getString("toke"))
                        .addHeader("uid", uid) // 登录后的userId
                        .addHeader("phone", LoginInfo.getInstance(MyApp.getApplication()).getAccount()) //登录后账号
                        .addHeader("ver", "android" + "-" + VersionUtil.getVersionName(MyApp.getApplication()))
                        .url(url)
                        .post(multipartBody)
                        .build();
        //加入调度
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * 批量上传文件
     *
     * @param url
     * @param postData
     * @param context
     */
    public static void uploadFiles(Context context, String url, List<String> postData, Map<String, String> params, boolean showDialog,
                                   Callback callback) {
        // There is no network check here, unlike the other post and upload methods.
        final OkHttpClient okHttpClient = getInstance();
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        if (context != null && showDialog) {
            showPd(context, "");
        }
        if (params != null) {
            for (String key : params.keySet()) {
                builder.addFormDataPart(key, params.get(key));
            }
        }
        // postData must be non-null. Each path becomes a part named "files" under the file's own
        // name, so ["/a/x.jpg", "/b/y.png"] gives two parts named x.jpg and y.png; an empty list
        // sends only the params.
        for (int i = 0; i < postData.size(); i++) {
            File file = new File(postData.get(i));
            builder.addFormDataPart("files", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        MultipartBody multipartBody = builder.build();

        String uid = "";
        if (!StringUtil.isEmpty(LoginInfo.getInstance(MyApp.getApplication()).getUser().getSysUserId())) {
            uid = LoginInfo.getInstance(MyApp.getApplication()).getUser().getSysUserId();
        }

        Request request = (SpUtil.getInstance().getBoolean("isAllowProtocol")) ? new Request.Builder()
                .addHeader("User-Agent", userAgent)
                .addHeader("token", SpUtil.getInstance().getString("toke"))
                .addHeader("uid", uid) // 登录后的userId
                .addHeader("phone", LoginInfo.getInstance(MyApp.getApplication()).getAccount()) //登录后账号
                .addHeader("imei", Utils.getDeciveId(MyApp.getApplication()))//设备IMEI
                .addHeader("phoneType", "android")// 设备系统类型（android、ios）
                .addHeader("phoneModel", Build.BRAND + "-" + Build.MODEL)// 设备品牌-型号
                .addHeader("phoneVersion", Build.VERSION.RELEASE)// 操作系统版本【根据实际设备返回例如：6.0.1，9.0.1】
                .addHeader("ver", "android" + "-" + VersionUtil.getVersionName(MyApp.getApplication()))
                .url(url)
                .post(multipartBody)
                .build()
                :
                new Request.Builder()
                        .addHeader("User-Agent", userAgent)
                        .addHeader("token", SpUtil.getInstance().getString("toke"))
                        .addHeader("uid", uid) // 登录后的userId
                        .addHeader("phone", LoginInfo.getInstance(MyApp.getApplication()).getAccount()) //登录后账号
                        .addHeader("ver", "android" + "-" + VersionUtil.getVersionName(MyApp.getApplication()))
                        .url(url)
                        .post(multipartBody)
                        .build();
        //加入调度
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * 提交json数据
     *
     * @param url
     */
    public static void doPostJson(String url, String json, Callback callback) {

        // The json string is the raw body with a JSON UTF-8 media type. No login or device headers
        // are added and no dialog is shown.
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody formBody = RequestBody.create(mediaType, json);
        Request request = new Request.Builder().url(url).post(formBody).build();//创建Request 对象
        //加入调度
        getInstance().newCall(request).enqueue(callback);
    }

    //网络请求失败的回调接口
    public interface OnNetFailListener {
        /**
         * Callbacks for timeout, error and cancellation; setOnNetFailListener keeps one in the
         * static failListener.
         */
        void onTimeOut();

        void onError();

        void cancel();
    }

    /**
     * 下载文件到外部存储中的指定目录，文件名取自url
     *
     * @param context
     * @param url
     * @param saveDir
     */
    public static void download(Activity context, final String url, final String saveDir) {
        // Opens the shared dialog without the top-activity check of the two-argument showPd; every
        // outcome below closes it.
        showPd(context);
        // A plain GET on the shared client, with no login headers.
        Request request = new Request.Builder().url(url).build();
        getInstance().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //下载失败
                closePd();
                // Failures arrive on an OkHttp worker thread, so the toast is posted to the
                // activity's UI thread.
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.getInstance().showToast(context, "下载失败");

                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                InputStream is = null;
                // The body is streamed in 2048-byte chunks, so the whole file is never held in
                // memory.
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    // A non-2xx status is turned into an IOException. It then takes the same path
                    // as a write error: dialog closed and failure toast.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // The target folder is saveDir under the external storage root, created if
                    // needed, and the file name is the last URL segment.
                    final String fileDir = isExistDir(saveDir);
                    File file = new File(fileDir, getNameFromUrl(url));
                    fos = new FileOutputStream(file);
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                    //下载完成
                    closePd();
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DialogUtil.getInstance().showToast(context, "下载成功:" + fileDir + "," + getNameFromUrl(url));

                        }
                    });
                } catch (IOException e) {

                    closePd();
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DialogUtil.getInstance().showToast(context, "下载失败");

                        }
                    });
                    e.printStackTrace();
                } finally {
                    // Both streams are closed in finally on every path; an IOException thrown by
                    // close propagates out of onResponse.
                    if (is != null) is.close();
                    if (fos != null) fos.close();
                }
            }
        });
    }


    /**
     * No dialog is shown and failures are only logged. The saved list in "Advertising_List" tracks
     * which image files are kept on disk.
     */
    public static void downloadImg(final String url, final String name, final Activity context) {
        final List<String> ads = new ArrayList<>();//图片文件列表
        String json = SpUtil.getInstance().getString("Advertising_List");
        // An empty stored string leaves the list empty; otherwise Gson parses it as a JSON array
        // of path strings.
        if (!"".equals(json)) {
            ads.addAll(new Gson().fromJson(json, new TypeToken<List<String>>() {
            }.getType()));
        }

        Request request = new Request.Builder().url(url).build();
        getInstance().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //下载失败
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("下载图片", "下载失败:");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // The path depends only on name, so downloading the same name again overwrites
                    // the same file.
                    final File file = new File(Constant.ADVERTISING + name + ".jpg");//通过name及唯一性和防止重复置入

                    // This add only changes the count in the next log line; the UI-thread block
                    // below clears ads and rebuilds it from storage.
                    if (!file.exists()) {
                        ads.add(Constant.ADVERTISING + name + ".jpg");
                        Log.e("下载图片", "添加后图片文件个数：" + ads.size());
                    }
                    // Missing parent folders are created before the file is opened for writing.
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    fos = new FileOutputStream(file);
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                    //下载完成
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.e("下载图片", "下载成功:" + file.getAbsolutePath());
                            //重新读取已保存的图片文件列表，保留其它下载已写入的条目
                            String saved = SpUtil.getInstance().getString("Advertising_List");
                            // Because this block runs on the UI thread, completed downloads update
                            // the stored list one at a time.
                            ads.clear();
                            if (!"".equals(saved)) {
                                ads.addAll(new Gson().fromJson(saved, new TypeToken<List<String>>() {
                                }.getType()));
                            }
                            // A path already listed is not added twice, so downloading an existing
                            // name again leaves the count unchanged.
                            if (!ads.contains(Constant.ADVERTISING + name + ".jpg")) {
                                ads.add(Constant.ADVERTISING + name + ".jpg");
                            }
                            //文件数大于等于4时，删除最早的一个
                            if (ads.size() >= 4) {
                                // At most one file is removed per download, which trims four
                                // entries to three: saved [a, b, c] plus new d gives four, a's
                                // file is deleted, and [b, c, d] is saved.
                                Log.e("下载图片", "图片文件大于等于4");

                                // Index 0 is the oldest entry because new paths are only appended
                                // at the end.
                                File file1 = new File(ads.get(0));
                                file1.delete();
                                ads.remove(0);
                                Log.e("删除图片：", file1.getName());
                                Log.e("下载图片", "删除后图片文件个数：" + ads.size());
                            }

                            //保存图片文件列表
                            SpUtil.getInstance().savaString("Advertising_List", new Gson().toJson(ads));
                        }
                    });
                } catch (IOException e) {
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.e("下载图片", "下载失败:");

                        }
                    });
                    e.printStackTrace();
                } finally {
                    if (is != null) is.close();
                    if (fos != null) fos.close();
                }
            }
        });
    }

    //设置下载图片的名字
    private static String getNameFromUrl(String url) {
        return url.substring(url.lastIndexOf("/") + 1);
    }

    /**
     * 下载文件并保存到saveDir指定的路径
     *
     * @param context
     * @param url
     * @param saveDir
     */
    public static void downloadFile(Activity context, final String url, final String saveDir) {
        // Dialog and failure handling match download, but saveDir here is the full path of the
        // target file rather than a folder under external storage.
        showPd(context);
        Request request = new Request.Builder().url(url).build();
        getInstance().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //下载失败
                closePd();
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.getInstance().showToast(context, "下载失败");

                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }

                    // fileDir is the full path of the target file and is only used in the success
                    // message. The file itself is written to saveDir exactly as given, after its
                    // parent directories are created.
                    final String fileDir = new File(saveDir).getAbsolutePath();
                    File file = new File(saveDir);
                    // getParentFile returns null when saveDir has no directory part, so saveDir
                    // must name both a folder and a file.
                    File file_s_parent = file.getParentFile();
                    if (!file_s_parent.exists()) {
                        file_s_parent.mkdirs();
                    }

                    fos = new FileOutputStream(file);
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                    //下载完成
                    closePd();
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The success message uses showToast1 instead of showToast.
                            DialogUtil.getInstance().showToast1(context, "下载成功:" + fileDir);

                        }
                    });
                } catch (IOException e) {
                    closePd();
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DialogUtil.getInstance().showToast(context, "下载失败");

                        }
                    });
                    e.printStackTrace();
                } finally {
                    if (is != null) is.close();
                    if (fos != null) fos.close();
                }
            }
        });
    }

    /**
     * @param dirName
     * @return
     * @throws IOException
     */
    public static String isExistDir(String dirName) throws IOException {
        // 下载位置
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Resolves dirName under the external storage root; the method returns null when that
            // storage is not mounted.
            File file = new File(Environment.getExternalStorageDirectory(), dirName);
            // mkdirs returns false both when the folder already exists and when creation fails.
            // createNewFile then returns false for an existing path, leaving an existing folder as
            // is; otherwise it tries to create an empty file there.
            if (!file.mkdirs()) {
                file.createNewFile();
            }
            Log.e("savePath", file.getAbsolutePath());
            return file.getAbsolutePath();
        }
        return null;
    }

    public void setOnNetFailListener(OnNetFailListener listener) {
        // Replaces the single static listener shared by all callers.
        failListener = listener;
    }


    /**
     * The one progress dialog for all requests; null means none is showing.
     */
    public static Dialog mDialog;

    /**
     * loadText is not used. A dialog opens only when none is showing and
     * VersionUtil.isTopActivity(context) returns true, so a context that is not in front gets no
     * dialog.
     */
    public static void showPd(Context context, String loadText) {
        if (mDialog == null && VersionUtil.isTopActivity(context)) {
            mDialog = DialogUtils.ShowDialog(context);
        }
    }

    /**
     * Skips the top-activity check; the download methods use this overload with their Activity.
     */
    public static void showPd(Context context) {
        if (mDialog == null) {
            mDialog = DialogUtils.ShowDialog(context);
        }
    }

    /**
     * Clearing mDialog after closing lets the next showPd open a new dialog. Called with no dialog
     * open, it does nothing.
     */
    public static void closePd() {
        if (mDialog != null) {
            DialogUtils.closeDialog(mDialog);
            mDialog = null;
        }
    }

    public static CustomProgressDialog pd;

    public static class RetryInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // The request is always sent once exactly as given.
            Response response = chain.proceed(request);
            // 有已保存的token时，带上token重新发起请求
            Request.Builder builder = request.newBuilder();
            // When a token is stored under "toke", the first response is closed and the request is
            // sent again with a token header appended, and the second response is returned.
            // addHeader appends, so a request that already had a token header carries two. The
            // first response is returned only when no token is stored.
            String token = SpUtil.getInstance().getString("toke");
            if (!TextUtils.isEmpty(token)) {
                builder.addHeader("token", token);
                Request build = builder.build();
                response.close();
                return chain.proceed(build);
            }
            return response;
        }
    }
}
