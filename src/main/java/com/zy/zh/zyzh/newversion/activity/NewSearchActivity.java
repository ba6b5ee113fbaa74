/*
 * Lets the user search the app's functions by name in the local database and open the chosen one,
 * while keeping a persisted history of picks. Typing is debounced: each edit cancels the pending
 * Runnable and posts a new one 500 ms later, which sends message 100 to the Handler, which calls
 * showResult. A tapped result is appended to the history, saved (trimmed to the last count
 * entries) and passed to handleItemClick. handleItemClick applies login, identity and account
 * checks before opening a web page or a native action. The remaining network helpers each post one
 * request, then open a destination screen or show a toast or dialog from the parsed reply.
 */
package com.zy.zh.zyzh.newversion.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.GovernmentService.BenefitPeopleActivity;
import com.zy.zh.zyzh.GovernmentService.GovernmentDealActivity;
import com.zy.zh.zyzh.GovernmentService.GovernmentHomeActivity;
import com.zy.zh.zyzh.GovernmentService.GovernmentListActivity;
import com.zy.zh.zyzh.GovernmentService.SocialSecurityActivity;
import com.zy.zh.zyzh.Item.FaceIdentityItem;
import com.zy.zh.zyzh.Item.FindInstitutionsByUidItem;
import com.zy.zh.zyzh.Item.NetDoorListItem;
import com.zy.zh.zyzh.Item.TokenItem;
import com.zy.zh.zyzh.Item.UserItem;
import com.zy.zh.zyzh.Item.ViolationRegulationsItem;
import com.zy.zh.zyzh.NewAccount.Item.AccountOpenItem;
import com.zy.zh.zyzh.NewAccount.activity.NewAddBankActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.DialogUtil;
import com.zy.zh.zyzh.Util.HomePageClickUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.PermissionCheckUtil;
import com.zy.zh.zyzh.Util.SkipBoundaryUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.activity.Monitor.MonitorListActivity;
import com.zy.zh.zyzh.activity.Monitor.MonitorListListActivity;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.activity.door.mobiledoor.MobileDoorActivity;
import com.zy.zh.zyzh.activity.homepage.Finance.FinanceLoanActivity;
import com.zy.zh.zyzh.activity.homepage.Finance.LoanManagement.LoanManagementActivity;
import com.zy.zh.zyzh.activity.homepage.Medical.MyArchivesActivity;
import com.zy.zh.zyzh.activity.homepage.Medical.MyCaseActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.convenient.ConvenientPayActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.parkingpay.ParkingPayActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.phone.CellularPhoneReplenishingActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.regulations.NoRegulationsActivity;
import com.zy.zh.zyzh.activity.homepage.PublicService.regulations.ViolationRegulationsActivity;
import com.zy.zh.zyzh.activity.mypage.MyQRCode;
import com.zy.zh.zyzh.activity.newdoor.VisitorsOpenDoor;
import com.zy.zh.zyzh.adapter.SearchViewAdapter;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.db.DatabaseHelper;
import com.zy.zh.zyzh.entity.GridBean;
import com.zy.zh.zyzh.healthCode.activity.HealthCardActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.mask.activity.MaskActivity;
import com.zy.zh.zyzh.mask.item.MaskItem;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.school.activity.SchoolPlatflamActivity;
import com.zy.zh.zyzh.view.CommomDialog;
import com.zy.zh.zyzh.view.EditTextWithDel;
import com.zy.zh.zyzh.view.FlowLayout;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class NewSearchActivity extends BaseActivity {

    @BindView(R.id.search_et)
    EditTextWithDel searchEt;
    @BindView(R.id.flowlayout)
    FlowLayout flowlayout;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.history_rela)
    LinearLayout historyRela;
    @BindView(R.id.result_rela)
    LinearLayout resultRela;
    @BindView(R.id.result_no_ll)
    LinearLayout resultNoLl;
    /**
     * Created in onCreate on the main thread, so handleMessage, and with it showResult, runs on
     * the UI thread.
     */
    private Handler handler;
    /**
     * Holds the single pending delayed search, so afterTextChanged can cancel it before scheduling
     * the next one.
     */
    private Runnable runnable;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place rather than
     * reassigned, so the adapter keeps seeing the same object.
     */
    private List<GridBean> list = new ArrayList<>();
    private SearchViewAdapter adapter;
    /**
     * Sent as the page address in case 9 of getNetUtilSelect.
     */
    private String url;
    /**
     * Picked entries in pick order. onResume replaces it with the stored copy, and item taps
     * append to it; duplicates are kept.
     */
    private   List<GridBean> historyList = new ArrayList<>();
    /**
     * Cap used both for how many history entries are saved and for how many history tags initData
     * shows.
     */
    private final int count = 10;
    /**
     * Taken from the "type" intent extra, defaulting to 0; only the value 8 changes the first
     * argument handleItemClick passes to setAppMD.
     */
    private int type = 0;

    /**
     * Runs the database query for the current text and shows the result panel either way; a null
     * or empty result shows the empty-state view and clears the list, otherwise the list is
     * replaced with the matches.
     */
    private void showResult() {
        resultRela.setVisibility(View.VISIBLE);
        // The text is read from the field at run time, so a delayed search always uses the latest
        // text, not the text at the moment it was scheduled.
        List<GridBean> searchList = DatabaseHelper.getInstance(this).getPageAppList(getString(searchEt));
        if (searchList != null && searchList.size() > 0) {
            resultNoLl.setVisibility(View.GONE);
            list.clear();
            list.addAll(searchList);
            adapter.notifyDataSetChanged();
        } else {
            resultNoLl.setVisibility(View.VISIBLE);
            list.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_search);
        ButterKnife.bind(this);
        // Read once at creation; later intents do not update it.
        type = getIntent().getIntExtra("type", 0);
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only message 100 is handled; msg.obj carries the text but is ignored, because
                // showResult reads the field again.
                if (msg.what == 100) {
                    LogUtil.showLog("输入完成");
                    showResult();
                }

            }
        };
        searchEt.addTextChangedListener((new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cancels the previous pending search, so rapid typing yields one query: typing
                // two characters 200 ms apart runs a single search 500 ms after the second one.
                handler.removeCallbacks(runnable);
                String content = searchEt.getText().toString().trim();
                // Empty or whitespace-only text hides the results and clears the list at once,
                // with no delayed search scheduled.
                if (TextUtils.isEmpty(content)) {
                    resultRela.setVisibility(View.GONE);
                    list.clear();
                    adapter.notifyDataSetChanged();

                } else {
                    // The Runnable only posts message 100 to the same Handler; the search itself
                    // happens in handleMessage.
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            Message message = new Message();
                            message.obj = content;
                            message.what = 100;
                            handler.sendMessage(message);
                        }
                    };
                    // A 500 ms debounce: the search runs only if no further edit arrives within
                    // that time.
                    handler.postDelayed(runnable, 500);
                }

            }
        }));

        // The adapter wraps the shared list field, which showResult and the text watcher mutate
        // before calling notifyDataSetChanged.
        adapter = new SearchViewAdapter(this, list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> adapterView, View view, int i, long l) {
                // Appends the tapped row; tapping the same function twice stores it twice.
                historyList.add(list.get(i));
                // Saves at most the newest count entries, for example 12 entries are saved as
                // subList(2, 12). The in-memory list keeps growing until the next onResume reloads
                // the trimmed copy.
                SpUtil.putListData("function_history", historyList.size() > count ? historyList.subList(historyList.size() - count, historyList.size()) : historyList);
                // Navigation happens only after the history is saved, so the pick is recorded even
                // if the destination never opens.
                handleItemClick(list.get(i));
            }

        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Empties the current list object and then swaps in the stored list, so the history shown
        // and later appended to always starts from what was last saved.
        historyList.clear();
        historyList = SpUtil.getListData("function_history", GridBean.class);
        // With an empty stored history the section keeps its current visibility; only the delete
        // button hides it here.
        if (historyList.size() > 0) {
            historyRela.setVisibility(View.VISIBLE);
            List<String> history = new ArrayList<>();

            // Names are taken in stored order, oldest first, and initData shows only the first
            // count of them.
            for (GridBean gridBean : historyList) {
                history.add(gridBean.getName());
            }
            initData(history);
        }

    }

    /**
     * Reports the tap through setAppMD with a label of the function name, an underscore and the
     * search text. It then checks the entry's requirements in a fixed order, and the first unmet
     * one shows its prompt instead of opening anything. activitClick runs at the end on every
     * path, including the prompt paths.
     */
    private void handleItemClick(GridBean gridBean) {
        if (type == 8) {
            HomePageClickUtil.setAppMD(this, "8", "10", gridBean.getName() + "_" + getString(searchEt), 10);
        } else {
            HomePageClickUtil.setAppMD(this, "7", "10", gridBean.getName() + "_" + getString(searchEt), 10);
        }

        // A loginStatus of 1 needs the auto-login flag; otherwise the login screen opens.
        if (gridBean.getLoginStatus() == 1 && !LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
            openLoginActivity();
        } else if (gridBean.getAuthLevel() == 1 && SpUtil.getInstance().getInteger("authentication_level") == 0) {
            HomePageClickUtil.showIdentityDialog(NewSearchActivity.this);
        } else if (gridBean.getAuthLevel() == 3 && 3 != SpUtil.getInstance().getInteger("authentication_level")) {
            HomePageClickUtil.showIdentityUpDialog(NewSearchActivity.this);
        } else if (gridBean.getTradeStatus() == 1 && !SpUtil.getInstance().getBoolean("account_Status3")) {
            HomePageClickUtil.shopBankTipOpen(NewSearchActivity.this);
        } else {
            // Click type 1 opens a web page and 2 runs a native action; any other value opens
            // nothing but still reaches activitClick.
            switch (gridBean.getClickType()) {
                case 1:
                    // A null or empty web address shows a toast instead of opening a blank page.
                    if (gridBean.getWebUrl() != null && !gridBean.getWebUrl().equals("")) {
                        // Addresses containing action=location are routed through the location
                        // permission request before the page opens.
                        if (gridBean.getWebUrl().contains("action=location")) {
                            getLocationPermission(gridBean);
                        } else {
                            Bundle bundle = new Bundle();
                            // The bracketed placeholder in the address is replaced with the user's
                            // sysUserId before the page is opened.
                            bundle.putString("url", gridBean.getWebUrl().replace("[用户标识]", LoginInfo.getInstance(this).getUser().getSysUserId()));
                            openActivity(WebViewActivity.class, bundle);
                        }
                    } else {
                        DialogUtil.getInstance().showToast(this, "该功能暂未开通，敬请期待");
                    }
                    break;
                case 2:
                    // These two action names fetch a token through
                    // HomePageClickUtil.getNetUtilToken, differing only in the boolean passed;
                    // every other action name goes to openAction.
                    if (gridBean.getAndroidAction().equals("雪亮工程1")) {
                        HomePageClickUtil.getNetUtilToken(false, this, String.valueOf(gridBean.getId()));
                    } else if (gridBean.getAndroidAction().equals("视频共享")) {
                        HomePageClickUtil.getNetUtilToken(true, this, String.valueOf(gridBean.getId()));
                    } else {
                        HomePageClickUtil.openAction(this, gridBean.getAndroidAction());
                    }
                    break;

            }
        }
        // Runs after every branch above, whether a gate stopped the tap or not.
        HomePageClickUtil.activitClick(String.valueOf(gridBean.getId()), "position", this);
    }

    /**
     * Asks for location permission with request code 204. On grant it opens the entry's address
     * with the same user-id substitution as handleItemClick; on denial it shows a toast and
     * nothing opens.
     */
    private void getLocationPermission(GridBean homePageAppItem) {
        PermissionCheckUtil.checkLocationPermission(this, 204, new BaseActivity.PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
                //开启权限
                if (requestCode == 204) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", homePageAppItem.getWebUrl().replace("[用户标识]", LoginInfo.getInstance(NewSearchActivity.this).getUser().getSysUserId()));
                    openActivity(WebViewActivity.class, bundle);

                }
            }

            @Override
            public void onDenied(int requestCode) {
                showToast("未同意获取定位权限");
            }
        });
    }

    /**
     * The back button finishes the screen. Delete wipes the history in memory, in storage (saved
     * as an empty list), and in the tag layout, then hides the section. The search button runs a
     * search at once when text is present, without cancelling any delayed search still pending.
     */
    @OnClick({R.id.search_back, R.id.delete_iv, R.id.search_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_back:
                finish();
                break;
            case R.id.delete_iv:
                historyList.clear();
                SpUtil.putListData("function_history", new ArrayList<GridBean>());
                flowlayout.removeAllViews();
                historyRela.setVisibility(View.GONE);
                break;
            case R.id.search_btn:
                if(TextUtils.isEmpty(getString(searchEt))){
                    showToast("请输入服务名称");
                }else{
                    showResult();
                }
                break;
        }
    }

    /**
     * Rebuilds the history tags from the names, adding at most count views. Each tag captures its
     * name, and on click looks up the first history entry with that name. It re-queries the
     * database by that name and handles the first row found; when no row matches, the click does
     * nothing.
     */
    private void initData(List<String> infoList) {
        flowlayout.removeAllViews();
        for (int i = 0; i < infoList.size(); i++) {
            if (i < count) {
                TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.list_item_history2, flowlayout, false);
                tv.setText(infoList.get(i));
                // Captured as final so each tag's listener keeps its own name after the loop moves
                // on.
                final String str = tv.getText().toString();
                tv.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View view) {
                        List<GridBean> searchList;
                        // Only the first history entry with a matching name is used; the break
                        // follows it whether or not the database returned rows.
                        for (GridBean gridBean : historyList) {
                            if (str.equals(gridBean.getName())) {
                                searchList = DatabaseHelper.getInstance(NewSearchActivity.this).getPageAppList(gridBean.getName());
                                if (searchList != null && searchList.size() > 0) {
                                    // The fresh database row is used instead of the stored
                                    // GridBean, so the checks and action come from current data.
                                    handleItemClick(searchList.get(0));
                                }
                                break;
                            }

                        }

                    }
                });
                flowlayout.addView(tv);
            } else {
                // Stops at count tags, so with 15 names only indexes 0 to 9 become views.
                break;
            }

        }

    }

    /**
     * Posts to the mask status address. A failure shows a network toast on the UI thread. On
     * success an isEnabled of "0" shows the stop message in a one-button dialog, any other value
     * opens MaskActivity with the parsed item, and a null item does nothing.
     */
    private void getNetUtilTime() {
        OkHttp3Util.doPost(this, UrlUtils.MASK_GAUZE_STATUS, null, false, new okhttp3.Callback() {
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
                // The body is read on OkHttp's callback thread, and only the resulting string is
                // handed to the UI thread for parsing and navigation.
                final String res = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(res)) {
                            MaskItem maskItem = new Gson().fromJson(JSONUtil.getData(res), MaskItem.class);
                            if (maskItem != null) {
                                if ("0".equals(maskItem.getIsEnabled())) {
                                    //未开放时提示停止信息
                                    shopTipR(maskItem.getStopMsg());
                                } else {
                                    //跳转预约明细
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("item", maskItem);
                                    openActivity(MaskActivity.class, bundle);

                                }
                            }
                        } else {
                            showToast(JSONUtil.getMessage(res));
                        }
                    }
                });
            }
        });
    }

    /**
     * 开锁
     */
    private void getNetUtilNewDoor() {

        // Posts with no parameters. A non-empty device list opens VisitorsOpenDoor with from=true
        // and the list; an empty or null list opens it with from=false; an error status shows the
        // server message; a request failure is ignored.
        OkhttpUtils.getInstance(this).doPost(UrlUtils.OPEN_ONLY_DEVICE_BY_MANAGE, null, new OkhttpListener() {
            @Override
            public void Ok(String response) {
                if (JSONUtil.isStatus(response)) {
                    List<NetDoorListItem> mListItems = new Gson().fromJson(JSONUtil.getData(response), new TypeToken<List<NetDoorListItem>>() {
                    }.getType());
                    if (mListItems != null && mListItems.size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("from", true);
                        // The cast works because Gson builds an ArrayList for a List target type,
                        // and ArrayList is Serializable.
                        bundle.putSerializable("list", (Serializable) mListItems);
                        openActivity(VisitorsOpenDoor.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("from", false);
                        openActivity(VisitorsOpenDoor.class, bundle);
                    }
                } else {
                    showToast(JSONUtil.getMessage(response));

                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    /**
     * On success the whole response's "data" field is read as a web address and opened. optString
     * gives an empty string when the field is absent, so the page still opens with that value. Any
     * non-success status shows the identity dialog rather than the server message.
     */
    private void getPartyBuild() {
        OkhttpUtils.getInstance(this).doPost(UrlUtils.PARTY_BUILD, null, new OkhttpListener() {
            @Override
            public void Ok(String response) {
                if (JSONUtil.isStatus(response)) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String url = jsonObject.optString("data");
                        Bundle bundle = new Bundle();
                        bundle.putString("url", url);
                        openActivity(WebViewActivity.class, bundle);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    SkipBoundaryUtil.showIdentityDialog(NewSearchActivity.this);
                }
            }

            @Override
            public void No(Exception e) {

            }
        });

    }

    /**
     * Checks face identity before a payment screen. Status 1 stores the identity fields and chains
     * to getNetUtil_Pay with the same i (1 convenience payment, 2 phone top-up, 3 parking). Any
     * other status clears is_idcode_user and shows the identity dialog. A null item or an
     * exception while saving shows the same dialog.
     */
    private void getFaceState(int i) {
        OkHttp3Util.doPost(this, UrlUtils.IDENTITY_FACE_FIND, null, false, new okhttp3.Callback() {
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
                // Read on the callback thread and parsed later on the UI thread, as in
                // getNetUtilTime.
                final String str = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(str)) {
                            FaceIdentityItem item = new Gson().fromJson(JSONUtil.getData(str), FaceIdentityItem.class);
                            if (item != null) {
                                try {
                                    if (item.getStatus() == 1) {
                                        SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(str));
                                        SpUtil.getInstance().savaString("idcode_idcartnum", item.getCardNum());
                                        SpUtil.getInstance().savaString("idcode_userName", item.getName());
                                        SpUtil.getInstance().savaString("ori_idcode_idcartnum", item.getOriCardNum());
                                        SpUtil.getInstance().savaBoolean("is_idcode_user", true);
                                        getNetUtil_Pay(i);
                                    } else {
                                        SpUtil.getInstance().savaBoolean("is_idcode_user", false);
                                        SkipBoundaryUtil.showIdentityDialog(NewSearchActivity.this);
                                    }
                                } catch (Exception e) {
                                    SkipBoundaryUtil.showIdentityDialog(NewSearchActivity.this);
                                }

                            } else {
                                SkipBoundaryUtil.showIdentityDialog(NewSearchActivity.this);
                            }
                        } else {
                            showToast(JSONUtil.getMessage(str));
                        }
                    }
                });
            }
        });

    }
    /**
     * 检查用户有无开通电子账户
     */
    private void getNetUtil_Pay(final int i) {
        // Sent through doPostkey with frontChannel set to "0"; the reply decides whether the
        // payment screen chosen by i opens.
        Map<String, String> keyMap = new HashMap<>();
        keyMap.put("frontChannel", "0");
        OkhttpUtils.getInstance(this).doPostkey(UrlUtils.ACCOUNT_INFO, keyMap, new OkhttpListener() {
            @Override
            public void Ok(String response) {
                if (JSONUtil.isStatus(response)) {
                    // The raw data is stored before parsing, so the stored copy is updated even
                    // when the item later turns out null.
                    SpUtil.getInstance().savaString("account_member_INFO", JSONUtil.getData(response));

                    AccountOpenItem accountInfoItem = new Gson().fromJson(JSONUtil.getData(response), AccountOpenItem.class);
                    if (accountInfoItem !=null) {
                        LoginInfo.getInstance(NewSearchActivity.this).saveAccountInfo(accountInfoItem);
                        // Only getThirdAcc true opens a screen; an i outside 1 to 3 opens nothing,
                        // and false shows the account prompt.
                        if (accountInfoItem.getThirdAcc()) {
                            if (i == 1) {
                                //便民缴费
                                openActivity(ConvenientPayActivity.class);
                            } else if (i == 2) {
                                //手机充值
                                openActivity(CellularPhoneReplenishingActivity.class);
                            } else if (i == 3) {
                                //车辆缴费
                                openActivity(ParkingPayActivity.class);

                            }
                        } else {
                            shopBankTipOpen();
                        }


                    } else {
                        shopBankTipOpen();
                    }

                } else {
                    // Error code "1508" is treated like a missing account and shows the account
                    // prompt; other error codes show the server message.
                    if (JSONUtil.getTipString(response).equals("1508")) {
                        shopBankTipOpen();
                    } else {
                        showToast(JSONUtil.getMessage(response));

                    }
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    /**
     * Two-button dialog; confirm opens NewAddBankActivity with key 2, while cancel only closes the
     * dialog.
     */
    public void shopBankTipOpen() {
        CommomDialog commomDialog = new CommomDialog(this, R.style.dialog, "你还未开通电子账户", new CommomDialog.OnCloseListener() {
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
     * Same dialog shape as shopBankTipOpen, but confirm sends the action_open_account broadcast
     * instead of opening a screen, leaving the handling to whatever receiver is registered for it.
     */
    public void shopTip() {
        CommomDialog commomDialog = new CommomDialog(this, R.style.dialog, "您未开通电子账户，现在去开通", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    sendBroadcast(new Intent("action_open_account"));

                }

            }
        });
        commomDialog.setNegativeButton("取消");
        commomDialog.setPositiveButton("去开通");
        commomDialog.show();

    }

    /**
     * Fetches the user's institution. A parsed item stores mechanismCode in preferences and passes
     * it to LoanManagementActivity. A null item shows a toast, an error status shows the server
     * message, and a request failure is ignored.
     */
    private void getNetUtil_Loan() {
        OkhttpUtils.getInstance(this).doPost(UrlUtils.FIND_INSTITUTIONS_BY_UID, null, new OkhttpListener() {
            @Override
            public void Ok(String response) {
                if (JSONUtil.isStatus(response)) {
                    FindInstitutionsByUidItem item = new Gson().fromJson(JSONUtil.getData(response), FindInstitutionsByUidItem.class);
                    if (item != null) {
                        SpUtil.getInstance().savaString("mechanismCode", item.getMechanismCode());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("mechanismCode", item.getMechanismCode());
                        openActivity(LoanManagementActivity.class, bundle);
                    } else {
                        showToast("没有获取到机构信息");
                    }
                } else {
                    showToast(JSONUtil.getMessage(response));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }
    /**
     * 获取贷款列表并进入金融贷款页
     */
    private void getNetUtil_Finance() {
        // The reply's data is parsed as a list of strings and passed unchanged to
        // FinanceLoanActivity; there is no null or empty check here, so an empty list still opens
        // the page.
        OkhttpUtils.getInstance(this).doPost(UrlUtils.LOANS_LOGO, null, new OkhttpListener() {
            @Override
            public void Ok(String response) {
                if (JSONUtil.isStatus(response)) {
                    ArrayList<String> listItems = new Gson().fromJson(JSONUtil.getData(response), new TypeToken<List<String>>() {
                    }.getType());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list", listItems);
                    openActivity(FinanceLoanActivity.class, bundle);
                } else {
                    showToast(JSONUtil.getMessage(response));
                }

            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    /**
     * 遍历有没有违章
     */

    private void getNetUtil_History() {
        // Reads violation history. A non-empty list opens the violation list screen, while a null
        // or empty list opens the no-violations screen. An error status shows the server message,
        // and a network failure shows a toast.
        OkHttp3Util.doPost(NewSearchActivity.this, UrlUtils.GET_PECCANCY_HISTORY, null, false, new okhttp3.Callback() {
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
                final String str = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(str)) {
                            List<ViolationRegulationsItem> listItems = new Gson().fromJson(JSONUtil.getData(str), new TypeToken<List<ViolationRegulationsItem>>() {
                            }.getType());
                            if (listItems != null && listItems.size() > 0) {
                                openActivity(ViolationRegulationsActivity.class);
                            } else {
                                openActivity(NoRegulationsActivity.class);
                            }
                        } else {
                            showToast(JSONUtil.getMessage(str));
                        }

                    }
                });
            }
        });
    }

    /**
     * Checks identity and then opens the screen chosen by p, from 0 to 9. A null item or status 2
     * shows the identity dialog. Status 0 and any unlisted status do nothing. Only status 1 stores
     * the identity fields and opens a screen.
     */
    private void getNetUtilSelect(final int p) {
        OkhttpUtils.getInstance(this).doPost(UrlUtils.IDENTITY_FACE_FIND, null, new OkhttpListener() {
            @Override
            public void Ok(String response) {
                if (JSONUtil.isStatus(response)) {
                    FaceIdentityItem item = new Gson().fromJson(JSONUtil.getData(response), FaceIdentityItem.class);
                    if (item == null) {
                        SkipBoundaryUtil.showIdentityDialog(NewSearchActivity.this);
                        return;
                    }
                    switch (item.getStatus()) {
                        case 0:
                            break;
                        case 1:
                            SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(response));
                            SpUtil.getInstance().savaString("idcode_idcartnum", item.getCardNum());
                            SpUtil.getInstance().savaString("ori_idcode_idcartnum", item.getOriCardNum());
                            // The login account is stored under both idcode_phone and
                            // account_accessAccount.
                            SpUtil.getInstance().savaString("idcode_phone", LoginInfo.getInstance(MyApp.getApplication()).getAccount());
                            SpUtil.getInstance().savaString("idcode_userName", item.getName());
                            SpUtil.getInstance().savaInteger("sex", item.getSex());
                            SpUtil.getInstance().savaString("account_accessAccount", LoginInfo.getInstance(MyApp.getApplication()).getAccount());
                            SpUtil.getInstance().savaString("account_accountId", LoginInfo.getInstance(MyApp.getApplication()).getUser().getSysUserId());
                            SpUtil.getInstance().savaString("ori_oriName", item.getOriName());
                            // The stored user is reloaded, renamed to the original name from the
                            // reply, and saved back as JSON, so later getUser calls see the new
                            // name.
                            UserItem userItem = LoginInfo.getInstance(NewSearchActivity.this).getUser();
                            userItem.setName(item.getOriName());
                            LoginInfo.getInstance(NewSearchActivity.this).saveUserInfo(new Gson().toJson(userItem), NewSearchActivity.this);
                            switch (p) {
                                case 0:
                                    openActivity(MyQRCode.class);
                                    break;
                                case 1:
                                    openActivity(MyArchivesActivity.class);
                                    break;
                                case 2:
                                    openActivity(MyCaseActivity.class);
                                    break;
                                case 3:
                                    openActivity(HealthCardActivity.class);
                                    break;
                                case 4:
                                    // The isFirst_zwfw flag chooses between the government home
                                    // screen and the deal screen.
                                    if (LoginInfo.getInstance(MyApp.getApplication()).isFirst_zwfw()) {
                                        openActivity(GovernmentHomeActivity.class);
                                    } else {
                                        openActivity(GovernmentDealActivity.class);
                                    }
                                    break;
                                case 5:
                                    // A missing or empty stored areaCode falls back to the fixed
                                    // code below before the bundle is built.
                                    String areaCodes = SpUtil.getInstance().getString("areaCode");
                                    if (StringUtil.isEmpty(areaCodes)) {
                                        areaCodes = "410200000000";
                                    }
                                    Bundle bun = new Bundle();
                                    bun.putString("areaCode", areaCodes);
                                    // The department code, id, title and from=true are fixed
                                    // values passed to the list screen with the area code.
                                    bun.putString("deptCode", "11410200005317074R");
                                    bun.putString("deptId", "001003012002038");
                                    bun.putString("title", "网上警局");
                                    bun.putBoolean("from",true);
                                    openActivity(GovernmentListActivity.class, bun);
                                    break;
                                case 6:
                                    openActivity(SocialSecurityActivity.class);
                                    break;
                                case 7:
                                    openActivity(BenefitPeopleActivity.class);
                                    break;
                                case 8:
                                    openActivity(SchoolPlatflamActivity.class);
                                    break;
                                case 9:
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", url);
                                    openActivity(WebViewActivity.class, bundle);
                                    break;
                            }

                            break;
                        case 2:
                            SkipBoundaryUtil.showIdentityDialog(NewSearchActivity.this);
                            break;

                    }
                } else {
                    showToast(JSONUtil.getMessage(response));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }
    /**
     * A dialog with a single acknowledge button showing the given text; nothing runs on close.
     */
    private void shopTipR(String txt) {
        CommomDialog commomDialog = new CommomDialog(this, R.style.dialog, txt, false);
        commomDialog.setPositiveButton("知道了");
        commomDialog.show();
    }

    /**
     * Posts bindId and appKey with the true flag. Both callbacks call closePd first on the UI
     * thread. An empty token or empty appKey shows a no-permission toast. Otherwise show=true
     * opens MonitorListActivity and false opens MonitorListListActivity, each given the token and
     * appKey.
     */
    private void getNetUtilToken(String bindId, final String appKey, final boolean show) {
        Map<String, String> map = new HashMap<>();
        map.put("bindId", bindId);
        map.put("appKey", appKey);
        OkHttp3Util.doPost(NewSearchActivity.this, UrlUtils.YSY_GETTOKEN, map, true, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");

                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(res)) {
                            TokenItem bindToken = new Gson().fromJson(JSONUtil.getData(res), TokenItem.class);
                            // The bundle is built before the emptiness check; it is used only when
                            // both values are non-empty.
                            Bundle bundle = new Bundle();
                            bundle.putString("token", bindToken.getToken());
                            bundle.putString("appKey", appKey);
                            if (StringUtil.isEmpty(bindToken.getToken()) || StringUtil.isEmpty(appKey)) {
                                showToast("抱歉，您没有该功能的权限");
                            } else {
                                if (show) {
                                    openActivity(MonitorListActivity.class, bundle);
                                } else {
                                    openActivity(MonitorListListActivity.class, bundle);

                                }
                            }

                        } else {
                            showToast(JSONUtil.getMessage(res));
                        }
                    }
                });


            }
        });

    }

    /**
     * Posts the function id to the menu address and only logs the reply; failures are ignored and
     * nothing on screen changes.
     */
    private void OnItemClick(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        OkHttp3Util.doPost(NewSearchActivity.this, UrlUtils.MENU_APP, map, false, new okhttp3.Callback() {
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
     * Posts to the accredit address with the true flag. Any reply opens MobileDoorActivity without
     * checking its content, and a failure shows a network toast; both paths call closePd first.
     */
    private void getNetUtilOpen() {
        OkHttp3Util.doPost(this, UrlUtils.ACCESSUSERACCREDIT, null, true, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请检查您的网络");

                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read only to consume the response; its content is discarded.
                response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        openActivity(MobileDoorActivity.class);
                    }
                });
            }
        });

    }
}
