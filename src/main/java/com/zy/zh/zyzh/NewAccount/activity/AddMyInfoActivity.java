/*
 * Collects a user's occupation, region and street address, validates them, and then either sends
 * the profile to the server or asks for an SMS code that leads into RechargeCodeActivity. The
 * "key2" extra picks the mode: 2 means account activation and goes through getNetUtilCode, and any
 * other value goes through getNetUtil. The region comes from a bottom popup that walks province,
 * city and county in order. Each step loads its child areas from the server into the shared list
 * that the adapter draws. The fields type, province/city/county and their codes carry the picker's
 * state between openings of the popup, and etArea holds the finished text.
 */
package com.zy.zh.zyzh.NewAccount.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.Item.AreaItem;
import com.zy.zh.zyzh.NewAccount.Item.OccupationListItem;
import com.zy.zh.zyzh.NewAccount.Item.SendSmsPayItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AesUtils;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.adapter.ApplyCard.AddAreaAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Screen holding both the profile form and the three-level area picker. Picker state lives in
 * fields rather than in the popup, so it survives closing and reopening the popup.
 */
public class AddMyInfoActivity extends BaseActivity {

    @BindView(R.id.et_name)
    TextView etName;
    @BindView(R.id.relative_name)
    RelativeLayout relativeName;
    @BindView(R.id.et_area)
    TextView etArea;
    @BindView(R.id.relative_area)
    RelativeLayout relativeArea;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_send)
    Button tvSend;

    @BindView(R.id.image1)
    ImageView image1;

    /**
     * Rebuilt on every makePopupWindow call. It is checked first so a second tap cannot stack
     * another popup while one is showing.
     */
    private PopupWindow popupWindow;

    private int screenW;
    /**
     * Read once in init; only makePopupWindow uses it, to size the popup height.
     */
    private int screenH;
    private ListView listveiw;
    /**
     * Wraps the same list object for its whole life. getNetUtilCity refills that list in place and
     * then calls notifyDataSetChanged instead of creating a new adapter.
     */
    private AddAreaAdapter adapter;

    private TextView tv_p;
    private TextView tv_pop_city;
    private TextView tv_pop_area;

    private View view_p;

    private View view1, view2;

    /**
     * Display names of the chosen areas. An empty string means "not chosen", and tv_ok and
     * getNetUtilCity compare against it.
     */
    private String province = "";
    private String city = "";
    private String county = "";

    /**
     * Area code of the chosen province, sent as parentAreaCode when the city level loads.
     */
    private String provinceCode;

    /**
     * Area code of the chosen city, sent as parentAreaCode when the county level loads.
     */
    private String cityCode;

    private String countyCode;

    /**
     * Items of the current picker level. Entries are replaced only when a load returns a non-empty
     * list.
     */
    private List<AreaItem> list = new ArrayList<>();

    /**
     * Picker level: 0 is province, 1 is city and 2 is county. It selects both the request parent
     * in getNetUtilCity and which field an item click fills.
     */
    private int type = 0;

    /**
     * Occupation code returned by OccupationListActivity. etName shows the matching name, and this
     * code is what gets sent.
     */
    private String occupation;
    /**
     * Mode from the "key2" extra, defaulting to 0. Only 2 selects activation.
     */
    private int key;
    private int form;
    /**
     * Filled from intent extras only outside activation mode. phone may be replaced with the
     * logged-in account before a request.
     */
    private String idNo, phone, userName;

    /**
     * Gson model for the SMS-send reply in activation mode. Fields map by name to returnCode,
     * returnMsg, data, total and status.
     */
    private static class OTPCode {

        private String returnCode;
        private String returnMsg;
        private DataBean data;
        private Object total;
        private int status;

        public String getReturnCode() {
            return returnCode;
        }

        public void setReturnCode(String returnCode) {
            this.returnCode = returnCode;
        }

        public String getReturnMsg() {
            return returnMsg;
        }

        public void setReturnMsg(String returnMsg) {
            this.returnMsg = returnMsg;
        }

        public Object getTotal() {
            return total;
        }

        public void setTotal(Object total) {
            this.total = total;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Nested "data" object of the reply. businessNo and otpOrderNo are forwarded to
         * RechargeCodeActivity.
         */
        public static class DataBean {

            private String businessNo;
            private String otpOrderNo;
            private String mobileNo;

            public String getOtpOrderNo() {
                return otpOrderNo;
            }

            public void setOtpOrderNo(String otpOrderNo) {
                this.otpOrderNo = otpOrderNo;
            }

            public String getBusinessNo() {
                return businessNo;
            }

            public void setBusinessNo(String businessNo) {
                this.businessNo = businessNo;
            }

            public String getMobileNo() {
                return mobileNo;
            }

            public void setMobileNo(String mobileNo) {
                this.mobileNo = mobileNo;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_my_info);
        ButterKnife.bind(this);
        initBarBack();
        init();
        // The mode must be read before the title and extras are chosen. Activation mode reads no
        // identity extras, so idNo, userName and phone stay null there.
        key = getIntent().getIntExtra("key2", 0);
        if (key == 2) {
            setTitle("账户激活");
        } else {
            setTitle("个人信息补充");
            form = getIntent().getIntExtra("from", 0);
            idNo = getIntent().getStringExtra("idNo");
            userName = getIntent().getStringExtra("userName");
            phone = getIntent().getStringExtra("phone");
        }
        etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing in the address re-evaluates the send button. It is enabled only when
                // occupation, area and trimmed address are all non-empty.
                setButClickable(!StringUtil.isEmpty(getString(etName)) && !StringUtil.isEmpty(getString(etArea)) && !StringUtil.isEmpty(s.toString().trim()));

            }
        });
    }

    private void init() {
        getScreenPixels();

    }

    /**
     * Stores the display size in pixels from the default display metrics.
     */
    public void getScreenPixels() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenW = dm.widthPixels;
        screenH = dm.heightPixels;
    }

    @OnClick({R.id.relative_area, R.id.relative_name, R.id.tv_send})
    public void onViewClicked(View view) {
        // Continues only when Utils.isFastClick returns true for this view id; otherwise the tap
        // is dropped silently.
        if (!Utils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.relative_name:
                Intent intent = new Intent(AddMyInfoActivity.this, OccupationListActivity.class);
                // Request code 100 is what onActivityResult checks before reading the chosen
                // occupation.
                startActivityForResult(intent, 100);
                break;
            case R.id.relative_area:
                makePopupWindow();
                break;
            case R.id.tv_send:
                // The checks run in a fixed order and stop at the first failure, so the user sees
                // one toast at a time.
                if (StringUtil.isEmpty(getString(etName))) {
                    showToast("职业不能为空");
                    return;
                }
                if (StringUtil.isEmpty(getString(etArea))) {
                    showToast("省市区不能为空");
                    return;
                }
                if (StringUtil.isEmpty(getString(etAddress))) {
                    showToast("详细地址不能为空");
                    return;
                }
                // Address length is counted in Java chars: 3 characters is rejected, 4 to 66 pass,
                // and 67 is rejected by the next check.
                if (getString(etAddress).length() < 4) {
                    showToast("详细地址不能少于4个字符");
                    return;
                }
                if (getString(etAddress).length() > 66) {
                    showToast("详细地址不能大于66个字符");
                    return;
                }
                // The two modes use different endpoints and different HTTP helpers but share the
                // validation above.
                if (key == 2) {
                    //获取验证码
                    getNetUtilCode();
                } else {
                    getNetUtil();
                }
                break;
        }
    }

    /**
     * Asks the server to send an SMS code for scene "RH", identifying the member by the stored
     * "account_memberNo". The reply decides what RechargeCodeActivity receives.
     */
    private void getNetUtilCode() {
        if (TextUtils.isEmpty(phone)) {
            phone = LoginInfo.getInstance(this).getAccount();
        }
        Map<String, String> map = new HashMap<>();
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        map.put("scene", "RH");
        // Logs every request parameter as key=value before sending.
        for (String key : map.keySet()) {
            LogUtil.showLog(key + "=" + map.get(key));
        }
        OkHttp3Util.doPostkey(this, UrlUtils.THIRD_ACCOUNT_SEND_SMS, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AddMyInfoActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("网络异常，请稍后再试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read on the OkHttp callback thread, and only the finished string is
                // handed to the UI thread.
                final String res = response.body().string();
                AddMyInfoActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String returnStr = null;
                        try {
                            // The reply is first AES-decrypted with OkHttp3Util.decryptBytes. If
                            // decryption throws or yields an empty result, the raw body is used as
                            // is.
                            returnStr = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (StringUtil.isEmpty(returnStr)) {
                            returnStr = res;
                        }
                        LogUtil.showLog(returnStr);
                        // JSONUtil.isStatus decides success; otherwise the server's message from
                        // JSONUtil.getMessage is shown.
                        if (JSONUtil.isStatus(returnStr)) {
                            if (key == 2) {
                                //激活
                                OTPCode oTPCode = new Gson().fromJson(returnStr, OTPCode.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt("from", 5);
                                bundle.putString("businessNo", oTPCode.getData().getBusinessNo());
                                // The address passed on is the area text followed directly by the
                                // street text, with no separator.
                                bundle.putString("homeAddress", getString(etArea) + getString(etAddress));
                                bundle.putString("occupation", occupation);
                                bundle.putString("otpOrderNo", oTPCode.getData().getOtpOrderNo());
                                openActivity(RechargeCodeActivity.class, bundle);
                            } else {
                                // This branch parses only the extracted data part into
                                // SendSmsPayItem and opens the next screen only if parsing
                                // produced an object.
                                SendSmsPayItem sendSmsPayItem = new Gson().fromJson(JSONUtil.getData(returnStr), SendSmsPayItem.class);
                                if (sendSmsPayItem != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("from", 4);
                                    bundle.putString("businessNo", sendSmsPayItem.getBusinessNo());
                                    bundle.putString("otpOrderNo", sendSmsPayItem.getOtpOrderNo());
                                    openActivity(RechargeCodeActivity.class, bundle);
                                }
                            }
                            // Shown after the success branch, whether or not a screen was opened.
                            showToast("验证码发送成功");
                        } else {
                            showToast(JSONUtil.getMessage(returnStr));
                        }
                    }
                });
            }
        });
    }

    /**
     * Uploads the profile with handleType "0". It joins etArea and etAddress as homeAddress, for
     * example "ABC" + "12 Road" becomes "ABC12 Road". It sends the occupation code rather than the
     * shown name.
     */
    private void getNetUtil() {
        Map<String, String> map = new HashMap<>();
        map.put("handleType", "0");
        map.put("homeAddress", getString(etArea) + getString(etAddress));
        map.put("idCardNo", idNo);
        map.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));
        map.put("name", userName);
        map.put("occupation", occupation);
        // Falls back to the logged-in account when no phone came in the intent, so the request
        // always carries some phone value from one of the two sources.
        if (TextUtils.isEmpty(phone)) {
            phone = LoginInfo.getInstance(this).getAccount();
        }
        map.put("phone", phone);
        OkhttpUtils.getInstance(this).doPostkey(UrlUtils.ADD_OCCUPATION, map, new OkhttpListener() {
            @Override
            public void Ok(final String s) {
                // Success opens the "upload done" dialog; any other status shows the server's
                // message.
                if (JSONUtil.isStatus(s)) {
                    showDialog();

                } else {
                    showToast(JSONUtil.getMessage(s));

                }
            }

            @Override
            public void No(Exception e) {
                // Failures are moved onto the UI thread before showing a toast.
                AddMyInfoActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("网络异常，请稍后再试");
                    }
                });
            }
        });
    }

    /**
     * One-button dialog whose button closes this screen.
     */
    private void showVerificationDialog() {
        final CommomDialog dialog = new CommomDialog(AddMyInfoActivity.this, R.style.dialog, "验证通过", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                AddMyInfoActivity.this.finish();

            }
        }, true);
        dialog.setPositiveButton("确认");
        dialog.show();
    }

    /**
     * Its button broadcasts "action_my_info_add" before finishing, so listeners for that action
     * hear about the upload before this screen goes away.
     */
    private void showDialog() {
        final CommomDialog dialog = new CommomDialog(AddMyInfoActivity.this, R.style.dialog, "上传成功", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                sendBroadcast(new Intent("action_my_info_add"));
                finish();

            }
        }, true);
        dialog.setPositiveButton("继续开户");
        dialog.show();
    }

    /**
     * Builds and shows the area picker from the pop_add_area layout. It wires tab clicks, item
     * clicks and the confirm button to the shared level state and loads the list for the level it
     * opens on.
     */
    private void makePopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        // Opening while etArea is empty clears the chosen names, so tv_ok asks for all three
        // levels again.
        if (StringUtil.isEmpty(getString(etArea))) {
            province = "";
            city = "";
            county = "";
        }
        View view = LayoutInflater.from(AddMyInfoActivity.this).inflate(R.layout.pop_add_area, null, false);
        // The height is three quarters of the screen, with integer division done first: 1920
        // gives 1920/4*3 = 1440, and 1918 gives 479*3 = 1437.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, screenH / 4 * 3);
        // Dims this window to half opacity while the popup is up. Each close path restores it to
        // 1.
        darkenBackground(0.5f);
        ImageView image_close = view.findViewById(R.id.image_close);
        // The close icon is hidden, so the popup is closed by tv_ok, by finishing the county
        // level, or by touching outside it.
        image_close.setVisibility(View.GONE);
        TextView tv_ok = view.findViewById(R.id.tv_ok);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("请选择所在区域");
        tv_ok.setVisibility(View.VISIBLE);
        tv_pop_city = view.findViewById(R.id.tv_pop_city);
        tv_pop_area = view.findViewById(R.id.tv_pop_area);
        listveiw = view.findViewById(R.id.listveiw);
        // A new adapter is made on each opening, but it wraps the same list field, so the last
        // loaded level shows until the new request returns.
        adapter = new AddAreaAdapter(AddMyInfoActivity.this, list);
        listveiw.setAdapter(adapter);
        tv_p = view.findViewById(R.id.tv_p);
        view_p = view.findViewById(R.id.view_p);

        view1 = view.findViewById(R.id.view1);
        view2 = view.findViewById(R.id.view2);

        // Restores the names chosen earlier onto the tabs.
        if (!StringUtil.isEmpty(province)) {
            tv_p.setText(province);
        }
        if (!StringUtil.isEmpty(city)) {
            tv_pop_city.setText(city);
        }
        if (!StringUtil.isEmpty(county)) {
            tv_pop_area.setText(county);
        }
        // With no area chosen yet, only the province tab and its indicator show. The list loads
        // for the current value of type.
        if (StringUtil.isEmpty(getString(etArea))) {
            tv_p.setTextColor(getResources().getColor(R.color.blue_deep));
            tv_pop_city.setTextColor(getResources().getColor(R.color.textColor));
            tv_pop_area.setTextColor(getResources().getColor(R.color.textColor));
            view1.setVisibility(View.GONE);
            tv_pop_city.setVisibility(View.GONE);
            tv_pop_area.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            view_p.setVisibility(View.VISIBLE);

            getNetUtilCity();
        } else {
            // With an area already chosen, the picker reopens on the county level and loads the
            // counties under cityCode. getNetUtilCity then marks the current county.
            type = 2;
            tv_pop_city.setTextColor(getResources().getColor(R.color.textColor));
            tv_pop_area.setTextColor(getResources().getColor(R.color.blue_deep));
            tv_p.setTextColor(getResources().getColor(R.color.textColor));
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.VISIBLE);
            view_p.setVisibility(View.GONE);

            getNetUtilCity();
        }
        image_close.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                popupWindow.dismiss();
            }
        });
        tv_ok.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Confirm needs all three names to be non-empty and reports the first missing
                // level.
                if ("".equals(province)) {
                    showToast("请选择省|市");
                    return;
                }
                if ("".equals(city)) {
                    showToast("请选择市|区");
                    return;
                }
                if ("".equals(county)) {
                    showToast("请选择乡|镇");
                    return;
                }
                etArea.setText(province + city + county);
                // Same enable rule as the address watcher, re-run because etArea just changed.
                setButClickable(!StringUtil.isEmpty(getString(etName)) && !StringUtil.isEmpty(getString(etArea)) && !StringUtil.isEmpty(getString(etAddress)));
                darkenBackground(1f);
                popupWindow.dismiss();
            }
        });
        // Going back to provinces needs no code, since that level always loads with parent "0".
        tv_p.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                type = 0;
                tv_p.setTextColor(getResources().getColor(R.color.blue_deep));
                tv_pop_city.setTextColor(getResources().getColor(R.color.textColor));

                tv_pop_area.setTextColor(getResources().getColor(R.color.textColor));

                view1.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
                view_p.setVisibility(View.VISIBLE);
                getNetUtilCity();
            }
        });
        tv_pop_city.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The city tab only responds once a province code exists, so a city list is never
                // requested without its parent.
                if (!StringUtil.isEmpty(provinceCode)) {
                    type = 1;
                    tv_p.setTextColor(getResources().getColor(R.color.textColor));
                    tv_pop_city.setTextColor(getResources().getColor(R.color.blue_deep));

                    tv_pop_area.setTextColor(getResources().getColor(R.color.textColor));

                    view1.setVisibility(View.VISIBLE);
                    view2.setVisibility(View.GONE);
                    view_p.setVisibility(View.GONE);
                    getNetUtilCity();
                }
            }
        });
        tv_pop_area.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The county tab likewise needs a city code first.
                if (!StringUtil.isEmpty(cityCode)) {
                    type = 2;
                    tv_pop_city.setTextColor(getResources().getColor(R.color.textColor));
                    tv_pop_area.setTextColor(getResources().getColor(R.color.blue_deep));
                    tv_p.setTextColor(getResources().getColor(R.color.textColor));
                    view1.setVisibility(View.GONE);
                    view2.setVisibility(View.VISIBLE);
                    view_p.setVisibility(View.GONE);
                    getNetUtilCity();
                }
            }
        });
        // Each click fills the current level and moves to the next. Example: clicking a province
        // stores its name and code, sets type to 1, shows the city tab, and loads cities under
        // that code. A county click finishes and closes.
        listveiw.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id) {
                AreaItem item = (AreaItem) adapter.getItem(position);

                switch (type) {
                    // Picking a province resets the city and county tab labels to the prompt and
                    // hides the county tab until a city is picked.
                    case 0:
                        tv_p.setText(item.getName());
                        provinceCode = item.getCode();
                        province = item.getName();
                        type = 1;

                        tv_p.setTextColor(getResources().getColor(R.color.textColor));
                        tv_pop_city.setTextColor(getResources().getColor(R.color.blue_deep));
                        tv_pop_city.setText("请选择");
                        tv_pop_area.setTextColor(getResources().getColor(R.color.textColor));
                        tv_pop_area.setText("请选择");
                        tv_pop_area.setVisibility(View.GONE);

                        view1.setVisibility(View.VISIBLE);
                        tv_pop_city.setVisibility(View.VISIBLE);
                        view2.setVisibility(View.GONE);
                        view_p.setVisibility(View.GONE);
                        getNetUtilCity();

                        break;
                    // Picking a city reveals the county tab and loads counties under the new
                    // cityCode.
                    case 1:
                        tv_pop_city.setText(item.getName());
                        tv_pop_area.setVisibility(View.VISIBLE);
                        cityCode = item.getCode();
                        city = item.getName();
                        type = 2;
                        tv_pop_city.setTextColor(getResources().getColor(R.color.textColor));

                        tv_pop_area.setTextColor(getResources().getColor(R.color.blue_deep));
                        tv_pop_area.setText("请选择");
                        tv_pop_area.setVisibility(View.VISIBLE);
                        tv_p.setTextColor(getResources().getColor(R.color.textColor));
                        view1.setVisibility(View.GONE);
                        view2.setVisibility(View.VISIBLE);
                        view_p.setVisibility(View.GONE);
                        getNetUtilCity();

                        break;
                    // Picking a county writes the combined name into etArea and closes the popup,
                    // doing the same work as tv_ok.
                    case 2:
                        tv_pop_area.setText(item.getName());
                        countyCode = item.getCode();
                        county = item.getName();
                        etArea.setText(province + city + county);
                        setButClickable(!StringUtil.isEmpty(getString(etName)) && !StringUtil.isEmpty(getString(etArea)) && !StringUtil.isEmpty(getString(etAddress)));
                        darkenBackground(1f);
                        popupWindow.dismiss();

                        break;

                }
                // Clears the highlight right away. The next load sets it again only if a stored
                // name matches an item.
                adapter.setPos(-1);
                adapter.notifyDataSetChanged();
            }
        });
        // Focus plus outside touch lets a tap outside the popup dismiss it, which runs the
        // listener below to restore the window opacity.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                darkenBackground(1f);
                popupWindow.dismiss();

            }
        });
        // Anchored to the bottom of the screen.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 暗屏效果
     */
    private void darkenBackground(Float alpha) {
        // Sets the window's alpha to the given value (0.5 dims, 1 restores) and keeps
        // FLAG_DIM_BEHIND set on every call.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }


    /**
     * Loads the areas under the parent for the current type. Provinces use "0", cities use
     * provinceCode and counties use cityCode. If the needed code is empty, the request is sent
     * without parentAreaCode.
     */
    private void getNetUtilCity() {
        Map<String, String> map = new HashMap<>();
        switch (type) {

            case 0:
                map.put("parentAreaCode", "0");
                break;
            case 1:
                if (!StringUtil.isEmpty(provinceCode)) {
                    map.put("parentAreaCode", provinceCode);
                }
                break;
            case 2:
                if (!StringUtil.isEmpty(cityCode)) {
                    map.put("parentAreaCode", cityCode);
                }
                break;
        }

        // A failed request does nothing, so the list keeps the previous level's items.
        OkHttp3Util.doPostkey(this, UrlUtils.QUERY_PROVINCE_CITY_LIST, map, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String res = response.body().string();
                AddMyInfoActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String returnStr = null;
                        try {
                            returnStr = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (StringUtil.isEmpty(returnStr)) {
                            returnStr = res;
                        }
                        LogUtil.showLog(returnStr);
                        if (JSONUtil.isStatus(returnStr)) {
                            List<AreaItem> areaItems = new Gson().fromJson(JSONUtil.getData(returnStr), new TypeToken<List<AreaItem>>() {
                            }.getType());
                            // A null or empty result also leaves the old items in place.
                            if (areaItems != null && areaItems.size() > 0) {
                                list.clear();
                                list.addAll(areaItems);


                                // Marks the item whose name equals the stored name for this level.
                                // setPos is called for each match in list order, and nothing is
                                // marked when the stored name is empty.
                                for (int i = 0; i < list.size(); i++) {
                                    switch (type) {
                                        case 0:
                                            if (!StringUtil.isEmpty(province) && province.equals(list.get(i).getName())) {
                                                adapter.setPos(i);
                                            }
                                            break;
                                        case 1:
                                            if (!StringUtil.isEmpty(city) && city.equals(list.get(i).getName())) {
                                                adapter.setPos(i);
                                            }
                                            break;
                                        case 2:
                                            if (!StringUtil.isEmpty(county) && county.equals(list.get(i).getName())) {
                                                adapter.setPos(i);
                                            }
                                            break;
                                    }

                                }
                                adapter.notifyDataSetChanged();
                            }

                        } else {
                            showToast(JSONUtil.getMessage(returnStr));
                        }
                    }
                });
            }
        });
    }

    /**
     * Receives the occupation picked in OccupationListActivity under the "asstesJson" extra. It
     * keeps the code for sending, shows the name, and re-runs the button rule.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            OccupationListItem item = (OccupationListItem) data.getSerializableExtra("asstesJson");
            if (item != null) {
                occupation = item.getOccuptionCode();
                etName.setText(item.getOccuptionName());
                setButClickable(!StringUtil.isEmpty(getString(etName)) && !StringUtil.isEmpty(getString(etArea)) && !StringUtil.isEmpty(getString(etAddress)));
            }
        }
    }

    /**
     * The button is made unclickable and greyed when the form is incomplete. onViewClicked still
     * validates each field, so both checks guard the send.
     */
    private void setButClickable(boolean flag) {
        tvSend.setClickable(flag);
        if (flag) {
            tvSend.setBackground(getResources().getDrawable(R.drawable.shape_but_1));
        } else {
            tvSend.setBackground(getResources().getDrawable(R.drawable.shape_btn_no));
        }
    }
}
