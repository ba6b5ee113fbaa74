/*
 * Runs the app's main screen: a five-page view pager whose pages are switched by a custom bottom
 * bar, by deep-link or intent extras, and by swipes, with login required for some pages. onCreate
 * builds the pages and bar, runs device-environment checks, starts a service, registers a
 * broadcast receiver and queues staged network calls whose results are mostly stored in SpUtil for
 * other screens to read. Later intents arriving through onNewIntent can switch pages by the "key"
 * extra or the "classId" query parameter, or force a re-login dialog. On resume, clipboard text
 * shaped like $*...*$ is sent as a promotion code once storage access is granted; flag,
 * check_contest and isExtention carry that flow across checkPermission, onRequestPermissionsResult
 * and getExtensionUtil.
 */
package com.zy.zh.zyzh.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.lxj.xpopup.XPopup;
import com.taobao.sophix.SophixManager;
import com.umeng.analytics.MobclickAgent;
import com.ixmerex.IkeawellCallBack;
import com.zy.zh.zyzh.App.door.YJIkeawell;
import com.zy.zh.zyzh.App.AndroidWorkaround;
import com.zy.zh.zyzh.App.Constant;
import com.zy.zh.zyzh.Item.ActivityOneItem;
import com.zy.zh.zyzh.Item.HomeInfoArticleItem;
import com.zy.zh.zyzh.Item.HomeInfoImageItem;
import com.zy.zh.zyzh.Item.HomePageAppItem1;
import com.zy.zh.zyzh.Item.VersionItem;
import com.zy.zh.zyzh.NewAccount.Item.AccountOpenItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Update.UpdateManager;
import com.zy.zh.zyzh.Util.AA.PermissionRefuseHandler;
import com.zy.zh.zyzh.Util.AesUtils;
import com.zy.zh.zyzh.Util.EventUser;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.SubstepDelayedLoad;
import com.zy.zh.zyzh.Util.UmengEventUtils;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.Util.VersionUtil;
import com.zy.zh.zyzh.adapter.ViewPagerFragmentAdapter;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.db.DatabaseHelper;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.newversion.StatusBarUtil;
import com.zy.zh.zyzh.newversion.fragment.FirstPageFragment;
import com.zy.zh.zyzh.newversion.fragment.HandlePageFragment;
import com.zy.zh.zyzh.newversion.fragment.LifePageFragment;
import com.zy.zh.zyzh.newversion.fragment.MyPageFragment;
import com.zy.zh.zyzh.newversion.fragment.NewsPageFragment;
import com.zy.zh.zyzh.view.CommomActivityDialog;
import com.zy.zh.zyzh.view.CommomDialog;
import com.zy.zh.zyzh.view.CustomViewPager;
import com.zy.zh.zyzh.view.IconView;
import com.zy.zh.zyzh.view.RoundRelativeLayout;
import com.zy.zh.zyzh.view.zxing.activity.CaptureActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Besides tab clicks, it is the callback target of YJIkeawell through IkeawellCallBack.onFinish
 * and owns the MyReceiver instance, which it registers in onCreate and unregisters in onDestroy.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, IkeawellCallBack {
    private CustomViewPager mViewPager;
    /**
     * The add order in initFragmetList fixes each page index: 0 FirstPageFragment, 1
     * NewsPageFragment, 2 HandlePageFragment, 3 LifePageFragment, 4 MyPageFragment; setCurrentItem
     * calls and onActivityResult forwarding rely on this order.
     */
    List<Fragment> mFragmentList = new ArrayList<Fragment>();
    private ViewPagerFragmentAdapter mViewPagerFragmentAdapter;

    private IconView firstImageView, secondImageView, threeImageView, newsImageView, fourImageView;
    private TextView firstTextView, secondTextView, threeTextView, fourTextView, newsTextView;

    /**
     * Refreshes the unread badge every time the screen becomes visible; exceptions are swallowed
     * so a badge failure cannot stop the activity from starting.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void onStart() {
        super.onStart();
        try {
            refreshDot();
        } catch (Exception e) {
        }
    }

    /**
     * Holds the unread count shown inside rl_count; both are shown or hidden together by
     * refreshDot.
     */
    private TextView tv_count;

    private LinearLayout firstLinearLayout, newsLinearLayout, secondLinearLayout, threeLinearLayout, fourLinearLayout;

    private FragmentManager mFragmentManager;
    private FirstPageFragment homePageFragment;
    private NewsPageFragment newsPageFragment;
    private LifePageFragment lifePageFragment;
    private HandlePageFragment handlePageFragment;
    private MyPageFragment myPageFragment;
    /**
     * Only its length is used: it sizes the boolean array in onPageSelected, so it must keep
     * exactly as many entries as mFragmentList has pages.
     */
    private String[] titleName = {"首页", "资讯", "办事", "生活", "我的"};
    /**
     * In onCreate the value "json" shows the re-login dialog; "welcome" or "guide" enables the
     * promotion popup in delayed; in onNewIntent any non-empty value except "guide" shows the
     * dialog.
     */
    private String from;
    private String content;
    /**
     * Set from the launching URI's query; the value "account" opens page 3 in initViewPager and
     * onNewIntent, and "" is used when there is no URI.
     */
    private String classId;
    private String id;
    private ImageView mainBg1, mainBg2, mainBg3, mainBg4;

    private List<HomePageAppItem1> menus;
    private List<HomeInfoArticleItem> articles;
    private List<HomeInfoImageItem> images;

    private RoundRelativeLayout mainMessageRoundView;
    /**
     * Read once when the activity object is built, so changing "isConfig" in SpUtil only takes
     * effect for a new MainActivity instance; it picks the colour source for the badge and the
     * bottom bar.
     */
    private boolean isNationalDay = SpUtil.getInstance().getBoolean("isConfig");

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // 禁止横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {

        }
        setContentView(R.layout.activity_main);
        mFragmentManager = getSupportFragmentManager();
        // A launch brought to the front over an existing task just finishes; returning here skips
        // every setup step, which is why onDestroy checks receiveBroadCast for null before
        // unregistering.
        boolean isLaunchAgainType = (this.getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0;
        if (isLaunchAgainType) {
            finish();
            return;
        }
        StatusBarUtil.setStatus(this);
        StatusBarUtil.statusBarLightMode(this);
        from = getIntent().getStringExtra("from");
        content = getIntent().getStringExtra("content");

        // When the intent has no data URI, getData returns null and the NPE lands in the catch,
        // leaving classId as "" and id unchanged.
        try {
            Uri data = getIntent().getData();
            classId = data.getQueryParameter("classId");
            id = data.getQueryParameter("id");
            // Passing the link's id into the promotion flow; with no "id" parameter the value is
            // null.
            copy(id);
        } catch (Exception e) {
            classId = "";
        }

        // The service is matched by this fully qualified name, so the string must stay in step
        // with MyService's real package and class name or a second start is attempted each time.
        if (!VersionUtil.isServiceRunning(this, "com.zy.zh.zyzh.activity.MyService")) {
            startService(new Intent(this, MyService.class));
        }
        // Order matters: the fragment list must be filled before the adapter is built and the
        // views must exist before initViewPager, because initViewPager calls
        // updateBottomLinearLayoutSelect on the bar views.
        initFragmetList();
        mViewPagerFragmentAdapter = new ViewPagerFragmentAdapter(mFragmentManager, mFragmentList);
        initView();
        initViewPager();

        // Any one of the three device checks failing is enough to show the closing dialog.
        if (Utils.notHasBlueTooth() || Utils.checkIsNotRealPhone() || Utils.notHasLightSensorManager(this)) {
            isShowDialog(getResources().getString(R.string.app_name) + "不支持在模拟器上运行", true, "确定", "退出");
        }
        Map<String, String> typeMap = new HashMap<>();
        typeMap.put("address", "示例公司");
        UmengEventUtils.onEvent(this, typeMap, "test2");
        isSecurity();
        if (!StringUtil.isEmpty(from)) {
            if (from.equals("json")) {
                setdialog(this, content);
            } else if ("guide".equals(from)) {
            }
        }
        // For a user who has already seen the home screen the first guide overlay is hidden, so
        // the guide chain in onClick never starts.
        if (LoginInfo.getInstance(this).isFirstHome()) {
            mainBg1.setVisibility(View.GONE);
        }
        // Only devices that report a navigation bar get the content view adjusted.
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(this.getViewById(android.R.id.content));
        }
        // 同意了隐私协议的才初始化推送
        if (!PushManager.getInstance().isPushTurnedOn(this)) {
            // Push is started only when it is not already on and the stored "isAllowProtocol" flag
            // is true; a missing flag reads as false here.
            if (SpUtil.getInstance().getBoolean("isAllowProtocol"))
                PushManager.getInstance().initialize(MyApp.instance);
        }

        initBroadCastReceiver();

        // Asks the Sophix manager to query for and load a new patch on every creation of this
        // screen.
        SophixManager.getInstance().queryAndLoadNewPatch();
        // 获取节日置灰开关接口
        loadFestivalSetting();
        // 萤石云配置（视频共享菜单从 ysy_key_token_info 读取）
        getYSYconfigs();
        // 一键开门模块：门禁云地址取应用后台设置（xx_root_url）的主机和端口，登录后以手机号初始化，结果回到 onFinish
        if (LoginInfo.getInstance(this).isAutoLogin()) {
            // Only host and port of the stored URL are used: a URL with explicit port 8080 passes
            // "8080", while a URL without a port makes Uri.getPort return -1, which is passed on
            // as "-1".
            Uri doorServer = Uri.parse(SpUtil.getInstance().getString("xx_root_url"));
            // The listener is set before init so the init result reaches onFinish.
            YJIkeawell.setIkeawellListener(this);
            YJIkeawell.resetServerAddress(doorServer.getHost(), String.valueOf(doorServer.getPort()));
            YJIkeawell.getInstance().init(this, LoginInfo.getInstance(this).getAccount());
        }

        // Starts the staged network calls after all views and receivers exist.
        delayed();
        mainMessageRoundView.setRectAdius(90);
        //是否是开启国庆节
        if (isNationalDay) {
            // Color.parseColor needs a colour string such as "#RRGGBB"; this key is read with no
            // empty check.
            mainMessageRoundView.setBackgroundColor(Color.parseColor(SpUtil.getInstance().getString("config_index_msg_icon")));
        } else {
            mainMessageRoundView.setBackgroundColor(ContextCompat.getColor(this, R.color.message_red_color));
        }
    }

    /**
     * The branches are checked in order and only the first match shows a dialog: a rooted device
     * on a proxied Wi-Fi gets the combined warning, while root alone or a proxy alone gets a
     * dialog whose positive button finishes the activity through isShowDialog.
     */
    private void isSecurity() {
        if (Utils.notHasBlueTooth() || Utils.checkIsNotRealPhone() || Utils.notHasLightSensorManager(this)) {
            isShowDialog("汴捷办不支持在模拟器上运行", true, "确定", "确定");
        } else if (Utils.isWifiProxy(this) && Utils.isRoot()) {
            isShowDialog("监测到您的设备运行环境存在安全风险，建议您更换设备。", true, "我知道了", "我知道了");
        } else if (Utils.isRoot()) {
            isShowDialog("该设备已Root，该账号可能存在安全风险。", false, "忽略", "退出");
        } else if (Utils.isWifiProxy(this)) {
            isShowDialog("监测到您的网络环境存在安全风险，建议您更换安全的网络环境", false, "忽略", "退出");
        }
    }

    /**
     * Fetches the user's menu with typeEnum "3"; the raw response is stored under
     * "xxx_action_mymenu_push" and a broadcast with the same action name tells listeners to read
     * it from SpUtil.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("typeEnum", "3");
        OkHttp3Util.doPost(this, UrlUtils.FINDMYMENU, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MainActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }


            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp callbacks run off the main thread, so the body is read here and all UI or
                // storage work is posted with runOnUiThread.
                final String res = response.body().string();
                MainActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        if (JSONUtil.isStatus(res)) {
                            SpUtil.getInstance().savaString("xxx_action_mymenu_push", res);
                            sendBroadcast(new Intent("xxx_action_mymenu_push"));
                        }
                    }
                });
            }
        });
    }

    /**
     * Five chained steps: the promotion popup (only when opened from the welcome or guide screen),
     * the OCR token, account info for a logged-in user, the version check and the menu fetch, each
     * given its own delay in the SubstepDelayedLoad chain.
     */
    private void delayed() {
        delayedLoad.delayed(100).run(new Runnable() {
            @Override
            public void run() {
                // Both launch sources must match exactly; a null from is handled because equals is
                // called on the literal.
                if ("welcome".equals(from) || "guide".equals(from)) {
                    getNetUtil();
                }
            }
        }).delayed(200).run(new Runnable() {
            @Override
            public void run() {
                initAccessTokenWithAkSk();
            }
        }).delayed(300).run(new Runnable() {
            @Override
            public void run() {
                if (LoginInfo.getInstance(MainActivity.this).isAutoLogin()) {
                    LogUtil.showLog("初始化账户信息====");
                    initAccountStatus();
                }
            }
        }).delayed(200).run(new Runnable() {
            @Override
            public void run() {
                getNetUtilUpdata();
            }
        }).delayed(300).run(new Runnable() {
            @Override
            public void run() {
                getData();
            }
        }).start();
    }

    /**
     * Shared by delayed, which builds the chain, and onDestroy, which calls clearAllRunable on it
     * before the activity goes away.
     */
    private SubstepDelayedLoad delayedLoad = new SubstepDelayedLoad();

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Confirming finishes only this activity; cancelling just closes the dialog, and
     * isCloseActivity is passed through to CommomDialog unchanged.
     */
    private void isShowDialog(String msg, boolean isCloseActivity, String negativeButtonText, String positiveButtonText) {
        CommomDialog commomDialog = new CommomDialog(context, R.style.dialog, msg, new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    MainActivity.this.finish();
                }
            }
        }, isCloseActivity);
        commomDialog.setNegativeButton(negativeButtonText);
        commomDialog.setPositiveButton(positiveButtonText);
        commomDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting to the decor view defers the clipboard read until after onResume returns; on
        // Android 10 and later only the app holding input focus may read the clipboard.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                String copy = getCopy();
                if (!StringUtil.isEmpty(copy)) {
                    try {
                        // Keeps text from the first "$" on: "abc$*X1*$" gives "$*X1*$", which
                        // passes both checks; text with no "$" makes indexOf return -1, substring
                        // throws, and the catch drops it.
                        String check_contest = copy.substring(copy.indexOf("$"));
                        if (check_contest.startsWith("$*") && check_contest.endsWith("*$")) {
                            checkPermission(check_contest);
                        }
                    } catch (Exception e) {

                    }
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Holds the re-login dialog from setdialog so only one is shown at a time; onDestroy dismisses
     * it to avoid leaking its window.
     */
    private CommomDialog commomDialog;

    /**
     * Page index taken from the "key" extra in onNewIntent; it defaults to 0, the home page, when
     * the extra is missing.
     */
    private int key = 0;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // must store the new intent unless getIntent() will return the old one
        setIntent(intent);
        // Each new intent replaces from and content, so a dialog from an earlier intent is not
        // shown again.
        from = intent.getStringExtra("from");
        content = intent.getStringExtra("content");
        key = intent.getIntExtra("key", 0);
        // Unlike onCreate, which reacts only to "json", any non-empty source except "guide"
        // triggers the dialog here; setdialog still returns early when content is empty.
        if (!StringUtil.isEmpty(from) && !from.equals("guide")) {
            setdialog(this, content);
        }
        // Same URI parsing as onCreate, reading the intent just stored by setIntent.
        try {
            Uri data = getIntent().getData();
            classId = data.getQueryParameter("classId");
            LogUtil.showLog("===========2222222" + classId);
            id = data.getQueryParameter("id");
            LogUtil.showLog("===========222222222" + classId + "=====" + id);
            copy(id);
        } catch (Exception e) {
            classId = "";
        }
        try {
            // A deep link with classId "account" wins over the "key" extra and opens page 3 with
            // its refresh broadcast.
            if ("account".equals(classId)) {
                sendBroadcast(new Intent("fxb_action_click_account"));
                mViewPager.setCurrentItem(3);
                updateBottomLinearLayoutSelect(false, false, false, true, false);
            } else {
                // Keys 3 and 4 check login; without a login the login screen opens instead of
                // selecting the tab.
                mViewPager.setCurrentItem(key);
                switch (key) {
                    case 0://首页
                        updateBottomLinearLayoutSelect(true, false, false, false, false);
                        break;
                    case 1://资讯

                        sendBroadcast(new Intent("action_click_news"));
                        updateBottomLinearLayoutSelect(false, true, false, false, false);
                        break;
                    case 2://办事
                        sendBroadcast(new Intent("action_click_life"));
                        updateBottomLinearLayoutSelect(false, false, true, false, false);
                        break;
                    case 3://生活
                        if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                            openLoginActivity();
                        } else {
                            sendBroadcast(new Intent("fxb_action_click_account"));
                            mViewPager.setCurrentItem(3);
                            updateBottomLinearLayoutSelect(false, false, false, true, false);
                        }
                        break;
                    case 4://我的模块
                        if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                            openLoginActivity();
                        } else {
                            mViewPager.setCurrentItem(4);
                            updateBottomLinearLayoutSelect(false, false, false, false, true);
                        }
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {

        }
        // The badge is refreshed on every new intent because a push-driven launch may change the
        // unread count.
        try {
            refreshDot();
        } catch (Exception e) {
        }

    }

    /**
     * Shows a login-expired style dialog with the given text; empty or null content does nothing,
     * so a bare "from" extra cannot show a blank dialog.
     */
    private void setdialog(Context context, String content) {
        if (StringUtil.isEmpty(content)) return;
        // The stored login is cancelled before the dialog appears, so even if it is dismissed the
        // user is no longer treated as logged in.
        LoginInfo.getInstance(this).cancelLogin(this);
        // While a dialog is already open, further calls are ignored instead of stacking dialogs.
        if (commomDialog == null) {
            commomDialog = new CommomDialog(context, R.style.dialog, content, new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        openLoginActivity();
                    } else {
                        // The negative button exits the whole application through MyApp before
                        // finishing this screen.
                        MyApp.getApplication().exit();
                        MainActivity.this.finish();
                    }
                }
            });
            commomDialog.setNegativeButton("退出");
            commomDialog.setPositiveButton("重新登录");
            commomDialog.show();
            // Clearing the field on dismiss lets a later call create a fresh dialog; the listener
            // is set after show but still fires on the later dismissal.
            commomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    commomDialog = null;
                }
            });
        }
    }


    /**
     * Handles swipes and programmatic page changes; the login rule here covers only page 4, while
     * tab clicks in onClick also guard page 2.
     */
    class ViewPagetOnPagerChangedLisenter implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageSelected(int tag) {
            LogUtil.showLog("onPageSelected");
            /**
             * 将要选中的page不为4 或者已经登录 才会走这里...
             *
             * 如果没有登录用户划到我的模块，提示用户需要登录，并回到原来的页面.
             */
            if (tag != 4 || LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                // For tag 2 the array is {false, false, true, false, false}, so exactly the
                // matching tab is highlighted; the array length comes from titleName and must
                // cover index 4.
                boolean[] isList = new boolean[titleName.length];
                isList[tag] = true;
                updateBottomLinearLayoutSelect(isList[0], isList[1], isList[2], isList[3], isList[4]);

            } else {
                openLoginActivity();
                // Jumps back to the last recorded page, which re-enters onPageSelected with that
                // index.
                mViewPager.setCurrentItem(MainActivity.this.tag);
            }
            MainActivity.this.tag = tag;

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            LogUtil.showLog("onPageScrollStateChanged");
        }
    }

    /**
     * Last page index seen by onPageSelected, used to return a logged-out user to where they were.
     */
    public int tag;

    public void initViewPager() {
        //监听ViewPager改变
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.addOnPageChangeListener(new ViewPagetOnPagerChangedLisenter());
        mViewPager.setAdapter(mViewPagerFragmentAdapter);
        //默认启动第一个Fragment
        if ("account".equals(classId)) {
            sendBroadcast(new Intent("fxb_action_click_account"));
            mViewPager.setCurrentItem(3);
            updateBottomLinearLayoutSelect(false, false, false, true, false);
        } else {
            mViewPager.setCurrentItem(0);
            updateBottomLinearLayoutSelect(true, false, false, false, false);
        }
    }

    @Override
    protected void setWindowTranslucentFlags() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    // 创建底栏对应的五个碎片
    public void initFragmetList() {
        homePageFragment = new FirstPageFragment();
        lifePageFragment = new LifePageFragment();
        newsPageFragment = new NewsPageFragment();
        handlePageFragment = new HandlePageFragment();
        myPageFragment = new MyPageFragment();
        // Page indices follow this add order, not the field declaration order.
        mFragmentList.add(homePageFragment);
        mFragmentList.add(newsPageFragment);
        mFragmentList.add(handlePageFragment);
        mFragmentList.add(lifePageFragment);
        mFragmentList.add(myPageFragment);
    }

    /**
     * Binds the pager, the five tab icons, labels and containers, the badge, the four guide
     * overlays and the message circle; it must run before any method that touches these fields.
     */
    public void initView() {
        mViewPager = getCustomViewPager(R.id.ViewPagerLayout);
        mViewPager.setScanScroll(false);
        firstImageView = (IconView) getViewById(R.id.firstImageView);
        newsImageView = (IconView) getViewById(R.id.newsImageView);
        secondImageView = (IconView) getViewById(R.id.secondImageView);
        threeImageView = (IconView) getViewById(R.id.threeImageView);
        fourImageView = (IconView) getViewById(R.id.fourImageView);
        firstTextView = getTextView(R.id.firstTextView);
        secondTextView = getTextView(R.id.tv_secondTextView);
        threeTextView = getTextView(R.id.threeTextView);
        newsTextView = getTextView(R.id.newsTextView);
        fourTextView = getTextView(R.id.fourTextView);
        firstLinearLayout = (LinearLayout) findViewById(R.id.firstLinearLayout);
        newsLinearLayout = (LinearLayout) findViewById(R.id.newsLinearLayout);

        /**
         * 首页
         * */
        firstLinearLayout.setOnClickListener(this);
        /**
         * 资讯
         * */
        newsLinearLayout.setOnClickListener(this);
        /**
         * 办事
         * */
        secondLinearLayout = (LinearLayout) findViewById(R.id.secondLinearLayout);
        secondLinearLayout.setOnClickListener(this);
        /**
         * 生活
         * */
        threeLinearLayout = getLinearLayout(R.id.threeLinearLayout);
        threeLinearLayout.setOnClickListener(this);
        /**
         * 我的模块
         * */
        fourLinearLayout = (LinearLayout) findViewById(R.id.fourLinearLayout);
        fourLinearLayout.setOnClickListener(this);

        tv_count = getTextView(R.id.tv_count);
        rl_count = getRelativeLayout(R.id.rl_count);
        mainBg1 = getImageView(R.id.main_bg1);
        mainBg2 = getImageView(R.id.main_bg2);
        mainBg3 = getImageView(R.id.main_bg3);
        mainBg4 = getImageView(R.id.main_bg4);

        mainBg1.setOnClickListener(this);
        mainBg2.setOnClickListener(this);
        mainMessageRoundView = (RoundRelativeLayout) findViewById(R.id.rrl_main_message);
    }

    /**
     * Tab clicks set the page, send the page's refresh broadcast where one exists and update the
     * bar; pages 2 and 4 open the login screen for a logged-out user instead of switching.
     */
    @Override
    public void onClick(View v) {
        // Clicks for which Utils.isFastClick returns false for this view id are dropped before any
        // page change.
        if (!Utils.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.firstLinearLayout:
                mViewPager.setCurrentItem(0);
                updateBottomLinearLayoutSelect(true, false, false, false, false);
                break;
            case R.id.newsLinearLayout:
                sendBroadcast(new Intent("action_click_news"));
                mViewPager.setCurrentItem(1);
                updateBottomLinearLayoutSelect(false, true, false, false, false);
                break;
            case R.id.secondLinearLayout:
                if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                    openLoginActivity();
                } else {
                    sendBroadcast(new Intent("action_click_life"));
                    mViewPager.setCurrentItem(2);
                    updateBottomLinearLayoutSelect(false, false, true, false, false);
                }
                break;
            case R.id.threeLinearLayout:
                sendBroadcast(new Intent("fxb_action_click_account"));
                mViewPager.setCurrentItem(3);
                updateBottomLinearLayoutSelect(false, false, false, true, false);
                break;
            case R.id.fourLinearLayout:
                if (!LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                    openLoginActivity();
                } else {
                    sendBroadcast(new Intent("fxb_action_click_my"));
                    mViewPager.setCurrentItem(4);
                    updateBottomLinearLayoutSelect(false, false, false, false, true);
                }
                break;

            // The guide overlays work as a chain: tapping the first hides it and shows the second,
            // tapping the second hides it.
            case R.id.main_bg1:
                mainBg1.setVisibility(View.GONE);
                mainBg2.setVisibility(View.VISIBLE);
                break;
            case R.id.main_bg2:
                mainBg2.setVisibility(View.GONE);
                break;
            case R.id.main_bg3:
                mainBg3.setVisibility(View.GONE);
                mainBg4.setVisibility(View.VISIBLE);
                break;
            case R.id.main_bg4:
                mainBg4.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Loads the festival grey switch, stores it under Constant.FESTIVAL_IS_OPEN and applies it at
     * once; on failure only a stack trace is printed, so the previously stored value stays.
     */
    public void loadFestivalSetting() {
        OkHttp3Util.doPost(this, UrlUtils.FESTIVAL_GRAY_SETTING, null, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String s = response.body().string();
                LogUtil.showLog(s);
                MainActivity.this.runOnUiThread(() -> {
                    if (JSONUtil.isStatus(s)) {
                        boolean isOpen = JSONUtil.getDataB(s);
                        SpUtil.getInstance().savaBoolean(Constant.FESTIVAL_IS_OPEN, isOpen);
                        // A true flag passes 0.0f to setGray and a false flag passes 1.0f.
                        setGray(isOpen ? 0.0f : 1.0f);
                    }
                });
            }
        });
    }

    /**
     * Callers pass exactly one true flag, in page order 0 to 4; each tab shows either its selected
     * colour with no background drawable or its default mipmap icon with the default colours.
     */
    private void updateBottomLinearLayoutSelect(boolean isCheckd0, boolean isCheckd1, boolean isCheckd2, boolean isCheckd3, boolean isCheckd4) {
        firstLinearLayout.setSelected(isCheckd0);
        newsLinearLayout.setSelected(isCheckd1);
        secondLinearLayout.setSelected(isCheckd2);
        threeLinearLayout.setSelected(isCheckd3);
        fourLinearLayout.setSelected(isCheckd4);
        initBottom();

        // The themed colours apply only when the instance's isNationalDay flag is set and
        // "foot_nav" is not empty; otherwise the fixed blue resource colour is used.
        if (isNationalDay && !"".equals(SpUtil.getInstance().getString("foot_nav"))) {
            if (isCheckd0) {
                // The selected icon loses its mipmap background so only the tinted text icon
                // shows.
                firstImageView.setBackground(null);
                firstImageView.setTextColor(Color.parseColor(SpUtil.getInstance().getString("foot_nav")));
                firstTextView.setTextColor(Color.parseColor(SpUtil.getInstance().getString("foot_nav")));
            } else {
                firstImageView.setTextColor(getResources().getColor(R.color.sy_black));
                firstImageView.setBackground(getResources().getDrawable(R.mipmap.main_home));
                firstTextView.setTextColor(getResources().getColor(R.color.text_black_light));
            }
            if (isCheckd1) {
                newsImageView.setBackground(null);
                newsImageView.setTextColor(Color.parseColor(SpUtil.getInstance().getString("foot_nav")));
                newsTextView.setTextColor(Color.parseColor(SpUtil.getInstance().getString("foot_nav")));
            } else {
                newsImageView.setTextColor(getResources().getColor(R.color.sy_black));
                newsImageView.setBackground(getResources().getDrawable(R.mipmap.main_news));
                newsTextView.setTextColor(getResources().getColor(R.color.text_black_light));
            }
            if (isCheckd2) {
                secondImageView.setBackground(null);
                secondImageView.setTextColor(Color.parseColor(SpUtil.getInstance().getString("foot_nav")));
                secondTextView.setTextColor(Color.parseColor(SpUtil.getInstance().getString("foot_nav")));
            } else {
                secondImageView.setTextColor(getResources().getColor(R.color.sy_black));
                secondImageView.setBackground(getResources().getDrawable(R.mipmap.main_work));
                secondTextView.setTextColor(getResources().getColor(R.color.text_black_light));
            }
            if (isCheckd3) {
                threeImageView.setBackground(null);
                threeImageView.setTextColor(Color.parseColor(SpUtil.getInstance().getString("foot_nav")));
                threeTextView.setTextColor(Color.parseColor(SpUtil.getInstance().getString("foot_nav")));
            } else {
                threeImageView.setTextColor(getResources().getColor(R.color.sy_black));
                threeImageView.setBackground(getResources().getDrawable(R.mipmap.main_life));
                threeTextView.setTextColor(getResources().getColor(R.color.text_black_light));
            }
            if (isCheckd4) {
                fourImageView.setBackground(null);
                fourImageView.setTextColor(Color.parseColor(SpUtil.getInstance().getString("foot_nav")));
                fourTextView.setTextColor(Color.parseColor(SpUtil.getInstance().getString("foot_nav")));
            } else {
                fourImageView.setTextColor(getResources().getColor(R.color.sy_black));
                fourImageView.setBackground(getResources().getDrawable(R.mipmap.main_me));
                fourTextView.setTextColor(getResources().getColor(R.color.text_black_light));
            }
        } else {
            // Default scheme: selected tab in authorizzation_text_bg_blue, the others back to
            // sy_black icons with text_black_light labels.
            if (isCheckd0) {
                firstImageView.setBackground(null);
                firstImageView.setTextColor(getResources().getColor(R.color.authorizzation_text_bg_blue));
                firstTextView.setTextColor(getResources().getColor(R.color.authorizzation_text_bg_blue));
            } else {
                firstImageView.setTextColor(getResources().getColor(R.color.sy_black));
                firstImageView.setBackground(getResources().getDrawable(R.mipmap.main_home));
                firstTextView.setTextColor(getResources().getColor(R.color.text_black_light));
            }
            if (isCheckd1) {
                newsImageView.setBackground(null);
                newsImageView.setTextColor(getResources().getColor(R.color.authorizzation_text_bg_blue));
                newsTextView.setTextColor(getResources().getColor(R.color.authorizzation_text_bg_blue));
            } else {
                newsImageView.setTextColor(getResources().getColor(R.color.sy_black));
                newsImageView.setBackground(getResources().getDrawable(R.mipmap.main_news));
                newsTextView.setTextColor(getResources().getColor(R.color.text_black_light));
            }
            if (isCheckd2) {
                secondImageView.setBackground(null);
                secondImageView.setTextColor(getResources().getColor(R.color.authorizzation_text_bg_blue));
                secondTextView.setTextColor(getResources().getColor(R.color.authorizzation_text_bg_blue));
            } else {
                secondImageView.setTextColor(getResources().getColor(R.color.sy_black));
                secondImageView.setBackground(getResources().getDrawable(R.mipmap.main_work));
                secondTextView.setTextColor(getResources().getColor(R.color.text_black_light));
            }
            if (isCheckd3) {
                threeImageView.setBackground(null);
                threeImageView.setTextColor(getResources().getColor(R.color.authorizzation_text_bg_blue));
                threeTextView.setTextColor(getResources().getColor(R.color.authorizzation_text_bg_blue));
            } else {
                threeImageView.setTextColor(getResources().getColor(R.color.sy_black));
                threeImageView.setBackground(getResources().getDrawable(R.mipmap.main_life));
                threeTextView.setTextColor(getResources().getColor(R.color.text_black_light));
            }
            if (isCheckd4) {
                fourImageView.setBackground(null);
                fourImageView.setTextColor(getResources().getColor(R.color.authorizzation_text_bg_blue));
                fourTextView.setTextColor(getResources().getColor(R.color.authorizzation_text_bg_blue));
            } else {
                fourImageView.setTextColor(getResources().getColor(R.color.sy_black));
                fourImageView.setBackground(getResources().getDrawable(R.mipmap.main_me));
                fourTextView.setTextColor(getResources().getColor(R.color.text_black_light));
            }
        }


    }


    private void initBottom() {
    }

    /**
     * Result of the door module's init started in onCreate; only a failure is shown to the user,
     * as a toast carrying the returned message.
     */
    @Override
    public void onFinish(boolean isSuccess, String msg) {
        if (!isSuccess) {
            showToast(msg);
        }
    }

    /**
     * Compares the installed version with the server's latest and starts UpdateManager when the
     * server's is newer; a failed request does nothing and a non-success response is only reported
     * as an analytics event.
     */
    private void getNetUtilUpdata() {
        OkHttp3Util.doPost(MainActivity.this, UrlUtils.VERSION_LAST, null, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();
                MainActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        if (JSONUtil.isStatus(res)) {
                            item = new Gson().fromJson(JSONUtil.getData(res), VersionItem.class);
                            try {
                                String versionName = VersionUtil.getVersionName(MainActivity.this);
                                // Versions are compared as integers after dropping the dots:
                                // installed "2.1.0" becomes 210 and server "2.2.0" becomes 220, so
                                // an update is offered; a value that still fails to parse is
                                // swallowed by the catch.
                                int currentVersion = Integer.parseInt(versionName.replace(".", ""));
                                int latestVersion = Integer.parseInt(item.getVerNumber().replace(".", ""));
                                if (currentVersion < latestVersion) {
                                    UpdateManager updateManager = new UpdateManager(MainActivity.this, item.getVerUrl(),
                                            getResources().getString(R.string.app_name) + ".apk",
                                            "welcome",
                                            item.getVerDescribed());
                                    // The update is forced only when verForceUpdate is exactly
                                    // "1".
                                    updateManager.checkUpdate(item.getVerForceUpdate().equals("1"), item.getVerNumber(), MainActivity.this);
                                }
                            } catch (Exception e) {
                            }
                        } else {
                            Map<String, String> map = new HashMap<>();
                            map.put("error", JSONUtil.getMessage(res));
                            UmengEventUtils.onEvent(MainActivity.this, map, "android-main-version_last");

                        }
                    }
                });
            }
        });
    }

    /**
     * Last parsed version response, kept in a field across the UI callback.
     */
    VersionItem item;
    /**
     * True while a promotion request is in flight, so a second trigger cannot send the same code
     * twice at once.
     */
    boolean isExtention;

    /**
     * Posts the clipboard or deep-link code as qrcodeIndex with a device number; the in-flight
     * guard is cleared on success, on an error response and on failure.
     */
    private void getExtensionUtil(String id) {
        if (!isExtention) {
            isExtention = true;
            Map<String, String> map = new HashMap<>();
            map.put("qrcodeIndex", id);
            map.put("deviceNo", Utils.getFileNameContest(MyApp.getApplication()));
            OkhttpUtils.getInstance(MainActivity.this).doPost(UrlUtils.PROMOTION_REWARD, map, false, new OkhttpListener() {
                @Override
                public void Ok(String res) {
                    if (JSONUtil.isStatus(res)) {
                        isExtention = false;
                        // On success the clipboard is emptied so later clipboard reads no longer
                        // find this code.
                        clear();
                    } else {
                        isExtention = false;
                        Map<String, String> map = new HashMap<>();
                        map.put("error", JSONUtil.getMessage(res));
                        UmengEventUtils.onEvent(MainActivity.this, map, "android-main-saveScanCodeInfo");
                    }
                }

                @Override
                public void No(Exception e) {
                    isExtention = false;
                }
            });
        }
    }


    /**
     * Fetches a single promotion; when data parses to an item, a dialog shows its image and a
     * confirm opens WebViewActivity with the item's click URL in the "url" extra.
     */
    private void getNetUtil() {
        OkHttp3Util.doPost(MainActivity.this, UrlUtils.ACTIVITY_ONE, null, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String str = response.body().string();
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(str)) {
                            final ActivityOneItem item = new Gson().fromJson(JSONUtil.getData(str), ActivityOneItem.class);
                            // The null check skips the dialog when the response has no usable
                            // data.
                            if (item != null) {
                                CommomActivityDialog dialog = new CommomActivityDialog(MainActivity.this, R.style.dialog, new CommomActivityDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        if (confirm) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("url", item.getClickUrl());
                                            MainActivity.this.openActivity(WebViewActivity.class, bundle);
                                        }
                                    }
                                });
                                dialog.setImageUrl(item.getImgUrl());
                                dialog.show();
                            }

                        } else {
                            Map<String, String> map = new HashMap<>();
                            map.put("error", JSONUtil.getMessage(str));
                            UmengEventUtils.onEvent(MainActivity.this, map, "android-main-activity_one");
                        }
                    }
                });
            }
        });
    }

    /**
     * Routes a deep-link id into the same permission-gated promotion flow used for clipboard
     * codes.
     */
    private void copy(String id) {
        checkPermission(id);
    }

    /**
     * Returns the text of the first clipboard item, or "" when there is no clipboard service, no
     * clip, no items, empty text or an exception.
     */
    public String getCopy() {
        ClipboardManager manager = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
        if (manager != null) {
            if (manager.hasPrimaryClip()) {
                if (manager.getPrimaryClip().getItemCount() > 0) {
                    try {
                        // An item without text yields the string "null", which has no "$" and is
                        // later dropped by the catch in onResume.
                        String s = String.valueOf(manager.getPrimaryClip().getItemAt(0).getText());
                        if (!TextUtils.isEmpty(s)) {
                            return s;
                        }
                    } catch (Exception e) {

                    }
                }
            }
        }
        return "";
    }

    /**
     * Leaves the clipboard holding an empty plain-text clip; any failure is printed and ignored.
     */
    public void clear() {
        ClipboardManager manager = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
        try {
            if (manager != null) {
                ClipData clip = manager.getPrimaryClip();
                manager.setPrimaryClip(clip);
                ClipData data = ClipData.newPlainText("", "");
                manager.setPrimaryClip(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化百度access token
     */
    private void initAccessTokenWithAkSk() {
        // On success the token is stored under "baidu_token" for other screens; on error only a
        // stack trace is printed, so no token is saved.
        OCR.getInstance(MainActivity.this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                String token = accessToken.getAccessToken();
                SpUtil.getInstance().savaString("baidu_token", token);
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, getApplicationContext(), getResources().getString(R.string.baidu_ak),
                getResources().getString(R.string.baidu_sk));
    }

    /**
     * Time of the last back press that showed the exit toast; 0 makes the first press always show
     * it.
     */
    private long firstTime = 0;

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // A second press within 2000 ms finishes: presses at 10000 and 11500 ms differ by 1500, so
        // the second one exits, while one at 12500 ms would only show the toast again.
        if (secondTime - firstTime > 2000) {
            showToast("再按一次退出程序");
            firstTime = secondTime;
        } else {
            finish();
        }
    }

    private void shopTipR(String shopTipR) {

        CommomDialog commomDialog = new CommomDialog(this, R.style.dialog, shopTipR, true);
        commomDialog.setPositiveButton("知道了");
        commomDialog.show();
    }

    /**
     * Location grants are checked first regardless of request code; the switch then handles camera
     * (11003), the promotion storage request (100), the no-argument storage request (101) and 102.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        String permission = Manifest.permission.ACCESS_FINE_LOCATION;
        if (permissions.length > 0 && permissions[0].equals(permission)) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // A granted location permission is announced over EventBus with type "222" for
                // whichever screen is waiting on it.
                EventBus.getDefault().post(new EventUser("", "222"));
            }
        }
        switch (requestCode) {
            default:
                break;
            // Camera granted from cameraPermissionDes opens the scanner with from "0"; a denial
            // shows the permission-failure guide.
            case 11003:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(MyApp.getApplication(), CaptureActivity.class);
                    intent.putExtra("from", "0");
                    startActivity(intent);
                } else {
                    PermissionRefuseHandler.INSTANCE.showPermissionFail(this);
                }
                break;
            // Storage granted resumes the promotion flow with the code saved in check_contest.
            case 100:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getExtensionUtil(check_contest);
                } else {
                    // When the user refused and the system will no longer show a rationale, asking
                    // again is pointless, so the failure guide is shown instead.
                    if (permissions.length > 0 && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                        PermissionRefuseHandler.INSTANCE.showPermissionFail(this);
                    }
                }
                break;
            case 101:

                try {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        LoginInfo.getInstance(this).isAutoLogin();
                    } else {
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                            PermissionRefuseHandler.INSTANCE.showPermissionFail(this);
                        }
                    }
                } catch (Exception e) {
                }
                break;
            // Only a denial is handled for this code.
            case 102:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    PermissionRefuseHandler.INSTANCE.showPermissionFail(this);
                }
        }
    }

    /** The web tabs start the photo sheet, camera, album and crop from this activity: their results go on to the tab shown. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes to the fragment at the current pager index, which matches mFragmentList
        // order.
        mFragmentList.get(mViewPager.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Starts true and is set false by either checkPermission variant; no shown code sets it back,
     * so only the first call per activity instance does anything.
     */
    private boolean flag = true;
    /**
     * The code waiting for storage permission, read again in onRequestPermissionsResult for
     * request 100.
     */
    private String check_contest;

    /**
     * Registers one receiver for the QR start action and four push actions; it runs only when
     * onCreate gets past the brought-to-front check.
     */
    private void initBroadCastReceiver() {
        receiveBroadCast = new MainActivity.MyReceiver();
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction("zkt_action_startQrCode");
        // 个推推送后 刷新数量
        mFilter.addAction("zkt_action_getui_push");
        mFilter.addAction("zkt_action_getui_push_dialog");
        mFilter.addAction("zkt_action_getui_push_add_family");
        mFilter.addAction("zkt_action_push_type_read");
        registerReceiver(receiveBroadCast, mFilter);
    }

    /**
     * The QR action opens the scanner flow; the four push actions all just refresh the unread
     * badge.
     */
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("zkt_action_startQrCode".equals(intent.getAction())) {
                startQrCode();
            } else if ("zkt_action_getui_push".equals(intent.getAction())
                    || "zkt_action_getui_push_dialog".equals(intent.getAction())
                    || "zkt_action_getui_push_add_family".equals(intent.getAction())
                    || "zkt_action_push_type_read".equals(intent.getAction())) {
                refreshDot();
            }
        }
    }

    private int num;
    private RelativeLayout rl_count;
    private BroadcastReceiver receiveBroadCast;

    /**
     * Storage gate for the promotion code: on Android 11 and later the app needs all-files access,
     * otherwise read and write storage permissions, and the code is sent at once when everything
     * is already granted.
     */
    private void checkPermission(String check_contest) {
        if (flag) {
            flag = false;
            this.check_contest = check_contest;
            List<String> permissionList = new ArrayList<>();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {// 28 9, 29 10， 30 11
                if (!Environment.isExternalStorageManager()) {
                    Intent systemSetting = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    systemSetting.setData(Uri.parse("package:" + context.getPackageName()));
                    // The settings screen returns through onActivityResult, not
                    // onRequestPermissionsResult, so the request-100 branch there is not reached
                    // on this path.
                    startActivityForResult(systemSetting, 100);
                } else {
                    getExtensionUtil(check_contest);
                }
                return;
            }
            if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.MANAGE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                permissionList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            // Nothing missing means no prompt: the code is sent directly.
            if (permissionList.size() == 0) {
                getExtensionUtil(check_contest);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The request code 100 ties the answer to the branch that resumes
                    // getExtensionUtil.
                    this.requestPermissions(permissionList.toArray(new String[permissionList.size()]), 100);
                }

            }
        }
    }

    /**
     * Storage-only variant sharing the same flag, so whichever variant runs first blocks the
     * other; it uses request code 101.
     */
    private void checkPermission() {
        if (flag) {
            flag = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {// 28 9, 29 10， 30 11
                if (!Environment.isExternalStorageManager()) {
                    Intent systemSetting = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    systemSetting.setData(Uri.parse("package:" + context.getPackageName()));
                    startActivityForResult(systemSetting, 100);
                }
                return;
            }
            List<String> permissionList = new ArrayList<>();

            if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (permissionList.size() != 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    this.requestPermissions(permissionList.toArray(new String[permissionList.size()]), 101);
                }
            }
        }
    }

    /**
     * Loads account info for a logged-in user; the decrypted data JSON is stored under
     * "account_member_INFO" and its payPaymentNo field under "account_memberNo", which registerJzb
     * and queryIsSetPwd send as payMemberNo.
     */
    private void initAccountStatus() {
        Map<String, String> map = new HashMap<>();
        // frontChannel is sent as the string "0".
        map.put("frontChannel", 0 + "");
        OkHttp3Util.doPostkey(MyApp.getApplication(), UrlUtils.ACCOUNT_INFO, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MainActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();
                MainActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        String decryptBy = null;
                        try {
                            // Responses may be encrypted with OkHttp3Util.decryptBytes; a
                            // decryption error leaves decryptBy null.
                            decryptBy = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                            LogUtil.showLog(decryptBy);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // An empty or failed decryption falls back to treating the raw response as
                        // plain JSON.
                        if (StringUtil.isEmpty(decryptBy)) decryptBy = res;
                        if (JSONUtil.isStatus(decryptBy)) {
                            SpUtil.getInstance().savaString("account_member_INFO", JSONUtil.getData(decryptBy));
                            AccountOpenItem item = new Gson().fromJson(JSONUtil.getData(decryptBy), AccountOpenItem.class);
                            if (item != null) {
                                SpUtil.getInstance().savaString("account_memberNo", item.getPayMemberNo());
                                // The parsed item is also saved through LoginInfo for the rest of
                                // the app.
                                LoginInfo.getInstance(MyApp.getApplication()).saveAccountInfo(item);

                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Registers the stored payment member number and records success as the boolean
     * "account_jzb_memberNo"; it relies on initAccountStatus having stored "account_memberNo"
     * first.
     */
    private void registerJzb() {
        Map<String, String> map = new HashMap<>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkHttp3Util.doPostkey(this, UrlUtils.REGISTER_JZB_MEMBER, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();
                MainActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        String decryptBy = null;
                        try {
                            decryptBy = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (StringUtil.isEmpty(decryptBy)) decryptBy = res;
                        if (JSONUtil.isStatus(decryptBy)) {
                            SpUtil.getInstance().savaBoolean("account_jzb_memberNo", true);
                        }
                    }
                });
            }
        });
    }

    /**
     * Asks whether a payment password is set and stores "1" or "0" under "account_setPayPwd"; a
     * failed request or error response leaves the old value.
     */
    private void queryIsSetPwd() {
        Map<String, String> map = new HashMap<>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkHttp3Util.doPostkey(this, UrlUtils.IS_SET_PWD, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();
                MainActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        String decryptBy = null;
                        try {
                            decryptBy = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (StringUtil.isEmpty(decryptBy)) decryptBy = res;
                        if (JSONUtil.isStatus(decryptBy)) {
                            JSONObject jsonObject;
                            try {
                                jsonObject = new JSONObject(JSONUtil.getData(decryptBy));
                                // optBoolean gives false when "payPwd" is missing, so a missing
                                // field is stored as "0".
                                boolean hasPayPwd = jsonObject.optBoolean("payPwd");
                                LogUtil.showLog("是否设置过支付密码=" + hasPayPwd);
                                if (hasPayPwd) {
                                    SpUtil.getInstance().savaString("account_setPayPwd", "1");
                                } else {
                                    SpUtil.getInstance().savaString("account_setPayPwd", "0");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * With the camera already granted the scanner opens directly with from "0"; otherwise an
     * explanation dialog comes first.
     */
    private void startQrCode() {
        ArrayList<String> list = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(MyApp.getApplication(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            list.add(Manifest.permission.CAMERA);
        }
        if (list.size() == 0) {
            Intent intent = new Intent(MyApp.getApplication(), CaptureActivity.class);
            intent.putExtra("from", "0");
            startActivity(intent);
        } else {
            cameraPermissionDes(list);
        }
    }

    /**
     * Only the confirm action requests the permissions, with code 11003 handled in
     * onRequestPermissionsResult; the cancel action does nothing.
     */
    private void cameraPermissionDes(List<String> permissions) {
        new XPopup.Builder(this)
                .asConfirm("\"放新办\"想访问您的相机", "相机权限将被用于扫描二维码功能", "不允许", "好", () ->
                {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(permissions.toArray(new String[permissions.size()]), 11003);
                    }
                }, () -> {
                }, false)
                .show();
    }

    /**
     * Reads the unread count from DatabaseHelper; a count above 0 shows the number, and 0 or less
     * hides both the badge and its text.
     */
    private void refreshDot() {
        num = DatabaseHelper.getInstance(this).getIsMessage();
        if (num > 0) {
            tv_count.setText(num + "");
            rl_count.setVisibility(View.VISIBLE);
            tv_count.setVisibility(View.VISIBLE);

        } else {
            rl_count.setVisibility(View.GONE);
            tv_count.setVisibility(View.GONE);
        }
    }

    /**
     * On success the config data is stored under "ysy_key_token_info"; errors are only reported as
     * an analytics event and a failed request does nothing.
     */
    private void getYSYconfigs() {
        OkHttp3Util.doPost(MainActivity.this, UrlUtils.YSY_CONFIGS, null, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String str = response.body().string();
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(str)) {
                            SpUtil.getInstance().savaString("ysy_key_token_info", JSONUtil.getData(str));
                        } else {
                            Map<String, String> map = new HashMap<>();
                            map.put("error", JSONUtil.getMessage(str));
                            UmengEventUtils.onEvent(MainActivity.this, map, "android-main-ysy_configs");
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The staged steps from delayed are cleared before super.onDestroy.
        delayedLoad.clearAllRunable();
        super.onDestroy();
        // Null when onCreate finished early, because the receiver is created only in
        // initBroadCastReceiver.
        if (receiveBroadCast != null) {
            unregisterReceiver(receiveBroadCast);
        }
        try {
            // Dismissing here avoids a window leak if the re-login dialog is still open; the catch
            // covers a dialog that can no longer be dismissed.
            if (commomDialog != null) commomDialog.dismiss();
        } catch (Exception e) {

        }
    }

}
