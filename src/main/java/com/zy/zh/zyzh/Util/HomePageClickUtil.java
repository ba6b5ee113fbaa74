/*
 * Turns home-page menu taps into navigation and records usage for tracking. openAction is the
 * entry point: it drops taps that come within a second of the last one. It then maps the tapped
 * label either straight to openActivity or to a helper that first posts to the server and picks a
 * screen, dialog or toast from the JSON reply read with JSONUtil; those helpers use either
 * OkHttp3Util callbacks that hop back with runOnUiThread or OkhttpUtils listeners. Replies are
 * also cached in SpUtil preferences and LoginInfo, and later calls read those values back, such as
 * is_idcode_user, authentication_level and account_setPayPwd. The only static state is lastClick
 * and the appKey/bindId pair used for the monitoring token.
 */
package com.zy.zh.zyzh.Util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zy.zh.zyzh.FinancialService.activity.FinancialServiceHome;
import com.zy.zh.zyzh.FinancialService.item.FindPcAppUserItem;
import com.zy.zh.zyzh.GovernmentService.BenefitPeopleActivity;
import com.zy.zh.zyzh.GovernmentService.ExamQueryActivity;
import com.zy.zh.zyzh.GovernmentService.GovernmentDealActivity;
import com.zy.zh.zyzh.GovernmentService.GovernmentHomeActivity;
import com.zy.zh.zyzh.GovernmentService.GovernmentListActivity;
import com.zy.zh.zyzh.GovernmentService.GridManagePlatflamActivity;
import com.zy.zh.zyzh.GovernmentService.SocialSecurityActivity;
import com.zy.zh.zyzh.Item.FaceIdentityItem;
import com.zy.zh.zyzh.Item.FestivalItem;
import com.zy.zh.zyzh.Item.FindInstitutionsByUidItem;
import com.zy.zh.zyzh.Item.NetDoorListItem;
import com.zy.zh.zyzh.Item.SocialCardItem;
import com.zy.zh.zyzh.Item.TokenItem;
import com.zy.zh.zyzh.Item.UserItem;
import com.zy.zh.zyzh.Item.ViolationRegulationsItem;
import com.zy.zh.zyzh.Item.YSYconfigsItem;
import com.zy.zh.zyzh.NewAccount.Item.AccountOpenItem;
import com.zy.zh.zyzh.NewAccount.activity.MyBankListActivity;
import com.zy.zh.zyzh.NewAccount.activity.NewAddBankActivity;
import com.zy.zh.zyzh.NewAccount.activity.SetPayPassWordActivity;
import com.zy.zh.zyzh.NewAccount.activity.WalletActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AA.PermissionRefuseHandler;
import com.zy.zh.zyzh.activity.MainActivity;
import com.zy.zh.zyzh.activity.Monitor.MonitorListActivity;
import com.zy.zh.zyzh.activity.Monitor.MonitorListListActivity;
import com.zy.zh.zyzh.activity.TravelActivity;
import com.zy.zh.zyzh.activity.accountpage.scanpaynew.PaymentCodeActivity;
import com.zy.zh.zyzh.activity.door.mobiledoor.MobileDoorActivity;
import com.zy.zh.zyzh.activity.homepage.AllAPPActivity;
import com.zy.zh.zyzh.activity.homepage.Charging.ChargingPileActivity;
import com.zy.zh.zyzh.activity.homepage.Finance.FinanceLoanActivity;
import com.zy.zh.zyzh.activity.homepage.Finance.LoanManagement.LoanManagementActivity;
import com.zy.zh.zyzh.activity.homepage.Finance.ProjectFind.ProjectFindActivity;
import com.zy.zh.zyzh.activity.homepage.KabawActivity;
import com.zy.zh.zyzh.activity.homepage.Medical.MyArchivesActivity;
import com.zy.zh.zyzh.activity.homepage.Medical.MyCaseActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.BookQueryActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.ExpressQueryActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.convenient.ConvenientPayActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.parkingpay.ParkingPayActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.phone.CellularPhoneReplenishingActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.regulations.NoRegulationsActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.regulations.ViolationRegulationsActivity;
import com.zy.zh.zyzh.activity.mypage.Family.MyFamilyActivity;
import com.zy.zh.zyzh.activity.mypage.Message.MyMessageActivity;
import com.zy.zh.zyzh.activity.mypage.MyOrderActivity;
import com.zy.zh.zyzh.activity.mypage.NewRealName.NewIdentityFaceActivity;
import com.zy.zh.zyzh.activity.mypage.NewRealName.NewIdentityInfoActivity;
import com.zy.zh.zyzh.activity.mypage.socialcard.SocialCardDetailActivity;
import com.zy.zh.zyzh.activity.mypage.socialcard.SocialCardOpenActivity;
import com.zy.zh.zyzh.activity.newdoor.VisitorsOpenDoor;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.epidemic.activity.EpidemicPlatformActivity;
import com.zy.zh.zyzh.epidemic.activity.EpidemicPublishActivity;
import com.zy.zh.zyzh.healthCode.activity.MyHealthCodeActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.mask.activity.MaskActivity;
import com.zy.zh.zyzh.mask.item.MaskItem;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.school.activity.SchoolPlatflamActivity;
import com.zy.zh.zyzh.view.CommomDialog;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Every member is static, so callers use it without an instance; the mutable state is lastClick
 * and the appKey/bindId pair, shared by every screen in the process.
 */
public class HomePageClickUtil {

    /**
     * Process-wide state filled by getNetUtilToken from the cached config list. Each call clears
     * both fields first, so a lookup with no match leaves them empty.
     */
    static String appKey = "";
    static String bindId = "";

    /**
     * Builds a WXLaunchMiniProgram request from the two arguments and sends it through an IWXAPI
     * made from the given context: id becomes the request's userName and type becomes its path.
     * Neither argument is checked here, and the boolean that sendReq returns is not read, so the
     * caller gets no signal whether the launch was accepted.
     */
    public static void openWxMiniProgram(Context context, String id, String type) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = id;
        req.path = type;

