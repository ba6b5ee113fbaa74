/*
 * Start screen that loads cached data, decides where the app opens and shows a countdown ad when
 * one applies. onCreate binds the views, sends a fire-and-forget download request and, for
 * auto-login users, refreshes the face-identity state and swaps RSA keys to obtain an AES key kept
 * in SpUtil. On the first window focus, returning users who accepted the protocol go through
 * isOpen, which opens MainActivity or shows the last cached ad with a 4-second timer. At the same
 * time getIMG_ACTIVE refreshes that cache for the next launch through the main-thread handler, and
 * getNetUtil stores menus in DatabaseHelper. Every other user goes to GuideActivity once the home
 * page request answers or fails. The field item, the SpUtil key Advertising and the timer tie the
 * ad display, the skip button and the ad click together.
 */
package com.zy.zh.zyzh.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.App.Constant;
import com.zy.zh.zyzh.Item.AdvertisingItem;
import com.zy.zh.zyzh.Item.CityEntity;
import com.zy.zh.zyzh.Item.FaceIdentityItem;
import com.zy.zh.zyzh.Item.HomePageAppItem;
import com.zy.zh.zyzh.Item.UserItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.CryptUtil;
import com.zy.zh.zyzh.Util.HomePageClickUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.JsonReadUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.PermissionCheckUtil;
import com.zy.zh.zyzh.Util.RSAUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.UmengEventUtils;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.db.DatabaseHelper;
import com.zy.zh.zyzh.entity.GridBean;
import com.zy.zh.zyzh.entity.MenuData;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener for both the skip area and the ad image; onClick tells
 * them apart by view id.
 */
