/*
 * Shows one page of a WrapContentHeightViewPager. The page holds the list of menu groups for one
 * recommendation category, loaded from the server when the page's view is created. The owner must
 * call setData before the view is created, because onCreateView needs the pager, position and
 * category stored there. onCreateView inflates and binds the layout, hands the view and its index
 * to the pager, gives the list a layout manager and starts the request. The response callback
 * builds the adapter and a click handler that checks login and identity state before opening a web
 * page, a native action or a mini program. getLocationPermission asks for location access before
 * opening a web page whose URL requests it.
 */
package com.zy.zh.zyzh.newversion.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.CommonUtils;
import com.zy.zh.zyzh.Util.DialogUtil;
import com.zy.zh.zyzh.Util.HomePageClickUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.PermissionCheckUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.beas.BaseFragment;
import com.zy.zh.zyzh.entity.MenuData;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.login.NewLoginActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.newversion.adapter.MenuGroupAdapter;
import com.zy.zh.zyzh.newversion.bean.MainPageRecommendClass;
import com.zy.zh.zyzh.view.viewpager.WrapContentHeightViewPager;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirstPageItemFragment extends BaseFragment {

    /**
     * Category whose id is sent as typeGroupId. It stays null until setData runs, and
     * getRecommendList dereferences it.
     */
    private MainPageRecommendClass mRecommendClass;
    /**
     * Index of this page within mViewPager. It is used only for the setViewForPosition call and
     * the log lines.
     */
    private int position;
    private WrapContentHeightViewPager mViewPager;
    @BindView(R.id.rv_first_page_center_item)
    RecyclerView recyclerView;
    private View view;
    private MenuGroupAdapter adapter;

    /**
     * Only stores the values; all work that uses them starts in onCreateView.
     */
    public void setData(WrapContentHeightViewPager viewPager, MainPageRecommendClass recommendClass,int position) {
        mViewPager=viewPager;
        this.position=position;
        mRecommendClass = recommendClass;
        LogUtil.showLog("zxk","setData_____"+position);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.item_first_page_center_item, container, false);
        ButterKnife.bind(this, view);
        LogUtil.showLog("zxk","onCreate______"+position);
        // Gives the pager the inflated view under this page's index before the list has any
        // content.
        mViewPager.setViewForPosition(view,position);
        // The layout manager is set before the request starts, so the list can lay out the adapter
        // as soon as the response attaches it.
        init();
        getRecommendList();
        return view;
    }

    private void getRecommendList() {
        Map<String, String> map = new HashMap<>();
        // Concatenating with "" turns the id into its string form, whatever numeric type getId
        // returns.
        map.put("typeGroupId", mRecommendClass.getId() + "");
        OkhttpUtils.getInstance(getActivity()).doPost(UrlUtils.MAIN_PAGE_RECOMMEND_LIST, map, false, new OkhttpListener() {
            @Override
            public void Ok(String response) {
                Gson gson = new Gson();
                // JSONUtil.getData takes the payload part of the response, and Gson parses it as a
                // list of menu groups. The anonymous TypeToken subclass keeps the generic element
                // type, which a plain List.class would lose.
                String s = JSONUtil.getData(response);
                Type type = new TypeToken<List<MenuData.DataBean.RecommendMenuGroupVosBean>>() {
                }.getType();
                List<MenuData.DataBean.RecommendMenuGroupVosBean> list =gson.fromJson(s, type);

                // A null or empty list leaves the page without an adapter, so nothing is shown. A
                // failed request shows a message in No.
                if (list != null && list.size() >= 1) {
                    adapter = new MenuGroupAdapter(getActivity(), list, CommonUtils.getIsConfig(getActivity()));
                    adapter.setType(1);
                    recyclerView.setAdapter(adapter);

                    adapter.setOnItemClicker(new MenuGroupAdapter.OnItemClicker() {
                        @Override
                        public void onItemClick(int faPosition, int position) {
                            HomePageClickUtil.setAppMD(getActivity(), "5", "6", list.get(faPosition).getName() + "_" + list.get(faPosition).getAppActivityMenuVos().get(position).getName(), 11);
                            if (list.get(faPosition).getAppActivityMenuVos().get(position).getLoginEnabled() == 1 && !LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                                openLoginActivity(NewLoginActivity.class);
                            }
                            //未审核 实名认证label为 0 不能访问
                            else if (list.get(faPosition).getAppActivityMenuVos().get(position).getAuthEnabled() == 1 && list.get(faPosition).getAppActivityMenuVos().get(position).getAuthLevel() == 1 && SpUtil.getInstance().getInteger("authentication_level") == 0) {
                                HomePageClickUtil.showIdentityDialog(getActivity());
                            } else if (list.get(faPosition).getAppActivityMenuVos().get(position).getAuthLevel() == 3 && 3 != SpUtil.getInstance().getInteger("authentication_level")) {
                                HomePageClickUtil.showIdentityUpDialog(getActivity());
                            } else {
                                // clickType picks the target: 1 opens a web page, 2 a native
                                // action, and 3 and 4 a mini program through the two
                                // HomePageClickUtil openers. Any other value opens nothing.
                                switch (list.get(faPosition).getAppActivityMenuVos().get(position).getClickType()){
                                    case 1:
                                        // A null or empty URL shows the no_open_hint toast
                                        // instead. The activitClick call after this if-else runs
                                        // in both branches.
                                        if (list.get(faPosition).getAppActivityMenuVos().get(position).getWebUrl() != null && !list.get(faPosition).getAppActivityMenuVos().get(position).getWebUrl().equals("")) {
                                            if (list.get(faPosition).getAppActivityMenuVos().get(position).getWebUrl().contains("action=location")) {
                                                // The bracketed placeholder is replaced with the
                                                // logged-in user's getSysUserId. A URL containing
                                                // action=location opens only after the location
                                                // permission request is granted.
                                                getLocationPermission(list.get(faPosition).getAppActivityMenuVos().get(position).getWebUrl().replace("[用户标识]", LoginInfo.getInstance(getActivity()).getUser().getSysUserId()));
                                            } else {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("url", list.get(faPosition).getAppActivityMenuVos().get(position).getWebUrl().replace("[用户标识]", LoginInfo.getInstance(getActivity()).getUser().getSysUserId()));
                                                openActivity(WebViewActivity.class, bundle);
                                            }
                                        } else {
                                            DialogUtil.getInstance().showToast(getActivity(), getString(R.string.no_open_hint));
                                        }
                                        HomePageClickUtil.activitClick(list.get(faPosition).getId() + "", "2", getActivity());
                                        break;
                                    case 2:
                                        // Two specific action names go to getNetUtilToken, which
                                        // receives whether the second name matched, plus the
                                        // entry's id. Every other action name is opened directly
                                        // by openAction.
                                        if (list.get(faPosition).getAppActivityMenuVos().get(position).getAndroidAction().equals("雪亮工程1") || list.get(faPosition).getAppActivityMenuVos().get(position).getAndroidAction().equals("视频共享")) {
                                            //获取token接口，调用其他原生页面
                                            HomePageClickUtil.getNetUtilToken(list.get(faPosition).getAppActivityMenuVos().get(position).getAndroidAction().equals("视频共享"),getActivity(), String.valueOf(list.get(faPosition).getAppActivityMenuVos().get(position).getId()));
                                        } else {
                                            HomePageClickUtil.openAction(getActivity(), list.get(faPosition).getAppActivityMenuVos().get(position).getAndroidAction());
                                        }
                                        break;
                                    case 3:
                                        // Cases 3 and 4 read appid and pagePath from the group at
                                        // faPosition, not from the tapped entry.
                                        HomePageClickUtil.openWxMiniProgram(requireActivity(),list.get(faPosition).getAppid(),list.get(faPosition).getPagePath());
                                        break;
                                    case 4:
                                        HomePageClickUtil.openAliPayMiniProgram(requireActivity(),list.get(faPosition).getAppid(),list.get(faPosition).getPagePath());
                                        break;
                                }

                            }
                        }

                        @Override
                        public void onAllClick(int position) {
                            //查看更多打开详情webView，需要判断loginEnable
                            HomePageClickUtil.setAppMD(getActivity(), "5", "6", "查看更多", 6);
                            if (list.get(position).getLoginEnabled() == 1 && !LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                                openLoginActivity(NewLoginActivity.class);
                            }
                            //未审核 实名认证label为 0 不能访问
                            else if (list.get(position).getAuthEnabled() == 1 && list.get(position).getAuthLevel() == 1 && SpUtil.getInstance().getInteger("authentication_level") == 0) {
                                HomePageClickUtil.showIdentityDialog(getActivity());
                            } else if (list.get(position).getAuthLevel() == 3 && 3 != SpUtil.getInstance().getInteger("authentication_level")) {
                                HomePageClickUtil.showIdentityUpDialog(getActivity());
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", list.get(position).getWebUrl());
                                openActivity(WebViewActivity.class, bundle);
                            }
                        }
                    });
                }
            }

            @Override
            public void No(Exception e) {
                showToast("网络异常，请稍后重试");
            }
        });

    }

    private void init() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    public void getLocationPermission(String openUrl) {

        // Request code 201 links the callback to this request. onGranted opens openUrl only for
        // that code, and a denial shows a toast and opens nothing.
        PermissionCheckUtil.checkLocationPermission(getActivity(), 201, new BaseActivity.PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
                if (requestCode == 201) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", openUrl);
                    openActivity(WebViewActivity.class, bundle);
                }
            }

            @Override
            public void onDenied(int requestCode) {
                showToast("未同意获取定位权限");
            }
        });
    }
}
