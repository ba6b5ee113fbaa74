/*
 * Lists government-service entries and asks the user to log in to, or register, a provincial
 * account before use. onCreate reads the menuId and title extras. For three fixed titles it loads
 * menu types once through getType; otherwise it wires a radio group so each tab reloads the single
 * ListView from getGovernmentType or getNetUtil. The item click handler works out which list is on
 * screen from the adapter class and the title, then reads the tapped row from governmentDealItems,
 * list2 or list. On entry, getNetUtilToken either stores the token data in SpUtil or, depending on
 * the server's tip code, opens the dialog in login or register mode through the type field, which
 * onViewClicked and getNetUtilLogin then read. Callbacks from OkHttp3Util read the body on the
 * network thread and post all view work back to the UI thread with runOnUiThread.
 */
package com.zy.zh.zyzh.GovernmentService;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.GovernmentService.Item.GovernmentDealItem;
import com.zy.zh.zyzh.GovernmentService.Item.GovernmentDealTypeItem;
import com.zy.zh.zyzh.GovernmentService.Item.TokenItem;
import com.zy.zh.zyzh.Item.GovernmentBusinessItem;
import com.zy.zh.zyzh.Item.GovernmentTypeItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AesUtils;
import com.zy.zh.zyzh.Util.CountDownUtil1;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.SkipBoundaryUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Three row sources are shared between the loaders and the click handler, and whichever loader
 * finished last decides which adapter the list shows.
 */
public class GovernmentDealActivity extends BaseActivity {


