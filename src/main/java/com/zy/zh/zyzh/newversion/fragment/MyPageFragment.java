/*
 * Drives the signed-in user's personal page: a header with name and avatar, a grid of menu entries
 * read from cached JSON, a server-fed grouped menu in a RecyclerView, an identity-verification
 * label, an electronic-account row and an unread-message dot. onCreateView inflates the layout
 * once and runs init(), which binds views, fills the grid from SharedPreferences and, for a
 * logged-in user, calls initMyData to load the grouped menu. Taps on either menu pass one gate
 * (login, then auth level, then trade status) before dispatching to a web page, an action or a
 * mini program. A receiver on the application context refreshes parts of the page from broadcasts
 * until onDestroy removes it.
 */
package com.zy.zh.zyzh.newversion.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.Item.FaceIdentityItem;
import com.zy.zh.zyzh.Item.MyMenuItem;
import com.zy.zh.zyzh.Item.UserItem;
import com.zy.zh.zyzh.NewAccount.Item.AccountOpenItem;
import com.zy.zh.zyzh.NewAccount.Item.RechargeItem;
import com.zy.zh.zyzh.NewAccount.Item.WalletItem;
import com.zy.zh.zyzh.NewAccount.activity.MyBankListActivity;
import com.zy.zh.zyzh.NewAccount.activity.NewAddBankActivity;
import com.zy.zh.zyzh.NewAccount.activity.SetPayPassWordActivity;
import com.zy.zh.zyzh.NewAccount.activity.WalletActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AesUtils;
import com.zy.zh.zyzh.Util.DialogUtil;
import com.zy.zh.zyzh.Util.HomePageClickUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.Util.PermissionCheckUtil;
import com.zy.zh.zyzh.Util.SkipBoundaryUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.UmengEventUtils;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.Util.ZyzhTextUtils;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.activity.homepage.KabawActivity;
import com.zy.zh.zyzh.activity.mypage.Message.MyMessageActivity;
import com.zy.zh.zyzh.activity.mypage.MyInfoActivity;
import com.zy.zh.zyzh.activity.mypage.MySetting.MySettingActivity;
import com.zy.zh.zyzh.activity.mypage.NewRealName.NewIdentityAuthenticationActivity;
import com.zy.zh.zyzh.activity.mypage.NewRealName.NewIdentityInfoActivity;
import com.zy.zh.zyzh.adapter.MyPageGridAdapter;
import com.zy.zh.zyzh.adapter.MyPageListAdapter;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.beas.BaseFragment;
import com.zy.zh.zyzh.db.DatabaseHelper;
import com.zy.zh.zyzh.healthCode.activity.MyHealthCodeActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.login.NewLoginActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.newversion.adapter.MyPageMenuAdapter;
import com.zy.zh.zyzh.newversion.imp.OnItemChildClickListener;
import com.zy.zh.zyzh.newversion.item.LifeAndMyItem;
import com.zy.zh.zyzh.view.CommomDialog;
import com.zy.zh.zyzh.view.MyGridView;
import com.zy.zh.zyzh.view.MyListView;
import com.zy.zh.zyzh.view.RoundRelativeLayout;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MyPageFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Root view, kept after the first inflate so later onCreateView calls return the same tree and
     * init() rebinds onto it.
     */
    private View mView;

    private ImageView image_hare;
    private ImageView messageImageView;
    private ImageView mysettingImageView;
    private RelativeLayout rl_setting;

    private ImageView img_top;

    private TextView tv_phone;
    private MyGridView gridview;

    private LinearLayout ll_identify;

    private TextView identifyTextView;

    private LinearLayout ll_elec_account;
    private TextView tv_no_elec_account;
    private TextView tv_go_elec_account;
    private ImageView img_elec_account;

    private LinearLayout ll_bank_card;
    private ImageView img_bjt_card;

    private LinearLayout ll_bjt_card;
    private ImageView img_identify;
    private TextView tv_go_identify;
    private TextView tv_identify;
    /**
     * Stays null until the first onCreateView, so the receiver is registered only once per
     * fragment instance and the matching unregister in onDestroy has a single target.
     */
    private BroadcastReceiver receiveBroadCast;
    /**
     * Grid labels whose order matches gridIcon: the name at index i goes with the icon at index i.
     */
    private String[] gridName = {"通知消息", "我的订单", "防控行程卡","电子社保卡"};
    private int[] gridIcon = {R.mipmap.my_page_message, R.mipmap.my_page_order,R.mipmap.my_page_fk_code,R.mipmap.my_page_dzsbk};
    /**
     * Read once when the instance is created from the "isConfig" flag. In init() it decides
     * whether the custom background image and the configured dot colour are applied.
     */
    private boolean isNationalDay = SpUtil.getInstance().getBoolean("isConfig");

    /**
     * Backing list for the grid. The grid click listener reads it by position, so it must always
     * be the same list the grid adapter shows; both the cached load in init() and the menu-push
     * broadcast replace the two together.
     */
    private List<MyMenuItem.DataBean> data;
    private MyPageGridAdapter myPageGridAdapter;
    private MyPageListAdapter myPageListAdapter;
    private MyListView listView;

    private SmartRefreshLayout refreshLayout;

    private RecyclerView recyclerView;
    private MyPageMenuAdapter menuadapter;

    /**
     * Grouped menu as returned by the server. initMyData replaces it on each successful response,
     * and the menu click listener indexes into it by group and child position.
     */
    private List<LifeAndMyItem> list = new ArrayList<>();
    private List<LifeAndMyItem.AppLifeGroupDTOListBean> list1 = new ArrayList<>();
    private List<LifeAndMyItem.AppLifeGroupDTOListBean.LifeMenuDTOListBean> list2 = new ArrayList<>();
    /**
     * Red dot beside the message icon. refreshDot shows it only while the local database reports
     * at least one unread message.
     */
    private RoundRelativeLayout messageRedRoundView;
    private RelativeLayout infoRelativeLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // The inflated view is cached across onCreateView calls, but init() runs on every call,
        // rebinding listeners and reloading data; the receiver is registered only once.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_my_page, null);
        }
        init();
        if (receiveBroadCast == null) {
            initBroadCastReceiver();
        }
        return mView;
    }

    /**
     * Binds every view and listener on the cached root, then fills the grid from the cached menu
     * JSON and, when logged in, requests the grouped menu. Because onCreateView calls this every
     * time, listeners and adapters are replaced on each call instead of added twice.
     */
    private void init() {
        refreshLayout = mView.findViewById(R.id.refreshLayout);
        rl_setting = mView.findViewById(R.id.rl_setting);

        rl_setting.setOnClickListener(this);
        image_hare = getImageView(mView, R.id.image_hare);
        img_top = getImageView(mView, R.id.img_top);
        tv_phone = getTextView(mView, R.id.tv_phone);
        ZyzhTextUtils.setTextBold(tv_phone);

        gridview = mView.findViewById(R.id.gridview);

        ll_identify = mView.findViewById(R.id.ll_identify);
        ll_identify.setOnClickListener(this);

        ll_elec_account = mView.findViewById(R.id.ll_elec_account);
        ll_elec_account.setOnClickListener(this);
        tv_no_elec_account = getTextView(mView, R.id.tv_no_elec_account);
        tv_go_elec_account = getTextView(mView, R.id.tv_go_elec_account);

        ll_bank_card = mView.findViewById(R.id.ll_bank_card);
        // The bank-card and second card rows start hidden on every init and still get click
        // listeners; onClick has no case for their ids.
        ll_bank_card.setVisibility(View.GONE);
        ll_bank_card.setOnClickListener(this);

        ll_bjt_card = mView.findViewById(R.id.ll_bjt_card);
        ll_bjt_card.setVisibility(View.GONE);
        ll_bjt_card.setOnClickListener(this);
        listView = mView.findViewById(R.id.listView);

        img_identify = mView.findViewById(R.id.img_identify);
        tv_go_identify = mView.findViewById(R.id.tv_go_identify);

        tv_identify = mView.findViewById(R.id.tv_identify);

        mysettingImageView = mView.findViewById(R.id.image_mysetting);
        messageImageView = mView.findViewById(R.id.image_message);
        mysettingImageView.setOnClickListener(this);
        messageImageView.setOnClickListener(this);

        recyclerView = mView.findViewById(R.id.rv_my_page_menu);
        // The layout manager is set here, but the adapter is attached only after initMyData gets a
        // non-empty list, so the list stays blank until then.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        identifyTextView = mView.findViewById(R.id.tv_my_identify);
        identifyTextView.setOnClickListener(this);

        messageRedRoundView = mView.findViewById(R.id.rrl_my_page_message);
        // A radius of 90 is large against a small dot, so the corners meet and the view draws as a
        // circle.
        messageRedRoundView.setRectAdius(90.0f);

        infoRelativeLayout = mView.findViewById(R.id.rl_my_page_info);
        infoRelativeLayout.setOnClickListener(this);

        // Pull-to-refresh only reloads the grouped menu. The spinner is stopped from initMyData's
        // callbacks, on both success and failure.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initMyData();
            }
        });

        // The cached menu JSON lives under the same key as the broadcast action that announces a
        // new menu. An empty string gives an empty list, so the adapter and the click listener
        // never see a null list.
        String str = SpUtil.getInstance().getString("xxx_action_mymenu_push");
        if (!str.equals("")) {
            MyMenuItem myMenuItem = new Gson().fromJson(str, MyMenuItem.class);
            data = myMenuItem.getData();
            // Four columns are set only when cached data exists; otherwise the grid keeps the
            // column count from the layout.
            gridview.setNumColumns(4);
        } else {
            data = new ArrayList<MyMenuItem.DataBean>();
        }

        // Themed mode loads the configured background URL when one is stored. It also colours the
        // dot from "config_index_msg_icon", which must hold a string Color.parseColor accepts,
        // such as #RRGGBB.
        if (isNationalDay) {
            if (!"".equals(SpUtil.getInstance().getString("mine_background"))) {
                Picasso.with(getActivity()).load(SpUtil.getInstance().getString("mine_background")).into(img_top);
            }
            messageRedRoundView.setBackgroundColor(Color.parseColor(SpUtil.getInstance().getString("config_index_msg_icon")));
        }

        // The adapter gets the current unread count from the local database so it can mark the
        // message entry.
        myPageGridAdapter = new MyPageGridAdapter(MyApp.getApplication(), data, DatabaseHelper.getInstance(MyApp.getApplication()).getIsMessage());
        gridview.setAdapter(myPageGridAdapter);

        img_top.setOnClickListener(this);
        // Fills the header. With no nickname it shows the app name, four spaces and the phone
        // number; otherwise it shows the nickname. Any exception here, such as a missing user, is
        // swallowed and the header keeps its layout text.
        try {
            if (StringUtil.isEmpty(LoginInfo.getInstance(MyApp.getApplication()).getUser().getNickName())) {
                tv_phone.setText(getResources().getString(R.string.app_name) + "    " + LoginInfo.getInstance(MyApp.getApplication()).getUser().getPhone());
            } else {
                tv_phone.setText(LoginInfo.getInstance(MyApp.getApplication()).getUser().getNickName());
            }
            // The avatar is loaded only for a non-empty photo URL, with the app icon as
            // placeholder and as fallback on load error.
            if (!LoginInfo.getInstance(MyApp.getApplication()).getUser().getPhoto().isEmpty()) {
                Picasso.with(MyApp.getApplication()).load(LoginInfo.getInstance(MyApp.getApplication()).getUser().getPhoto())
                        .placeholder(R.mipmap.icon).error(R.mipmap.icon).into(image_hare);
            }

        } catch (Exception e) {
        }

        // Grid taps go through gates in a fixed order, and the first gate that fails shows its
        // prompt and returns. Example: an entry with loginStatus 1 tapped while not auto-logged in
        // opens the login screen, even if its authLevel would also fail.
        gridview.setOnItemClickListener(new OnMultiCLickItemListener() {

            @Override
            public void OnMultiCLickItem(AdapterView<?> adapterView, View v, int position, long id) {
                if (data.get(position).getLoginStatus() == 1 && !LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {//需要登录
                    openLoginActivity(NewLoginActivity.class);
                    return;
                } else if (data.get(position).getAuthLevel() == 1 && SpUtil.getInstance().getInteger("authentication_level") == 0) {//去实名认证？
                    HomePageClickUtil.showIdentityDialog(getActivity() == null ? MyApp.getApplication() : getActivity());
                    return;
                } else if (data.get(position).getAuthLevel() == 3 && 3 != SpUtil.getInstance().getInteger("authentication_level")) {
                    HomePageClickUtil.showIdentityUpDialog(getActivity() == null ? MyApp.getApplication() : getActivity());
                    return;
                } else if (data.get(position).getTradeStatus() == 1 && !SpUtil.getInstance().getBoolean("account_Status3")) {
                    shopBankTipOpen();
                    return;
                }

                // clickType picks the target: 1 is a web URL, 2 an Android action string, 3 and 4
                // are the two mini-program openers fed with appid and pagePath. Any other value
                // does nothing.
                switch (data.get(position).getClickType()) {
                    case 1:
                        if (null != data.get(position).getWebUrl() && !data.get(position).getWebUrl().equals("")) {
                            // Before opening, the literal placeholder [用户标识] in the URL is
                            // replaced by the user's sysUserId. A URL with uid=[用户标识] becomes uid=
                            // followed by that id. URLs containing action=location must first pass
                            // the location permission check.
                            if (data.get(position).getWebUrl().contains("action=location")) {
                                String loadUrl = data.get(position).getWebUrl().replace("[用户标识]", LoginInfo.getInstance(getActivity()).getUser().getSysUserId());
                                getLocationPermission(loadUrl);
                            } else {
                                jumpWebViewActivity(data.get(position).getWebUrl().replace("[用户标识]", LoginInfo.getInstance(getActivity()).getUser().getSysUserId()));
                            }

                        } else {
                            // A null or empty URL means the entry is not available yet, so the
                            // user gets a toast and no page opens.
                            DialogUtil.getInstance().showToast(getActivity() == null ? MyApp.getApplication() : getActivity(), "该功能暂未开通，敬请期待");
                            return;
                        }
                        break;
                    case 2:
                        HomePageClickUtil.openAction(getActivity(), data.get(position).getAndroidAction());
                        break;
                    case 3:
                        HomePageClickUtil.openWxMiniProgram(requireActivity(), data.get(position).getAppid(), data.get(position).getPagePath());
                        break;
                    case 4:
                        HomePageClickUtil.openAliPayMiniProgram(requireActivity(), data.get(position).getAppid(), data.get(position).getPagePath());
                        break;
                }
            }
        });
        menuadapter = new MyPageMenuAdapter(getActivity());
        // Runs the same gates as the grid, but the flags here are strings compared with "1" and
        // "3". The item is always taken from the first AppLifeGroupDTOList entry of the tapped
        // group, and childPosition indexes into that entry's LifeMenuDTOList.
        menuadapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemClick(int groupPosition, int childPosition) {
                if (list.get(groupPosition).getAppLifeGroupDTOList().get(0).getLifeMenuDTOList().get(childPosition).getLoginEnabled().equals("1") && !LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {//需要登录
                    openLoginActivity(NewLoginActivity.class);
                    return;
                } else if (list.get(groupPosition).getAppLifeGroupDTOList().get(0).getLifeMenuDTOList().get(childPosition).getAuthLevel().equals("1") && SpUtil.getInstance().getInteger("authentication_level") == 0) {//去实名认证？
                    HomePageClickUtil.showIdentityDialog(getActivity() == null ? MyApp.getApplication() : getActivity());
                    return;
                } else if (list.get(groupPosition).getAppLifeGroupDTOList().get(0).getLifeMenuDTOList().get(childPosition).getAuthLevel().equals("3") && 3 != SpUtil.getInstance().getInteger("authentication_level")) {
                    HomePageClickUtil.showIdentityUpDialog(getActivity() == null ? MyApp.getApplication() : getActivity());
                    return;
                } else if (list.get(groupPosition).getAppLifeGroupDTOList().get(0).getLifeMenuDTOList().get(childPosition).getTradeStatus().equals("1") && !SpUtil.getInstance().getBoolean("account_Status3")) {
                    shopBankTipOpen();
                    return;
                }

                // loadType works like the grid's clickType. For mini programs (3 and 4), appid and
                // pagePath come from the group at groupPosition, not from the tapped child.
                switch (list.get(groupPosition).getAppLifeGroupDTOList().get(0).getLifeMenuDTOList().get(childPosition).getLoadType()) {
                    case 1:
                        if (null != list.get(groupPosition).getAppLifeGroupDTOList().get(0).getLifeMenuDTOList().get(childPosition).getJumpUrl() && !list.get(groupPosition).getAppLifeGroupDTOList().get(0).getLifeMenuDTOList().get(childPosition).getJumpUrl().equals("")) {
                            if (list.get(groupPosition).getAppLifeGroupDTOList().get(0).getLifeMenuDTOList().get(childPosition).getJumpUrl().contains("action=location")) {
                                String loadUrl = list.get(groupPosition).getAppLifeGroupDTOList().get(0).getLifeMenuDTOList().get(childPosition).getJumpUrl().replace("[用户标识]", LoginInfo.getInstance(getActivity()).getUser().getSysUserId());
                                getLocationPermission(loadUrl);
                            } else {
                                jumpWebViewActivity(list.get(groupPosition).getAppLifeGroupDTOList().get(0).getLifeMenuDTOList().get(childPosition).getJumpUrl().replace("[用户标识]", LoginInfo.getInstance(getActivity()).getUser().getSysUserId()));
                            }
                        } else {
                            // The "not open yet" text comes from the no_open_hint string resource,
                            // not a literal as in the grid listener.
                            DialogUtil.getInstance().showToast(getActivity() == null ? MyApp.getApplication() : getActivity(), getString(R.string.no_open_hint));
                            return;
                        }
                        break;
                    case 2:
                        HomePageClickUtil.openAction(getActivity(), list.get(groupPosition).getAppLifeGroupDTOList().get(0).getLifeMenuDTOList().get(childPosition).getAndroidAction());
                        break;
                    case 3:
                        HomePageClickUtil.openWxMiniProgram(requireActivity(), list.get(groupPosition).getAppid(), list.get(groupPosition).getPagePath());
                        break;
                    case 4:
                        HomePageClickUtil.openAliPayMiniProgram(requireActivity(), list.get(groupPosition).getAppid(), list.get(groupPosition).getPagePath());
                        break;
                }
            }
        });
        // The grouped menu is fetched only for a logged-in user. The dot is updated either way
        // from the local unread count.
        if (LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
            initMyData();
        }

        refreshDot();
    }

    /**
     * WebViewActivity reads the target address from the "url" key of the bundle.
     */
    private void jumpWebViewActivity(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        openActivity(WebViewActivity.class, bundle);
    }

    private void getLocationPermission(String url) {
        // Request code 205 is passed in and checked again in onGranted, so only the grant for this
        // request opens the page. A denial only shows a toast.
        PermissionCheckUtil.checkLocationPermission(getActivity(), 205, new BaseActivity.PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
                if (requestCode == 205) {
                    jumpWebViewActivity(url);
                }
            }

            @Override
            public void onDenied(int requestCode) {
                showToast("未同意获取定位权限");
            }
        });

    }

    /**
     * Parses text like "a = 1, b=2" into a map. All spaces are removed first ("a=1,b=2"), then the
     * text is split on commas and each piece on "=", giving {a=1, b=2}. A repeated key keeps its
     * last value. A piece with no "=" makes s1[1] throw. A value holding a further "=" keeps only
     * the text before it.
     */
    public static Map transStringToMap(String mapString) {
        Map map = new HashMap();
        mapString = mapString.replace(" ", "");
        String[] strArray = mapString.split(",");
        for (int i = 0; i < strArray.length; i++) {
            String[] s1 = strArray[i].split("=");
            map.put(s1[0], s1[1]);
        }
        return map;
    }

    /**
     * Loads the grouped menu with belongPage set to "1". finishRefresh runs first in both
     * callbacks, before the attachment check, so the pull spinner stops even when the fragment has
     * left its activity.
     */
    private void initMyData() {
        Map<String, String> params = new HashMap<>();
        params.put("belongPage", "1");
        OkHttp3Util.doPost(MyApp.getApplication(), UrlUtils.LIFE_AND_MY, params, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                refreshLayout.finishRefresh();
                if (getActivity() == null)
                    return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                refreshLayout.finishRefresh();
                // The response body can be read only once, so it is read on the callback thread
                // before switching to the UI thread.
                String res = response.body().string();
                if (getActivity() == null)
                    return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(res)) {
                            // list takes the parsed result, but the adapter is given it only when
                            // it is non-empty. An empty reply therefore leaves the previously
                            // shown menu on screen.
                            list = new Gson().fromJson(JSONUtil.getData(res), new TypeToken<List<LifeAndMyItem>>() {
                            }.getType());
                            if (list != null && list.size() > 0) {
                                menuadapter.setList(list);
                                recyclerView.setAdapter(menuadapter);
                            }
                        } else {
                            // A non-success status is reported as an analytics event carrying the
                            // server message under "error".
                            Map<String, String> params = new HashMap<>();
                            params.put("error", JSONUtil.getMessage(res));
                            UmengEventUtils.onEvent(getActivity(), params, "android-myPage-appLife_list");
                        }
                    }
                });
            }
        });
    }

    /**
     * Asks the server for the user's face-identity record and updates the verification label from
     * its status. Status 1 also caches card numbers and names, sets is_idcode_user to true and
     * saves the user with the verified original name. Other statuses set the flag to false.
     * Request failures are ignored.
     */
    private void initFaceState() {
        OkhttpUtils.getInstance(MyApp.getApplication()).doPost(UrlUtils.IDENTITY_FACE_FIND, null, false, new OkhttpListener() {
            @Override
            public void Ok(String json) {
                if (JSONUtil.isStatus(json)) {
                    // The raw record is cached under "ori_info" before the status check, so it is
                    // stored even for an unverified user. The status-1 branch writes it again.
                    SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(json));
                    FaceIdentityItem faceIdentityItem = new Gson().fromJson(JSONUtil.getData(json), FaceIdentityItem.class);
                    if (faceIdentityItem == null)
                        return;
                    try {
                        // Exceptions while updating the label or saving the user are swallowed,
                        // leaving whatever was already written to preferences.
                        if (faceIdentityItem.getStatus() == 1) {
                            identifyTextView.setText(R.string.yes_identify);
                            SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(json));
                            SpUtil.getInstance().savaString("idcode_idcartnum", faceIdentityItem.getCardNum());
                            SpUtil.getInstance().savaString("idcode_userName", faceIdentityItem.getName());
                            SpUtil.getInstance().savaString("ori_idcode_idcartnum", faceIdentityItem.getOriCardNum());
                            SpUtil.getInstance().savaString("ori_oriName", faceIdentityItem.getOriName());
                            SpUtil.getInstance().savaBoolean("is_idcode_user", true);
                            UserItem userItem = LoginInfo.getInstance(MyApp.getApplication()).getUser();
                            userItem.setName(faceIdentityItem.getOriName());
                            LoginInfo.getInstance(MyApp.getApplication()).saveUserInfo(new Gson().toJson(userItem), MyApp.getApplication());
                        } else {
                            identifyTextView.setText(R.string.no_identify);
                            SpUtil.getInstance().savaBoolean("is_idcode_user", false);
                        }
                    } catch (Exception e) {

                    }

                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("error", JSONUtil.getMessage(json));
                    UmengEventUtils.onEvent(getActivity(), params, "android-myPage-findUserIdentityFace");
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }


    /**
     * Asks for the user's electronic-account info with frontChannel "0". Success saves the
     * account, checks the pay-password state and, for an opened account, loads the balance. Every
     * other outcome shows the "not opened" state of the account row.
     */
    private void initIsThirdAccount() {
        Map<String, String> params = new HashMap<>();
        params.put("frontChannel", "0");
        OkHttp3Util.doPostkey(MyApp.getApplication(), UrlUtils.ACCOUNT_INFO, params, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (getActivity() == null)
                    return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();
                if (getActivity() == null)
                    return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String str = null;
                        try {
                            // The reply may be encrypted. It is decrypted with the shared key
                            // bytes, and if decryption throws or yields an empty string, the raw
                            // response is parsed instead.
                            str = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                            LogUtil.showLog(str);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (StringUtil.isEmpty(str)) {
                            str = res;
                        }
                        if (JSONUtil.isStatus(str)) {

                            // The account's data part is cached as raw JSON under
                            // "account_member_INFO" before it is parsed.
                            SpUtil.getInstance().savaString("account_member_INFO", JSONUtil.getData(str));
                            AccountOpenItem accountOpenItem = new Gson().fromJson(JSONUtil.getData(str), AccountOpenItem.class);
                            if (accountOpenItem != null) {
                                LoginInfo.getInstance(MyApp.getApplication()).saveAccountInfo(accountOpenItem);
                                // The pay-password check runs for any parsed account, whether
                                // thirdAcc is true or false.
                                queryIsSetPwd();
                                if (accountOpenItem.getThirdAcc()) {

                                    initAccount(accountOpenItem.getUserReal());

                                } else {
                                    // The "not opened" state: the no-account hint shows, the link
                                    // text reads 去开通 in ez_c1 colour, and the row is made visible.
                                    tv_no_elec_account.setVisibility(View.VISIBLE);
                                    tv_go_elec_account.setText("去开通");
                                    tv_go_elec_account.setTextColor(getResources().getColor(R.color.ez_c1));
                                    ll_elec_account.setVisibility(View.VISIBLE);

                                }
                            } else {
                                tv_no_elec_account.setVisibility(View.VISIBLE);
                                tv_go_elec_account.setText("去开通");
                                tv_go_elec_account.setTextColor(getResources().getColor(R.color.ez_c1));
                                ll_elec_account.setVisibility(View.VISIBLE);
                            }
                        } else {
                            //没有账号
                            tv_no_elec_account.setVisibility(View.VISIBLE);
                            tv_go_elec_account.setText("去开通");
                            tv_go_elec_account.setTextColor(getResources().getColor(R.color.ez_c1));
                            ll_elec_account.setVisibility(View.VISIBLE);
                            Map<String, String> params = new HashMap<>();
                            params.put("error", JSONUtil.getMessage(str));
                            UmengEventUtils.onEvent(getActivity(), params, "android-myPage-member_register");
                        }
                    }
                });
            }
        });
    }

    /**
     * Asks whether a payment password exists for the stored member number. It writes "1" or "0"
     * under "account_setPayPwd". A failed request or a non-success status leaves the stored value
     * unchanged.
     */
    private void queryIsSetPwd() {
        Map<String, String> params = new HashMap<>();
        params.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkHttp3Util.doPostkey(getActivity() == null ? MyApp.getApplication() : getActivity(), UrlUtils.IS_SET_PWD, params, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();
                if (getActivity() == null)
                    return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String str = null;
                        try {
                            str = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (StringUtil.isEmpty(str)) {
                            str = res;
                        }
                        if (JSONUtil.isStatus(str)) {
                            try {
                                // optBoolean gives false when "payPwd" is missing or not boolean,
                                // which stores "0".
                                boolean isSet = new JSONObject(JSONUtil.getData(str)).optBoolean("payPwd");
                                LogUtil.showLog("是否设置过支付密码=" + isSet);
                                if (isSet) {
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
     * Loads the account balance. Success stops the pull spinner, and isUserReal decides whether
     * the balance or the "not opened" prompt is shown. A failed status shows the prompt and
     * reports an analytics event, and a request error only stops the spinner.
     */
    private void initAccount(boolean isUserReal) {
        Map<String, String> params = new HashMap<>();
        params.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));

        OkhttpUtils.getInstance(MyApp.getApplication()).doPostkey(UrlUtils.THIRD_ACCOUNT_BALANCE, params, new OkhttpListener() {

            @Override
            public void Ok(String json) {
                if (JSONUtil.isStatus(json)) {
                    refreshLayout.finishRefresh();
                    WalletItem walletItem = new Gson().fromJson(JSONUtil.getData(json), WalletItem.class);

                    try {
                        if (isUserReal) {
                            tv_no_elec_account.setVisibility(View.GONE);
                            // The balance string is parsed as a double and formatted to two
                            // decimals: "12.5" becomes "12.50元". A balance that does not parse
                            // throws into the empty catch, and the row keeps its previous text.
                            tv_go_elec_account.setText(String.format("%.2f", Double.parseDouble(walletItem.getBalance())) + "元");//余额
                            tv_go_elec_account.setTextColor(Color.parseColor("#A2A1A1"));

                            ll_elec_account.setVisibility(View.VISIBLE);
                        } else {
                            tv_no_elec_account.setVisibility(View.VISIBLE);
                            tv_go_elec_account.setText("去开通");
                            tv_go_elec_account.setTextColor(getResources().getColor(R.color.ez_c1));
                            ll_elec_account.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {

                    }
                } else {
                    refreshLayout.finishRefresh();
                    //没有账号
                    tv_no_elec_account.setVisibility(View.VISIBLE);
                    tv_go_elec_account.setText("去开通");
                    tv_go_elec_account.setTextColor(getResources().getColor(R.color.ez_c1));
                    ll_elec_account.setVisibility(View.VISIBLE);
                    Map<String, String> params = new HashMap<>();
                    params.put("error", JSONUtil.getMessage(json));
                    UmengEventUtils.onEvent(getActivity(), params, "android-myPage-third_acct_balance");
                }


            }

            @Override
            public void No(Exception e) {
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Fetches the face-identity record and, only when status is 1, caches the identity data and
     * opens the screen chosen by i: 1 the health code, 2 KabawActivity, 3 identity authentication.
     * Any other i only caches. Status 2 or an unparseable record shows the identity dialog, and
     * status 0 does nothing.
     */
    private void getNetUtilSelect(final int i) {
        OkhttpUtils.getInstance(MyApp.getApplication()).doPost(UrlUtils.IDENTITY_FACE_FIND, null, new OkhttpListener() {
            @Override
            public void Ok(String json) {
                if (JSONUtil.isStatus(json)) {

                    FaceIdentityItem faceIdentityItem = new Gson().fromJson(JSONUtil.getData(json), FaceIdentityItem.class);
                    if (faceIdentityItem == null) {
                        SkipBoundaryUtil.showIdentityDialog(getActivity() == null ? MyApp.getApplication() : getActivity());
                        return;
                    }
                    switch (faceIdentityItem.getStatus()) {
                        case 0:

                            break;
                        case 1:
                            SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(json));
                            SpUtil.getInstance().savaString("idcode_idcartnum", faceIdentityItem.getCardNum());
                            SpUtil.getInstance().savaString("ori_idcode_idcartnum", faceIdentityItem.getOriCardNum());
                            SpUtil.getInstance().savaString("idcode_userName", faceIdentityItem.getName());
                            SpUtil.getInstance().savaString("ori_oriName", faceIdentityItem.getOriName());
                            UserItem userItem = LoginInfo.getInstance(MyApp.getApplication()).getUser();
                            userItem.setName(faceIdentityItem.getOriName());
                            LoginInfo.getInstance(MyApp.getApplication()).saveUserInfo(new Gson().toJson(userItem), MyApp.getApplication());
                            if (i == 1) {
                                openActivity(MyHealthCodeActivity.class);
                            } else if (i == 2) {
                                openActivity(KabawActivity.class);
                            } else if (i == 3) {
                                openActivity(NewIdentityAuthenticationActivity.class);
                            }
                            break;
                        case 2:

                            SkipBoundaryUtil.showIdentityDialog(getActivity() == null ? MyApp.getApplication() : getActivity());

                            break;
                    }


                } else {
                    // A non-success reply shows the server message as a toast, and no screen
                    // opens.
                    showToast(JSONUtil.getMessage(json));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    /**
     * Prompt to set a payment password. Only the confirm button navigates, to
     * SetPayPassWordActivity.
     */
    private void showCustomizeDialog() {
        // When detached, the dialog is built on the application context instead of the activity.
        CommomDialog dialog = new CommomDialog(getActivity() == null ? MyApp.getApplication() : getActivity(), R.style.dialog, "为了您的账户安全，请先设置支付密码", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    openActivity(SetPayPassWordActivity.class);
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("设置支付密码");
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Taps are dropped when Utils.isFastClick returns false for this view id, so repeated fast
        // taps cannot open the same screen twice.
        if (!Utils.isFastClick(v.getId()))
            return;
        // Clicks from other registered views, such as rl_setting, ll_identify or img_top, match no
        // case and do nothing.
        switch (v.getId()) {
            case R.id.image_mysetting:
                openActivity(MySettingActivity.class);
                break;
            case R.id.image_message:
                openActivity(MyMessageActivity.class);
                break;
            case R.id.rl_my_page_info:
                openActivity(MyInfoActivity.class);
                break;
            case R.id.tv_my_identify:
                // The label text itself holds the state: if it equals the no_identify string, the
                // user goes to the identity-info entry screen, otherwise to the authentication
                // screen. initFaceState and the receiver keep this text up to date.
                if (getString(R.string.no_identify).equals(identifyTextView.getText().toString().trim())) {
                    openActivity(NewIdentityInfoActivity.class);
                } else {
                    openActivity(NewIdentityAuthenticationActivity.class);
                }
                break;
            case R.id.ll_elec_account:
                // An unverified user gets the identity dialog. A verified user with
                // account_Status3 opens the wallet; without it, the add-bank screen opens with key
                // 2.
                if (SpUtil.getInstance().getBoolean("is_idcode_user")) {
                    if (SpUtil.getInstance().getBoolean("account_Status3")) {
                        openActivity(WalletActivity.class);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("key", 2);
                        openActivity(NewAddBankActivity.class, bundle);
                    }
                } else {
                    SkipBoundaryUtil.showIdentityDialog(getActivity() == null ? MyApp.getApplication() : getActivity());
                }
                break;

        }
    }

    /**
     * Asks the user to verify identity. Confirm opens NewIdentityInfoActivity only while the
     * fragment is still attached.
     */
    private void shopTip() {
        CommomDialog dialog = new CommomDialog(getActivity() == null ? MyApp.getApplication() : getActivity(), R.style.dialog, "你还未实名认证，请先认证", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    if (getActivity() == null)
                        return;
                    openActivity(NewIdentityInfoActivity.class);
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("去认证");
        dialog.show();
    }


    /**
     * Fetches the cards bound to the stored member number. A non-empty list is handed to
     * MyBankListActivity under "list". An empty or null list shows the bind-card dialog, and a
     * failed status shows the server message.
     */
    private void getNetUtilList() {
        Map<String, String> params = new HashMap<>();
        params.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkhttpUtils.getInstance(MyApp.getApplication()).doPostkey(UrlUtils.BIND_CARD_LIST, params, new OkhttpListener() {
            @Override
            public void Ok(String json) {
                if (JSONUtil.isStatus(json)) {
                    List<RechargeItem> mlist = new Gson().fromJson(JSONUtil.getData(json), new TypeToken<List<RechargeItem>>() {
                    }.getType());
                    if (mlist != null && mlist.size() > 0) {
                        Bundle bundle = new Bundle();
                        // The cast works because Gson builds an ArrayList for a List type, and
                        // ArrayList is Serializable.
                        bundle.putSerializable("list", (Serializable) mlist);
                        openActivity(MyBankListActivity.class, bundle);

                    } else {
                        shopBankTip();
                    }
                } else {
                    showToast(JSONUtil.getMessage(json));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    /**
     * Bind-card prompt. Confirm opens the add-bank screen with key 3, while the account-opening
     * prompts use key 2.
     */
    private void shopBankTip() {
        CommomDialog dialog = new CommomDialog(getActivity() == null ? MyApp.getApplication() : getActivity(), R.style.dialog, "您未绑定银行卡", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    if (getActivity() == null)
                        return;
                    Bundle bundle = new Bundle();
                    bundle.putInt("key", 3);
                    openActivity(NewAddBankActivity.class, bundle);
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("去绑定");
        dialog.show();
    }

    /**
     * Registers the member number with the server. The reply is decrypted with the same
     * raw-response fallback as elsewhere, and success sets the "account_jzb_memberNo" flag. A
     * failed status is reported as an analytics event, and a request failure is ignored.
     */
    private void registerJzb() {
        Map<String, String> params = new HashMap<>();
        params.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        OkHttp3Util.doPostkey(MyApp.getApplication(), UrlUtils.REGISTER_JZB_MEMBER, params, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();
                if (getActivity() == null)
                    return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String str = null;
                        try {
                            str = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (StringUtil.isEmpty(str)) {
                            str = res;
                        }
                        if (JSONUtil.isStatus(str)) {
                            SpUtil.getInstance().savaBoolean("account_jzb_memberNo", true);
                        } else {
                            Map<String, String> params = new HashMap<>();
                            params.put("error", JSONUtil.getMessage(str));
                            UmengEventUtils.onEvent(getActivity(), params, "android-myPage-jzb_register");
                        }
                    }
                });
            }
        });
    }


    /**
     * Listens for eight actions and is registered on the application context, not the activity, so
     * it must be removed explicitly; onDestroy does that.
     */
    private void initBroadCastReceiver() {
        receiveBroadCast = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("zkt_action_refresh_login");
        filter.addAction("zkt_action_me_info");
        filter.addAction("zkt_action_push_type_read");
        filter.addAction("zkt_action_getui_push_dialog");
        filter.addAction("zkt_action_getui_push");
        filter.addAction("fxb_action_click_my");
        filter.addAction("action_name_success");
        filter.addAction("xxx_action_mymenu_push");
        MyApp.getApplication().registerReceiver(receiveBroadCast, filter);
    }

    /**
     * Reads the unread count from the local database. Any count above zero shows the dot, and zero
     * hides it.
     */
    private void refreshDot() {
        if (DatabaseHelper.getInstance(getActivity()).getIsMessage() > 0) {
            messageRedRoundView.setVisibility(View.VISIBLE);
        } else {
            messageRedRoundView.setVisibility(View.GONE);
        }
    }

    /**
     * Inner class, so it updates the fragment's views and fields directly; each branch assumes
     * init() has already bound them.
     */
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Login or profile changes rebuild the header name the same way init() does. If
            // anything throws, the header falls back to the app name alone, and the avatar is
            // reloaded only for a non-empty photo URL.
            if (intent.getAction().equals("zkt_action_refresh_login") || intent.getAction().equals("zkt_action_me_info")) {
                String name = "";
                try {
                    if (StringUtil.isEmpty(LoginInfo.getInstance(MyApp.getApplication()).getUser().getNickName())) {
                        name = getResources().getString(R.string.app_name) + "    " + LoginInfo.getInstance(MyApp.getApplication()).getUser().getPhone();
                        tv_phone.setText(name);
                    } else {
                        name = LoginInfo.getInstance(MyApp.getApplication()).getUser().getNickName();
                        tv_phone.setText(name);
                    }

                } catch (Exception e) {
                    tv_phone.setText(getResources().getString(R.string.app_name));
                }
                if (!StringUtil.isEmpty(LoginInfo.getInstance(MyApp.getApplication()).getUser().getPhoto())) {
                    Picasso.with(MyApp.getApplication()).load(LoginInfo.getInstance(MyApp.getApplication()).getUser().getPhoto())
                            .placeholder(R.mipmap.icon).error(R.mipmap.icon).into(image_hare);
                }

            } else if (intent.getAction().equals("zkt_action_push_type_read") || intent.getAction().equals("zkt_action_getui_push_dialog") || intent.getAction().equals("zkt_action_getui_push")) {
                // Message and push events only re-check the unread dot.
                refreshDot();
            } else if (intent.getAction().equals("action_pay_ing") || intent.getAction().equals("action_close_account") || intent.getAction().equals("action_pay_end") || intent.getAction().equals("action_account_success")) {

            } else if (intent.getAction().equals("xxx_action_mymenu_push")) {
                // A new menu was cached under this key. data and the grid adapter's list are
                // replaced together so positions in the click listener still match what is shown,
                // and the grid switches to four columns.
                String str = SpUtil.getInstance().getString("xxx_action_mymenu_push");
                if (!str.equals("")) {
                    MyMenuItem myMenuItem = new Gson().fromJson(str, MyMenuItem.class);
                    gridview.setNumColumns(4);
                    data = myMenuItem.getData();
                    myPageGridAdapter.setData(myMenuItem.getData());
                    myPageGridAdapter.notifyDataSetChanged();
                }
            } else if (intent.getAction().equals("fxb_action_click_my") || intent.getAction().equals("action_name_success")) {
                // After these events the unread badge in the grid is updated and the status check
                // runs. The label is set to verified if the cached flag says so, otherwise
                // identity is fetched again, and the grouped menu reloads.
                myPageGridAdapter.setMessageNum(DatabaseHelper.getInstance(context).getIsMessage());
                myPageGridAdapter.notifyDataSetChanged();
                HomePageClickUtil.getStatus(getActivity());
                if (SpUtil.getInstance().getBoolean("is_idcode_user")) {
                    identifyTextView.setText(R.string.yes_identify);
                } else {
                    initFaceState();
                }
                initMyData();
            }
        }
    }

    /**
     * Prompt shown when a menu entry needs an opened electronic account. Confirm opens the
     * add-bank screen with key 2 while still attached.
     */
    private void shopBankTipOpen() {
        CommomDialog dialog = new CommomDialog(getActivity() == null ? MyApp.getApplication() : getActivity(), R.style.dialog, "你还未开通电子账户", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    if (getActivity() == null)
                        return;
                    Bundle bundle = new Bundle();
                    bundle.putInt("key", 2);
                    openActivity(NewAddBankActivity.class, bundle);
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("去开通");
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the receiver that initBroadCastReceiver registered on the application context.
        MyApp.getApplication().unregisterReceiver(receiveBroadCast);
    }
}
