/*
 * Settings screen with a RecyclerView of five entries; the tapped position opens a target screen
 * or clears the cache, and separate buttons log out or delete the account. On every onResume the
 * third-party binding list is fetched again into bindListItem, which is handed to the binding
 * screen when its entry is tapped. Logout and deletion each send their request, cancel the local
 * login, call the application's exit, request home page data for the local database, and open the
 * login screen with a "mysetting" flag before finishing. A hidden environment picker writes base
 * URLs into preferences and then cancels the login.
 */
package com.zy.zh.zyzh.activity.mypage.MySetting;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ta.utdid2.device.UTDevice;
import com.zy.zh.zyzh.Item.BindListItem;
import com.zy.zh.zyzh.NewAccount.Item.RechargeItem;
import com.zy.zh.zyzh.NewAccount.adapter.NewRechargeBankAdapter;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.DataCleanManager;
import com.zy.zh.zyzh.Util.HomePageClickUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.ScreenUtils;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.activity.mypage.MySetting.item.MySettingBindList;
import com.zy.zh.zyzh.activity.mypage.NewRealName.NewIdentityAuthenticationActivity;
import com.zy.zh.zyzh.adapter.NewMySettingAdapter;
import com.zy.zh.zyzh.adapter.PayWayListAdapter;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.db.DatabaseHelper;
import com.zy.zh.zyzh.entity.MenuData;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.login.NewLoginActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;
import com.zy.zh.zyzh.view.SimpleDividerItemDecoration;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

// 设置页面
public class MySettingActivity extends BaseActivity {


    private NewMySettingAdapter adapter;
    private RecyclerView recyclerView;
    private TextView tv_send, tv_close, tv_select;
    /**
     * Set only by getBindList's callbacks. It is null before the first reply and an empty list
     * after a network failure. It keeps its old value when the reply has a failed status or cannot
     * be parsed.
     */
    private List<BindListItem> bindListItem;