public class WelcomeActivity extends BaseActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_advertising);
        //创建存储对象
        loginInfo = LoginInfo.getInstance(getApplicationContext());
        //读取是否登录过
        isAutoLogin = loginInfo.isAutoLogin();
        // The views are bound here because isOpen and the timer use them later, when the window
        // first gets focus.
        tv_advertisingTime = getTextView(R.id.tv_advertisingTime);
        ll_advertisingTime = findViewById(R.id.ll_advertisingTime);
        iv_advertising = getImageView(R.id.iv_advertising);
        // Only the skip area gets its listener here; the ad image gets one in isOpen, and only
        // when an ad is shown, so onClick never sees the image while item is still null.
        ll_advertisingTime.setOnClickListener(this);
        //获取国庆方案二背景图
        getNationalDay2();
        // The request has no parameters and ignores failure; the reply body is read and discarded.
        setAppDownload();

        // Identity checks and the key exchange run only for users whose login LoginInfo has kept.
        if (isAutoLogin) {
            try {
                // The face state is requested again unless both is_idcode_user and
                // is_idcode_faceuser are true.
                if(!SpUtil.getInstance().getBoolean("is_idcode_user")||!SpUtil.getInstance().getBoolean("is_idcode_faceuser")) {
                    if (TextUtils.isEmpty(SpUtil.getInstance().getString("ori_info"))) {
                        getFaceState();
                    } else {
                        Gson gson = new Gson();
                        // A cached ori_info record with status 1 is taken as already verified and
                        // no request is sent; any other status asks the server again.
                        FaceIdentityItem faceIdentityItem = gson.fromJson(SpUtil.getInstance().getString("ori_info"), FaceIdentityItem.class);
                        if (faceIdentityItem.getStatus() != 1) {
                            getFaceState();
                        }
                    }
                }
            }catch (Exception e){
                // Any failure while reading or parsing the cache, such as malformed JSON, falls
                // back to a fresh request.
                getFaceState();
            }
            //获取初始化网络密钥
            getNetUitlkey();
        }
        // The translucent bars are applied after setContentView, through the override defined
        // below.
        setWindowTranslucentFlags();
    }


    /**
     ** 获取国庆方案二背景图
     **/
    private void getNationalDay2() {
        // The holiday background is handled by HomePageClickUtil with this activity as context;
        // initConfig then runs on the same thread right after it.
        HomePageClickUtil.getNationalDay2(this);
        initConfig();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // This can fire more than once for this activity, each time the window regains focus, so
        // the start flow below runs only on the first focus.
        if (hasFocus && !startFlowRun) {
            // The flag is set before the work starts, so even a run that throws is not repeated on
            // a later focus change.
            startFlowRun = true;
            try {
                // The ad and main path applies only when isFirst is false and isAllowProtocol is
                // stored as true; in every other case the guide path runs, and it loads the same
                // data but navigates to GuideActivity.
                if (!LoginInfo.getInstance(this).isFirst() && SpUtil.getInstance().getBoolean("isAllowProtocol")) {
                    // The bundled city list is loaded into the database only when the home city
                    // query returns null or an empty list, so later launches skip the parse.
                    if (DatabaseHelper.getInstance(this).getHomeCity() == null || DatabaseHelper.getInstance(this).getHomeCity().size() <= 0) {
                        initTotalCityList();
                    }
                    // isOpen decides from what is already cached. getIMG_ACTIVE answers later
                    // through the handler, so a newly fetched ad affects only the next launch.
                    isOpen();
                    getIMG_ACTIVE();
                    // With false, the menu data is stored but the home page request does not
                    // navigate, because isOpen already handles navigation.
                    getNetUtil(false);
                } else {
                    getNetUtil(true);
                }
            }catch (Exception e){
                // An exception anywhere in the checks above sends the user down the guide path.
                getNetUtil(true);
            }
        }
    }


    /**
     *广告页是否开启
     */
    private void isOpen(){
        // An empty ad cache means no ad, so MainActivity opens after 500 ms, with from set to
        // welcome.
        if("".equals(SpUtil.getInstance().getString("Advertising"))){
            // This runs on the main thread, so the no-argument Handler is bound to the main looper
            // and the delayed post runs there.
            runOnUiThread(() -> new Handler().postDelayed(() -> {
                Bundle bundle = new Bundle();
                bundle.putString("from", "welcome");
                openActivity(MainActivity.class, bundle);
                //关闭此界面
                finish();
            }, 500));
            return;
        }else{
            Gson gson=new Gson();
            // The cache is a JSON list of full AdvertisingItem responses; the handler appends new
            // entries at the end, so the last one is the newest.
            List<AdvertisingItem> list= gson.fromJson(SpUtil.getInstance().getString("Advertising"),
                    new TypeToken<List<AdvertisingItem>>(){}.getType());
            if(list.size()>0){
                //当前日期
                String time = StringUtil.getCurrentDataTime();
                // The chosen entry is kept in the field so onClick can read its address and click
                // type.
                item=list.get(list.size()-1);
                // The ad is shown only when enable is 1, the start comparison is not 1 and the end
                // comparison equals 3. The handler applies the same test before it downloads an
                // image.
                int asStart = StringUtil.getTimeCompareSize(list.get(list.size()-1).getData().getStartTime(),time);
                int asEnd = StringUtil.getTimeCompareSize(time, item.getData().getEndTime());
                LogUtil.showLog("Advertising-----data--"+time+"asStart——"+asStart+"--asEnd--"+asEnd);
                if(item.getData().getEnable() == 1 && asStart != 1 && asEnd == 3){
                    //添加点击事件
                    iv_advertising.setOnClickListener(this);
                    // The image is read from Constant.ADVERTISING plus the ad id plus .jpg; for id
                    // 7 that is ADVERTISING followed by 7.jpg.
                    final String targetFileStr = Constant.ADVERTISING + item.getData().getId() + ".jpg";
                    final File targetFile = new File(targetFileStr);
                    LogUtil.showLog("下载图片路径:" + targetFile.getPath());
                    // Memory and network caching are both turned off, so a replaced file with the
                    // same name is read again. welcome_bg stands in while the image loads and when
                    // the file is missing.
                    Picasso.with(context)
                            .load (targetFile)
                            .memoryPolicy(MemoryPolicy.NO_CACHE)
                            .networkPolicy(NetworkPolicy.NO_CACHE)
                            .placeholder(R.mipmap.welcome_bg)
                            .error(R.mipmap.welcome_bg)
                            .into(iv_advertising);
                    ll_advertisingTime.setVisibility(View.VISIBLE);
                    // Starting the countdown here is what leads, after about four seconds, to
                    // MainActivity unless the user skips or taps the ad.
                    timer.start();
                }else{
                    runOnUiThread(() -> new Handler().postDelayed(() -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("from", "welcome");
                        openActivity(MainActivity.class, bundle);
                        //关闭此界面
                        finish();
                    }, 500));
                }
            }else{
                runOnUiThread(() -> new Handler().postDelayed(() -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("from", "welcome");
                    openActivity(MainActivity.class, bundle);
                    //关闭此界面
                    finish();
                }, 500));
            }
        }
    }

    /**
     * Runs for 4000 ms and ticks every 1000 ms. The label shows whole seconds left, zero-padded: a
     * tick at 3987 ms gives 3 and shows 03.
     */
    private CountDownTimer timer = new CountDownTimer(4000, 1000) {
        @Override
        public void onTick(long t) {
            LogUtil.showLog("Advertising-----" +t);
            long time = t/1000;
            // A tick with under one second left, for example 420 ms, gives 0, so navigation
            // happens here instead of waiting for onFinish.
            if (time == 0){
                Bundle bundle = new Bundle();
                bundle.putString("from", "welcome");
                openActivity(MainActivity.class,bundle);
                LogUtil.showLog("Advertising-----" +t);
                // Cancelling here keeps onFinish from opening MainActivity a second time.
                timer.cancel();
                finish();
            }else {
                tv_advertisingTime.setText(time < 10 ? "0" + time :time+"");
            }
        }

        @Override
        public void onFinish() {
            Bundle bundle = new Bundle();
            bundle.putString("from", "welcome");
            openActivity(MainActivity.class,bundle);
            timer.cancel();
            finish();
        }
    };

    private void setAppDownload(){
        // The request carries no parameters. Failure is ignored, and string() reads and closes the
        // body without using its content.
        OkHttp3Util.doPost(this, UrlUtils.APP_DOWNLOAD, null, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.body().string();
            }
        });
    }


    //将全国所有城市录入数据库
    public void initTotalCityList() {
        // Each entry of the City array in allcity.json becomes a CityEntity: name to name, key to
        // key, full to pinyin, first to first and code to cityCode.
        List<CityEntity> cityList = new ArrayList<>();
        String str = JsonReadUtil.getJsonStr(this, "allcity.json");
        try {
            JSONArray cityArray = new JSONObject(str).getJSONArray("City");
            for (int i = 0; i < cityArray.length(); i++) {
                JSONObject item = cityArray.getJSONObject(i);
                // getString throws if a field is missing. The catch then skips insertCity, so
                // either the whole list is inserted or none of it is.
                String cityName = item.getString("name");
                String cityHot = item.getString("key");
                String cityPingyin = item.getString("full");
                String cityPY = item.getString("first");
                String cityCode = item.getString("code");
                CityEntity cityEntity = new CityEntity();
                cityEntity.setName(cityName);
                cityEntity.setKey(cityHot);
                cityEntity.setPinyin(cityPingyin);
                cityEntity.setFirst(cityPY);
                cityEntity.setCityCode(cityCode);
                cityList.add(cityEntity);
            }
            DatabaseHelper.getInstance(this).insertCity(cityList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     *  获取网络传输密钥
     */
    private void getNetUitlkey() {
        // The key pair setup runs first. The public key string sent next is read from SpUtil under
        // mPublicKeyStringBank, and the private key under mPrivateKeyStringBank decrypts the
        // reply.
        CryptUtil.rsaInitBank(this);
        Map<String, String> map=new HashMap<>();
        map.put("rsaPublicKey",SpUtil.getInstance().getString("mPublicKeyStringBank"));
        OkHttp3Util.doPost(this, UrlUtils.ACCOUNT_SET_RSA_KEY, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The reply is handled on the main thread. A network failure is ignored and leaves
                // any earlier aes_key in place.
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(JSONUtil.isStatus(result)){
                            String text = JSONUtil.getData(result);
                            // The data field is Base64 text without line breaks. The decoded bytes
                            // are RSA-decrypted and turned into a string with the platform default
                            // charset; that string is the AES key.
                            byte[] textByte = Base64.decode(text.getBytes(),Base64.NO_WRAP);
                            byte[] jiaoyanResult = CryptUtil.rsaDecrypt(textByte, RSAUtil.keyStrToPrivate(SpUtil.getInstance().getString("mPrivateKeyStringBank")));
                            if(jiaoyanResult != null){
                                String data = new String(jiaoyanResult);
                                SpUtil.getInstance().savaString("aes_key",data);
                                // The Base64 text as received is also stored, under
                                // account_set_rsa_key.
                                SpUtil.getInstance().savaString("account_set_rsa_key",text);
                            }else {
                                // If decryption returns null, nothing is saved and only the
                                // progress dialog is closed.
                                OkHttp3Util.closePd();
                            }
                            LogUtil.showLog("===========>>>>"+SpUtil.getInstance().getString("account_set_rsa_key"));
                        }else{
                            // A non-success status is sent to Umeng with the server message under
                            // the event android-welcome-setRsaKey.
                            Map<String,String> map=new HashMap<>();
                            map.put("error",JSONUtil.getMessage(result));
                            UmengEventUtils.onEvent(WelcomeActivity.this,map,"android-welcome-setRsaKey");
                        }
                    }
                });
            }
        });
    }

    /**
     * 删除文件夹以及目录下的文件
     * @param filePath 被删除目录的文件路径
     */

    public static  void deleteDir(String filePath) {
        // Deletes the directory at filePath together with everything under it; a missing path or a
        // plain file is left as it is.
        File directory = new File(filePath);
        deleteDirWihtFile(directory);
    }


    // 递归删除文件和文件夹
    public static void deleteDirWihtFile(File dir) {
        // Null, missing or non-directory arguments return without doing anything, which also ends
        // the recursion.
        if (dir == null || !dir.exists() || !dir.isDirectory())
            return;
        // listFiles returns null when the directory cannot be read; in that case nothing is
        // deleted.
        if (dir.listFiles() == null)
            return;
        // Files are deleted and subdirectories recursed first, because File.delete cannot remove a
        // directory that still holds entries. Delete results are ignored, so a failed entry leaves
        // its parent in place.
        for (File file : dir.listFiles()) {
            if (file.isFile()) {
                //文件删除
                file.delete();
            } else if (file.isDirectory()) {
                //目录
                deleteDirWihtFile(file);
            }
        }
        //文件夹删除
        dir.delete();
    }

    /**
     * Read once in onCreate from LoginInfo; it decides whether the face check and the key exchange
     * run.
     */
    boolean isAutoLogin=false;
    LoginInfo loginInfo;
    int time = 2000;
    private TextView tv_advertisingTime;
    private ImageView iv_advertising;
    private LinearLayout ll_advertisingTime;
    /**
     * The newest cached ad, set by isOpen only when the cached list is not empty.
     */
    private AdvertisingItem item;
    /**
     * Guards onWindowFocusChanged so the start flow runs once per activity instance.
     */
    private boolean startFlowRun = false;
    //请求后台是否开启广告页
    private void getIMG_ACTIVE() {
        // This request only updates the ad cache. Its outcomes reach the handler as message 17 for
        // failure or 18 for success, and the handler applies them on the main thread.
        OkHttp3Util.doPost(this, UrlUtils.IMG_ACTIVE,null,false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Both outcomes go through handler so that cache edits run on the main thread.
                new Thread(new Runnable() {
                    @Override
                    public void run(){
                        Message msg = new Message();
                        // 17 means the request failed. It clears the ad cache and deletes the ad
                        // images. isOpen already handles navigation.
                        msg.what = 17;
                        handler.sendMessage(msg);
                    }
                }).start();

            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the OkHttp thread. Only a success status produces message
                // 18; any other status leaves the cache as it is.
                final String res = response.body().string();
                new Thread(new Runnable() {
                    @Override
                    public void run(){
                        if(JSONUtil.isStatus(res)){
                            Message msg = new Message();
                            msg.what = 18;
                            msg.obj = res;
                            handler.sendMessage(msg);
                        }else{
                            showToast(JSONUtil.getMessage(res));
                        }
                    }
                }).start();
            }
        });
    }

    /**
     * 声明Handler对象，用于更新UI界面，因为Okhttp3是子线程，在子线程中无法更新UI线程
     */
    Handler handler = new Handler(){
        // The no-argument Handler is created during field initialization on the main thread, so
        // handleMessage runs there.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Clearing both keys and the image directory makes the next isOpen go straight to
            // MainActivity.
            if(msg.what == 17){
                SpUtil.getInstance().savaString("Advertising","");
                SpUtil.getInstance().savaString("Advertising_List","");
                deleteDir(Constant.ADVERTISING);
            }
            else if(msg.what == 18){
                String resContent = (String) msg.obj;
                Gson gson = new Gson();
                // The whole response, envelope included, is parsed as AdvertisingItem, and that is
                // the form kept in the cached list.
                AdvertisingItem advertisingItem = gson.fromJson(resContent, AdvertisingItem.class);
                //当前日期
                String time = StringUtil.getCurrentDataTime();
                // Message 18 is sent only after isStatus passed, so the else branch below is
                // reached when getData returns null.
                if(JSONUtil.isStatus(resContent) && JSONUtil.getData(resContent) != null){
                    // On the first fetch the item is cached as a one-entry list whatever its dates
                    // say; the image is downloaded only if the display test holds at this moment.
                    if("".equals(SpUtil.getInstance().getString("Advertising"))){
                        LogUtil.showLog("Advertising-----本地未保存广告页信息");
                        List<AdvertisingItem> list = new ArrayList<>();
                        list.add(advertisingItem);
                        String str = gson.toJson(list);
                        LogUtil.showLog("Advertising-----本地未保存广告页信息" + str);
                        SpUtil.getInstance().savaString("Advertising", str);
                        int asStart = StringUtil.getTimeCompareSize(advertisingItem.getData().getStartTime(),time);
                        int asEnd = StringUtil.getTimeCompareSize(time, advertisingItem.getData().getEndTime());
                        LogUtil.showLog("Advertising-----data--"+time+"asStart——"+asStart+"--asEnd--"+asEnd);
                        if(advertisingItem.getData().getEnable() == 1 && asStart != 1 && asEnd == 3){
                            //下载图片
                            OkHttp3Util.downloadImg(advertisingItem.getData().getAndroidUrl(), advertisingItem.getData().getId(), WelcomeActivity.this);
                        }
                    }else{
                        LogUtil.showLog("Advertising-----非第一次请求数据，已保存数据信息");
                        Gson gsonx=new Gson();
                        List<AdvertisingItem> list= gsonx.fromJson(SpUtil.getInstance().getString("Advertising"),
                                new TypeToken<List<AdvertisingItem>>(){}.getType());
                        AdvertisingItem item=list.get(list.size()-1);
                        // Matching updateTime against the newest cached entry means nothing
                        // changed, so nothing is saved or downloaded.
                        if(advertisingItem.getData().getUpdateTime().equals(item.getData().getUpdateTime())){
                            LogUtil.showLog("Advertising-----获取的更新时间与本地保存的更新时间一致");
                            int asStart = StringUtil.getTimeCompareSize(advertisingItem.getData().getStartTime(),time);
                            int asEnd = StringUtil.getTimeCompareSize(time, advertisingItem.getData().getEndTime());
                            LogUtil.showLog("Advertising-----data--"+time+"asStart——"+asStart+"--asEnd--"+asEnd);
                        }else{
                            LogUtil.showLog("Advertising-----获取的更新时间与本地保存的更新时间不一致");
                            boolean hasSameId = false;
                            //遍历副本，循环中会移动原集合中的元素
                            for (AdvertisingItem it : new ArrayList<>(list)) {
                                //如果有相同活动ID
                                if(it.getData().getId().equals(advertisingItem.getData().getId())){
                                    LogUtil.showLog("Advertising-----缓存中有相同活动ID");
                                    hasSameId = true;
                                    if(!it.getData().getUpdateTime().equals(advertisingItem.getData().getUpdateTime())){
                                        OkHttp3Util.downloadImg(advertisingItem.getData().getAndroidUrl(), advertisingItem.getData().getId(), WelcomeActivity.this);
                                    }
                                    list.remove(it);
                                    list.add(advertisingItem);
                                }
                            }
                            //如果有相同的活动ID，已经处理完成
                            if(hasSameId){
                                // The fetched ad replaces the cached entry with the same id and
                                // moves to the end.
                                String str1 = gsonx.toJson(list);
                                SpUtil.getInstance().savaString("Advertising", str1);
                                LogUtil.showLog("保存信息StartAdvertisingActivity:" + str1);
                            }else{
                                //没有相同活动ID
                                list.add(advertisingItem);
                                // A new id is appended and the oldest entry dropped once the list
                                // reaches four, so at most three ads stay cached. With three
                                // cached, the append makes four and index 0 is removed.
                                if(list.size() >= 4){
                                    LogUtil.showLog("Advertising-----缓存数据大于等于4");
                                    //将集合中第一条删除
                                    list.remove(0);
                                }
                                LogUtil.showLog("Advertising-----缓存中无相同活动ID");
                                String str1 = gsonx.toJson(list);
                                SpUtil.getInstance().savaString("Advertising", str1);
                                LogUtil.showLog("保存信息StartAdvertisingActivity:" + str1);
                            }
                        }
                    }
                }else{
                    // A success status with no data clears the cache and images as message 17
                    // does, and reports the message to Umeng.
                    SpUtil.getInstance().savaString("Advertising","");
                    SpUtil.getInstance().savaString("Advertising_List","");
                    deleteDir(Constant.ADVERTISING);
                    Map<String,String> map=new HashMap<>();
                    map.put("error", JSONUtil.getMessage(resContent));
                    UmengEventUtils.onEvent(WelcomeActivity.this,map,"android-welcome-img_active");
                }
            }
        }
    };



    /**
     * This sends two independent requests. Only the home page request navigates: with toGuide true it
     * opens GuideActivity after a response or a failure, whatever the menu request does.
     */
    private void getNetUtil(boolean toGuide){
        // The menu response is handled on the OkHttp thread, so the database insert also runs off
        // the main thread; a network failure leaves the menu table as it is.
        OkHttp3Util.doPost(this, UrlUtils.MENU_INFO, null, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                if(JSONUtil.isStatus(result)){
                    Gson gson = new Gson();
                    HomePageAppItem item = gson.fromJson(result, HomePageAppItem.class);
                    // A null response or an empty data list stores nothing.
                    if (item == null || item.getData().size() == 0) {
                        return;
                    }
                    // The first group in data is dropped before flattening.
                    item.getData().remove(0);
                    List<GridBean> list = new ArrayList<>();
                    for (int i = 0; i < item.getData().size(); i++) {
                        if (item.getData().get(i).getMenuVoList() != null) {
                            // The result is that groups are kept unless their id equals
                            // 126085636088992998, and groups with a null menu list add nothing.
                            if(!"126085636088992998".equals(item.getData().get(i).getMenuGroupId()) || "126085636088992563".equals(item.getData().get(i).getMenuGroupId()))
                            list.addAll(item.getData().get(i).getMenuVoList());
                        }
                    }
                    // All kept groups' menus are stored as one flat list.
                    DatabaseHelper.getInstance(WelcomeActivity.this).insertMenu(list);
                }else{
                    Map<String,String> map=new HashMap<>();
                    map.put("error",JSONUtil.getMessage(result));
                    UmengEventUtils.onEvent(WelcomeActivity.this,map,"android-welcome-homePageInfo_menuInfo");
                }
            }
        });
        // This request, unlike the menu request, handles its reply on the main thread, and only
        // this request decides the guide navigation.
        OkHttp3Util.doPost(this, UrlUtils.HOMEPAGE_INFO, null, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(toGuide){
                            openActivity(GuideActivity.class);
                            finish();
                        }
                    }
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Any exception while storing shows a toast, and the guide navigation
                        // still follows.
                        try{
                            if(JSONUtil.isStatus(result)){
                                Gson gson = new Gson();
                                MenuData item = gson.fromJson(result, MenuData.class);
                                // Fixed and ordinary app menus, the banner list, banner menu
                                // groups and recommended groups are each stored through their own
                                // DatabaseHelper insert.
                                DatabaseHelper.getInstance(WelcomeActivity.this).insertFixedAppMenu(item.getData().getMenuVo().getFixedAppMenu());
                                DatabaseHelper.getInstance(WelcomeActivity.this).insertOrdinaryAppMenu(item.getData().getMenuVo().getOrdinaryAppMenus());
                                DatabaseHelper.getInstance(WelcomeActivity.this).insertBannerListBean(item.getData().getBanner().getBannerList());
                                DatabaseHelper.getInstance(WelcomeActivity.this).insertMenuGroupVoListBean(item.getData().getBanner().getAppActivityMenuGroupVoList());
                                // Each recommended group's nested menu list is also stored on the
                                // bean as a JSON string before the groups are inserted.
                                for(MenuData.DataBean.RecommendMenuGroupVosBean bean:item.getData().getRecommendMenuGroupVos()){
                                    bean.setAppActivityMenuVosjaon(gson.toJson(bean.getAppActivityMenuVos()));
                                }
                                DatabaseHelper.getInstance(WelcomeActivity.this).insertRecommendMenuGroupVosBean(item.getData().getRecommendMenuGroupVos());
                            }else{
                                Map<String,String> map=new HashMap<>();
                                map.put("error",JSONUtil.getMessage(result));
                                UmengEventUtils.onEvent(WelcomeActivity.this,map,"android-welcome-homePageInfo_allInfo");
                            }
                            // The guide opens whether the status succeeded or not.
                            if(toGuide){
                                openActivity(GuideActivity.class);
                                finish();
                            }
                        }catch (Exception ex){
                            // The exception text is shown as a toast, and the guide navigation
                            // still follows so the user is not stuck on this screen.
                            showToast(ex.toString());
                            if(toGuide){
                                openActivity(GuideActivity.class);
                                finish();
                            }
                        }
                    }
                });
            }
        });
    }

    private void getFaceState() {
        // The request has no parameters; a network failure only shows a timeout toast and changes
        // no stored state.
        OkHttp3Util.doPost(this, UrlUtils.IDENTITY_FACE_FIND, null, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(result)) {
                            Gson gson = new Gson();
                            // Only the data part of the response is parsed. A null result changes
                            // nothing.
                            FaceIdentityItem bean = gson.fromJson(JSONUtil.getData(result), FaceIdentityItem.class);
                            if (bean != null) {
                                try {
                                    if (bean.getStatus() == 1) {
                                        // Status 1 stores the raw data as ori_info, which onCreate
                                        // checks on later launches to skip this request, and sets
                                        // is_idcode_user to true.
                                        SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(result));
                                        //认证成功 保存用户证件号，姓名
                                        SpUtil.getInstance().savaString("idcode_idcartnum", bean.getCardNum());
                                        SpUtil.getInstance().savaString("idcode_userName", bean.getName());
                                        SpUtil.getInstance().savaString("ori_idcode_idcartnum", bean.getOriCardNum());
                                        SpUtil.getInstance().savaString("ori_oriName", bean.getOriName());
                                        SpUtil.getInstance().savaBoolean("is_idcode_user", true);

                                        //替换真实姓名
                                        UserItem user = LoginInfo.getInstance(WelcomeActivity.this).getUser();
                                        user.setName(bean.getOriName());
                                        Gson gson1 = new Gson();
                                        LoginInfo.getInstance(WelcomeActivity.this).saveUserInfo(gson1.toJson(user), WelcomeActivity.this);
                                    } else {
                                        // Any other status only clears is_idcode_user, so the
                                        // request is sent again on the next auto-login launch.
                                        SpUtil.getInstance().savaBoolean("is_idcode_user", false);
                                    }
                                }catch (Exception ex){

                                }
                            }
                        } else {
                            Map<String, String> map = new HashMap<>();
                            map.put("error", JSONUtil.getMessage(result));
                            UmengEventUtils.onEvent(WelcomeActivity.this, map, "android-welcome-findUserIdentityFace");
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void setWindowTranslucentFlags() {
        // On KitKat and later both the status bar and the navigation bar are made translucent;
        // earlier versions keep the default window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //设置状态栏为透明
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置导航栏为透明
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ll_advertisingTime://跳过
                Bundle bundle = new Bundle();
                bundle.putString("from", "welcome");
                // Skipping goes to MainActivity with from set to welcome and never starts the ad
                // target.
                openActivity(MainActivity.class, bundle);
                //关闭此界面
                finish();
                break;

            case R.id.iv_advertising://广告页
                // With a null address, or an empty one with clickType 1, the tap does nothing and
                // the countdown keeps running.
                if(item.getData().getAndroidAddress() != null){
                    if("".equals(item.getData().getAndroidAddress()) && item.getData().getClickType() == 1){
                    }else{
                        // The timer is cancelled first so it cannot open MainActivity while the ad
                        // target is starting.
                        timer.cancel();
                        //Type为1表示跳转到H5
                        if(item.getData().getClickType() == 1){
                            // A clickType 1 address containing action=location goes through the
                            // location permission check first.
                            if(!item.getData().getAndroidAddress().contains("action=location")){
                                Bundle bundleX = new Bundle();
                                // start is set to start as a marker for WebViewActivity, and the
                                // address is passed unchanged.
                                bundleX.putString("url", item.getData().getAndroidAddress());
                                bundleX.putString("start", "start");
                                openActivity(WebViewActivity.class, bundleX);
                            }else{
                                // The page opens, and this screen finishes, once the permission is answered.
                                getLocationPermission(item.getData().getAndroidAddress());
                                return;
                            }
                        }else{
                            // Any clickType other than 1 is passed to HomePageClickUtil.openAction
                            // with the raw address.
                            HomePageClickUtil.openAction(this, item.getData().getAndroidAddress());
                        }
                        // Finishing after starting the target takes this screen off the back
                        // stack.
                        finish();
                    }
                }
                break;
        }
    }

    /**
     * 获取定位权限
     */
    private void getLocationPermission(final String url){
        // Request code 206 ties the callback to this call; onGranted acts only on that code.
        PermissionCheckUtil.checkLocationPermission(this, 206, new PermissionCallback(){

            @Override
            public void onGranted(int requestCode) {
                //获得权限后，处理事务
                if(requestCode == 206 ){
                    Bundle bundle = new Bundle();
                    // The literal placeholder [用户标识] in the address is replaced with the logged-in
                    // user's sysUserId before the page opens.
                    bundle.putString("url", url.replace("[用户标识]", LoginInfo.getInstance(WelcomeActivity.this).getUser().getSysUserId()));
                    bundle.putString("start", "start");
                    openActivity(WebViewActivity.class, bundle);
                    finish();
                }
            }

            @Override
            public void onDenied(int requestCode) {
                //权限被拒绝，提示用户
                showToast("未同意获取定位权限");
                // With the timer already cancelled, a denial must navigate itself, so it shows a
                // toast and then opens MainActivity.
                Bundle bundle = new Bundle();
                bundle.putString("from", "welcome");
                openActivity(MainActivity.class, bundle);
                finish();
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling in onDestroy stops ticks from opening MainActivity after the activity is
        // gone.
        timer.cancel();
        timer = null;
    }
}