    /**
     * One list is reused for type groups, menu types and departments; the item click handler
     * branches on the class of its current adapter.
     */
    @BindView(R.id.listveiw)
    ListView listView;
    @BindView(R.id.radio_view1)
    View radioView1;
    @BindView(R.id.radio_view2)
    View radioView2;
    @BindView(R.id.radio_view3)
    View radioView3;
    @BindView(R.id.radio1)
    RadioButton radioButton1;
    @BindView(R.id.radio2)
    RadioButton radioButton2;
    @BindView(R.id.radio3)
    RadioButton radioButton3;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    @BindView(R.id.empty_ll_half)
    LinearLayout emptyLlHalf;
    /**
     * The login/registration panel starts hidden in onCreate and is shown by getNetUtilToken or
     * getNetUtilLogin when the server returns particular tip codes.
     */
    @BindView(R.id.relative_dialog)
    RelativeLayout relative_dialog;
    @BindView(R.id.image_top)
    ImageView imageTop;
    @BindView(R.id.tv_account)
    EditText tv_account;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.tv_certain)
    TextView tv_certain;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.image_hi)
    ImageView image_hi;
    @BindView(R.id.radio_rela)
    RelativeLayout radioRela;
    @BindView(R.id.radio_ll)
    LinearLayout radioLl;
    /**
     * Department rows from getNetUtil, read by MyAdapter on every call and by the click handler;
     * each load replaces the whole list.
     */
    private List<GovernmentDealItem> governmentDealItems = new ArrayList<>();
    private MyAdapter myAdapter;
    private PopupWindow popupWindow;
    private String areaCode, menuId;
    /**
     * adapter1 holds the names for typeGenre 1, and adapter2 holds the names for typeGenre 2 or
     * the menu types from getType; only the one assigned last is attached to the list.
     */
    private ArrayAdapter<String> adapter1, adapter2;
    /**
     * Type groups from getGovernmentType; row positions match this list because the shown names
     * are built from it in the same order.
     */
    private List<GovernmentDealTypeItem> list = new ArrayList<>();
    /**
     * Menu types from getType, indexed by row position in the fixed-title branch of the click
     * handler.
     */
    private List<GovernmentTypeItem> list2 = new ArrayList<>();
    /**
     * Set to true only when the third tab is chosen and false for the other two.
     */
    private boolean isDepartment;
    private CountDownUtil1 countDownUtil;
    /**
     * Dialog mode, 0 until getNetUtilToken, getNetUtilLogin or getNetUtilIsRegist sets it; tv_code
     * and tv_certain act differently for 1 and 2.
     */
    private int type;
    /**
     * Password visibility state, flipped by image_hi; false keeps the text masked.
     */
    private boolean isOpen = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_government_deal);
        ButterKnife.bind(this);
        initBarBack();
        relative_dialog.setVisibility(View.GONE);

        // menuId is sent to getType; title sets the screen title and also picks which loader runs
        // and which list the clicks read.
        menuId = getIntent().getStringExtra("menuId");
        String title = getIntent().getStringExtra("title");
        if (StringUtil.isEmpty(title)) {
            setTitle("政务办理");
        } else {
            setTitle(title);
        }
        // Falls back to a fixed area code when none is stored; the value goes to the department
        // list request and is forwarded to GovernmentListActivity.
        areaCode = SpUtil.getInstance().getString("areaCode");
        if (StringUtil.isEmpty(areaCode)) {
            areaCode = "410200000000";
        }


        // Runs a 60-second countdown on tv_code after an SMS code request; getNetUtilCode resets
        // it when sending fails.
        countDownUtil = new CountDownUtil1(tv_code)
                .setCountDownMillis(60 * 1000)
                .setCountDownColor(R.color.blue_deep, R.color.blue_deep);


        //点击事件
        listView.setOnItemClickListener(new OnMultiCLickItemListener() {
            // Branching relies on the adapter class: MyAdapter means department rows, and any
            // other adapter means a name list built from list or list2.
            @Override
            public void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id) {
                // When MyAdapter fills the list, position indexes governmentDealItems, which
                // MyAdapter renders.
                if (parent.getAdapter() instanceof MyAdapter) {
                    Bundle bundle = new Bundle();
                    bundle.putString("areaCode", governmentDealItems.get(position).getDeptAreaCode());
                    bundle.putString("deptCode", governmentDealItems.get(position).getDeptCode());
                    bundle.putString("deptId", governmentDealItems.get(position).getDeptId());
                    bundle.putString("title", governmentDealItems.get(position).getDeptName());
                    openActivity(GovernmentListActivity.class, bundle);
                } else {
                    // This must match the title test used at setup, because for these titles the
                    // shown names came from list2 and not from list.
                    if ("社会保障".equals(title) || "惠民补贴".equals(title) || "网上警局".equals(title)) {
                        Intent intent = new Intent(GovernmentDealActivity.this, GovernmentClassifyActivity.class);
                        String menuType = list2.get(position).getMenuType();
                        // menuType "1" opens the classify screen for that type, "2" fetches
                        // business entries and goes straight to the detail screen, and any other
                        // value does nothing.
                        if ("1".equals(menuType)) {
                            intent.putExtra("typeId", list2.get(position).getTypeId());
                            intent.putExtra("typeName", list2.get(position).getTypeName());
                            startActivity(intent);
                        } else if ("2".equals(menuType)) {
                            getDetail(position);
                        }
                    } else {
                        Intent intent = new Intent(GovernmentDealActivity.this, GovernmentListActivity.class);
                        intent.putExtra("typeCode", list.get(position).getTypeCode());
                        intent.putExtra("title", list.get(position).getTypeName());
                        // typeGenre is sent with a leading zero, so a value of 1 goes out as the
                        // string "01".
                        intent.putExtra("typeGenre", "0" + list.get(position).getTypeGenre());
                        intent.putExtra("areaCode", areaCode);
                        startActivity(intent);
                    }

                }
            }
        });

        // For these titles the radio row is hidden and the list is filled once from getType with
        // an empty belongType, which is the only case where getType attaches an adapter.
        if ("社会保障".equals(title) || "惠民补贴".equals(title) || "网上警局".equals(title)) {
            radioRela.setVisibility(View.GONE);
            relative_dialog.setVisibility(View.GONE);
            getType("");
        } else {
            // Each tab highlights its own button, greys the other two, then reloads the list from
            // its own source: typeGenre 1, typeGenre 2, or the department list.
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.radio1:
                            isDepartment = false;
                            radioButton1.setTextColor(getResources().getColor(R.color.authorizzation_text_bg_blue));
                            radioButton2.setTextColor(getResources().getColor(R.color.gray));
                            radioButton3.setTextColor(getResources().getColor(R.color.gray));
                            getGovernmentType("1");
                            break;
                        case R.id.radio2:
                            isDepartment = false;
                            radioButton2.setTextColor(getResources().getColor(R.color.authorizzation_text_bg_blue));
                            radioButton1.setTextColor(getResources().getColor(R.color.gray));
                            radioButton3.setTextColor(getResources().getColor(R.color.gray));
                            getGovernmentType("2");
                            break;
                        case R.id.radio3:
                            isDepartment = true;
                            radioButton3.setTextColor(getResources().getColor(R.color.authorizzation_text_bg_blue));
                            radioButton1.setTextColor(getResources().getColor(R.color.gray));
                            radioButton2.setTextColor(getResources().getColor(R.color.gray));
                            getNetUtil();
                            break;
                    }
                }
            });
            // Checking the first button fires the listener registered just above, so the first
            // load is typeGenre 1; the listener has to be set before this call for that load to
            // happen.
            radioButton1.setChecked(true);
        }


        tv_account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!StringUtil.isEmpty(s.toString()) && s.toString().length() == 11) {

                }
            }
        });


        // Tapping the top image opens a fixed notice page in WebViewActivity.
        imageTop.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://portal.example/notice/government/personHandleSearch/index.html");
                openActivity(WebViewActivity.class, bundle);
            }
        });
        // The receiver registered here is unregistered in onDestroy, so the two calls must stay
        // paired.
        initBroadCastReceiver();
        // 进入时取省政务账号令牌：未注册、未设密码等提示码时弹出登录/注册框
        getNetUtilToken();

    }

    /**
     * Builds a full-screen, half-transparent popup with three actions, each of which dismisses
     * popupWindow first; the field is assigned before showAtLocation, so it is set before any tap
     * can reach those handlers.
     */
    private void showBottomLayout() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_government, null, false);
        inflate.findViewById(R.id.set_introduce).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                popupWindow.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("from", "1");
                openActivity(GovernmentHomeActivity.class, bundle);
            }
        });
        inflate.findViewById(R.id.set_safe).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                popupWindow.dismiss();
                openActivity(SecuritySettingActivity.class);
            }
        });
        inflate.findViewById(R.id.set_cancel).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent_half));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Fetches the business entries for the tapped list2 row. Only the first entry is sent to the
     * detail screen, as JSON under "data" and its businessId under "id" (the matter the detail
     * screen queries). An empty or null result opens nothing.
     */
    private void getDetail(int position) {
        Map<String, String> map = new HashMap<>();
        map.put("governmentTypeId", list2.get(position).getTypeId());
        // Both callbacks call OkHttp3Util.closePd on the UI thread before doing anything else.
        OkHttp3Util.doPost(this, UrlUtils.GOVERNMENT_BUSINESS, map, true, new Callback() {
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
                // The body is read on the network thread; only the parsing result and the UI work
                // run inside runOnUiThread.
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            List<GovernmentBusinessItem> governmentBusinessItems = new Gson().fromJson(JSONUtil.getData(result), new TypeToken<List<GovernmentBusinessItem>>() {
                            }.getType());
                            if (governmentBusinessItems != null && governmentBusinessItems.size() > 0) {
                                Intent intent = new Intent(GovernmentDealActivity.this, GovernmentDetailActivity.class);
                                intent.putExtra("data", new Gson().toJson(governmentBusinessItems.get(0)));
                                // 办事指南按 "id" 查询事项
                                intent.putExtra("id", governmentBusinessItems.get(0).getBusinessId());
                                startActivity(intent);
                            }
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });


            }
        });


    }


    /**
     * Loads departments for areaCode and rebuilds MyAdapter. An empty or null reply shows the
     * half-height empty view and detaches the adapter, and the No callback leaves the list as it
     * was.
     */
    private void getNetUtil() {
        Map<String, String> map = new HashMap<>();
        map.put("areaCode", areaCode);
        OkhttpUtils.getInstance(this).doPost(UrlUtils.DEPARTMENT_LIST, map, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                // The old list is cleared before the reference is replaced by the parsed one; a
                // new MyAdapter is then set so the rows are rebuilt from the new field value.
                if (governmentDealItems != null) {
                    governmentDealItems.clear();
                }
                governmentDealItems = new Gson().fromJson(JSONUtil.getData(result), new TypeToken<List<GovernmentDealItem>>() {
                }.getType());
                if (governmentDealItems != null && governmentDealItems.size() > 0) {
                    emptyLlHalf.setVisibility(View.GONE);
                    myAdapter = new MyAdapter();
                    listView.setAdapter(myAdapter);
                } else {
                    emptyLlHalf.setVisibility(View.VISIBLE);
                    listView.setAdapter(null);
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    /**
     * Loads the type groups for typeGenre "1" or "2" into list and shows their names. Any other
     * value fills list but attaches no new adapter, and a failed status toasts the server message
     * and leaves the current list alone.
     */
    public void getGovernmentType(final String type) {
        Map<String, String> map = new HashMap<>();
        map.put("typeGenre", type);
        OkHttp3Util.doPost(this, UrlUtils.DEPARTMENT_TYPE, map, true, new Callback() {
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
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            if (list != null) {
                                list.clear();
                            }
                            list = new Gson().fromJson(JSONUtil.getData(result), new TypeToken<List<GovernmentDealTypeItem>>() {
                            }.getType());
                            if (list != null && list.size() > 0) {
                                emptyLlHalf.setVisibility(View.GONE);
                                // Both branches build the same name list from list; they differ
                                // only in which adapter field keeps it.
                                if ("1".equals(type)) {

                                    List<String> list3 = new ArrayList<>();
                                    for (GovernmentDealTypeItem item : list) {
                                        list3.add(item.getTypeName());
                                    }
                                    adapter1 = new ArrayAdapter<>(GovernmentDealActivity.this, R.layout.list_item_government, list3);
                                    listView.setAdapter(adapter1);
                                }
                                if ("2".equals(type)) {
                                    List<String> list4 = new ArrayList<>();
                                    for (GovernmentDealTypeItem item : list) {
                                        list4.add(item.getTypeName());
                                    }
                                    adapter2 = new ArrayAdapter<>(GovernmentDealActivity.this, R.layout.list_item_government, list4);
                                    listView.setAdapter(adapter2);
                                }


                            } else {
                                emptyLlHalf.setVisibility(View.VISIBLE);
                                listView.setAdapter(null);
                            }
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });


            }
        });


    }

    /**
     * Loads the menu types for menuId into list2, and only an empty belongType builds and attaches
     * a name adapter. An empty reply hides the list and shows the full-size empty view rather than
     * the half-height one.
     */
    public void getType(final String type) {
        Map<String, String> map = new HashMap<>();
        map.put("menuId", menuId);
        map.put("belongType", type);
        OkHttp3Util.doPost(this, UrlUtils.GOVERNMENT_TYPE, map, true, new Callback() {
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
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            list2.clear();
                            list2 = new Gson().fromJson(JSONUtil.getData(result), new TypeToken<List<GovernmentTypeItem>>() {
                            }.getType());
                            if (list2 != null && list2.size() > 0) {
                                if (TextUtils.isEmpty(type)) {
                                    List<String> list3 = new ArrayList<>();
                                    for (GovernmentTypeItem item : list2) {

                                        list3.add(item.getTypeName());
                                    }
                                    adapter2 = new ArrayAdapter<>(GovernmentDealActivity.this, R.layout.list_item_government, list3);
                                    listView.setAdapter(adapter2);
                                }
                            } else {
                                // From this point the list stays hidden, because no shown path
                                // sets listView back to visible.
                                emptyLl.setVisibility(View.VISIBLE);
                                listView.setVisibility(View.GONE);
                            }
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }
                });


            }
        });


    }

    /**
     * tv_certain submits the dialog in the current mode, and tv_cancel finishes the whole screen,
     * not only the dialog. tv_code requests an SMS code in type 2, or opens the forgot-code screen
     * in type 1, after the same phone checks.
     */
    @OnClick({R.id.tv_certain, R.id.tv_code, R.id.tv_cancel, R.id.image_hi, R.id.et_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_certain:
                getNetUtilLogin(type);
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.image_hi:
                // Open shows plain text through HideReturnsTransformationMethod, and closed masks
                // it again with PasswordTransformationMethod.
                isOpen = !isOpen;
                if (isOpen) {
                    image_hi.setImageResource(R.mipmap.image_login_open);
                    et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    image_hi.setImageResource(R.mipmap.pwd_hide);  // 切换成关闭图片
                    et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());    // 密码不可见
                }
                et_pwd.setSelection(getString(et_pwd).length());//设置光标位置 使其跟随文字移动
                break;
            case R.id.tv_code:
                // The phone checks run first, so the countdown only starts for a number that
                // passes isMobileNO.
                if (type == 2) {
                    if (StringUtil.isEmpty(getString(tv_account))) {
                        showToast("手机号不能为空");
                        return;
                    }

                    if (!StringUtil.isMobileNO(getString(tv_account))) {
                        showToast("请输入正确的手机号");
                        return;
                    }
                    getNetUtilCode();
                    // The countdown starts at once, before the server answers; getNetUtilCode
                    // resets it on a failed status or a transport error.
                    countDownUtil.start();
                } else if (type == 1) {
                    if (StringUtil.isEmpty(getString(tv_account))) {
                        showToast("手机号不能为空");
                        return;
                    }

                    if (!StringUtil.isMobileNO(getString(tv_account))) {
                        showToast("请输入正确的手机号");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // The forgot-code screen receives type "3" together with the entered phone.
                    bundle.putString("type", "3");
                    bundle.putString("phone", getString(tv_account));
                    openActivity(SecurityForgetCodeActivity.class, bundle);
                }

                break;
        }
    }

    /**
     * Requests the provincial account token with no parameters. On success it hides the dialog and
     * stores phone, token, account id, user name and card number in SpUtil. On failure the tip
     * code picks the outcome: 30001 opens the dialog in type 2, 30004 shows the identity dialog,
     * 30005 and 30006 open it in type 1 with et_code hidden, and any other code is toasted.
     */
    private void getNetUtilToken() {
        OkhttpUtils.getInstance(this).doPost(UrlUtils.PROVINCE_ACCOUNT_TOKEN, null, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    relative_dialog.setVisibility(View.GONE);
                    TokenItem tokenItem = new Gson().fromJson(JSONUtil.getData(result), TokenItem.class);
                    SpUtil.getInstance().savaString("account_accessAccount", tokenItem.getPhone());
                    SpUtil.getInstance().savaString("account_accessToken", tokenItem.getToken());
                    SpUtil.getInstance().savaString("account_accountId", tokenItem.getAccountId());
                    SpUtil.getInstance().savaString("idcode_userName", tokenItem.getUserName());
                    SpUtil.getInstance().savaString("idcode_idcartnum", tokenItem.getCardNum());
                    SpUtil.getInstance().savaString("idcode_phone", tokenItem.getPhone());

                } else {
                    // The app login account is saved as the access account in every failure
                    // branch, before the tip code is checked.
                    SpUtil.getInstance().savaString("account_accessAccount", LoginInfo.getInstance(MyApp.getApplication()).getAccount());
                    if ("30001".equals(JSONUtil.getTipString(result))) {
                        relative_dialog.setVisibility(View.VISIBLE);
                        tv_account.setText(LoginInfo.getInstance(MyApp.getApplication()).getAccount());
                        tv_code.setText("获取验证码");
                        // Unlike the type 1 branches, this one leaves the visibility of et_code
                        // unchanged.
                        type = 2;
                    } else if ("30004".equals(JSONUtil.getTipString(result))) {
                        SkipBoundaryUtil.showIdentityDialog(GovernmentDealActivity.this);
                    } else if ("30005".equals(JSONUtil.getTipString(result))) {
                        relative_dialog.setVisibility(View.VISIBLE);
                        tv_account.setText(LoginInfo.getInstance(MyApp.getApplication()).getAccount());
                        type = 1;
                        et_code.setVisibility(View.GONE);
                        tv_code.setText("忘记密码");
                    } else if ("30006".equals(JSONUtil.getTipString(result))) {
                        relative_dialog.setVisibility(View.VISIBLE);
                        tv_account.setText(LoginInfo.getInstance(MyApp.getApplication()).getAccount());
                        type = 1;
                        et_code.setVisibility(View.GONE);
                        tv_code.setText("忘记密码");
                    } else {
                        showToast(JSONUtil.getMessage(result));
                    }
                }

            }

            @Override
            public void No(Exception e) {

            }
        });
    }


    /**
     * 1登录 2是注册
     */
    private void getNetUtilLogin(int type) {
        // Validation runs in order (phone empty, phone format, password empty, password length)
        // and stops at the first failing check with a toast.
        Map<String, String> map = new HashMap<>();
        if (StringUtil.isEmpty(getString(tv_account))) {
            showToast("手机号不能为空");
            return;
        }
        if (!StringUtil.isMobileNO(getString(tv_account))) {
            showToast("请输入正确的手机号");
            return;
        }

        if (StringUtil.isEmpty(getString(et_pwd))) {
            showToast("密码不能为空");
            return;
        }

        // The length range is inclusive: 8 and 16 characters pass, while 7 or 17 characters fail.
        if (getString(et_pwd).length() < 8 || getString(et_pwd).length() > 16) {
            showToast("密码为8-16位字母加数字组合");
            return;
        }

        // Type 1 posts to the login endpoint; type 2 requires a code and posts to the register
        // endpoint with captcha; any other type leaves url empty.
        String url;
        switch (type) {
            case 1:
                url = UrlUtils.PROVINCE_ACCOUNT_LOGIN;
                break;
            case 2:
                if (StringUtil.isEmpty(getString(et_code))) {
                    showToast("验证码不能为空");
                    return;
                }
                url = UrlUtils.PROVINCE_ACCOUNT_REGISTER;
                map.put("captcha", getString(et_code));
                break;
            default:
                url = "";
                break;
        }

        // mobile and the encrypted passwd are added in both modes; if AesUtils.encrypt throws, the
        // stack trace is printed and the map is sent without passwd.
        map.put("mobile", getString(tv_account));
        try {
            map.put("passwd", AesUtils.encrypt(this, getString(et_pwd)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkhttpUtils.getInstance(this).doPost(url, map, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    relative_dialog.setVisibility(View.GONE);
                    // account_accessAccount is written twice: first with the typed phone, then
                    // overwritten by the phone taken from the token.
                    SpUtil.getInstance().savaString("account_accessAccount", getString(tv_account));
                    TokenItem tokenItem = new Gson().fromJson(JSONUtil.getData(result), TokenItem.class);
                    SpUtil.getInstance().savaString("account_accessToken", tokenItem.getToken());
                    SpUtil.getInstance().savaString("account_accountId", tokenItem.getAccountId());
                    SpUtil.getInstance().savaString("account_accessAccount", tokenItem.getPhone());
                } else {
                    // Tip 30007 switches the dialog into register mode, refilling the account and
                    // showing et_code.
                    if ("30007".equals(JSONUtil.getTipString(result))) {
                        relative_dialog.setVisibility(View.VISIBLE);
                        tv_account.setText(LoginInfo.getInstance(MyApp.getApplication()).getAccount());
                        et_code.setVisibility(View.VISIBLE);
                        tv_code.setText("获取验证码");
                        // The qualified name is needed because the method parameter named type
                        // hides the field.
                        GovernmentDealActivity.this.type = 2;
                    } else {
                        showToast(JSONUtil.getMessage(result));
                    }
                }
            }

            @Override
            public void No(Exception e) {

            }

        });
    }

    /**
     * Sends an SMS code request for the typed phone with type "1". A failed status or a transport
     * error resets the countdown started in onViewClicked and shows a toast.
     */
    private void getNetUtilCode() {
        Map<String, String> map = new HashMap<>();
        map.put("phone", getString(tv_account));
        map.put("type", "1");
        OkhttpUtils.getInstance(this).doPost(UrlUtils.PROVINCE_ACCOUNT_SEND_SMSCODE, map, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    showToast("验证码发送成功");
                } else {
                    countDownUtil.reset();
                    showToast(JSONUtil.getMessage(result));
                }
            }

            @Override
            public void No(Exception e) {
                countDownUtil.reset();
                showToast("验证码发送失败");
            }
        });
    }

    /**
     * Resets any running countdown, then asks whether the typed phone is registered. The data
     * string "true" switches the dialog to type 1 with et_code hidden; any other data switches it
     * to type 2 with et_code shown.
     */
    private void getNetUtilIsRegist() {
        if (countDownUtil != null) {
            countDownUtil.reset();
        }
        Map<String, String> map = new HashMap<>();
        map.put("mobile", getString(tv_account));
        OkhttpUtils.getInstance(this).doPost(UrlUtils.PROVINCE_ACCOUNT_PHONE_IS_REGIST, map, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    if ("true".equals(JSONUtil.getData(result))) {
                        et_code.setVisibility(View.GONE);
                        tv_code.setText("忘记密码");
                        type = 1;
                    } else {
                        et_code.setVisibility(View.VISIBLE);
                        tv_code.setText("获取验证码");
                        type = 2;
                    }
                } else {
                    showToast(JSONUtil.getMessage(result));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }


    /**
     * Shows each department's deptName and reads governmentDealItems on every call, so it follows
     * whatever list that field currently holds.
     */
    class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return governmentDealItems.size();
        }

        @Override
        public Object getItem(int position) {
            return governmentDealItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // Rows are inflated only when no view is recycled; a recycled view returns its
            // ViewHolder through the tag, so only the text is set again.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.list_item_government, null);

                viewHolder.name_tv = convertView.findViewById(R.id.name_tv);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            String s = governmentDealItems.get(position).getDeptName();
            viewHolder.name_tv.setText(s);
            return convertView;
        }
    }

    class ViewHolder {
        TextView name_tv;
    }


    /**
     * Kept as a field so that onDestroy unregisters the same instance that initBroadCastReceiver
     * registered.
     */
    private BroadcastReceiver receiveBroadCast;

    private void initBroadCastReceiver() {
        receiveBroadCast = new MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // The filter matches this single action string only.
        intentFilter.addAction("action_declaration_shuxin_token");
        //注册广播
        registerReceiver(receiveBroadCast, intentFilter);
    }

    //广播接收者
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action.equals("action_declaration_shuxin_token")) {
            }
        }
    }


    /**
     * Calls MyApp.removeActivity for this screen, then unregisters the receiver registered in
     * onCreate.
     */
    @Override
    protected void onDestroy() {
        MyApp.getApplication().removeActivity(this);
        super.onDestroy();
        unregisterReceiver(receiveBroadCast);

    }
}
