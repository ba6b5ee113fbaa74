/*
 * A list section with a title label, a divider and a grid of entries, each entry a GridBean. When
 * an entry is tapped, it checks in turn whether the user is logged in, their identity level and
 * their account status. Only when all of these pass does it act on the entry's click type: it
 * opens a web page, runs an Android action, or launches a WeChat or Alipay mini program. Web
 * addresses that ask for location go through a permission check before the page opens. Every tap
 * is also reported through HomePageClickUtil.
 */
package com.zy.zh.zyzh.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zy.zh.zyzh.NewAccount.activity.NewAddBankActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.DialogUtil;
import com.zy.zh.zyzh.Util.HomePageClickUtil;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.Util.PermissionCheckUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.adapter.MainHomeFragemtAdapter;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.entity.GridBean;
import com.zy.zh.zyzh.login.NewLoginActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;

import java.util.List;

public class AnchorView extends LinearLayout {

    private TextView tvAnchor;
    private View mview;
    private MyGridView mygridView;
    /**
     * Used for inflation, dialogs and activity launches. The click handlers cast it to Activity,
     * so the view must be created with an Activity context or those casts throw.
     */
    private Context context;

    public AnchorView(Context context) {
        this(context, null);
    }

    public AnchorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors chain here, so init runs exactly once whichever one is used.
     */
    public AnchorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(final Context context) {
        this.context = context;
        // attachToRoot is true, so the inflated children are added to this layout and the lookups
        // below find them under it.
        View view = LayoutInflater.from(context).inflate(R.layout.all_app_list_item, this, true);
        tvAnchor = view.findViewById(R.id.tv_name);
        mview = view.findViewById(R.id.view);
        mygridView = view.findViewById(R.id.mygridView);
    }

    public void setAnchorTxt(String txt) {
        tvAnchor.setText(txt);
    }

    /**
     * The section at position 0 hides its divider; every later section shows it.
     */
    public void setPos(int pos) {
        if (pos == 0) {
            mview.setVisibility(GONE);
        } else {
            mview.setVisibility(VISIBLE);
        }
    }
    /**
     * Confirming opens the account-opening screen with key 2. Cancelling only closes the dialog.
     */
    public void shopBankTipOpen() {
        CommomDialog dialog = new CommomDialog(context, R.style.dialog, "你还未开通电子账户", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("key", 2);
                    HomePageClickUtil.openActivity(NewAddBankActivity.class, bundle, context);
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("去开通");
        dialog.show();
    }
    /**
     * The listener keeps a reference to this same list and indexes it by the tapped position, so
     * the list must stay in step with the adapter's data.
     */
    public void setContentAdapter(List<GridBean> list) {
        MainHomeFragemtAdapter mainHomeFragemtAdapter = new MainHomeFragemtAdapter(context, list);
        mygridView.setAdapter(mainHomeFragemtAdapter);
        mygridView.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id) {
                //页面埋点
                HomePageClickUtil.setAppMD((Activity) context, "2", "2", list.get(position).getName(), 2);
                // The gates are tried in order and only the first match runs. For example, an
                // entry with loginStatus 1 and authLevel 3, tapped while not auto-logged-in, opens
                // only the login screen and skips the identity checks.
                if (list.get(position).getLoginStatus() == 1 && !LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {

                    Bundle bundle = new Bundle();
                    bundle.putInt("loginType", 1);
                    HomePageClickUtil.openActivity(NewLoginActivity.class, bundle, context);

                } else if (list.get(position).getAuthStatus() == 1 && SpUtil.getInstance().getInteger("authentication_level") == 0 && list.get(position).getAuthLevel() == 1) {
                    // Reached for an entry with authStatus 1 and authLevel 1 while the stored
                    // authentication_level is 0.
                    HomePageClickUtil.showIdentityDialog(context);
                } else if (list.get(position).getAuthLevel() == 3 && (3 != SpUtil.getInstance().getInteger("authentication_level"))) {
                    // Level-3 entries need the stored level to be exactly 3, so a user at level 1
                    // or 2 gets the upgrade dialog.
                    HomePageClickUtil.showIdentityUpDialog(context);
                }else if (list.get(position).getTradeStatus() == 1 && !SpUtil.getInstance().getBoolean("account_Status3")) {
                    // Entries with tradeStatus 1 are blocked while the stored account_Status3 flag
                    // is false.
                    shopBankTipOpen();
                }  else {
                    /**
                     *
                     * 点击类型  1：weburl   2：andriodAction     3：微信小程序  4：支付宝小程序
                     */
                    switch (list.get(position).getClickType()) {
                        case 1:
                            // A null or empty web URL shows a not-yet-available toast instead of
                            // opening a page.
                            if (list.get(position).getWebUrl() != null && !list.get(position).getWebUrl().equals("")) {
                                // The URL is built only after location permission is granted,
                                // inside getLocationPermission.
                                if (list.get(position).getWebUrl().contains("action=location")) {
                                    getLocationPermission(position, list);
                                } else {
                                    Bundle bundle = new Bundle();
                                    // The placeholder [用户标识] in the URL is replaced with the
                                    // logged-in user's system user id before the page opens.
                                    bundle.putString("url", list.get(position).getWebUrl().replace("[用户标识]", LoginInfo.getInstance(context).getUser().getSysUserId()));
                                    HomePageClickUtil.openActivity(WebViewActivity.class, bundle, context);
                                }
                            } else {
                                DialogUtil.getInstance().showToast(context, "该功能暂未开通，敬请期待");
                            }
                            break;
                        case 2:
                            // Two action names go through a token fetch with the entry's id; the
                            // boolean differs between them. Any other name is passed straight to
                            // openAction.
                            if (list.get(position).getAndroidAction().equals("雪亮工程1")) {
                                HomePageClickUtil.getNetUtilToken(false, (Activity) context, String.valueOf(list.get(position).getId()));
                            } else if (list.get(position).getAndroidAction().equals("视频共享")) {
                                HomePageClickUtil.getNetUtilToken(true, (Activity) context, String.valueOf(list.get(position).getId()));
                            } else {
                                HomePageClickUtil.openAction((Activity) context, list.get(position).getAndroidAction());
                            }
                            break;
                        case 3:
                            HomePageClickUtil.openWxMiniProgram(context, list.get(position).getAppid(), list.get(position).getPagePath());
                            break;
                        case 4:
                            HomePageClickUtil.openAliPayMiniProgram(context, list.get(position).getAppid(), list.get(position).getPagePath());
                            break;
                        default:
                            break;
                    }
                }
                // This runs after every branch, including the gate dialogs and the login redirect,
                // so each tap is recorded even when nothing opens.
                HomePageClickUtil.activitClick(String.valueOf(list.get(position).getId()), "position", (Activity) context);
            }
        });
    }

    /**
     * Asks for location permission with request code 203. The grant callback checks that code
     * before building the same placeholder-substituted URL as the direct web path.
     */
    private void getLocationPermission(int position, List<GridBean> list) {
        PermissionCheckUtil.checkLocationPermission(context, 203, new BaseActivity.PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
                if (requestCode == 203) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", list.get(position).getWebUrl().replace("[用户标识]", LoginInfo.getInstance(context).getUser().getSysUserId()));
                    HomePageClickUtil.openActivity(WebViewActivity.class, bundle, context);
                }
            }

            @Override
            public void onDenied(int requestCode) {
                // When permission is denied, only a toast is shown and no page opens.
                DialogUtil.getInstance().showToast(context, "未同意获取定位权限");
            }
        });
    }
}