    /**
     * Labels and icon resources are matched by index when passed to the adapter, and the click
     * switch in init relies on the same order. An entry must therefore be added or moved in both
     * arrays and in that switch.
     */
    private String[] name = {
            "账户与密码安全",
            "身份认证",
            "三方授权登录",
            "关于我们",
            "清除缓存"
    };
    private int[] icon = new int[]{
            R.mipmap.my_setting_security,
            R.mipmap.my_setting_authentication,
            R.mipmap.my_setting_sq,
            R.mipmap.my_setting_about,
            R.mipmap.my_setting_eliminate
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_setting);
        initBarBack();
        setTitle("设置");
        init();
        // The environment picker's trigger is hidden, so showBottomLayout1 runs only if this
        // visibility is changed.
        tv_select.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetched on every resume, so returning from the binding screen picks up any change made
        // there.
        getBindList();
        Log.e("友盟返回唯一标识--", UTDevice.getUtdid(this));
    }

    // 获取绑定列表
    private void getBindList() {
        OkHttp3Util.doPost(this, UrlUtils.BIND_LIST, null, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                OkHttp3Util.closePd();
                // A failure replaces the list with an empty one instead of keeping an older
                // result.
                bindListItem = new ArrayList<>();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                OkHttp3Util.closePd();
                // The body can be read only once, so its string is kept in result and parsed from
                // there.
                String result = response.body().string();
                if(JSONUtil.isStatus(result)){
                    try {
                        Gson gson = new Gson();
                        // Only the data part of the reply is parsed as a list. Any exception is
                        // ignored, and the field keeps its previous value.
                        bindListItem = gson.fromJson(JSONUtil.getData(result), new TypeToken<List<BindListItem>>() {}.getType());
                    } catch (Exception e) {

                    }
                }
            }
        });
    }

    private void init() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NewMySettingAdapter(this, name, icon, true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new NewMySettingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                switch (position) {
                    case 0: // 账号密码安全
                        openActivity(AccountSecurityActivity.class);
                        break;
                    case 1: // 身份认证
                        openActivity(NewIdentityAuthenticationActivity.class);
                        break;
                    case 2: // 三方授权登录
                        Bundle bundle = new Bundle();
                        // The list is put into the bundle as a Serializable and is null if no
                        // reply has arrived yet.
                        bundle.putSerializable("bindList", (Serializable) bindListItem);
                        openActivity(MySettingBindList.class, bundle);
                        break;
                    case 3: // 关于我们
                        openActivity(AboutActivity.class);
                        break;
                    case 4: // 清除缓存
                        // The broadcast lets web-page components clear their own cache before the
                        // local cache is cleared; the toast appears whatever clearAllCache does.
                        sendBroadcast(new Intent("action_clear_cache_h5"));
                        DataCleanManager.clearAllCache(MySettingActivity.this);
                        showToast("清除成功");
                        break;
                }
            }
        });

        tv_send = getTextView(R.id.tv_send);
        tv_select = getTextView(R.id.tv_select);
        tv_close = getTextView(R.id.tv_close);
        tv_send.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // The logout request is sent before the local login is cancelled. Its reply is
                // never checked, so the rest of the logout proceeds even without a network.
                getNetUtil();
                LoginInfo.getInstance(MySettingActivity.this).cancelLogin(MySettingActivity.this);
                MyApp.getApplication().exit();
                // After the local login is cancelled and exit is called, home page data and
                // configuration are requested again, before the login screen opens with the
                // mysetting flag.
                getNetUtilHome();
                getNationalDay2();
                Bundle bundle = new Bundle();
                bundle.putBoolean("mysetting",true);
                openActivity(NewLoginActivity.class,bundle);
                finish();
            }
        });
        tv_close.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                HomePageClickUtil.setLogin(MySettingActivity.this, LoginInfo.getInstance(MyApp.getApplication()).getAccount(),"4","5","0" );
                // Whether deletion is offered at all depends on the is_idcode_user preference
                // checked in showCustomizeDialog.
                showCustomizeDialog();
            }
        });
        // Order matters: a tap on row n calls Select(n + 1), so these three rows must stay in line
        // with cases 1 to 3 there.
        List<RechargeItem> list = new ArrayList<>();
        list.add(new RechargeItem("http://192.168.30.65"));// 内网
        list.add(new RechargeItem("https://test1-api.cityapp.example"));// 外网  测试
        list.add(new RechargeItem("https://xxapp-api.cityapp.example")); // 外网

        tv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBottomLayout1(list);
            }
        });
    }

    private PopupWindow popupWindow;
    private void showBottomLayout1(List<RechargeItem> list) {
        View view = LayoutInflater.from(this).inflate(R.layout.commom_list_bank_dialog, null, false);
        view.findViewById(R.id.tv_bottom).setOnClickListener ( v -> {
            popupWindow.dismiss();
        });

        TextView tv_bank = view.findViewById(R.id.tv_bank);
        tv_bank.setText("请选择环境");
        TextView bankcard_add = view.findViewById(R.id.bankcard_add);
        bankcard_add.setVisibility(View.GONE);
        RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new SimpleDividerItemDecoration(this, ScreenUtils.dp2px(this, 1)));
        // The height is capped at 230dp only for more than five rows, so with three environments
        // the list keeps its layout height.
        if (list.size() > 5) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) recyclerview.getLayoutParams(); //取控件recyclerview当前的布局参数
            linearParams.height = ScreenUtils.dp2px(this, 230f);// 控件的高强制设成230
            recyclerview.setLayoutParams(linearParams); //使设置好的布局参数应用到控件recyclerview
        }
        NewRechargeBankAdapter rechargeBankAdapter = new NewRechargeBankAdapter(this, list, -1);
        rechargeBankAdapter.setItemClickListener(new PayWayListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Adapter positions start at 0 and Select's cases start at 1, so tapping the first
                // row selects case 1.
                Select(position+1);
                popupWindow.dismiss();
            }
            @Override
            public void onPopDismiss(View view) {
            }
        });
        recyclerview.setAdapter(rechargeBankAdapter);
        // Both sizes are -1, the value of MATCH_PARENT, so the popup covers the whole screen and
        // its half-transparent background dims everything behind the list.
        popupWindow = new PopupWindow(view, -1, -1);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent_half));
        // Touches outside the popup dismiss it, as does the tv_bottom view.
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Each case writes the API root and the web page base together, under xx_root_url and
     * xx_url_h5. Any other position writes nothing but still reaches restartApp.
     */
    public void Select(int position){
        switch (position){
            case 1:
                SpUtil.getInstance().savaString("xx_root_url", "http://192.168.30.65");
                SpUtil.getInstance().savaString("xx_url_h5", "http://192.168.30.214");
                break;
            case 2:
                SpUtil.getInstance().savaString("xx_root_url", "https://test1-api.cityapp.example");
                SpUtil.getInstance().savaString("xx_url_h5", "https://test1-h5.cityapp.example");
                break;
            case 3:
                SpUtil.getInstance().savaString("xx_root_url", "https://xxapp-api.cityapp.example");
                SpUtil.getInstance().savaString("xx_url_h5", "https://xxapp-h5.cityapp.example");
                break;
        }
        restartApp(this);
    }

    /**
     * Returns early if no package manager is available; otherwise it only cancels the login and
     * launches nothing.
     */
    public void restartApp(Context context) {
        PackageManager packageMgr = context.getPackageManager();
        if (packageMgr == null) {
            return;
        }
        LoginInfo.getInstance(MySettingActivity.this).cancelLogin(MySettingActivity.this);
    }

    /**
     * Calls the home page helper first and then the base class's initConfig.
     */
    private  void getNationalDay2() {
        HomePageClickUtil.getNationalDay2(this);
        initConfig();
    }

    private void getNetUtilHome() {
        OkHttp3Util.doPost(this, UrlUtils.HOMEPAGE_INFO, null, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MySettingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback's thread, and only the resulting string is
                // passed to the UI thread.
                String result = response.body().string();
                MySettingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(result)) {
                            // The whole reply is parsed here, unlike getBindList, which parses
                            // only the data part.
                            MenuData menuData = new Gson().fromJson(result, MenuData.class);
                            // The menu and banner tables are written only when the parsed status
                            // is 1. The refresh broadcast below, however, is sent for any reply
                            // that passes isStatus.
                            if (menuData.getStatus() == 1) {
                                DatabaseHelper.getInstance(MySettingActivity.this).insertFixedAppMenu(menuData.getData().getMenuVo().getFixedAppMenu());
                                DatabaseHelper.getInstance(MySettingActivity.this).insertOrdinaryAppMenu(menuData.getData().getMenuVo().getOrdinaryAppMenus());
                                DatabaseHelper.getInstance(MySettingActivity.this).insertBannerListBean(menuData.getData().getBanner().getBannerList());
                                DatabaseHelper.getInstance(MySettingActivity.this).insertMenuGroupVoListBean(menuData.getData().getBanner().getAppActivityMenuGroupVoList());
                                // Each recommended group's menu list is turned into a JSON string
                                // and set on the group before the groups are inserted, so the
                                // insert receives that nested list as a single string.
                                for (MenuData.DataBean.RecommendMenuGroupVosBean x : menuData.getData().getRecommendMenuGroupVos()) {
                                    String ss = new Gson().toJson(x.getAppActivityMenuVos());
                                    x.setAppActivityMenuVosjaon(ss);
                                }
                                DatabaseHelper.getInstance(MySettingActivity.this).insertRecommendMenuGroupVosBean(menuData.getData().getRecommendMenuGroupVos());
                            }
                            // Sent on the UI thread after the database inserts above have run.
                            MySettingActivity.this.sendBroadcast(new Intent("zkt_action_refresh_login"));
                        } else {
                            // On a failed status the progress dialog is closed and the server's
                            // message is shown.
                            OkHttp3Util.closePd();
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });
            }
        });
    }

    /**
     * Sends the account deletion request. A successful reply shows nothing; only a failed status
     * or a network error produces a toast.
     */
    private void getNetUtilClose() {
        OkhttpUtils.getInstance(this).doPost(UrlUtils.DELETE_ACCOUNT, null, false, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (!JSONUtil.isStatus(result)) {
                    showToast(JSONUtil.getMessage(result));
                }
            }

            @Override
            public void No(Exception e) {
                showToast("注销失败，请检查您的网络");

            }
        });
    }

    /**
     * Sends the logout request; the reply body is read and discarded, and failures are ignored.
     */
    private void getNetUtil() {
        OkHttp3Util.doPost(this, UrlUtils.LOGOUT, null, false, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    private void showCustomizeDialog() {
        if (SpUtil.getInstance().getBoolean("is_idcode_user")) {
            // A user with is_idcode_user set gets only an information dialog, and deletion is not
            // offered.
            CommomDialog dialog = new CommomDialog(this, R.style.dialog, "您已实名认证，为保障您的账户安全，该账号不能注销", true);
            dialog.setPositiveButton("知道了");
            dialog.show();
        } else {
            CommomDialog dialog = new CommomDialog(this, R.style.dialog, "1、账号注销后您将无法继续使用该帐号进行登录；\n" +
                    "2、您帐号的个人资料和历史信息都将无法找回；", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    // The negative button carries the confirm-deletion label, so deletion runs
                    // when confirm is false. The positive button is labeled cancel and reports
                    // true, which does nothing here.
                    if (!confirm) {
                        getNetUtilClose();
                        LoginInfo.getInstance(MySettingActivity.this).cancelLogin(MySettingActivity.this);
                        MyApp.getApplication().exit();
                        // Follows the same sequence as logout, except that it sends the deletion
                        // request instead of logout and skips the getNationalDay2 reload.
                        getNetUtilHome();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("mysetting",true);
                        openActivity(NewLoginActivity.class,bundle);
                        finish();
                    }
                }
            });
            dialog.setNegativeButton("确认注销");
            dialog.setPositiveButton("取消");
            dialog.show();
        }
    }
}