        api.sendReq(req);
    }

    /**
     * 跳转到小程序
     *
     * @param context
     * @param appId   小程序appid
     * @param page    跳转到小程序的path路径
     */
    public static void openAliPayMiniProgram(Context context, String appId, String page) {
        StringBuffer sb = new StringBuffer("alipays://platformapi/startapp?");
        if (TextUtils.isEmpty(appId)) {
            Toast.makeText(context, "appid不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        sb.append("appId=");
        sb.append(appId);
        if (!TextUtils.isEmpty(page)) {
            sb.append("&page=");
            // page is percent-encoded because it sits inside this URI's own query; Uri.encode
            // escapes everything but letters, digits and _-!.~'()*, so "pages/index?a=1" becomes
            // "pages%2Findex%3Fa%3D1" and cannot add query keys of its own.
            sb.append(Uri.encode(page));
        }
        Uri uri = Uri.parse(sb.toString());
        // The URI is opened with ACTION_VIEW, so the installed app that handles the alipays scheme
        // receives it, started directly from the caller's context.
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * Reports a click on an activity item by posting its id and position to ACTIVITY_CLICK. Both
     * callbacks are empty, so neither success nor failure ever reaches the caller or the UI.
     */
    public static void activitClick(String id, String position, final Activity activity) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("position", position);
        // The false passed to doPost matches every other request here except getNetUtilToken, the
        // one caller that passes true and then calls OkHttp3Util.closePd in its callbacks.
        OkHttp3Util.doPost(activity, UrlUtils.ACTIVITY_CLICK, params, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
            }
        });
    }

    /**
     * 记录登录活跃度
     */
    public static void setLogin(final Activity context, String phone, String type, String event, String isSetPwd) {

        // Each argument goes into the form unchanged under a fixed key: phone as phoneNum, then
        // type, event and isSetPwd.
        Map<String, String> params = new HashMap<>();
        params.put("phoneNum", phone);
        params.put("type", type);
        params.put("event", event);
        params.put("isSetPwd", isSetPwd);
        // Fire-and-forget login record.
        OkHttp3Util.doPost(context, UrlUtils.LOGIN_REGISTER, params, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
            }
        });
    }

    /**
     * Sends a tracking record to MENU_CLICK through onMenuClick. The phone number is read from the
     * logged-in account rather than from the phone argument, which is sent under "type"; the int
     * type only decides under which key, or keys, menu is placed.
     */
    public static void setAppMD(Activity activity, String phone, String event, String menu, int type) {

        String phoneNum = "";
        // An account that is empty or null sends phoneNum as an empty string, so a tracking record
        // still goes out before login.
        if (!StringUtil.isEmpty(LoginInfo.getInstance(MyApp.getApplication()).getAccount())) {
            phoneNum = LoginInfo.getInstance(MyApp.getApplication()).getAccount();
        } else {
            phoneNum = "";
        }
        Map<String, String> params = new HashMap<>();
        params.put("phoneNum", phoneNum);
        params.put("type", phone);
        params.put("event", event);

        // Keys per type: 0 and 1 menuName; 2 subMenuName; 3, 7 and 8 content; 4 title plus
        // newsType; 5 consultanType; 6 title; 9 keyWord; 10 menuName plus keyWord; 11 menuName
        // plus subMenuName. Any other type, e.g. 12, sends only phoneNum, type and event.
        switch (type) {
            case 0:
            case 1:
                params.put("menuName", menu);
                break;
            case 2:
                params.put("subMenuName", menu);
                break;
            case 3:
            case 7:
            case 8:
                params.put("content", menu);
                break;
            case 6:
                params.put("title", menu);
                break;
            case 4:
                try {
                    // menu is split on "_" and only the first two parts are used. Examples:
                    // "Top_Local" gives title "Top" and newsType "Local"; "Top", or "Top_" (split
                    // drops trailing empty parts), gives "Top" for both; "a_b_c" gives "a" and
                    // "b", and "c" is dropped.
                    String[] status = menu.split("_");
                    params.put("title", status[0]);
                    if (status.length < 2) {
                        params.put("newsType", status[0]);
                    } else {
                        params.put("newsType", status[1]);
                    }

                } catch (Exception e) {
                    params.put("title", menu);
                }

                break;
            case 5:
                params.put("consultanType", menu);
                break;
            case 9:
                params.put("keyWord", menu);
                break;
            case 10:
                try {
                    // Same split rule as type 4, but the parts fill menuName and keyWord; e.g.
                    // "Home_bank" gives menuName "Home" and keyWord "bank", while "Home" gives
                    // "Home" for both.
                    String[] status1 = menu.split("_");
                    params.put("menuName", status1[0]);
                    if (status1.length < 2) {
                        params.put("keyWord", status1[0]);
                    } else {
                        params.put("keyWord", status1[1]);
                    }

                } catch (Exception e) {
                    params.put("menuName", menu);
                }

                break;
            case 11:
                try {
                    // Here the parts fill menuName and subMenuName; the fallback below sends the
                    // raw menu as menuName alone.
                    String[] status2 = menu.split("_");
                    params.put("menuName", status2[0]);
                    if (status2.length < 2) {
                        params.put("subMenuName", status2[0]);
                    } else {
                        params.put("subMenuName", status2[1]);
                    }

                } catch (Exception e) {
                    params.put("menuName", menu);
                }

                break;
        }

        // The record is posted asynchronously; the caller continues at once and never sees the
        // reply.
        onMenuClick(activity, params);
    }

    /**
     * Variant that always sends menuWhich as title and splits menu into menuName and subMenuName
     * by the same first-two-parts rule, so "A_B" gives menuName "A" and subMenuName "B", while "A"
     * gives "A" for both.
     */
    public static void setAppMD(Activity activity, String phone, String event, String menu, String menuWhich) {

        String phoneNum;
        if (!StringUtil.isEmpty(LoginInfo.getInstance(MyApp.getApplication()).getAccount())) {
            phoneNum = LoginInfo.getInstance(MyApp.getApplication()).getAccount();
        } else {
            phoneNum = "";
        }
        Map<String, String> params = new HashMap<>();
        params.put("phoneNum", phoneNum);
        params.put("type", phone);
        params.put("event", event);

        params.put("title", menuWhich);
        // This split has no try/catch around it, so a null menu, or one like "_" that splits to an
        // empty array, throws out of this method and no record is sent.
        String[] status = menu.split("_");
        params.put("menuName", status[0]);
        if (status.length < 2) {
            params.put("subMenuName", status[0]);
        } else {
            params.put("subMenuName", status[1]);
        }

        onMenuClick(activity, params);
    }

    /**
     * Maps a tapped menu label to its screen, or to a helper that queries the server first. A tap
     * within 1000 ms of the last accepted one is dropped: after a tap accepted at t=5000 ms, one
     * at 5800 is ignored (800 ≤ 1000) and one at 6001 is handled. lastClick starts at 0, so the
     * first tap always passes.
     */
    public static void openAction(Activity activity, String action) {


        if (System.currentTimeMillis() - lastClick <= 1000) {
            return;
        }
        // The timestamp is stored before the action is checked, so even a null action or a label
        // that ends in the default toast starts a new 1000 ms window.
        lastClick = System.currentTimeMillis();
        if (action != null && action.length() > 0) {
            switch (action) {
                // Both labels lead through getFaceState(6) to getMemberNo, which refreshes the
                // cached account info and then opens the health code screen.
                case "我的二维码":
                case "电子健康码":
                    getFaceState(6, activity);

                    break;
                case "电子社保卡":
                    // Queries the card's sign status first; querySocialCard chooses between the
                    // detail and opening screens.
                    querySocialCard(activity);
                    break;
                case "社会保障":
                    // Type 6 opens SocialSecurityActivity without any request.
                    getNetUtilSelect(6, activity);

                    break;
                case "付款":
                    // getFaceState with 1 to 5 opens a screen directly without a request; only 6
                    // goes to the server.
                    getFaceState(1, activity);

                    break;
                case "卡包":
                    getFaceState(2, activity);
                    break;
                case "手机充值":
                    getFaceState(3, activity);

                    break;
                case "便民缴费":
                case "生活缴费":
                    getFaceState(5, activity);

                    break;
                case "电子病历":
                case "个人病历":
                    getFaceState(4, activity);
                    break;
                case "旅游":
                case "机票查询":
                case "车票查询":
                    openActivity(TravelActivity.class, activity);
                    break;
                case "健康档案":
                    openActivity(MyArchivesActivity.class, activity);
                    break;
                case "账户余额":
                    openActivity(WalletActivity.class, activity);
                    break;
                case "银行卡":
                    // Records the tap first (int type 9 puts the label under keyWord), then
                    // navigates; the record is sent asynchronously and does not delay the screen.
                    setAppMD(activity, "9", "15", "我的银行卡按钮", 9);
                    openActivity(MyBankListActivity.class, activity);

                    break;
                case "我的订单":
                    openActivity(MyOrderActivity.class, activity);
                    break;
                case "审批查询":
                    openActivity(ExamQueryActivity.class, activity);

                    break;
                case "网上警局":
                    // Type 5 opens GovernmentListActivity with preset area, department and title
                    // extras.
                    getNetUtilSelect(5, activity);
                    break;
                case "惠民补贴":
                    getNetUtilSelect(7, activity);
                    break;
                case "停车缴费":
                    openActivity(ParkingPayActivity.class, activity);
                    break;

                case "快递查询":
                    openActivity(ExpressQueryActivity.class, activity);
                    break;
                case "图书查询":
                    openActivity(BookQueryActivity.class, activity);
                    break;
                case "复学登记":
                    openActivity(SchoolPlatflamActivity.class, activity);
                    break;

                case "网格系统":
                    openActivity(GridManagePlatflamActivity.class, activity);
                    break;
                case "我的家庭":
                    // MyFamilyActivity opens only after the default-home request succeeds.
                    getMyFamily(activity);
                    break;

                case "政务办理":
                    getNetUtilSelect(4, activity);
                    break;
                case "扫一扫":
                    // This case sends a broadcast instead of starting a screen, and returns before
                    // it when there is no activity; the receiver registered for this action is
                    // what reacts to it.
                    if (activity == null){
                        return;
                    }
                    activity.sendBroadcast(new Intent("zkt_action_startQrCode"));
                    break;

                case "更多":
                    // AllAPPActivity receives pos 0 and authStatus from the cached is_idcode_user
                    // flag, which getFaceState(Activity) and getStatus write; it is the last saved
                    // value, not a fresh check.
                    Bundle bundle = new Bundle();
                    bundle.putInt("pos", 0);
                    bundle.putBoolean("authStatus", SpUtil.getInstance().getBoolean("is_idcode_user"));
                    openActivity(AllAPPActivity.class, bundle, activity);
                    break;

                case "菊城惠":
                    // Starts the role lookup that decides between opening FinancialServiceHome
                    // directly and fetching the user record first.
                    getNetUtilFinancialType(activity);
                    break;

                case "找项目":
                    openActivity(ProjectFindActivity.class, activity);
                    break;
                case "贷款管理":
                    // Fetches the institution code before loan management opens.
                    getNetUtil_Loan(activity);
                    break;
                case "贷款融资":
                    // Passes the LOANS_LOGO address as the url; the returned string list goes to
                    // FinanceLoanActivity.
                    getNetUtil_Finance(UrlUtils.LOANS_LOGO, activity);
                    break;
                case "平价口罩":
                    // Checks whether the mask service is enabled before opening it.
                    getNetUtilTime(activity);
                    break;

                case "疫情发布":
                    openActivity(EpidemicPublishActivity.class, activity);
                    break;

                case "疫情数据":
                    // Opens the epidemic platform only when the authority lookup returns non-empty
                    // data.
                    getNetUtil_Authority(activity);
                    break;
                case "智慧政务":
                    // The action_click_life broadcast is sent before MainActivity is started with
                    // key 1.
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("key", 1);
                    activity.sendBroadcast(new Intent("action_click_life"));
                    openActivity(MainActivity.class, bundle1, activity);
                    break;
                case "通知消息":
                    openActivity(MyMessageActivity.class, activity);
                    break;
                case "违章查询":
                    // Opens one of two violation screens depending on whether any history exists.
                    getNetUtil_History(activity);
                    break;
                case "手机开门":
                    openActivity(MobileDoorActivity.class, activity);
                    break;
                case "访客开门":
                    // Fetches the devices this account manages before opening VisitorsOpenDoor.
                    getNetUtilNewDoor(activity);

                    break;
                case "充电桩":
                    openActivity(ChargingPileActivity.class, activity);
                    break;

                default:
                    // Any label not listed above, including one that differs by a single
                    // character, shows the not-yet-available toast.
                    DialogUtil.getInstance().showToast(activity, "该功能暂未开通，敬请期待");

                    break;
            }
        } else {
            // A null or empty action gets the same toast as an unknown label.
            DialogUtil.getInstance().showToast(activity, "该功能暂未开通，敬请期待");
        }
    }
    /**
     * Time in milliseconds of the last tap openAction accepted; being static, a tap on one screen
     * also blocks taps on another screen for the next second.
     */
    private static long lastClick;

    /**
     * Reads the account's roles from ACCOUNT_ROLES. For the three listed role ids the matching one
     * is stored under account_roles and getNetUtilFindUser follows; an account with none of them
     * opens FinancialServiceHome without extras. context must be an Activity, because it is cast
     * for OkhttpUtils.
     */
    public static void getNetUtilFinancialType(Context context) {
        OkhttpUtils.getInstance((Activity) context).doPost(UrlUtils.ACCOUNT_ROLES, null, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    // The match is a substring test on the raw data string, in this fixed order,
                    // so when data contains more than one listed id only the first in this order
                    // is saved.
                    if (JSONUtil.getData(result).contains("17598914539037696")) {
                        SpUtil.getInstance().savaString("account_roles", "17598914539037696");
                        getNetUtilFindUser(context);
                    } else if (JSONUtil.getData(result).contains("17598918224126976")) {
                        SpUtil.getInstance().savaString("account_roles", "17598918224126976");
                        getNetUtilFindUser(context);
                    } else if (JSONUtil.getData(result).contains("17598920334126999")) {
                        SpUtil.getInstance().savaString("account_roles", "17598920334126999");
                        getNetUtilFindUser(context);
                    } else {
                        openActivity(FinancialServiceHome.class, context);
                    }
                } else {
                    // A non-success reply shows the server's message; a transport failure reaches
                    // No, which does nothing, so the tap then has no visible result.
                    DialogUtil.getInstance().showToast(context, JSONUtil.getMessage(result));
                }
            }

            @Override
            public void No(Exception exception) {

            }
        });
    }

    /**
     * Looks up the PC app user record, caches its fields and opens FinancialServiceHome with it.
     * OkHttp3Util calls back off the main thread, so the body is read there and the UI work is
     * posted with runOnUiThread; context must therefore be an Activity.
     */
    public static void getNetUtilFindUser(Context context) {
        OkHttp3Util.doPost(context, UrlUtils.FIND_PC_APP_USER, null, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once on the callback thread, and the UI runnable works only
                // with the resulting string.
                String res = response.body().string();
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(res)) {
                            FindPcAppUserItem item = new Gson().fromJson(JSONUtil.getData(res), FindPcAppUserItem.class);
                            // mechanismCode is cached only when present, leaving any earlier value
                            // in place otherwise; getNetUtil_Loan writes the same key.
                            if (item != null && item.getMechanismCode() != null) {
                                SpUtil.getInstance().savaString("mechanismCode", item.getMechanismCode());
                            }
                            if (item != null && item.getQyId() != null) {
                                // The stored user is read, given the new qyId and saved back as
                                // JSON, so its other fields are kept.
                                UserItem userItem = LoginInfo.getInstance(context).getUser();
                                userItem.setQyId(item.getQyId());
                                LoginInfo.getInstance(context).saveUserInfo(new Gson().toJson(userItem), context);
                            }
                            Bundle bundle = new Bundle();
                            // The bundle is built even when item is null, e.g. when data was
                            // empty, and FinancialServiceHome then receives a null item.
                            bundle.putSerializable("item", item);
                            openActivity(FinancialServiceHome.class, bundle, context);
                        } else {
                            DialogUtil.getInstance().showToast(context, JSONUtil.getMessage(res));

                        }
                    }
                });
            }
        });
    }

    /**
     * Fetches the devices this account manages and opens VisitorsOpenDoor on any success reply;
     * the from flag tells the screen whether a list came with it. A non-success reply shows the
     * message and a transport failure opens nothing.
     */
    public static void getNetUtilNewDoor(Context context) {
        OkhttpUtils.getInstance((Activity) context).doPost(UrlUtils.OPEN_ONLY_DEVICE_BY_MANAGE, null, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    List<NetDoorListItem> list = new Gson().fromJson(JSONUtil.getData(result), new TypeToken<List<NetDoorListItem>>() {
                    }.getType());
                    // A non-empty list goes along under "list" with from true; a null or empty
                    // list sends from false and no list. Gson builds an ArrayList for a List type,
                    // and ArrayList is Serializable, so the cast holds.
                    if (list != null && list.size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("from", true);
                        bundle.putSerializable("list", (Serializable) list);
                        openActivity(VisitorsOpenDoor.class, bundle, context);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("from", false);
                        openActivity(VisitorsOpenDoor.class, bundle, context);
                    }
                } else {
                    DialogUtil.getInstance().showToast(context, JSONUtil.getMessage(result));

                }
            }

            @Override
            public void No(Exception exception) {

            }
        });
    }

    /**
     * Loads the violation history only to choose the screen: ViolationRegulationsActivity for at
     * least one record, NoRegulationsActivity for none; the list itself is not passed on. A
     * transport failure shows a timeout toast on the UI thread. activity must be an Activity,
     * since it is cast for runOnUiThread.
     */
    public static void getNetUtil_History(Context activity) {
        OkHttp3Util.doPost((Activity) activity, UrlUtils.GET_PECCANCY_HISTORY, null, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ((Activity) activity).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.getInstance().showToast(activity, "连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();
                ((Activity) activity).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(res)) {
                            List<ViolationRegulationsItem> list = new Gson().fromJson(JSONUtil.getData(res), new TypeToken<List<ViolationRegulationsItem>>() {
                            }.getType());
                            if (list != null && list.size() > 0) {
                                openActivity(ViolationRegulationsActivity.class, activity);
                            } else {
                                openActivity(NoRegulationsActivity.class, activity);
                            }
                        } else {
                            DialogUtil.getInstance().showToast(activity, JSONUtil.getMessage(res));

                        }
                    }
                });
            }
        });
    }


    /**
     * Finds the appKey for a monitoring binding in the cached config list, asks YSY_GETTOKEN for a
     * token, and opens a monitor list screen with both. The bindId parameter shadows the static
     * field, which is why the field is always written as HomePageClickUtil.bindId. show picks
     * MonitorListActivity when true and MonitorListListActivity when false.
     */
    public static void getNetUtilToken(boolean show,Activity activity,String bindId) {
        HomePageClickUtil.appKey = "";
        HomePageClickUtil.bindId = "";
        // The raw cached JSON is first tested with a substring match on bindId. Only then is it
        // parsed and searched for an exact getBindId match. If the substring test fails, or no
        // entry matches exactly, appKey and bindId stay empty.
        if (!TextUtils.isEmpty(SpUtil.getInstance().getString("ysy_key_token_info"))&&SpUtil.getInstance().getString("ysy_key_token_info").contains(bindId)){
            List<YSYconfigsItem> configsItemList = new Gson().fromJson(SpUtil.getInstance().getString("ysy_key_token_info"), new TypeToken<List<YSYconfigsItem>>() {
            }.getType());
            for (YSYconfigsItem configsItem:
                 configsItemList) {
                // Worked example: with cached entries bindId "A1"/appKey "k1" and "A10"/"k2",
                // argument "A1" passes the substring test and matches the first entry, giving
                // "k1"; argument "A" also passes the substring test because "A1" contains it, yet
                // matches no entry, so both fields stay empty.
                if (configsItem.getBindId().equals(bindId)){
                    HomePageClickUtil.appKey = configsItem.getAppKey();
                    HomePageClickUtil.bindId = configsItem.getBindId();
                    break;
                }
            }
        }
        Map<String, String> params = new HashMap<>();
        // The request sends the static fields, not the bindId argument. It therefore carries
        // the pair found above, or empty values.
        params.put("bindId", HomePageClickUtil.bindId);
        params.put("appKey", HomePageClickUtil.appKey);
        // This is the one request in this class that passes true to doPost, and both of its
        // callbacks call OkHttp3Util.closePd first, on the UI thread.
        OkHttp3Util.doPost(activity, UrlUtils.YSY_GETTOKEN, params, true, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        DialogUtil.getInstance().showToast(activity, "连接超时，请检查您的网络");
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(res)) {
                            TokenItem item = new Gson().fromJson(JSONUtil.getData(res), TokenItem.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("token", item.getToken());
                            bundle.putString("appKey", HomePageClickUtil.appKey);
                            // Both the token and the stored appKey must be non-empty to open a
                            // screen; when no config matched, appKey is empty, and the permission
                            // toast shows whatever token came back.
                            if(StringUtil.isEmpty(item.getToken())||StringUtil.isEmpty(HomePageClickUtil.appKey)){
                                DialogUtil.getInstance().showToast(activity, "抱歉，您没有该功能的权限");
                            }else {
                                if (show) {
                                    openActivity(MonitorListActivity.class, bundle, activity);
                                } else {
                                    openActivity(MonitorListListActivity.class, bundle, activity);
                                }
                            }
                         }else {
                            DialogUtil.getInstance().showToast(activity, JSONUtil.getMessage(res));
                        }
                    }
                });
            }
        });
    }

    /**
     * Fetches the real-name face verification record and caches it. Status 1 saves the identity
     * fields and account ids and sets is_idcode_user true; any other status sets it false. A
     * non-success reply or a null item leaves the cache unchanged, and a transport failure only
     * shows a toast.
     */
    public static void getFaceState(Activity context) {
        OkHttp3Util.doPost(context, UrlUtils.IDENTITY_FACE_FIND, null, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.getInstance().showToast(context, "连接超时，请检查您的网络");

                    }

                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(res)) {
                            FaceIdentityItem item = new Gson().fromJson(JSONUtil.getData(res), FaceIdentityItem.class);
                            if (item != null) {
                                // Any exception in this block is caught and dropped, and saves
                                // already made stay. Because is_idcode_user is written after the
                                // four identity strings, an exception before it leaves the flag at
                                // its earlier value.
                                try {
                                    if (item.getStatus() == 1) {

                                        // ori_info keeps the raw data JSON. ori_idcode_idcartnum
                                        // is read back by showIdentityUpDialog, and is_idcode_user
                                        // by openAction's more-apps case.
                                        SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(res));
                                        SpUtil.getInstance().savaString("idcode_idcartnum", item.getCardNum());
                                        SpUtil.getInstance().savaString("idcode_userName", item.getName());
                                        SpUtil.getInstance().savaString("ori_idcode_idcartnum", item.getOriCardNum());
                                        SpUtil.getInstance().savaBoolean("is_idcode_user", true);
                                        SpUtil.getInstance().savaString("idcode_phone", LoginInfo.getInstance(MyApp.getApplication()).getAccount());
                                        SpUtil.getInstance().savaInteger("sex", item.getSex());
                                        // Both account keys come from the logged-in account, and
                                        // accountId from the stored user's sysUserId.
                                        SpUtil.getInstance().savaString("account_accessAccount", LoginInfo.getInstance(MyApp.getApplication()).getAccount());
                                        SpUtil.getInstance().savaString("account_accountId", LoginInfo.getInstance(MyApp.getApplication()).getUser().getSysUserId());
                                    } else {
                                        SpUtil.getInstance().savaBoolean("is_idcode_user", false);

                                    }
                                } catch (Exception e) {
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Makes no request itself. which selects a screen: 1 payment code, 2 card pack, 3 phone
     * top-up, 4 medical case, 5 convenient payment. Only 6 goes on to getMemberNo. A null
     * activity, or any other value such as 0 or 7, opens nothing.
     */
    public static void getFaceState(int which, Activity activity) {
        if (activity == null){
            return;
        }
       if (which == 1) {
           openActivity(PaymentCodeActivity.class, activity);
    }else if (which == 2) {
           openActivity(KabawActivity.class, activity);
        } else if (which == 3) {
           openActivity(CellularPhoneReplenishingActivity.class, activity);
        } else if (which == 5) {
           openActivity(ConvenientPayActivity.class, activity);
    } else if (which == 4) {
           openActivity(MyCaseActivity.class, activity);
    } else if (which == 6) {
           // The value 6 is passed on as from, so getMemberNo ends at MyHealthCodeActivity.
           getMemberNo(activity ,which );

        }
    }

    /**
     * Posts one tracking record built by setAppMD to MENU_CLICK. The reply is only logged, on
     * OkHttp's callback thread, and failures are dropped, so tracking never affects navigation.
     */
    public static void onMenuClick(Activity context, Map<String, String> params) {
        OkHttp3Util.doPost(context, UrlUtils.MENU_CLICK, params, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();
                LogUtil.showLog(res);
            }
        });
    }



    /**
     * Refreshes the cached account info from ACCOUNT_INFO with frontChannel "0", then opens the
     * screen chosen by from: 1 the payment code, 6 the health code. On a reply the screen opens
     * whether or not the status is success; success only adds the caching. Any other from value
     * opens nothing on a reply.
     */
    public static void getMemberNo(Activity context , int from ) {
        Map<String, String> params = new HashMap<>();
        params.put("frontChannel", "0");
        OkhttpUtils.getInstance(context).doPostkey(UrlUtils.ACCOUNT_INFO, params, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    // The raw data JSON is kept under account_member_INFO, and the parsed item is
                    // also saved through LoginInfo when it is not null.
                    SpUtil.getInstance().savaString("account_member_INFO", JSONUtil.getData(result));
                    AccountOpenItem item = new Gson().fromJson(JSONUtil.getData(result), AccountOpenItem.class);
                    if (item != null) {
                        LoginInfo.getInstance(context).saveAccountInfo(item);
                    }
                    if (from == 1) {
                        openActivity(PaymentCodeActivity.class, context);
                    } else if (from == 6) {
                        openActivity(MyHealthCodeActivity.class,  context);
                    }
                } else {

                    if (from == 1) {
                        openActivity(PaymentCodeActivity.class, context);
                    } else if (from == 6) {
                        openActivity(MyHealthCodeActivity.class, context);
                    }

                }
            }

            @Override
            public void No(Exception exception) {
                // On a transport failure from 6 opens the health code screen. Otherwise
                // PaymentCodeActivity opens when account_setPayPwd is "1"; otherwise the
                // set-pay-password dialog is shown.
                if (from == 6) {
                    openActivity(MyHealthCodeActivity.class, context);
                } else if (SpUtil.getInstance().getString("account_setPayPwd").equals("1")) {
                    openActivity(PaymentCodeActivity.class, context);

                } else {
                    HomePageClickUtil.showCustomizeDialog(context);
                }

            }
        });
    }

    /**
     * Asks DEFAULT_HOME for the user's default family and opens MyFamilyActivity with the returned
     * data as familyId. isFamily is true only when that string is non-empty, so "" gives isFamily
     * false with familyId "". A non-success reply shows the message; a transport failure does
     * nothing.
     */
    private static void getMyFamily(Activity context) {
        OkhttpUtils.getInstance(context).doPost(UrlUtils.DEFAULT_HOME, null, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("familyId", JSONUtil.getData(result));
                    if (!StringUtil.isEmpty(JSONUtil.getData(result))) {
                        bundle.putBoolean("isFamily", true);

                    } else {
                        bundle.putBoolean("isFamily", false);

                    }
                    openActivity(MyFamilyActivity.class, bundle, context);
                } else {
                    DialogUtil.getInstance().showToast(context, JSONUtil.getMessage(result));

                }
            }

            @Override
            public void No(Exception exception) {

            }
        });
    }


    /**
     * Checks that the electronic account is open before a payment screen. A success with a parsed
     * item caches payMemberNo and the account. A true getThirdAcc then opens the screen for type:
     * 1 parking, 3 phone top-up, 5 convenient payment; other types open nothing. These numbers
     * differ from getFaceState, where 1 means the payment code.
     */
    public static void getNetUtil_Pay(int type, Activity context) {
        Map<String, String> params = new HashMap<>();
        params.put("frontChannel", "0");
        OkhttpUtils.getInstance(context).doPostkey(UrlUtils.ACCOUNT_INFO, params, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    SpUtil.getInstance().savaString("account_member_INFO", JSONUtil.getData(result));
                    AccountOpenItem item = new Gson().fromJson(JSONUtil.getData(result), AccountOpenItem.class);
                    if (item != null) {
                        SpUtil.getInstance().savaString("account_memberNo", item.getPayMemberNo());
                        LoginInfo.getInstance(context).saveAccountInfo(item);
                        if (item.getThirdAcc()) {
                            switch (type) {
                                case 1:
                                    openActivity(ParkingPayActivity.class, context);
                                    break;
                                case 3:
                                    openActivity(CellularPhoneReplenishingActivity.class, context);
                                    break;
                                case 5:
                                    openActivity(ConvenientPayActivity.class, context);
                                    break;

                            }
                        } else {
                            // A missing third account, a null item and error tip code 1508 all end
                            // in the open-account prompt instead of a screen.
                            shopBankTipOpen(context);
                        }
                    } else {
                        shopBankTipOpen(context);
                    }
                } else {
                    // Only tip code 1508 gets the prompt; every other failure shows the server's
                    // message as a toast.
                    if (JSONUtil.getTipString(result).equals("1508")) {
                        shopBankTipOpen(context);
                        return;
                    }
                    DialogUtil.getInstance().showToast(context, JSONUtil.getMessage(result));

                }
            }

            @Override
            public void No(Exception exception) {

            }
        });
    }

    /**
     * Prompts the user to open an electronic account. Confirming opens NewAddBankActivity with key
     * 2; cancelling does nothing in this listener.
     */
    public static void shopBankTipOpen(Activity context) {
        CommomDialog dialog = new CommomDialog(context, R.style.dialog, "你还未开通电子账户", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    if (context != null) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("key", 2);
                        openActivity(NewAddBankActivity.class, bundle, context);
                    }
                }
            }
        });

        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("去开通");
        dialog.show();
    }

    /**
     * Shown by getMemberNo when its request fails and the cached account_setPayPwd is not "1";
     * confirming opens SetPayPassWordActivity.
     */
    private static void showCustomizeDialog(Activity activity) {
        CommomDialog dialog = new CommomDialog(activity, R.style.dialog, "为了您的账户安全，请先设置支付密码", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {

                if (confirm) {
                    openActivity(SetPayPassWordActivity.class, activity);


                }
            }
        });

        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("设置支付密码");
        dialog.show();

    }

    /**
     * Most navigation in this class ends in one of these two overloads, which build an explicit
     * intent for cls. context is expected to be an Activity, since no FLAG_ACTIVITY_NEW_TASK is
     * added, and Android requires that flag when starting from other contexts.
     */
    public static void openActivity(Class<?> cls, Context context) {
        Intent intent = new Intent(context, cls);
        context.startActivity(intent);
    }

    /**
     * Same as the overload above, with the bundle's entries copied into the intent's extras.
     */
    public static void openActivity(Class<?> cls, Bundle bundle, Context context) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Maps a government-service type to its screen without a request: 0 health code, 1 school
     * platform, 4 government home or deal screen, 5 online police list, 6 social security, 7
     * benefit subsidies. A null activity, or any other type such as 2 or 3, opens nothing.
     */
    private static void getNetUtilSelect(int type, Activity activity) {
        if (activity == null){
            return;
        }
       if (type == 0) {
           openActivity(MyHealthCodeActivity.class, activity);
       } else if (type == 1) {
           openActivity(SchoolPlatflamActivity.class, activity);
        } else if (type == 4) {

            // The LoginInfo isFirst_zwfw flag chooses the screen: true opens
            // GovernmentHomeActivity, false opens GovernmentDealActivity.
            if (LoginInfo.getInstance(MyApp.getApplication()).isFirst_zwfw()) {
               openActivity(GovernmentHomeActivity.class, activity);
            } else {
                openActivity(GovernmentDealActivity.class, activity);
            }

       } else if (type == 5) {
           String areaCode = SpUtil.getInstance().getString("areaCode");
           // A stored areaCode that is empty or null is replaced by the fixed default; any other
           // stored value is passed through unchanged.
           if (StringUtil.isEmpty(areaCode)) {
               areaCode = "410200000000";
           }
           Bundle bundle = new Bundle();
           bundle.putString("areaCode", areaCode);
           // The department extras, title and from true are fixed for this entry; only areaCode
           // varies between calls.
           bundle.putString("deptCode", "11410200005317074R");
           bundle.putString("deptId", "001003012002038");
           bundle.putString("title", "网上警局");
           bundle.putBoolean("from", true);
           openActivity(GovernmentListActivity.class, bundle, activity);
        } else if (type == 6) {
           openActivity(SocialSecurityActivity.class, activity);

       } else if (type == 7) {
           openActivity(BenefitPeopleActivity.class, activity);
    }
    }

    /**
     * Fetches the certification status, starts a separate face-state request and caches the
     * authentication level. Level 0 clears both identity flags, 1 sets is_idcode_user only, and 3
     * sets both; any other level, such as 2, changes nothing. Transport failures are ignored.
     */
    public static void getStatus(Activity activity) {
        OkHttp3Util.doPost(activity, UrlUtils.CERTIFICATION_STATUS, null, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(res)) {

                            // getFaceState sends its own request, and its reply runs in a later UI
                            // runnable, after this switch has finished. When that reply is a
                            // success with an item, its is_idcode_user write is therefore the one
                            // that remains.
                            getFaceState(activity);
                            int code = JSONUtil.getAuthLevel(JSONUtil.getData(res));
                            switch (code) {
                                case 0:
                                    LogUtil.showLog("未实名认证");

                                    SpUtil.getInstance().savaBoolean("is_idcode_user", false);
                                    SpUtil.getInstance().savaBoolean("is_idcode_faceuser", false);
                                    SpUtil.getInstance().savaInteger("authentication_level", 0);
                                    break;
                                case 1:
                                    LogUtil.showLog("实名认证初级");

                                    SpUtil.getInstance().savaBoolean("is_idcode_user", true);
                                    SpUtil.getInstance().savaInteger("authentication_level", 1);


                                    break;
                                case 3:
                                    LogUtil.showLog("实名认证高级");
                                    SpUtil.getInstance().savaBoolean("is_idcode_user", true);
                                    SpUtil.getInstance().savaInteger("authentication_level", 3);
                                    SpUtil.getInstance().savaBoolean("is_idcode_faceuser", true);

                                    break;

                            }


                        } else {
                            // Failure messages are shown only when auto-login is on; otherwise a
                            // non-success reply is silent.
                            if (LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                                DialogUtil.getInstance().showToast(activity, JSONUtil.getMessage(res));
                            }
                        }
                    }
                });
            }
        });
    }
    /**
     * Prompts for real-name verification. Confirming calls BaseActivity.openActivity, so context
     * must be a BaseActivity or the cast throws when the user confirms.
     */
    public static void showIdentityDialog(Context context) {
        CommomDialog dialog = new CommomDialog(context, R.style.dialog, "你还未实名认证，请先认证", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    ((BaseActivity) context).openActivity(NewIdentityInfoActivity.class);
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("去认证");
        dialog.show();
    }

    /**
     * Checks camera permission under request code 66, then picks a prompt from the cached
     * authentication_level: level 1 asks for face verification, and any other level shows the
     * not-verified prompt. A denial shows PermissionRefuseHandler's message. Both callbacks ignore
     * request codes other than 66.
     */
    public static void showIdentityUpDialog(Context context) {
        PermissionCheckUtil.checkCameraPermiss(context, 66, new BaseActivity.PermissionCallback() {

            @Override
            public void onGranted(int requestCode) {
                if (requestCode == 66) {
                    // One bundle serves whichever dialog is shown; it is filled only when the user
                    // confirms.
                    Bundle bundle = new Bundle();
                    if (SpUtil.getInstance().getInteger("authentication_level") == 1) {
                        CommomDialog dialog = new CommomDialog(context, R.style.dialog, "使用此业务需进行人脸认证", new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    bundle.putString("type", "1");
                                    // Name and id number are added only when ori_oriName is
                                    // non-empty; the id comes from ori_idcode_idcartnum, which
                                    // getFaceState(Activity) saves.
                                    if (!TextUtils.isEmpty(SpUtil.getInstance().getString("ori_oriName"))) {
                                        bundle.putString("UserName", SpUtil.getInstance().getString("ori_oriName"));
                                        bundle.putString("UserId", SpUtil.getInstance().getString("ori_idcode_idcartnum"));
                                    }
                                    openActivity(NewIdentityFaceActivity.class, bundle, context);

                                }
                            }
                        });
                        dialog.setNegativeButton("取消");
                        dialog.setPositiveButton("去认证");
                        dialog.show();

                    } else {
                        CommomDialog dialog = new CommomDialog(context, R.style.dialog, "您还未实名认证，请先认证", new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    // The level is read again at click time, not when the dialog
                                    // was built. Level 0 opens NewIdentityInfoActivity, 1 opens
                                    // NewIdentityFaceActivity with the same extras as above, and
                                    // any other level, e.g. 3, opens nothing.
                                    int type = SpUtil.getInstance().getInteger("authentication_level");
                                    if (type == 0) {
                                        bundle.putString("type", "1");
                                        openActivity(NewIdentityInfoActivity.class, bundle, context);

                                    } else if (type == 1) {
                                        if (!TextUtils.isEmpty(SpUtil.getInstance().getString("ori_oriName"))) {
                                            bundle.putString("UserName", SpUtil.getInstance().getString("ori_oriName"));
                                            bundle.putString("UserId", SpUtil.getInstance().getString("ori_idcode_idcartnum"));
                                        }
                                        bundle.putString("type", "1");
                                        openActivity(NewIdentityFaceActivity.class, bundle, context);
                                    }
                                }
                            }
                        });
                        dialog.setNegativeButton("取消");
                        dialog.setPositiveButton("去认证");
                        dialog.show();

                    }

                }
            }

            @Override
            public void onDenied(int requestCode) {
                if (requestCode == 66) {
                    PermissionRefuseHandler.INSTANCE.showPermissionFail(context);
                }
            }


        });

    }

    /**
     * Loads a list of strings from url and passes it to FinanceLoanActivity under "list";
     * openAction supplies LOANS_LOGO. Gson returns null for empty data, and that null still goes
     * into the bundle. A non-success reply shows the message; a transport failure does nothing.
     */
    private static void getNetUtil_Finance(String url, final Activity activity) {
        OkhttpUtils.getInstance(activity).doPost(url, null, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {


                    List<String> list = new Gson().fromJson(JSONUtil.getData(result), new TypeToken<List<String>>() {
                    }.getType());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list", (Serializable) list);
                    openActivity(FinanceLoanActivity.class, bundle, activity);
                } else {
                    DialogUtil.getInstance().showToast(activity, JSONUtil.getMessage(result));

                }
            }

            @Override
            public void No(Exception exception) {

            }
        });

    }

    /**
     * Looks up the user's institution and opens LoanManagementActivity with its mechanismCode,
     * which is also cached under the key getNetUtilFindUser writes. A null item shows a fixed
     * toast instead; a transport failure does nothing.
     */
    private static void getNetUtil_Loan(final Activity activity) {
        OkhttpUtils.getInstance(activity).doPost(UrlUtils.FIND_INSTITUTIONS_BY_UID, null, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    FindInstitutionsByUidItem item = new Gson().fromJson(JSONUtil.getData(result), FindInstitutionsByUidItem.class);
                    if (item != null) {
                        SpUtil.getInstance().savaString("mechanismCode", item.getMechanismCode());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("mechanismCode", item.getMechanismCode());
                        openActivity(LoanManagementActivity.class, bundle, activity);
                    } else {
                        DialogUtil.getInstance().showToast(activity, "没有获取到机构信息");
                    }
                } else {
                    DialogUtil.getInstance().showToast(activity, JSONUtil.getMessage(result));

                }
            }

            @Override
            public void No(Exception exception) {

            }
        });
    }

    /**
     * The platform reads the authority lookup for the account under "data", as EpidemicPublishActivity hands it on.
     */
    private static void getNetUtil_Authority(final Activity activity) {
        Map<String, String> map = new HashMap<>();
        // The account phone number is sent as mobile. A success whose data is empty is treated
        // like a failure and shows the reply's message.
        map.put("mobile", LoginInfo.getInstance(MyApp.getApplication()).getAccount());
        OkhttpUtils.getInstance(activity).doPost(UrlUtils.QUERY_AUTHORITY, map, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result) && !StringUtil.isEmpty(JSONUtil.getData(result))) {
                    Bundle bundle = new Bundle();
                    bundle.putString("data", JSONUtil.getData(result));
                    openActivity(EpidemicPlatformActivity.class, bundle, activity);
                } else {
                    DialogUtil.getInstance().showToast(activity, JSONUtil.getMessage(result));
                }
            }

            @Override
            public void No(Exception exception) {

            }
        });
    }

    /**
     * Checks the mask service state. An item whose isEnabled is "0" shows its stopMsg in a dialog;
     * any other value, including null because "0".equals is used, opens MaskActivity with the
     * item. A success with a null item does nothing; a transport failure shows a toast.
     */
    private static void getNetUtilTime(Activity activity) {
        OkHttp3Util.doPost(activity, UrlUtils.MASK_GAUZE_STATUS, null, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.getInstance().showToast(activity, "连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(res)) {
                            MaskItem item = new Gson().fromJson(JSONUtil.getData(res), MaskItem.class);
                            if (item != null) {
                                if ("0".equals(item.getIsEnabled())) {
                                    shopTipR(item.getStopMsg(), activity);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("item", item);
                                    openActivity(MaskActivity.class, bundle, activity);
                                }
                            }

                        } else {
                            DialogUtil.getInstance().showToast(activity, JSONUtil.getMessage(res));

                        }
                    }
                });
            }
        });
    }

    private static void shopTipR(String msg, Activity context) {
        // Single-button notice showing msg; the listener-less constructor leaves the button with
        // no action here.
        CommomDialog dialog = new CommomDialog(context, R.style.dialog, msg, true);
        dialog.setPositiveButton("知道了");
        dialog.show();
    }


    /**
     * 获取节日主题配置并保存到本地
     */
    public static void getNationalDay2(Activity activity) {

        // The whole response, not just its data part, is parsed into FestivalItem. isConfig
        // becomes true only when JSONUtil.isNullOrEmpty rejects the serialized data, and each
        // theme value is then stored under its key, with a fallback when its entry is missing.
        OkHttp3Util.doPost(activity, UrlUtils.FESTIVAL_CONFIGS, null, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {


                // This write runs on OkHttp's callback thread, not through runOnUiThread, and
                // marks the config as absent.
                SpUtil.getInstance().savaBoolean("isConfig", false);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(res)) {
                            FestivalItem item = new Gson().fromJson(res, FestivalItem.class);
                            if (!JSONUtil.isNullOrEmpty(new Gson().toJson(item.getData()))) {
                                SpUtil.getInstance().savaBoolean("isConfig", true);
                                // Some keys fall back to hex colour strings such as "#333333" or
                                // "#1E90FF", and others fall back to ""; a present entry stores
                                // its getThemeValue unchanged.
                                SpUtil.getInstance().savaString("main_color", item.getData().getMain_color() == null ? "#333333" : item.getData().getMain_color().getThemeValue());
                                SpUtil.getInstance().savaString("mine_link", item.getData().getMine_link() == null ? "#1E90FF" : item.getData().getMine_link().getThemeValue());
                                SpUtil.getInstance().savaString("function_color", item.getData().getFunction_color() == null ? "#ff2699fb" : item.getData().getFunction_color().getThemeValue());
                                SpUtil.getInstance().savaString("index_msg_icon", item.getData().getIndex_msg_icon() == null ? "#ff2699fb" : item.getData().getIndex_msg_icon().getThemeValue());
                                SpUtil.getInstance().savaString("index_title_icon", item.getData().getIndex_title_icon() == null ? "#ff2699fb" : item.getData().getIndex_title_icon().getThemeValue());
                                SpUtil.getInstance().savaString("index_service", item.getData().getIndex_service() == null ? "#f6faff" : item.getData().getIndex_service().getThemeValue());
                                SpUtil.getInstance().savaString("index_see_more", item.getData().getIndex_see_more() == null ? "#1E90FF" : item.getData().getIndex_see_more().getThemeValue());
                                SpUtil.getInstance().savaString("work_address_icon", item.getData().getWork_address_icon() == null ? "" : item.getData().getWork_address_icon().getThemeValue());
                                SpUtil.getInstance().savaString("work_title_icon", item.getData().getWork_title_icon() == null ? "#ff2699fb" : item.getData().getWork_title_icon().getThemeValue());
                                SpUtil.getInstance().savaString("life_see_more", item.getData().getLife_see_more() == null ? "#1E90FF" : item.getData().getLife_see_more().getThemeValue());
                                SpUtil.getInstance().savaString("life_background", item.getData().getLife_background() == null ? "" : item.getData().getLife_background().getThemeValue());
                                SpUtil.getInstance().savaString("mine_background", item.getData().getMine_background() == null ? "" : item.getData().getMine_background().getThemeValue());
                                SpUtil.getInstance().savaString("foot_nav", item.getData().getFoot_nav() == null ? "" : item.getData().getFoot_nav().getThemeValue());
                                SpUtil.getInstance().savaString("life_service", item.getData().getLife_service() == null ? "#f6faff" : item.getData().getLife_service().getThemeValue());
                                SpUtil.getInstance().savaString("tongzhixiaoxi", item.getData().getTongzhixiaoxi() == null ? "" : item.getData().getTongzhixiaoxi().getThemeValue());
                                SpUtil.getInstance().savaString("wodedingdan", item.getData().getWodedingdan() == null ? "" : item.getData().getWodedingdan().getThemeValue());
                                SpUtil.getInstance().savaString("dianzijiankangma", item.getData().getDianzijiankangma() == null ? "" : item.getData().getDianzijiankangma().getThemeValue());
                                SpUtil.getInstance().savaString("dianzishebaoka", item.getData().getDianzishebaoka() == null ? "" : item.getData().getDianzishebaoka().getThemeValue());
                                SpUtil.getInstance().savaString("shebaokashenling", item.getData().getShebaokashenling() == null ? "" : item.getData().getShebaokashenling().getThemeValue());
                                SpUtil.getInstance().savaString("shenfenrenzheng", item.getData().getShenfenrenzheng() == null ? "" : item.getData().getShenfenrenzheng().getThemeValue());
                                SpUtil.getInstance().savaString("dianzizhanghuyue", item.getData().getDianzizhanghuyue() == null ? "" : item.getData().getDianzizhanghuyue().getThemeValue());
                                SpUtil.getInstance().savaString("config_home_service_type", item.getData().getHome_service_type() == null ? "" : item.getData().getHome_service_type().getThemeValue());
                                SpUtil.getInstance().savaString("config_home_service_type_icon", item.getData().getHome_service_type_icon() == null ? "" : item.getData().getHome_service_type_icon().getThemeValue());
                                SpUtil.getInstance().savaString("config_home_announcement_message", item.getData().getHome_announcement_message() == null ? "" : item.getData().getHome_announcement_message().getThemeValue());
                                SpUtil.getInstance().savaString("config_home_announcement_hot", item.getData().getHome_announcement_hot() == null ? "" : item.getData().getHome_announcement_hot().getThemeValue());
                                SpUtil.getInstance().savaString("config_home_announcement_new", item.getData().getHome_announcement_new() == null ? "" : item.getData().getHome_announcement_new().getThemeValue());
                                SpUtil.getInstance().savaString("config_home_service_style_six", item.getData().getHome_service_style_six() == null ? "" : item.getData().getHome_service_style_six().getThemeValue());
                                SpUtil.getInstance().savaString("config_home_title_icon", item.getData().getHome_title_icon() == null ? "" : item.getData().getHome_title_icon().getThemeValue());
                                SpUtil.getInstance().savaString("config_immediately_into", item.getData().getImmediately_into() == null ? "" : item.getData().getImmediately_into().getThemeValue());
                                SpUtil.getInstance().savaString("config_work_index_service", item.getData().getWork_index_service() == null ? "" : item.getData().getWork_index_service().getThemeValue());
                                SpUtil.getInstance().savaString("config_home_msg_icon", item.getData().getHome_msg_icon() == null ? "" : item.getData().getHome_msg_icon().getThemeValue());

                                SpUtil.getInstance().savaString("config_home_index_icon", item.getData().getHome_index_icon() == null ? "" : item.getData().getHome_index_icon().getThemeValue());
                                SpUtil.getInstance().savaString("config_home_more", item.getData().getHome_more() == null ? "" : item.getData().getHome_more().getThemeValue());
                                // index_msg_icon and index_service are each stored twice: under
                                // their own keys and under config_index_msg_icon and
                                // config_index_server, with the same fallbacks.
                                SpUtil.getInstance().savaString("config_index_msg_icon", item.getData().getIndex_msg_icon() == null ? "#ff2699fb" : item.getData().getIndex_msg_icon().getThemeValue());
                                SpUtil.getInstance().savaString("config_home_news_title", item.getData().getHome_news_title() == null ? "#ff2699fb" : item.getData().getHome_news_title().getThemeValue());
                                SpUtil.getInstance().savaString("config_app_logo", item.getData().getApp_logo() == null ? "" : item.getData().getApp_logo().getThemeValue());
                                SpUtil.getInstance().savaString("config_index_server", item.getData().getIndex_service() == null ? "#f6faff" : item.getData().getIndex_service().getThemeValue());


                            } else {
                                SpUtil.getInstance().savaBoolean("isConfig", false);


                            }
                        } else {
                            SpUtil.getInstance().savaBoolean("isConfig", false);


                        }
                        // The raw response is logged in every branch after the preferences are
                        // written.
                        LogUtil.showLog(res);
                    }
                });
            }
        });
    }


    /**
     * Queries the social security card. Sign status "1" opens the detail screen with name,
     * idCardNo, cardNo and signType; any other status, or a null item, opens
     * SocialCardOpenActivity. The request goes through the application context, while navigation
     * uses the context passed in. A transport failure does nothing.
     */
    private static void querySocialCard(Context context) {
        OkhttpUtils.getInstance(MyApp.getApplication()).doPost(UrlUtils.SOCIAL_CARD_QUERY, null, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    SocialCardItem item = new Gson().fromJson(JSONUtil.getData(result), SocialCardItem.class);
                    if (item != null) {
                        if ("1".equals(item.getSignStatus())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("name", item.getName());
                            bundle.putString("idCardNo", item.getIdCardNo());
                            bundle.putString("cardNo", item.getCardNo());
                            bundle.putString("signType", item.getSignType());
                            openActivity(SocialCardDetailActivity.class, bundle, context);
                        } else {
                            openActivity(SocialCardOpenActivity.class, context);

                        }

                    } else {
                        openActivity(SocialCardOpenActivity.class, context);

                    }
                } else {
                    DialogUtil.getInstance().showToast(context, JSONUtil.getMessage(result));

                }
            }

            @Override
            public void No(Exception exception) {

            }
        });
    }
}
