/*
 * Runs the app's home page. On creation it shows cached banners, notices, menu grids, bottom
 * banner groups and recommend groups from DatabaseHelper, then asks the server for fresh copies,
 * caches several of them back and rebinds the adapters. Taps on banners, grid cells, activity
 * cards and recommend items pass login and identity-level gates (plus a trade-account check for
 * the grids, bottom banners and "see more") before dispatching on clickType to a web view, a named
 * action or a mini-program opener. Scrolling swaps two title bars and two copies of the class tab
 * strip, and pull-to-refresh or app broadcasts rerun the loads. onCreateView wires everything, a
 * two-step delayed load starts requests and registers the receiver, and onDestroyView and
 * onDestroy undo them.
 */
package com.zy.zh.zyzh.newversion.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zy.zh.zyzh.NewAccount.activity.NewAddBankActivity;
import com.zy.zh.zyzh.NewAccount.adapter.FirstMenuAdapter;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AA.AADate;
import com.zy.zh.zyzh.Util.CommonUtils;
import com.zy.zh.zyzh.Util.DialogUtil;
import com.zy.zh.zyzh.Util.GlideUtils;
import com.zy.zh.zyzh.Util.HomePageClickUtil;
import com.zy.zh.zyzh.Util.ImageUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.Util.PermissionCheckUtil;
import com.zy.zh.zyzh.Util.ScreenUtils;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.SubstepDelayedLoad;
import com.zy.zh.zyzh.Util.TimeUtils;
import com.zy.zh.zyzh.Util.UmengEventUtils;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.Util.ZyzhTextUtils;
import com.zy.zh.zyzh.Util.gson.GsonUtils;
import com.zy.zh.zyzh.activity.MainActivity;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.activity.mypage.Message.MyMessageActivity;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.beas.BaseFragment;
import com.zy.zh.zyzh.db.DatabaseHelper;
import com.zy.zh.zyzh.entity.MenuData;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.login.NewLoginActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.newversion.activity.NewSearchActivity;
import com.zy.zh.zyzh.newversion.adapter.BottomBannerAdapter;
import com.zy.zh.zyzh.newversion.adapter.MenuGroupAdapter;
import com.zy.zh.zyzh.newversion.bean.FirstCenterNewsStatusBean;
import com.zy.zh.zyzh.newversion.bean.MainPageNewsRecommendBean;
import com.zy.zh.zyzh.newversion.bean.MainPageRecommendClass;
import com.zy.zh.zyzh.view.BannerCustom;
import com.zy.zh.zyzh.view.CommomDialog;
import com.zy.zh.zyzh.view.MyGridView;
import com.zy.zh.zyzh.view.MyHeaderView;
import com.zy.zh.zyzh.view.ObservableScrollView;
import com.zy.zh.zyzh.view.RoundRelativeLayout;
import com.zy.zh.zyzh.view.notice.NoticeAdapter;
import com.zy.zh.zyzh.view.notice.NoticeModel;
import com.zy.zh.zyzh.view.notice.NoticeView;
import com.zy.zh.zyzh.view.viewpager.WrapContentHeightViewPager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Implements the scroll listener so page scrolling drives the title fade and sticky tab strip, and
 * OnBannerListener so the top banner reports taps to OnBannerClick.
 */
public class FirstPageFragment extends BaseFragment implements ObservableScrollView.ScrollViewListener, OnBannerListener {
    /**
     * Inflated once and reused: onCreateView only inflates while this is null, so after
     * onDestroyView the same view tree is bound again by ButterKnife and gets its listeners set
     * again.
     */
    private View mView;
    @BindView(R.id.banner)
    BannerCustom banner;
    @BindView(R.id.mygridView)
    MyGridView mygridView;
    @BindView(R.id.mytopgridView)
    MyGridView mytopgridView;
    /**
     * Replaced on every bind in onCreateView and released in onDestroyView, which also nulls the
     * bound fields.
     */
    Unbinder unbinder;
    @BindView(R.id.header)
    MyHeaderView header;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.img_first_page_logo_blue)
    ImageView blueLogoImageView;
    @BindView(R.id.title_mask)
    View titleMask;
    @BindView(R.id.title_rela)
    RelativeLayout titleRela;
    @BindView(R.id.title_rela2)
    RelativeLayout titleRela2;
    @BindView(R.id.img_first_page_msg_blue)
    ImageView blueMsgImageView;
    @BindView(R.id.scrollView)
    ObservableScrollView scrollView;
    @BindView(R.id.relative_message)
    RelativeLayout relativeMessage;
    @BindView(R.id.relative_message2)
    RelativeLayout relativeMessage2;
    @BindView(R.id.rv_menuGroup)
    RecyclerView rv_menuGroup;
    @BindView(R.id.bottom_banner_recyclerview)
    RecyclerView bottomBannerRecyclerview;

    @BindView(R.id.vp_main)
    WrapContentHeightViewPager viewPager;
    @BindView(R.id.ll_main_center_title)
    LinearLayout horizontalLinearLayout;
    @BindView(R.id.ll_main_center_title_scroll)
    LinearLayout horizontalLinearLayout2;
    @BindView(R.id.hs_main)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.hs_main_scroll)
    HorizontalScrollView horizontalScrollView2;

    @BindView(R.id.vp_main_news)
    WrapContentHeightViewPager newsViewPager;
    @BindView(R.id.ll_main_news)
    LinearLayout newsTitleLinearLayout;

    @BindView(R.id.tv_first_page_bottom_theme)
    TextView bottomThemeTextView;

    @BindView(R.id.rv_first_page_activity)
    RecyclerView activityRecyclerView;

    @BindView(R.id.ll_main_notice)
    LinearLayout noticeLinearLayout;
    @BindView(R.id.img_first_page_go_login)
    ImageView goLoginImageView;
    @BindView(R.id.rrl_first_message)
    RoundRelativeLayout messageRoundView;
    @BindView(R.id.rrl_first_message2)
    RoundRelativeLayout messageRoundView2;
    @BindView(R.id.nv_main)
    NoticeView noticeView;
    @BindView(R.id.img_notice_left)
    ImageView noticeLeftImageView;

    /**
     * Read once when the fragment is constructed. When true, onCreateView and MenuGroupAdapter
     * take icons and colours from SpUtil config keys; other methods re-check through
     * CommonUtils.getIsConfig at call time instead of reading this field.
     */
    private boolean isConfig = SpUtil.getInstance().getBoolean("isConfig");

    /**
     * Rebuilt from the cached groups every time RefreshUI runs; getMenuList later swaps server
     * data into whichever instance is current.
     */
    private BottomBannerAdapter bottomBannerAdapter;
    /**
     * Only created after getActivities receives a non-empty list whose first item has a picture
     * URL.
     */
    private BottomBannerAdapter activityBannerAdapter;

    /**
     * Parallel lists built from bannerListBeans, index i holding the picture and name of banner i;
     * both are cleared before each refill so banner positions stay aligned with bannerListBeans
     * for OnBannerClick.
     */
    List<String> urlPaths = new ArrayList<>();
    List<String> urlTitles = new ArrayList<>();
    /**
     * Top banner items: first the cached list, then replaced by each successful getMenuList.
     * OnBannerClick and location type 4 index into it.
     */
    private List<MenuData.DataBean.BannerBean.BannerListBean> bannerListBeans;
    /**
     * Bottom banner groups shown by bottomBannerAdapter; its click handler reads this field at tap
     * time.
     */
    private List<MenuData.DataBean.BannerBean.AppActivityMenuGroupVoListBean> groupVoListBeans;
    /**
     * Set by bannerItemClick just before a type 2 permission request, so the grant callback reads
     * the list that was tapped, which may be the activity list rather than groupVoListBeans.
     */
    private List<MenuData.DataBean.BannerBean.AppActivityMenuGroupVoListBean> locationGroupVoListBeans;

    /**
     * Fixed menus of the top grid; grid positions index straight into it, so it must stay the list
     * the adapter shows.
     */
    private List<MenuData.DataBean.MenuVoBean.FixedAppMenuBean> list;
    /**
     * Ordinary menus of the main grid; always taken from the database, both at start and after
     * getMenuList caches new data.
     */
    private List<MenuData.DataBean.MenuVoBean.OrdinaryAppMenusBean> menulist;

    /**
     * Recommend groups; click handlers read each group's menu entries through
     * getAppActivityMenuVosjaon, which getMenuList fills with a JSON string before caching.
     */
    private List<MenuData.DataBean.RecommendMenuGroupVosBean> groupVosBeans = new ArrayList<>();

    private FirstMenuAdapter menuAdapter;
    private FirstMenuAdapter adapter;
    /**
     * Recreated by RefreshUI with isConfig; getMenuList pushes new groups into the current
     * instance.
     */
    private MenuGroupAdapter menuGroupAdapter;
    /**
     * Registered on the application context. Network-back reloads the UI and menus, push and read
     * events only update the message dot, app add or remove reloads the menus, and login success
     * or login refresh reloads menus plus every other section. The city action is in the filter
     * but has no branch here, so it does nothing.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("zkt_action_home_net_ok".equals(intent.getAction())) {
                // RefreshUI runs first so the adapters it recreates exist when the getMenuList
                // response arrives and fills them.
                RefreshUI();
                getMenuList();
            } else if ("zkt_action_getui_push".equals(intent.getAction()) || "zkt_action_getui_push_dialog".equals(intent.getAction()) || "zkt_action_getui_push_add_family".equals(intent.getAction()) || "zkt_action_push_type_read".equals(intent.getAction())) {
                refreshDot();
            } else if ("zkt_action_and_or_del_app".equals(intent.getAction())) {
                getMenuList();
            } else if ("action_name_success".equals(intent.getAction()) || "zkt_action_refresh_login".equals(intent.getAction())) {
                getMenuList();
                initData();
            }
        }
    };

    /**
     * Holds the queued start-up steps from delayed; onDestroy clears whatever is still pending.
     */
    private SubstepDelayedLoad delayedLoad = new SubstepDelayedLoad();
    private LinearLayoutManager linearLayoutManager;
    /**
     * Lets getNoticeList issue exactly one follow-up request after its first non-empty result;
     * once false, later results do not repeat it.
     */
    private boolean isFirst = true;
    /**
     * Guards both registerReceiver and unregisterReceiver, so the receiver is registered at most
     * once per view and is never unregistered without having been registered.
     */
    private boolean receiverRegistered;
    /**
     * Shared counter bumped on every class-pager and news-pager build; its value fills the high 32
     * bits of page ids so each load's pages get ids the child fragment manager has not seen.
     */
    private long recommendPageGeneration;

    /**
     * Runs each time the page becomes visible, so the dot reflects the unread count after
     * returning from the message screen.
     */
    @Override
    public void onStart() {
        super.onStart();
        refreshDot();
    }

    /**
     * Binds views, shows cached data at once, wires the grid handlers, then starts loads.
     * RefreshUI must run before delayed, because the getMenuList response writes into
     * bottomBannerAdapter and menuGroupAdapter, which RefreshUI creates.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_first_page, null);
        }
        unbinder = ButterKnife.bind(this, mView);
        // The scroll listener is attached only after the first layout pass, once imageHeight is
        // set, so onScrollChanged never sees imageHeight at zero.
        ViewTreeObserver mViewTreeObserver = banner.getViewTreeObserver();
        mViewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself first so the body runs on the first layout only, not on every
                // later relayout.
                banner.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // 75 dp in pixels, e.g. 225 px on a density-3 screen; onScrollChanged fades the
                // title mask over half of this distance.
                imageHeight = ScreenUtils.dp2px(getActivity(), 75);
                scrollView.setScrollViewListener(FirstPageFragment.this);
            }
        });
        // Posted to run after layout, forcing the scroll view back to the top even when a reused
        // view tree kept an old offset.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(View.FOCUS_UP);
            }
        });

        banner.setBannerStyle(1);
        banner.setImageLoader(new MyLoader());
        banner.setBannerAnimation(Transformer.Default);
        // Each banner page stays up for 5000 ms before auto play moves on.
        banner.setDelayTime(5000);
        banner.isAutoPlay(true);
        banner.setIndicatorGravity(6);

        // Cached banners and notices are shown before any network call, so the page is filled
        // while the requests are pending.
        bannerListBeans = DatabaseHelper.getInstance(getActivity()).getBannerListBean();
        startNotice(DatabaseHelper.getInstance(requireActivity()).getNoticeBeans());

        // With no cached banners the banner starts without images; a later getMenuList supplies
        // them.
        if (bannerListBeans != null && bannerListBeans.size() > 0) {
            urlPaths.clear();
            urlTitles.clear();
            for (MenuData.DataBean.BannerBean.BannerListBean bannerListBean : bannerListBeans) {
                urlPaths.add(bannerListBean.getPicUrl());
                urlTitles.add(bannerListBean.getName());
            }
            // Titles and images come from the same loop, so index i of each matches
            // bannerListBeans.get(i) when OnBannerClick receives position i.
            banner.setBannerTitles(urlTitles);
            banner.setImages(urlPaths).setOnBannerListener(this).start();
        } else {
            banner.start();
        }

        // Banner keeps a 375:216 ratio to screen width; a 1080 px screen gives 1080 / 375 * 216 =
        // 622.08, cast to 622 px tall.
        float wScreen = ScreenUtils.getScreenWidth(getActivity());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) wScreen, (int) (wScreen / 375 * 216));
        banner.setLayoutParams(layoutParams);

        messageRoundView.setRectAdius(90);
        messageRoundView2.setRectAdius(90);

        // With config on, message, logo and notice icons load from stored URLs and both message
        // badges get a colour parsed from a stored string by Color.parseColor.
        if (isConfig) {
            GlideUtils.showImageView(getActivity(), SpUtil.getInstance().getString("config_home_msg_icon"), blueMsgImageView);
            GlideUtils.showImageView(getActivity(), SpUtil.getInstance().getString("config_app_logo"), blueLogoImageView);
            GlideUtils.showImageView(getActivity(), SpUtil.getInstance().getString("config_home_announcement_message"), noticeLeftImageView);

            messageRoundView.setBackgroundColor(Color.parseColor(SpUtil.getInstance().getString("config_index_msg_icon")));
            messageRoundView2.setBackgroundColor(Color.parseColor(SpUtil.getInstance().getString("config_index_msg_icon")));
        }

        // Both grids start from the database copies; getMenuList later swaps server data in
        // through setList.
        list = DatabaseHelper.getInstance(getActivity()).getFixedAppMenu();
        menulist = DatabaseHelper.getInstance(getActivity()).getOrdinaryAppMenu();
        adapter = new FirstMenuAdapter(MyApp.getApplication(), menulist, MENULIST);
        menuAdapter = new FirstMenuAdapter(MyApp.getApplication(), list, TOPMENU);
        mygridView.setAdapter(adapter);
        mytopgridView.setAdapter(menuAdapter);

        // Gates run in order and the first match wins: a login-only item with no login opens
        // login; auth level 1 with stored level 0 shows the identity dialog; level 3 needs stored
        // level exactly 3; trade items need account_Status3; only then does clickType choose the
        // target. An item with loginStatus 0, authLevel 3 and stored level 2 stops at the upgrade
        // dialog.
        mygridView.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id) {
                // Runs before any gate, so blocked taps are recorded as well; the label joins
                // group name and menu name with an underscore.
                HomePageClickUtil.setAppMD(getActivity(), "2", "2", menulist.get(position).getGroupName() + "_" + menulist.get(position).getName(), 11);
                if (menulist.get(position).getLoginStatus() == 1 && !LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                    openLoginActivity(NewLoginActivity.class);
                } else if (menulist.get(position).getAuthStatus() == 1 && menulist.get(position).getAuthLevel() == 1 && SpUtil.getInstance().getInteger("authentication_level") == 0) {
                    HomePageClickUtil.showIdentityDialog(getActivity());
                } else if (menulist.get(position).getAuthLevel() == 3 && 3 != SpUtil.getInstance().getInteger("authentication_level")) {
                    HomePageClickUtil.showIdentityUpDialog(getActivity());
                } else if (menulist.get(position).getTradeStatus() == 1 && !SpUtil.getInstance().getBoolean("account_Status3")) {
                    shopBankTipOpen1();
                } else {
                    // clickType 1 opens a web URL, 2 runs a named action, 3 and 4 open mini
                    // programs by appid and page path; any other value does nothing.
                    switch (menulist.get(position).getClickType()) {
                        case 1:
                            if (menulist.get(position).getWebUrl() != null && !menulist.get(position).getWebUrl().equals("")) {
                                // URLs containing action=location first ask for location
                                // permission; the page then opens from getLocationPermission with
                                // type 1, which rereads menulist at grant time.
                                if (menulist.get(position).getWebUrl().contains("action=location")) {
                                    getLocationPermission(1, position, 0);
                                } else {
                                    Bundle bundle = new Bundle();
                                    // The placeholder token in the URL is swapped for the
                                    // signed-in user's sys user id; String.replace replaces every
                                    // occurrence.
                                    bundle.putString("url", menulist.get(position).getWebUrl().replace("[用户标识]", LoginInfo.getInstance(getActivity()).getUser().getSysUserId()));
                                    openActivity(WebViewActivity.class, bundle);
                                }
                            } else {
                                // A null or empty URL only shows a not-yet-open toast.
                                DialogUtil.getInstance().showToast(getActivity(), "该功能暂未开通，敬请期待");
                            }
                            break;
                        case 2:
                            // Two specific action names go to getNetUtilToken, with false and true
                            // respectively, plus the menu id; every other name is passed to
                            // openAction.
                            if (menulist.get(position).getAndroidAction().equals("雪亮工程1")) {
                                HomePageClickUtil.getNetUtilToken(false, getActivity(), String.valueOf(menulist.get(position).getId()));
                            } else if (menulist.get(position).getAndroidAction().equals("视频共享")) {
                                HomePageClickUtil.getNetUtilToken(true, getActivity(), String.valueOf(menulist.get(position).getId()));
                            } else {
                                HomePageClickUtil.openAction(getActivity(), menulist.get(position).getAndroidAction());
                            }
                            break;
                        case 3:
                            HomePageClickUtil.openWxMiniProgram(requireActivity(), menulist.get(position).getAppid(), menulist.get(position).getPagePath());
                            break;
                        case 4:
                            HomePageClickUtil.openAliPayMiniProgram(requireActivity(), menulist.get(position).getAppid(), menulist.get(position).getPagePath());
                            break;
                    }
                }
            }
        });

        // Same gate chain and clickType dispatch as the main grid, but reading from list and using
        // location type 0.
        mytopgridView.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id) {
                // Top-grid taps log with codes "1" and slot 1, while main-grid taps use "2" and
                // slot 11.
                HomePageClickUtil.setAppMD(getActivity(), "1", "1", list.get(position).getName(), 1);
                if (list.get(position).getLoginStatus() == 1 && !LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                    openLoginActivity(NewLoginActivity.class);
                } else if (list.get(position).getAuthLevel() == 1 && SpUtil.getInstance().getInteger("authentication_level") == 0 && list.get(position).getAuthLevel() == 1) {
                    HomePageClickUtil.showIdentityDialog(getActivity());
                } else if (list.get(position).getAuthLevel() == 3 && 3 != SpUtil.getInstance().getInteger("authentication_level")) {
                    HomePageClickUtil.showIdentityUpDialog(getActivity());
                } else if (list.get(position).getTradeStatus() == 1 && !SpUtil.getInstance().getBoolean("account_Status3")) {
                    shopBankTipOpen1();
                } else {
                    switch (list.get(position).getClickType()) {
                        case 1:
                            if (list.get(position).getWebUrl() != null && !list.get(position).getWebUrl().equals("")) {
                                if (list.get(position).getWebUrl().contains("action=location")) {
                                    getLocationPermission(0, position, 0);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", list.get(position).getWebUrl().replace("[用户标识]", LoginInfo.getInstance(getActivity()).getUser().getSysUserId()));
                                    openActivity(WebViewActivity.class, bundle);
                                }
                            } else {
                                DialogUtil.getInstance().showToast(getActivity(), "该功能暂未开通，敬请期待");
                            }
                            break;
                        case 2:
                            if (list.get(position).getAndroidAction().equals("雪亮工程1")) {
                                HomePageClickUtil.getNetUtilToken(false, getActivity(), String.valueOf(list.get(position).getId()));
                            } else if (list.get(position).getAndroidAction().equals("视频共享")) {
                                HomePageClickUtil.getNetUtilToken(true, getActivity(), String.valueOf(list.get(position).getId()));
                            } else {
                                HomePageClickUtil.openAction(getActivity(), list.get(position).getAndroidAction());
                            }
                            break;
                        case 3:
                            HomePageClickUtil.openWxMiniProgram(requireActivity(), list.get(position).getAppid(), list.get(position).getPagePath());
                            break;
                        case 4:
                            HomePageClickUtil.openAliPayMiniProgram(requireActivity(), list.get(position).getAppid(), list.get(position).getPagePath());
                            break;
                    }
                }
            }
        });

        // Asks whether the notice strip is enabled; unlike the other loads this request starts
        // immediately, outside the delayed steps.
        isOpenCenterNews();

        // Builds the adapters from cache before delayed queues the network loads that fill them.
        RefreshUI();
        delayed();

        // Besides pull-to-refresh this also attaches the page listeners of both pagers.
        initSmartRefreshLayout();
        return mView;
    }

    /**
     * 启动公告
     */
    private void startNotice(List<NoticeModel> noticeBeans) {
        // Returns early on a null or empty list or an unbound view, leaving the strip as it was; a
        // non-empty list makes it visible.
        if (noticeBeans == null || noticeBeans.isEmpty() || noticeView == null) {
            return;
        }
        noticeLinearLayout.setVisibility(View.VISIBLE);
        NoticeAdapter noticeAdapter = new NoticeAdapter(noticeBeans, getContext());
        noticeView.setAdapter(noticeAdapter);

        // A running ticker is stopped before restarting, so a second call replaces the adapter and
        // restarts with the new notices.
        if (noticeView.isStarted()) {
            noticeView.stop();
        }
        noticeView.start();
    }

    /**
     * The type argument selects which list to read once permission is granted: 0 for list (top
     * grid), 1 for menulist, 2 for the list last passed to bannerItemClick, 3 for groupVosBeans with gvPosition
     * as the item index, and 4 for bannerListBeans. The lookup runs inside the callback, so
     * position is resolved against whatever each list holds at grant time.
     */
    private void getLocationPermission(int type, int position, int gvPosition) {
        PermissionCheckUtil.checkLocationPermission(getActivity(), 201, new BaseActivity.PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
                // Only request code 201, the one passed above, opens a page; other codes are
                // ignored.
                if (requestCode == 201) {
                    Bundle bundle = new Bundle();
                    switch (type) {
                        case 0:
                            bundle.putString("url", list.get(position).getWebUrl().replace("[用户标识]", LoginInfo.getInstance(getActivity()).getUser().getSysUserId()));
                            openActivity(WebViewActivity.class, bundle);
                            break;
                        case 1:
                            bundle.putString("url", menulist.get(position).getWebUrl().replace("[用户标识]", LoginInfo.getInstance(getActivity()).getUser().getSysUserId()));
                            openActivity(WebViewActivity.class, bundle);
                            break;
                        case 2:
                            // Reads locationGroupVoListBeans, which bannerItemClick sets right
                            // before this request.
                            bundle.putString("url", locationGroupVoListBeans.get(position).getWebUrl().replace("[用户标识]", LoginInfo.getInstance(getActivity()).getUser().getSysUserId()));
                            openActivity(WebViewActivity.class, bundle);
                            break;
                        case 3:
                            // position is the group index and gvPosition the menu index inside
                            // that group.
                            bundle.putString("url", groupVosBeans.get(position).getAppActivityMenuVosjaon().get(gvPosition).getWebUrl().replace("[用户标识]", LoginInfo.getInstance(getActivity()).getUser().getSysUserId()));
                            openActivity(WebViewActivity.class, bundle);
                            break;
                        case 4:
                            bundle.putString("url", bannerListBeans.get(position).getWebUrl().replace("[用户标识]", LoginInfo.getInstance(getActivity()).getUser().getSysUserId()));
                            openActivity(WebViewActivity.class, bundle);
                            break;
                    }
                }
            }

            @Override
            public void onDenied(int requestCode) {
                // Denial only shows a toast; nothing opens.
                showToast("未同意获取定位权限");
            }
        });
    }

    /**
     * Pixel height for the title fade, set once in the first global layout and 0 until then.
     */
    private int imageHeight;

    // 刷新上拉时记录时间用
    private void initSmartRefreshLayout() {
        // UPDATETIME holds the previous refresh time; an empty value means never refreshed, so the
        // current time is passed to TimeUtils.getDateYesterday instead.
        String startTime = SpUtil.getInstance().getString("UPDATETIME");
        header.setLastUpdateText("最后更新：" + TimeUtils.getDateYesterday(
                startTime.equals("") ? AADate.getCurrentTime("yyyy-MM-dd HH:mm") : startTime
        ));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header shows the previous time, then the current time is saved for the next
                // pull; refreshing at 10:05 after a pull at 09:00 shows 09:00 and stores 10:05.
                String endTime = AADate.getCurrentTime("yyyy-MM-dd HH:mm");
                String startTime = SpUtil.getInstance().getString("UPDATETIME").equals("") ? AADate.getCurrentTime("yyyy-MM-dd HH:mm") : SpUtil.getInstance().getString("UPDATETIME");
                header.setLastUpdateText("最后更新：" + TimeUtils.getDateYesterday(startTime));
                SpUtil.getInstance().savaString("UPDATETIME", endTime);

                // Offline pulls stop the spinner at once; online pulls leave it to getMenuList's
                // callbacks to finish it.
                if (!OkHttp3Util.isNetworkConnected(MyApp.getApplication().getmContext())) {
                    DialogUtil.getInstance().showToast(MyApp.getApplication().getmContext(), "网络不可用，请检查您的网络");
                    refreshLayout.finishRefresh();
                } else {
                    getMenuList();
                    initData();

                    // requireActivity throws if the fragment is detached; festival settings reload
                    // only when the host is MainActivity.
                    FragmentActivity activity = requireActivity();
                    if (activity instanceof MainActivity) {
                        ((MainActivity) activity).loadFestivalSetting();
                    }
                }
            }
        });

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeaderHeight) {
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }
        });

        // Swipes on either pager go through the same change methods as tab taps, keeping
        // highlight, height and strip scroll in step with the page.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                changeViewPager(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        newsViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                changeNewsViewPager(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Posts the id to DETAIL and only logs the body or the error.
     */
    private void detailClick(String id) {
        Map<String, String> parmas = new HashMap<>();
        parmas.put("id", id);

        OkHttp3Util.doPost(getActivity(), UrlUtils.DETAIL, parmas, false,
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.d("TAG", e.toString());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        Log.d("TAG", response.body().string());
                    }
                });
    }

    /**
     * Passed to FirstMenuAdapter to tag the top grid and the main grid adapters.
     */
    public final static int TOPMENU = 1;
    public final static int MENULIST = 2;

    /**
     * Fetches the whole home payload in one request and spreads it over the two grids, the top
     * banner, the bottom banner groups and the recommend groups, caching each in DatabaseHelper.
     */
    private void getMenuList() {
        // Without an activity there is no context for the request, so the spinner is stopped and
        // nothing is sent.
        if (getActivity() == null) {
            refreshLayout.finishRefresh();
            return;
        }

        OkHttp3Util.doPost(getActivity(), UrlUtils.HOMEPAGE_INFO, null, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("TAG", e.toString());
                // Null-checked because the callback can arrive after onDestroyView, when unbinding
                // has cleared the bound fields.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The spinner stops before the body is read, whether the status turns out good or
                // not.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }

                final String string = response.body().string();
                Log.d("TAG", string);
                // With no activity there is no UI thread to post to, so the body is dropped.
                if (getActivity() == null) {
                    return;
                }
                // OkHttp callbacks arrive off the main thread, so all view and adapter work is
                // posted back to it.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Any exception in this block is caught below and shown as a toast;
                        // sections updated before the failing step keep their new data.
                        try {
                            if (JSONUtil.isStatus(string)) {
                                Gson gson = new Gson();
                                MenuData menuData = gson.fromJson(string, MenuData.class);

                                // Fixed menus go to the adapter as received and are also cached.
                                list = menuData.getData().getMenuVo().getFixedAppMenu();
                                DatabaseHelper.getInstance(getActivity()).insertFixedAppMenu(list);
                                menuAdapter.setList(list);
                                menuAdapter.notifyDataSetChanged();

                                // Ordinary menus are cached first and then read back, so the grid
                                // shows the database's version, the same list a later start loads.
                                DatabaseHelper.getInstance(getActivity()).insertOrdinaryAppMenu(menuData.getData().getMenuVo().getOrdinaryAppMenus());
                                menulist = DatabaseHelper.getInstance(getActivity()).getOrdinaryAppMenu();
                                adapter.setList(menulist);
                                adapter.notifyDataSetChanged();


                                // Cleared before refilling so the banner lists mirror only the new
                                // bannerListBeans, keeping OnBannerClick positions aligned.
                                urlTitles.clear();
                                urlPaths.clear();
                                bannerListBeans = menuData.getData().getBanner().getBannerList();
                                DatabaseHelper.getInstance(getActivity()).insertBannerListBean(bannerListBeans);

                                for (MenuData.DataBean.BannerBean.BannerListBean bannerListBean : bannerListBeans) {
                                    Log.d("TAG", bannerListBean.getPicUrl());
                                    urlPaths.add(bannerListBean.getPicUrl());
                                    urlTitles.add(bannerListBean.getName());
                                }
                                banner.setBannerTitles(urlTitles);
                                banner.setImages(urlPaths).setOnBannerListener(FirstPageFragment.this).start();


                                // Bottom groups are cached and pushed into the adapter that
                                // RefreshUI created.
                                groupVoListBeans = menuData.getData().getBanner().getAppActivityMenuGroupVoList();
                                DatabaseHelper.getInstance(getActivity()).insertMenuGroupVoListBean(groupVoListBeans);
                                bottomBannerAdapter.setList(groupVoListBeans);
                                bottomBannerAdapter.notifyDataSetChanged();

                                // 广告数据
                                groupVosBeans = menuData.getData().getRecommendMenuGroupVos();
                                // Each group's menu list is serialised to JSON into its jaon field
                                // before the groups are cached and handed to the adapter.
                                for (MenuData.DataBean.RecommendMenuGroupVosBean recommendMenuGroupVosBean : menuData.getData().getRecommendMenuGroupVos()) {
                                    recommendMenuGroupVosBean.setAppActivityMenuVosjaon(gson.toJson(recommendMenuGroupVosBean.getAppActivityMenuVos()));
                                }
                                DatabaseHelper.getInstance(getActivity()).insertRecommendMenuGroupVosBean(groupVosBeans);
                                menuGroupAdapter.setList(groupVosBeans);
                                menuGroupAdapter.notifyDataSetChanged();
                            } else {
                                // A non-good status is parsed only to report its returnMsg as an
                                // analytics event; the screen keeps its current data.
                                MenuData menuData = new Gson().fromJson(string, MenuData.class);

                                Map<String, String> params = new HashMap<>();
                                params.put("error", menuData.getReturnMsg());
                                UmengEventUtils.onEvent(getActivity(), params, "android-firstPage-homePageInfo_allInfo");
                            }
                        } catch (Exception e) {
                            showToast(e.toString());
                        }
                    }
                });
            }
        });
    }

    /**
     * Rebuilds the recommend-group list and the bottom banner strip from cached data with fresh
     * adapters and handlers, and updates the message dot. It creates the adapters that getMenuList
     * fills, so it must run before the first menu response.
     */
    private void RefreshUI() {
        refreshDot();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        bottomBannerRecyclerview.setLayoutManager(linearLayoutManager);
        rv_menuGroup.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Reassigns the field from cache; the handlers below read groupVosBeans at tap time, so
        // they follow whichever list is current.
        groupVosBeans = DatabaseHelper.getInstance(getActivity()).getRecommendMenuGroupVosBean();
        menuGroupAdapter = new MenuGroupAdapter(getActivity(), groupVosBeans, isConfig);
        rv_menuGroup.setAdapter(menuGroupAdapter);

        // Item taps check login and both identity levels but no trade account, then dispatch on
        // clickType like the grids; clickType 1 also reports the group id through activitClick
        // with "2", even when the URL was empty.
        menuGroupAdapter.setOnItemClicker(new MenuGroupAdapter.OnItemClicker() {
            @Override
            public void onItemClick(int groupPos, int itemPos) {
                if (groupVosBeans.get(groupPos).getAppActivityMenuVosjaon().get(itemPos).getLoginEnabled() == 1
                        && !LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                    openLoginActivity(NewLoginActivity.class);
                } else if (groupVosBeans.get(groupPos).getAppActivityMenuVosjaon().get(itemPos).getAuthEnabled() == 1
                        && groupVosBeans.get(groupPos).getAppActivityMenuVosjaon().get(itemPos).getAuthLevel() == 1
                        && SpUtil.getInstance().getInteger("authentication_level") == 0) {
                    HomePageClickUtil.showIdentityDialog(getActivity());
                } else if (groupVosBeans.get(groupPos).getAppActivityMenuVosjaon().get(itemPos).getAuthLevel() == 3
                        && 3 != SpUtil.getInstance().getInteger("authentication_level")) {
                    HomePageClickUtil.showIdentityUpDialog(getActivity());
                } else {
                    switch (groupVosBeans.get(groupPos).getAppActivityMenuVosjaon().get(itemPos).getClickType()) {
                        case 1:
                            if (groupVosBeans.get(groupPos).getAppActivityMenuVosjaon().get(itemPos).getWebUrl() != null && !groupVosBeans.get(groupPos).getAppActivityMenuVosjaon().get(itemPos).getWebUrl().equals("")) {
                                if (groupVosBeans.get(groupPos).getAppActivityMenuVosjaon().get(itemPos).getWebUrl().contains("action=location")) {
                                    // Location URLs pass groupPos and itemPos as position and
                                    // gvPosition for type 3.
                                    getLocationPermission(3, groupPos, itemPos);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", groupVosBeans.get(groupPos).getAppActivityMenuVosjaon().get(itemPos).getWebUrl().replace("[用户标识]", LoginInfo.getInstance(getActivity()).getUser().getSysUserId()));
                                    openActivity(WebViewActivity.class, bundle);
                                }
                            } else {
                                DialogUtil.getInstance().showToast(getActivity(), "该功能暂未开通，敬请期待");
                            }
                            HomePageClickUtil.activitClick(String.valueOf(groupVosBeans.get(groupPos).getId()), "2", getActivity());
                            break;
                        case 2:
                            if (groupVosBeans.get(groupPos).getAppActivityMenuVosjaon().get(itemPos).getAndroidAction().equals("雪亮工程1")) {
                                HomePageClickUtil.getNetUtilToken(false, getActivity(), String.valueOf(groupVosBeans.get(groupPos).getAppActivityMenuVosjaon().get(itemPos).getId()));
                            } else if (groupVosBeans.get(groupPos).getAppActivityMenuVosjaon().get(itemPos).getAndroidAction().equals("视频共享")) {
                                HomePageClickUtil.getNetUtilToken(true, getActivity(), String.valueOf(groupVosBeans.get(groupPos).getAppActivityMenuVosjaon().get(itemPos).getId()));
                            } else {
                                HomePageClickUtil.openAction(getActivity(), groupVosBeans.get(groupPos).getAppActivityMenuVosjaon().get(itemPos).getAndroidAction());
                            }
                            break;
                        case 3:
                            HomePageClickUtil.openWxMiniProgram(requireActivity(), groupVosBeans.get(groupPos).getAppActivityMenuVosjaon().get(itemPos).getAppid(), groupVosBeans.get(groupPos).getAppActivityMenuVosjaon().get(itemPos).getPagePath());
                            break;
                        case 4:
                            HomePageClickUtil.openAliPayMiniProgram(requireActivity(), groupVosBeans.get(groupPos).getAppActivityMenuVosjaon().get(itemPos).getAppid(), groupVosBeans.get(groupPos).getAppActivityMenuVosjaon().get(itemPos).getPagePath());
                            break;
                    }
                }
            }

            // The "see more" tap works on the group itself: clickType 3 and 4 open mini programs
            // and any other value opens the group's webUrl unchanged, without the location check.
            @Override
            public void onAllClick(int position) {
                HomePageClickUtil.setAppMD(getActivity(), "5", "6", "查看更多", 6);

                if (groupVosBeans.get(position).getLoginEnabled() == 1 && !LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                    openLoginActivity(NewLoginActivity.class);
                } else if (groupVosBeans.get(position).getAuthEnabled() == 1 && groupVosBeans.get(position).getAuthLevel() == 1 && SpUtil.getInstance().getInteger("authentication_level") == 0) {
                    HomePageClickUtil.showIdentityDialog(getActivity());
                } else if (groupVosBeans.get(position).getAuthLevel() == 3 && 3 != SpUtil.getInstance().getInteger("authentication_level")) {
                    HomePageClickUtil.showIdentityUpDialog(getActivity());
                } else if (groupVosBeans.get(position).getTradeStatus() == 1 && !SpUtil.getInstance().getBoolean("account_Status3")) {
                    shopBankTipOpen1();
                } else {
                    if (groupVosBeans.get(position).getClickType() == 3) {
                        HomePageClickUtil.openWxMiniProgram(requireActivity(), groupVosBeans.get(position).getAppid(), groupVosBeans.get(position).getPagePath());
                    } else if (groupVosBeans.get(position).getClickType() == 4) {
                        HomePageClickUtil.openAliPayMiniProgram(requireActivity(), groupVosBeans.get(position).getAppid(), groupVosBeans.get(position).getPagePath());
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", groupVosBeans.get(position).getWebUrl());
                        openActivity(WebViewActivity.class, bundle);
                    }
                }
            }
        });

        // The bottom strip is made visible only when the cache has groups; this method never hides
        // it.
        groupVoListBeans = DatabaseHelper.getInstance(getActivity()).getMenuGroupVoListBean();
        bottomBannerAdapter = new BottomBannerAdapter(getActivity());
        bottomBannerAdapter.setList(groupVoListBeans);
        bottomBannerAdapter.setOnItemClicker(new BottomBannerAdapter.OnItemClicker() {
            @Override
            public void onItemClick(int position) {
                // Passes the groupVoListBeans field as read at tap time, so taps follow data
                // swapped in by getMenuList.
                bannerItemClick(groupVoListBeans, position);
            }
        });
        bottomBannerRecyclerview.setAdapter(bottomBannerAdapter);
        if (groupVoListBeans != null && groupVoListBeans.size() > 0)
            bottomBannerRecyclerview.setVisibility(View.VISIBLE);
    }

    /**
     * Chains two steps on delayedLoad with the values 100 and 200 given to delayed: first the four
     * network loads, then the status check and receiver registration. onDestroy clears steps still
     * pending.
     */
    private void delayed() {
        delayedLoad
                .delayed(100)
                .run(new Runnable() {
                    @Override
                    public void run() {
                        getMenuList();
                        getRecommendClass();
                        getActivities();
                        getNewsRecommendList();
                    }
                })
                .delayed(200)
                .run(new Runnable() {
                    @Override
                    public void run() {
                        // The status fetch runs only for a logged-in user.
                        if (LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                            HomePageClickUtil.getStatus(getActivity());
                        }
                        // 注册广播
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction("zkt_action_and_or_del_app");
                        intentFilter.addAction("zkt_action_home_net_ok");
                        intentFilter.addAction("zkt_action_sele_city");
                        intentFilter.addAction("zkt_action_getui_push");
                        intentFilter.addAction("zkt_action_getui_push_dialog");
                        intentFilter.addAction("zkt_action_getui_push_add_family");
                        intentFilter.addAction("zkt_action_push_type_read");
                        intentFilter.addAction("action_name_success");
                        intentFilter.addAction("zkt_action_refresh_login");
                        // Registers on the application context once and only while the view
                        // exists; onDestroyView unregisters and resets the flag so the next view
                        // can register again.
                        if (!receiverRegistered && getView() != null) {
                            MyApp.getApplication().registerReceiver(receiver, intentFilter);
                            receiverRegistered = true;
                        }
                    }
                })
                .start();
    }

    /**
     * Reloads every section except the menus; callers that also want menus call getMenuList
     * alongside it.
     */
    private void initData() {
        getRecommendClass();
        isOpenCenterNews();
        getActivities();
        getNewsRecommendList();
    }

    /**
     * Both title bars carry a message dot; both show when the database reports a positive unread
     * count and hide otherwise.
     */
    private void refreshDot() {
        if (DatabaseHelper.getInstance(getActivity()).getIsMessage() > 0) {
            relativeMessage.setVisibility(View.VISIBLE);
            relativeMessage2.setVisibility(View.VISIBLE);
        } else {
            relativeMessage.setVisibility(View.GONE);
            relativeMessage2.setVisibility(View.GONE);
        }
    }

    /**
     * Handles taps on both the bottom banner strip and the activity strip, taking the list to read
     * as a parameter. Unlike the top banner it checks the trade account; clickType 1, 3 and 4 open
     * a URL or mini program, any other value runs a named action. Each tap that passes the gates
     * reports its id with "1".
     */
    private void bannerItemClick(List<MenuData.DataBean.BannerBean.AppActivityMenuGroupVoListBean> groupVoListBeans, int position) {
        // Logged before the fast-click filter, so repeat taps that are dropped are still recorded.
        HomePageClickUtil.setAppMD(getActivity(), "3", "3", groupVoListBeans.get(position).getDescription(), 3);
        // Utils.isFastClick is keyed by position; a false result drops the tap.
        if (!Utils.isFastClick(position)) {
            return;
        }
        if (groupVoListBeans.get(position).getLoginEnabled() == 1 && !LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
            openLoginActivity(NewLoginActivity.class);
        } else if (groupVoListBeans.get(position).getAuthEnabled() == 1 && groupVoListBeans.get(position).getAuthLevel() == 1 && SpUtil.getInstance().getInteger("authentication_level") == 0) {
            HomePageClickUtil.showIdentityDialog(getActivity());
        } else if (groupVoListBeans.get(position).getAuthLevel() == 3 && 3 != SpUtil.getInstance().getInteger("authentication_level")) {
            HomePageClickUtil.showIdentityUpDialog(getActivity());
        } else if (groupVoListBeans.get(position).getTradeStatus() == 1 && !SpUtil.getInstance().getBoolean("account_Status3")) {
            shopBankTipOpen1();
        } else {
            if (groupVoListBeans.get(position).getClickType() == 1) {
                if (groupVoListBeans.get(position).getWebUrl() != null && !groupVoListBeans.get(position).getWebUrl().equals("")) {
                    if (groupVoListBeans.get(position).getWebUrl().contains("action=location")) {
                        // Stores the tapped list so the type 2 grant callback reads the same list,
                        // whichever strip the tap came from.
                        locationGroupVoListBeans = groupVoListBeans;
                        getLocationPermission(2, position, 0);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", groupVoListBeans.get(position).getWebUrl().replace("[用户标识]", LoginInfo.getInstance(getActivity()).getUser().getSysUserId()));
                        openActivity(WebViewActivity.class, bundle);
                    }
                } else {
                    DialogUtil.getInstance().showToast(getActivity(), getString(R.string.no_open_hint));
                }
            } else if (groupVoListBeans.get(position).getClickType() == 3) {
                HomePageClickUtil.openWxMiniProgram(requireActivity(), groupVoListBeans.get(position).getAppid(), groupVoListBeans.get(position).getPagePath());
            } else if (groupVoListBeans.get(position).getClickType() == 4) {
                HomePageClickUtil.openAliPayMiniProgram(requireActivity(), groupVoListBeans.get(position).getAppid(), groupVoListBeans.get(position).getPagePath());
            } else {
                if (groupVoListBeans.get(position).getAndroidAction().equals("雪亮工程1")) {
                    HomePageClickUtil.getNetUtilToken(false, getActivity(), String.valueOf(groupVoListBeans.get(position).getId()));
                } else if (groupVoListBeans.get(position).getAndroidAction().equals("视频共享")) {
                    HomePageClickUtil.getNetUtilToken(true, getActivity(), String.valueOf(groupVoListBeans.get(position).getId()));
                } else {
                    HomePageClickUtil.openAction(getActivity(), groupVoListBeans.get(position).getAndroidAction());
                }
            }
            HomePageClickUtil.activitClick(String.valueOf(groupVoListBeans.get(position).getId()), "1", getActivity());
        }
    }


    /**
     * Shown when a trade item is tapped without account_Status3; only the confirm path opens
     * NewAddBankActivity, with key 2.
     */
    private void shopBankTipOpen1() {
        CommomDialog commomDialog = new CommomDialog(getActivity(), R.style.dialog, "你还未开通电子账户", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("key", 2);
                    openActivity(NewAddBankActivity.class, bundle);
                }
            }
        });
        commomDialog.setNegativeButton("取消");
        commomDialog.setPositiveButton("去开通");
        commomDialog.show();
    }


    /**
     * Unbinds views and unregisters the receiver; mView itself is kept for the next onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (receiverRegistered) {
            MyApp.getApplication().unregisterReceiver(receiver);
            receiverRegistered = false;
        }
    }

    /**
     * Three bands of y: at the top the first title bar shows with a clear mask; below half of
     * imageHeight the mask fades in; past that the second bar replaces the first with a full mask.
     * With imageHeight 225 the half is 112 by integer division; y = 100 gives scale 100 / 225 =
     * 0.444 and alpha 0.222, so the mask stays under 0.25 until it jumps to 1 at y = 112.
     */
    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        if (y <= 0) {   //设置标题的背景颜色
            titleMask.setAlpha(0);
            titleRela2.setVisibility(View.GONE);
            titleRela.setVisibility(View.VISIBLE);
        } else if (y > 0 && y < imageHeight / 2) { //滑动距离小于 imageHeight 的一半时，标题遮罩透明度渐变
            titleRela2.setVisibility(View.GONE);
            titleRela.setVisibility(View.VISIBLE);
            float scale = (float) y / imageHeight;
            float alpha = scale / 2;
            titleMask.setAlpha(alpha);
        } else {
            titleRela2.setVisibility(View.VISIBLE);
            titleRela.setVisibility(View.GONE);
            titleMask.setAlpha(1);
        }


        // Once scrolled 200 px past the tab strip's y, the second strip copy appears and the first
        // becomes transparent rather than gone, so it keeps its layout space.
        if (y > horizontalScrollView.getY() + 200) {
            horizontalScrollView2.setVisibility(View.VISIBLE);
            horizontalScrollView.setAlpha(0);
        } else {
            horizontalScrollView2.setVisibility(View.GONE);
            horizontalScrollView.setAlpha(1);
        }

    }

    /**
     * Handles taps on the top banner; position indexes bannerListBeans, which lines up because the
     * banner images are rebuilt from it each time. There is no trade-account gate here, and taps
     * that pass report the id with "0".
     */
    @Override
    public void OnBannerClick(int position) {
        HomePageClickUtil.setAppMD(getActivity(), "0", "0", bannerListBeans.get(position).getDescription(), 3);
        if (!Utils.isFastClick(position)) {
            return;
        }
        if (bannerListBeans.get(position).getLoginEnabled() == 1 && !LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
            openLoginActivity(NewLoginActivity.class);
        } else if (bannerListBeans.get(position).getAuthEnabled() == 1 && bannerListBeans.get(position).getAuthLevel() == 1 && SpUtil.getInstance().getInteger("authentication_level") == 0) {
            HomePageClickUtil.showIdentityDialog(getActivity());
        } else if (bannerListBeans.get(position).getAuthLevel() == 3 && 3 != SpUtil.getInstance().getInteger("authentication_level")) {
            HomePageClickUtil.showIdentityUpDialog(getActivity());
        } else {
            if (bannerListBeans.get(position).getClickType() == 1) {
                if (bannerListBeans.get(position).getWebUrl() != null && !bannerListBeans.get(position).getWebUrl().equals("")) {
                    if (bannerListBeans.get(position).getWebUrl().contains("action=location")) {
                        // Type 4 rereads bannerListBeans at grant time.
                        getLocationPermission(4, position, 0);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", bannerListBeans.get(position).getWebUrl().replace("[用户标识]", LoginInfo.getInstance(getActivity()).getUser().getSysUserId()));
                        openActivity(WebViewActivity.class, bundle);
                    }
                } else {
                    DialogUtil.getInstance().showToast(getActivity(), "该功能暂未开通，敬请期待");
                }
            } else if (bannerListBeans.get(position).getClickType() == 3) {
                HomePageClickUtil.openWxMiniProgram(requireActivity(), bannerListBeans.get(position).getAppid(), bannerListBeans.get(position).getPagePath());
            } else if (bannerListBeans.get(position).getClickType() == 4) {
                HomePageClickUtil.openAliPayMiniProgram(requireActivity(), bannerListBeans.get(position).getAppid(), bannerListBeans.get(position).getPagePath());
            } else {
                if (bannerListBeans.get(position).getAndroidAction().equals("雪亮工程1")) {
                    HomePageClickUtil.getNetUtilToken(false, getActivity(), String.valueOf(bannerListBeans.get(position).getId()));
                } else if (bannerListBeans.get(position).getAndroidAction().equals("视频共享")) {
                    HomePageClickUtil.getNetUtilToken(true, getActivity(), String.valueOf(bannerListBeans.get(position).getId()));
                } else {
                    HomePageClickUtil.openAction(getActivity(), bannerListBeans.get(position).getAndroidAction());
                }
            }
            HomePageClickUtil.activitClick(String.valueOf(bannerListBeans.get(position).getId()), "0", getActivity());
        }
    }

    /**
     * Posts an id and a position code to ACTIVITY_CLICK; both the result and any error are
     * ignored.
     */
    private void activitClick(String id, String position) {
        Map<String, String> parmas = new HashMap<>();
        parmas.put("id", id);
        parmas.put("position", position);

        OkHttp3Util.doPost(getActivity(), UrlUtils.ACTIVITY_CLICK, parmas, false,
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                    }
                });
    }

    /**
     * Static, so the loader holds no fragment reference. The cast to String sits inside the try,
     * so a non-String path or any load error falls back to the skeleton image.
     */
    private static class MyLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            try {
                ImageUtil.getDownImageUrl((String) path, imageView, R.mipmap.banner_skeleton);
            } catch (Exception e) {
                imageView.setImageResource(R.mipmap.banner_skeleton);
            }
        }
    }

    private void loadWebView(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        openActivity(WebViewActivity.class, bundle);
    }

    /**
     * Utils.isFastClick is keyed by the view id. Message buttons need login first; nv_main opens
     * the live or test news URL depending on CommonUtils.isOnline.
     */
    @OnClick({R.id.img_first_page_go_login, R.id.nv_main, R.id.title_search2, R.id.title_search, R.id.message_rela, R.id.message_rela2})
    public void onViewClicked(View view) {
        if (!Utils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_first_page_go_login:
                openLoginActivity(NewLoginActivity.class);
                break;
            case R.id.message_rela:
            case R.id.message_rela2:
                if (LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                    HomePageClickUtil.setAppMD(getActivity(), "6", "7", "点击消息", 7);
                    openActivity(MyMessageActivity.class);
                } else {
                    openLoginActivity(NewLoginActivity.class);
                }
                break;
            case R.id.title_search2:
            case R.id.title_search:
                HomePageClickUtil.setAppMD(getActivity(), "7", "8", "点击搜索框", 8);
                openActivity(NewSearchActivity.class);
                break;
            case R.id.nv_main:
                if (CommonUtils.isOnline()) {
                    loadWebView(UrlUtils.APP_NEWS);
                } else {
                    loadWebView(UrlUtils.APP_NEWS_TEST);
                }
                break;
        }
    }

    /**
     * Builds the class tabs twice, once in the in-page strip and once in the sticky strip, then
     * one page per class in viewPager. Both strips and the pager are rebuilt from scratch on each
     * good response; errors and failures leave the previous tabs.
     */
    private void getRecommendClass() {
        OkhttpUtils.getInstance(getActivity())
                .doPost(UrlUtils.MAIN_PAGE_RECOMMEND_CLASS, null, false,
                        new OkhttpListener() {
                            @Override
                            public void Ok(String json) {
                                if (JSONUtil.isStatus(json)) {
                                    List<MainPageRecommendClass> ls = GsonUtils.GsonToList(JSONUtil.getData(json), MainPageRecommendClass.class);
                                    horizontalLinearLayout.removeAllViews();
                                    horizontalLinearLayout2.removeAllViews();
                                    // Tab 0 is styled as selected while being built so the first
                                    // class looks active before changeViewPager(0) runs; later
                                    // styling comes from changeViewPager.
                                    for (int i = 0; i < ls.size(); i++) {
                                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_first_page_center_title, null);
                                        LinearLayout ll_item_first_page_center_bg = view.findViewById(R.id.ll_item_first_page_center_bg);
                                        TextView tv_item_first_page_center_title = view.findViewById(R.id.tv_item_first_page_center_title);
                                        ZyzhTextUtils.setTextBold(tv_item_first_page_center_title);
                                        TextView tv_item_first_page_center_dec = view.findViewById(R.id.tv_item_first_page_center_dec);
                                        ImageView img_item_first_page_center_dec = view.findViewById(R.id.img_item_first_page_center_dec);
                                        ImageView img_item_first_page_center_select = view.findViewById(R.id.img_item_first_page_center_select);

                                        tv_item_first_page_center_title.setText(ls.get(i).getName());
                                        tv_item_first_page_center_dec.setText(ls.get(i).getRemark());

                                        if (i == 0) {
                                            img_item_first_page_center_select.setVisibility(View.VISIBLE);
                                            if (CommonUtils.getIsConfig(getActivity())) {
                                                GlideUtils.showImageView(getActivity(), SpUtil.getInstance().getString("config_home_service_type"), img_item_first_page_center_dec);
                                                GlideUtils.showImageView(getActivity(), SpUtil.getInstance().getString("config_home_service_type_icon"), img_item_first_page_center_select);
                                            } else {
                                                img_item_first_page_center_dec.setImageResource(R.mipmap.first_page_item_bg);
                                                img_item_first_page_center_select.setImageResource(R.mipmap.first_page_item_bootom_blue);
                                            }

                                            tv_item_first_page_center_dec.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                                            tv_item_first_page_center_title.setTextSize(17);
                                        }

                                        horizontalLinearLayout.addView(view);

                                        // finalI copies i per pass, so each tab selects its own
                                        // page.
                                        int finalI = i;
                                        ll_item_first_page_center_bg.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                changeViewPager(finalI);
                                            }
                                        });
                                    }

                                    // Second copy for the sticky strip; both strips need the same
                                    // children in the same order because changeViewPager styles
                                    // them by index.
                                    for (int i = 0; i < ls.size(); i++) {
                                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_first_page_center_title, null);
                                        LinearLayout ll_item_first_page_center_bg = view.findViewById(R.id.ll_item_first_page_center_bg);
                                        TextView tv_item_first_page_center_title = view.findViewById(R.id.tv_item_first_page_center_title);
                                        ZyzhTextUtils.setTextBold(tv_item_first_page_center_title);
                                        TextView tv_item_first_page_center_dec = view.findViewById(R.id.tv_item_first_page_center_dec);
                                        ImageView img_item_first_page_center_dec = view.findViewById(R.id.img_item_first_page_center_dec);
                                        ImageView img_item_first_page_center_select = view.findViewById(R.id.img_item_first_page_center_select);

                                        tv_item_first_page_center_title.setText(ls.get(i).getName());
                                        tv_item_first_page_center_dec.setText(ls.get(i).getRemark());

                                        if (i == 0) {
                                            img_item_first_page_center_select.setVisibility(View.VISIBLE);
                                            if (CommonUtils.getIsConfig(getActivity())) {
                                                GlideUtils.showImageView(getActivity(), SpUtil.getInstance().getString("config_home_service_type"), img_item_first_page_center_dec);
                                                GlideUtils.showImageView(getActivity(), SpUtil.getInstance().getString("config_home_service_type_icon"), img_item_first_page_center_select);
                                            } else {
                                                img_item_first_page_center_dec.setImageResource(R.mipmap.first_page_item_bg);
                                                img_item_first_page_center_select.setImageResource(R.mipmap.first_page_item_bootom_blue);
                                            }

                                            tv_item_first_page_center_dec.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                                            tv_item_first_page_center_title.setTextSize(17);
                                        }

                                        horizontalLinearLayout2.addView(view);

                                        int finalI = i;
                                        ll_item_first_page_center_bg.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                changeViewPager(finalI);
                                            }
                                        });
                                    }

                                    // 页面内容
                                    List<Fragment> mFragmentList = new ArrayList<>();
                                    for (int i = 0; i < ls.size(); i++) {
                                        FirstPageItemFragment itemFragment = new FirstPageItemFragment();
                                        itemFragment.setData(viewPager, ls.get(i), i);
                                        mFragmentList.add(itemFragment);
                                    }
                                    // Pre-increment gives this load a new generation before the
                                    // adapter is built; getItemId captures it.
                                    final long pageGeneration = ++recommendPageGeneration;
                                    FragmentManager mFragmentManager = getChildFragmentManager();
                                    FragmentPagerAdapter mFragmentPagerAdapter = new FragmentPagerAdapter(mFragmentManager) {
                                        // Ids differ per load so each load gets its own pages
                                        @Override
                                        public long getItemId(int position) {
                                            // Generation sits in the high 32 bits and position in
                                            // the low: generation 3, position 2 gives 3 ×
                                            // 4294967296 + 2 = 12884901890. FragmentPagerAdapter
                                            // tags fragments by this id, so earlier loads' tags
                                            // never match.
                                            return (pageGeneration << 32) + position;
                                        }

                                        //获取当前界面
                                        @Override
                                        public Fragment getItem(int position) {
                                            return mFragmentList.get(position);
                                        }

                                        //获取数量
                                        @Override
                                        public int getCount() {
                                            return mFragmentList.size();
                                        }
                                    };

                                    // Keeps every class page alive; ViewPager raises limits below
                                    // 1 to 1, so a single class still gets a limit of 1.
                                    viewPager.setOffscreenPageLimit(mFragmentList.size() - 1);       // 设置 viewPage 缓存数量
                                    viewPager.setAdapter(mFragmentPagerAdapter);
                                    // changeViewPager(0) resizes the pager, styles both strips and
                                    // selects page 0.
                                    if (mFragmentList.size() > 0) {
                                        changeViewPager(0);
                                    }
                                }
                            }

                            @Override
                            public void No(Exception error) {
                            }
                        });

    }

    private void getActivities() {
        OkhttpUtils.getInstance(getActivity())
                .doPost(UrlUtils.MAIN_PAGE_ACTIVITIES, null, false,
                        new OkhttpListener() {
                            @Override
                            public void Ok(String json) {
                                if (JSONUtil.isStatus(json)) {
                                    Gson gson = new Gson();
                                    List<MenuData.DataBean.BannerBean.AppActivityMenuGroupVoListBean> activityList = gson.fromJson(JSONUtil.getData(json), new TypeToken<List<MenuData.DataBean.BannerBean.AppActivityMenuGroupVoListBean>>() {
                                    }.getType());

                                    // Hidden when the list is empty or its first item has an empty
                                    // picture URL.
                                    if (activityList.isEmpty() || activityList.size() <= 0 || activityList.get(0).getPicUrl().length() <= 0) {
                                        activityRecyclerView.setVisibility(View.GONE);
                                    } else {
                                        // A fresh adapter and manager are built on every good
                                        // response; taps go to bannerItemClick with this
                                        // response's list.
                                        activityBannerAdapter = new BottomBannerAdapter(getActivity());
                                        activityBannerAdapter.setList(activityList);
                                        activityBannerAdapter.setType(1);

                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
                                            @Override
                                            public boolean canScrollVertically() {
                                                return false;
                                            }
                                        };
                                        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                                        activityRecyclerView.setLayoutManager(linearLayoutManager);
                                        activityBannerAdapter.setOnItemClicker(new BottomBannerAdapter.OnItemClicker() {
                                            @Override
                                            public void onItemClick(int position) {
                                                // Taps use activityList captured here, not the
                                                // groupVoListBeans field, also for a location URL
                                                // through type 2.
                                                bannerItemClick(activityList, position);
                                            }
                                        });
                                        activityRecyclerView.setAdapter(activityBannerAdapter);
                                        activityRecyclerView.setVisibility(View.VISIBLE);
                                    }
                                }
                            }

                            @Override
                            public void No(Exception error) {
                            }
                        });

    }

    /**
     * An enabled value of 0 turns the notice strip on: notices are fetched and the left icon comes
     * from config or the response; any other value hides the strip. Error statuses and failures
     * leave it as it was.
     */
    private void isOpenCenterNews() {
        OkhttpUtils.getInstance(getActivity())
                .doPost(UrlUtils.IS_OPEN_NEWS, null, false,
                        new OkhttpListener() {
                            @Override
                            public void Ok(String json) {
                                if (JSONUtil.isStatus(json)) {
                                    FirstCenterNewsStatusBean firstCenterNewsStatusBean = GsonUtils.GsonToBean(JSONUtil.getData(json), FirstCenterNewsStatusBean.class);
                                    if (firstCenterNewsStatusBean.getEnabled() == 0) {
                                        getNoticeList();
                                        if (CommonUtils.getIsConfig(getActivity())) {
                                            GlideUtils.showImageView(getActivity(), SpUtil.getInstance().getString("config_home_announcement_message"), noticeLeftImageView);
                                        } else {
                                            GlideUtils.showImageView(getActivity(), firstCenterNewsStatusBean.getPicUrl(), noticeLeftImageView);
                                        }
                                    } else {
                                        noticeLinearLayout.setVisibility(View.GONE);
                                    }
                                }
                            }

                            @Override
                            public void No(Exception error) {
                            }
                        });
    }

    /**
     * A non-empty result is cached and shown through startNotice; an empty one hides the strip.
     * The first non-empty result clears isFirst and requests the list once more; that second call
     * cannot repeat since isFirst is already false.
     */
    private void getNoticeList() {
        OkhttpUtils.getInstance(getActivity())
                .doPost(UrlUtils.MAIN_PAGE_NOTICE_NEWS_LIST, null, false,
                        new OkhttpListener() {
                            @Override
                            public void Ok(String json) {
                                if (JSONUtil.isStatus(json)) {
                                    Gson gson = new Gson();
                                    List<NoticeModel> noticeList = gson.fromJson(JSONUtil.getData(json), new TypeToken<List<NoticeModel>>() {
                                    }.getType());
                                    if (noticeList != null && noticeList.size() > 0) {
                                        // requireActivity throws if the fragment is detached when
                                        // the response arrives.
                                        DatabaseHelper.getInstance(requireActivity()).insertNoticeBeans(noticeList);
                                        startNotice(noticeList);

                                        if (isFirst) {
                                            isFirst = false;
                                            getNoticeList();
                                        }
                                    } else {
                                        noticeLinearLayout.setVisibility(View.GONE);
                                    }
                                }
                            }

                            @Override
                            public void No(Exception error) {
                            }
                        });
    }

    /**
     * Shows the data field as bold text when it is non-empty; an empty value, an error status or a
     * failed request hides it.
     */
    private void getBottomTheme() {
        OkhttpUtils.getInstance(getActivity())
                .doPost(UrlUtils.MAIN_PAGE_BOTTOM_THEME, null, false,
                        new OkhttpListener() {
                            @Override
                            public void Ok(String json) {
                                if (JSONUtil.isStatus(json)) {
                                    String theme = JSONUtil.getData(json);
                                    if (!TextUtils.isEmpty(theme)) {
                                        bottomThemeTextView.setVisibility(View.VISIBLE);
                                        bottomThemeTextView.setText(theme);
                                        ZyzhTextUtils.setTextBold(bottomThemeTextView);
                                    } else {
                                        bottomThemeTextView.setVisibility(View.GONE);
                                    }
                                } else {
                                    bottomThemeTextView.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void No(Exception error) {
                                bottomThemeTextView.setVisibility(View.GONE);
                            }
                        });
    }

    /**
     * GET with homeShow=1. An empty list, error status or failure hides the news titles, pager and
     * bottom theme together; the theme is fetched only when news exists.
     */
    private void getNewsRecommendList() {
        Map<String, String> parmas = new HashMap<>();
        parmas.put("homeShow", "1");

        OkhttpUtils.getInstance(getActivity())
                .doGet(UrlUtils.MAIN_PAGE_BOTTOM_RECOMMEND_LIST, parmas, false,
                        new OkhttpListener() {
                            @Override
                            public void Ok(String json) {
                                if (JSONUtil.isStatus(json)) {
                                    // Titles are cleared first so repeated loads replace the tabs
                                    // instead of adding to them.
                                    newsTitleLinearLayout.removeAllViews();

                                    Gson gson = new Gson();
                                    List<MainPageNewsRecommendBean> list = gson.fromJson(JSONUtil.getData(json), new TypeToken<List<MainPageNewsRecommendBean>>() {
                                    }.getType());
                                    if (list == null || list.size() <= 0) {
                                        newsTitleLinearLayout.setVisibility(View.GONE);
                                        newsViewPager.setVisibility(View.GONE);
                                        bottomThemeTextView.setVisibility(View.GONE);
                                    } else {
                                        newsTitleLinearLayout.setVisibility(View.VISIBLE);
                                        newsViewPager.setVisibility(View.VISIBLE);

                                        getBottomTheme();

                                        for (int i = 0; i < list.size(); i++) {
                                            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_first_page_news_recommend, null);
                                            TextView tv_item_first_page_news_recommend_name = view.findViewById(R.id.tv_item_first_page_news_recommend_name);
                                            tv_item_first_page_news_recommend_name.setText(list.get(i).getName());

                                            // The first title is styled as selected while being
                                            // built; with config on its colour is parsed from a
                                            // stored string.
                                            if (i == 0) {
                                                tv_item_first_page_news_recommend_name.setTextSize(16);
                                                if (CommonUtils.getIsConfig(getActivity()))
                                                    tv_item_first_page_news_recommend_name.setTextColor(Color.parseColor(SpUtil.getInstance().getString("config_home_news_title")));
                                                else
                                                    tv_item_first_page_news_recommend_name.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue_deep));
                                            }
                                            newsTitleLinearLayout.addView(view);

                                            int finalI = i;
                                            tv_item_first_page_news_recommend_name.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    changeNewsViewPager(finalI);
                                                }
                                            });
                                        }

                                        // 页面内容
                                        List<Fragment> mNewsFragmentList = new ArrayList<>();
                                        for (int i = 0; i < list.size(); i++) {
                                            // Each page gets the pager and its own index.
                                            mNewsFragmentList.add(new FirstPageNewsItemFragment(newsViewPager, list.get(i), i));
                                        }
                                        // Shares recommendPageGeneration with getRecommendClass;
                                        // what matters is that the value differs from the previous
                                        // news load's.
                                        final long pageGeneration = ++recommendPageGeneration;
                                        FragmentManager mFragmentManager = getChildFragmentManager();
                                        FragmentPagerAdapter mFragmentPagerAdapter = new FragmentPagerAdapter(mFragmentManager) {
                                            // Ids differ per load so each load gets its own pages
                                            @Override
                                            public long getItemId(int position) {
                                                return (pageGeneration << 32) + position;
                                            }

                                            //获取当前界面
                                            @Override
                                            public Fragment getItem(int position) {
                                                return mNewsFragmentList.get(position);
                                            }

                                            //获取数量
                                            @Override
                                            public int getCount() {
                                                return mNewsFragmentList.size();
                                            }
                                        };

                                        // Keeps one page on each side of the current one alive.
                                        newsViewPager.setOffscreenPageLimit(1);       // 设置 viewPage 缓存数量
                                        newsViewPager.setAdapter(mFragmentPagerAdapter);
                                        if (mNewsFragmentList.size() > 0) {
                                            changeNewsViewPager(0);
                                        }
                                    }
                                } else {
                                    newsTitleLinearLayout.setVisibility(View.GONE);
                                    newsViewPager.setVisibility(View.GONE);
                                    bottomThemeTextView.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void No(Exception error) {
                                newsTitleLinearLayout.setVisibility(View.GONE);
                                newsViewPager.setVisibility(View.GONE);
                                bottomThemeTextView.setVisibility(View.GONE);
                            }
                        });
    }

    /**
     * Width in pixels of a class tab, set in changeViewPager; 0 before layout, which sends the
     * strip scroll to 0.
     */
    int tabWidth;

    /**
     * Selects a class page: resizes the pager for it, styles the chosen tab in both strips as
     * selected and the rest as plain, scrolls both strips, then moves the pager. Called from tab
     * taps, page swipes and each reload.
     */
    private void changeViewPager(int position) {
        viewPager.resetHeight(position);
        for (int i = 0; i < horizontalLinearLayout.getChildCount(); i++) {
            View view = horizontalLinearLayout.getChildAt(i);
            ImageView img_item_first_page_center_select = view.findViewById(R.id.img_item_first_page_center_select);
            TextView tv_item_first_page_center_title = view.findViewById(R.id.tv_item_first_page_center_title);
            TextView tv_item_first_page_center_dec = view.findViewById(R.id.tv_item_first_page_center_dec);
            ImageView img_item_first_page_center_dec = view.findViewById(R.id.img_item_first_page_center_dec);
            LinearLayout ll_item_first_page_center_bg = view.findViewById(R.id.ll_item_first_page_center_bg);
            // Set on every pass, so tabWidth ends as the last tab's width; the scroll below
            // multiplies it by position, which lines up when tabs share one width.
            tabWidth = ll_item_first_page_center_bg.getWidth();

            if (position == i) {
                img_item_first_page_center_select.setVisibility(View.VISIBLE);
                if (CommonUtils.getIsConfig(getActivity())) {
                    GlideUtils.showImageView(getActivity(), SpUtil.getInstance().getString("config_home_service_type"), img_item_first_page_center_dec);
                    GlideUtils.showImageView(getActivity(), SpUtil.getInstance().getString("config_home_service_type_icon"), img_item_first_page_center_select);
                } else {
                    img_item_first_page_center_dec.setImageResource(R.mipmap.first_page_item_bg);
                    img_item_first_page_center_select.setImageResource(R.mipmap.first_page_item_bootom_blue);
                }

                tv_item_first_page_center_dec.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                tv_item_first_page_center_title.setTextSize(17);
            } else {
                img_item_first_page_center_select.setVisibility(View.GONE);
                // Unselected tabs lose their background picture and drop to size 15 with light
                // text.
                img_item_first_page_center_dec.setImageResource(R.color.transparent);
                tv_item_first_page_center_dec.setTextColor(ContextCompat.getColor(getContext(), R.color.text_black_light));
                tv_item_first_page_center_title.setTextSize(15);
            }
        }

        for (int i = 0; i < horizontalLinearLayout2.getChildCount(); i++) {
            View view = horizontalLinearLayout2.getChildAt(i);
            ImageView img_item_first_page_center_select = view.findViewById(R.id.img_item_first_page_center_select);
            TextView tv_item_first_page_center_title = view.findViewById(R.id.tv_item_first_page_center_title);
            TextView tv_item_first_page_center_dec = view.findViewById(R.id.tv_item_first_page_center_dec);
            ImageView img_item_first_page_center_dec = view.findViewById(R.id.img_item_first_page_center_dec);
            LinearLayout ll_item_first_page_center_bg = view.findViewById(R.id.ll_item_first_page_center_bg);

            if (position == i) {
                img_item_first_page_center_select.setVisibility(View.VISIBLE);
                if (CommonUtils.getIsConfig(getActivity())) {
                    GlideUtils.showImageView(getActivity(), SpUtil.getInstance().getString("config_home_service_type"), img_item_first_page_center_dec);
                    GlideUtils.showImageView(getActivity(), SpUtil.getInstance().getString("config_home_service_type_icon"), img_item_first_page_center_select);
                } else {
                    img_item_first_page_center_dec.setImageResource(R.mipmap.first_page_item_bg);
                    img_item_first_page_center_select.setImageResource(R.mipmap.first_page_item_bootom_blue);
                }

                tv_item_first_page_center_dec.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                tv_item_first_page_center_title.setTextSize(17);
            } else {
                img_item_first_page_center_select.setVisibility(View.GONE);
                img_item_first_page_center_dec.setImageResource(R.color.transparent);
                tv_item_first_page_center_dec.setTextColor(ContextCompat.getColor(getContext(), R.color.text_black_light));
                tv_item_first_page_center_title.setTextSize(15);
            }
        }

        // Scrolls so the tab before the chosen one sits at the left edge: width 300 and position 3
        // give 600. Position 0 gives -300, which HorizontalScrollView clamps to 0.
        horizontalScrollView.scrollTo(tabWidth * (position - 1), 0);
        horizontalScrollView2.scrollTo(tabWidth * (position - 1), 0);

        // Setting the current item again does not fire onPageSelected, so the call that comes from
        // the page listener does not loop.
        viewPager.setCurrentItem(position);
    }

    /**
     * Same pattern for the news tabs: the chosen title gets size 16 and the config or deep blue
     * colour, the rest size 15 in black, then the pager resizes and moves.
     */
    private void changeNewsViewPager(int position) {
        newsViewPager.resetHeight(position);
        for (int i = 0; i < newsTitleLinearLayout.getChildCount(); i++) {
            View view = newsTitleLinearLayout.getChildAt(i);
            TextView tv_item_first_page_news_recommend_name = view.findViewById(R.id.tv_item_first_page_news_recommend_name);

            if (position == i) {
                tv_item_first_page_news_recommend_name.setTextSize(16);
                if (CommonUtils.getIsConfig(getActivity()))
                    tv_item_first_page_news_recommend_name.setTextColor(Color.parseColor(SpUtil.getInstance().getString("config_home_news_title")));
                else
                    tv_item_first_page_news_recommend_name.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue_deep));
            } else {
                tv_item_first_page_news_recommend_name.setTextSize(15);
                tv_item_first_page_news_recommend_name.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            }
        }

        newsViewPager.setCurrentItem(position);
    }


    @Override
    public void onDestroy() {
        // Clears the delayed steps that have not run yet before the fragment is destroyed.
        delayedLoad.clearAllRunable();
        super.onDestroy();
    }
}
