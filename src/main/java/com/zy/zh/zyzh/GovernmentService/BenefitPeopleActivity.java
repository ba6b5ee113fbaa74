/*
 * Shows a paged list of subsidy matters for the stored area code, ten items per request, inside a
 * pull-to-refresh layout, and on entry asks for a provincial account token. getData drives the
 * list: the shared index field holds the page number, refresh resets it to 1, load-more increments
 * it, and failed requests roll it back. When the token request fails with certain tip codes, an
 * inline login/register panel opens. Its mode lives in the type field (1 shows a forgot-password
 * link, 2 shows an SMS code field), and onViewClicked reads that field to decide what the confirm
 * and code buttons send. Successful token or login responses are saved through SpUtil.
 */
package com.zy.zh.zyzh.GovernmentService;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zy.zh.zyzh.GovernmentService.Item.GovernmentListItem;
import com.zy.zh.zyzh.GovernmentService.Item.TokenItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AesUtils;
import com.zy.zh.zyzh.Util.CountDownUtil1;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.SkipBoundaryUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.adapter.GovernmentListAdapter;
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
 * 惠民补贴
 */

public class BenefitPeopleActivity extends BaseActivity {
    /**
     * Shown only when the first page comes back empty; hidden again before each reload.
     */
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_certain)
    TextView tv_certain;
    @BindView(R.id.tv_account)
    EditText tv_account;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.et_code)
    EditText et_code;
    /**
     * Login/register panel: hidden at start and shown only by the token response's tip codes.
     */
    @BindView(R.id.relative_dialog)
    RelativeLayout relative_dialog;
    @BindView(R.id.image_hi)
    ImageView image_hi;

    /**
     * True while the password is shown as plain text; toggled by image_hi.
     */
    private boolean isOpen = false;
    /**
     * Number of the last requested page, starting at 1; onLoadMore increments it before calling
     * getData, and getData decrements it when that page fails.
     */
    private int index = 1;
    /**
     * Backing list handed to the adapter by reference, so clear and addAll followed by
     * notifyDataSetChanged are enough to update the display.
     */
    private List<GovernmentListItem> listItems = new ArrayList<>();
    private String areaCode;
    private GovernmentListAdapter governmentListAdapter;
    /**
     * Countdown on tv_code that starts when an SMS code is requested; getNetUtilCode resets it if
     * the request fails.
     */
    private CountDownUtil1 countDownUtil;
    /**
     * Panel mode: 1 is login, 2 is register. It stays 0 until a token or login response sets it,
     * and while it is 0 a tap on tv_code does nothing.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_government_list);
        ButterKnife.bind(this);
        // The panel stays hidden until getNetUtilToken's response decides whether it is needed.
        relative_dialog.setVisibility(View.GONE);
        initBarBack();
        areaCode = SpUtil.getInstance().getString("areaCode");
        // Falls back to a fixed area code when none is stored, so the list request always carries
        // one.
        if (StringUtil.isEmpty(areaCode)) {
            areaCode = "410200000000";
        }
        setTitle("惠民补贴");
        // A pull-down reload starts again from page 1 and hides the empty view, which reappears
        // only if the reload is also empty.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                emptyLl.setVisibility(View.GONE);
                index = 1;
                getData(index);
            }
        });
        // Moves to the next page before requesting it; a failure inside getData moves index back,
        // so the next attempt asks for the same page again.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                index++;
                getData(index);
            }
        });
        // The progress dialog covers only the first load; getData's callbacks close it.
        OkHttp3Util.showPd(this, "");
        emptyLl.setVisibility(View.GONE);
        index = 1;
        getData(1);
        // 60000 ms gives a 60-second countdown, with the same colour passed for both states.
        countDownUtil = new CountDownUtil1(tv_code).setCountDownMillis(60000)
                .setCountDownColor(R.color.blue_deep, R.color.blue_deep);
        tv_account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!StringUtil.isEmpty(s.toString())) {
                }
            }
        });

        // Prefills the phone field with the logged-in account before the token request can open
        // the panel.
        tv_account.setText(LoginInfo.getInstance(this).getAccount());
        // 进入时取省政务账号令牌：未注册、未设密码等提示码时弹出登录/注册框
        getNetUtilToken();
    }

    /**
     * Posts the area code, the page number and a page size of 10. The page argument is fixed per
     * request, unlike index, so each callback knows which page it answers. OkHttp calls back on a
     * background thread, so all view work is posted with runOnUiThread.
     */
    private void getData(int page) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("areaCode", areaCode);
        requestMap.put("current", page + "");
        requestMap.put("length", "10");
        OkHttp3Util.doPost(this, UrlUtils.SUBSIDIES_MATTERS, requestMap, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        showToast("连接超时，请重试");
                        refreshLayout.finishRefresh();
                        // For a later page, the failure rolls index back. For example, if page 3
                        // fails, index returns to 2 and the next load-more asks for page 3 again;
                        // finishLoadMore(false) marks the load as failed.
                        if (page > 1) {
                            index--;
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read on the background thread because string() does blocking I/O;
                // only the resulting text is passed to the UI thread.
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OkHttp3Util.closePd();
                        if (JSONUtil.isStatus(result)) {
                            Gson gson = new Gson();
                            String messageList = JSONUtil.getData(result);
                            List<GovernmentListItem> list = gson.fromJson(messageList, new TypeToken<List<GovernmentListItem>>() {
                            }.getType());
                            if (list != null && list.size() > 0) {
                                //下拉刷新清空数据
                                if (page == 1) {
                                    emptyLl.setVisibility(View.GONE);
                                    refreshLayout.finishRefresh();
                                    listItems.clear();
                                }
                                //添加数据
                                listItems.addAll(list);
                                // The adapter, its click handler and the layout manager are
                                // created on the first non-empty response; later pages only notify
                                // the existing adapter.
                                if (governmentListAdapter == null) {
                                    governmentListAdapter = new GovernmentListAdapter(BenefitPeopleActivity.this, listItems);
                                    governmentListAdapter.setOnItemClicker(new GovernmentListAdapter.OnItemClicker() {
                                        @Override
                                        public void onItemClick(final int position) {
                                            Bundle bundle = new Bundle();
                                            // Reads the clicked item from listItems by position
                                            // and opens its detail screen, always passing forUser
                                            // as "01".
                                            bundle.putString("id", listItems.get(position).getId());
                                            bundle.putString("isSubscribe", listItems.get(position).getIsSubscribe());
                                            bundle.putString("starLevel", listItems.get(position).getStarLevel());
                                            bundle.putString("deptName", listItems.get(position).getDeptName());
                                            bundle.putString("forUser", "01");
                                            openActivity(GovernmentDetailActivity.class, bundle);
                                        }
                                    });
                                    recyclerview.setLayoutManager(new LinearLayoutManager(BenefitPeopleActivity.this));
                                    recyclerview.setAdapter(governmentListAdapter);
                                } else {
                                    governmentListAdapter.notifyDataSetChanged();
                                }
                                // A short page marks the end. With 23 items the pages hold 10, 10
                                // and 3, so the third stops further loading. If the total is a
                                // multiple of 10, the next request returns an empty list and the
                                // page > 1 branch below ends loading.
                                if (list.size() < 10) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    refreshLayout.finishLoadMore();
                                }
                            } else {
                                // An empty first page clears the old rows and shows the empty view
                                // instead of leaving stale data.
                                if (page == 1) {
                                    emptyLl.setVisibility(View.VISIBLE);
                                    listItems.clear();
                                    if (governmentListAdapter != null) {
                                        governmentListAdapter.notifyDataSetChanged();
                                    }
                                    refreshLayout.finishRefresh();
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            // A response whose status check fails shows the server message and
                            // rolls back index the same way as a network failure.
                            showToast(JSONUtil.getMessage(result));
                            refreshLayout.finishRefresh();
                            if (page > 1) {
                                index--;
                                refreshLayout.finishLoadMore(false);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Click handler for the four views bound in the generated binding class.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_certain, R.id.tv_code, R.id.image_hi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_certain:
                // Sends a login or a registration according to the mode set by the last token or
                // login response.
                getNetUtilLogin(type);
                break;
            case R.id.tv_code:
                // In register mode, tv_code requests an SMS code after the phone is checked. The
                // countdown starts at once, and getNetUtilCode resets it if sending fails.
                if (type == 2) {
                    if (StringUtil.isEmpty(getString(tv_account))) {
                        showToast("手机号不能为空");
                    } else if (!StringUtil.isMobileNO(getString(tv_account))) {
                        showToast("请输入正确的手机号");
                    } else {
                        getNetUtilCode();
                        countDownUtil.start();
                    }
                } else if (type == 1) {
                    if (StringUtil.isEmpty(getString(tv_account))) {
                        showToast("手机号不能为空");
                    } else if (!StringUtil.isMobileNO(getString(tv_account))) {
                        showToast("请输入正确的手机号");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "3");
                        bundle.putString("phone", getString(tv_account));
                        openActivity(SecurityForgetCodeActivity.class, bundle);
                    }
                }
                break;
            case R.id.image_hi:
                isOpen = !isOpen;
                if (isOpen) {
                    image_hi.setImageResource(R.mipmap.image_login_open);
                    et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    image_hi.setImageResource(R.mipmap.pwd_hide);
                    et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor back at the end of the password after the transformation method
                // changes.
                et_pwd.setSelection(getString(et_pwd).length());
                break;
        }
    }

    /**
     * Posts with no parameters. On success it hides the panel and stores the token, account id,
     * phone and identity fields under the account_ and idcode_ keys. On failure it stores the
     * login account as the access account and then chooses the panel mode from the tip string.
     */
    private void getNetUtilToken() {
        OkhttpUtils.getInstance(this).doPost(UrlUtils.PROVINCE_ACCOUNT_TOKEN, null, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    relative_dialog.setVisibility(View.GONE);
                    Gson gson = new Gson();
                    String data = JSONUtil.getData(result);
                    TokenItem item = gson.fromJson(data, TokenItem.class);
                    SpUtil.getInstance().savaString("account_accessAccount", item.getPhone());
                    SpUtil.getInstance().savaString("account_accessToken", item.getToken());
                    SpUtil.getInstance().savaString("account_accountId", item.getAccountId());

                    SpUtil.getInstance().savaString("idcode_userName", item.getUserName());
                    SpUtil.getInstance().savaString("idcode_idcartnum", item.getCardNum());
                    SpUtil.getInstance().savaString("idcode_phone", item.getPhone());
                } else {
                    SpUtil.getInstance().savaString("account_accessAccount", LoginInfo.getInstance(MyApp.getApplication()).getAccount());
                    // 30001 opens the panel in register mode with the code field. 30004 shows the
                    // identity dialog. 30005 and 30006 both open login mode with the code field
                    // hidden. Any other tip only shows a toast with the server message.
                    if ("30001".equals(JSONUtil.getTipString(result))) {
                        relative_dialog.setVisibility(View.VISIBLE);
                        tv_code.setText("获取验证码");
                        type = 2;
                    } else if ("30004".equals(JSONUtil.getTipString(result))) {
                        SkipBoundaryUtil.showIdentityDialog(BenefitPeopleActivity.this);
                    } else if ("30005".equals(JSONUtil.getTipString(result))) {
                        relative_dialog.setVisibility(View.VISIBLE);
                        type = 1;
                        et_code.setVisibility(View.GONE);
                        tv_code.setText("忘记密码");
                    } else if ("30006".equals(JSONUtil.getTipString(result))) {
                        relative_dialog.setVisibility(View.VISIBLE);
                        type = 1;
                        et_code.setVisibility(View.GONE);
                        tv_code.setText("忘记密码");
                    } else {
                        showToast(JSONUtil.getMessage(result));
                    }
                }
            }

            @Override
            public void No(Exception exception) {
                showToast("网络异常，请稍后重试");
            }
        });
    }


    /**
     * Checks the input in order and stops at the first problem: empty phone, bad phone format,
     * empty password, then a password shorter than 8 characters ("abc1234" is rejected, "abc12345"
     * passes). The type parameter shadows the field of the same name; onViewClicked passes the
     * field's value.
     */
    private void getNetUtilLogin(int type) {
        Map<String, String> requestMap = new HashMap<>();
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
        if (getString(et_pwd).length() < 8) {
            showToast("密码为8-16位字母加数字组合");
            return;
        }
        String url = "";
        switch (type) {
            case 1:
                url = UrlUtils.PROVINCE_ACCOUNT_LOGIN;
                break;
            case 2:
                // Only registration needs the SMS captcha, so its check happens inside this case.
                if (StringUtil.isEmpty(getString(et_code))) {
                    showToast("验证码不能为空");
                    return;
                }
                url = UrlUtils.PROVINCE_ACCOUNT_REGISTER;
                requestMap.put("captcha", getString(et_code));
                break;
        }
        requestMap.put("mobile", getString(tv_account));
        try {
            // The password is sent AES-encrypted through AesUtils rather than as typed.
            requestMap.put("passwd", AesUtils.encrypt(this, getString(et_pwd)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkhttpUtils.getInstance(this).doPost(url, requestMap, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                // On success it hides the panel and saves the returned token, account id and
                // phone.
                if (JSONUtil.isStatus(result)) {
                    relative_dialog.setVisibility(View.GONE);
                    SpUtil.getInstance().savaString("account_accessAccount", getString(tv_account));
                    Gson gson = new Gson();
                    String data = JSONUtil.getData(result);
                    TokenItem item = gson.fromJson(data, TokenItem.class);
                    SpUtil.getInstance().savaString("account_accessToken", item.getToken());
                    SpUtil.getInstance().savaString("account_accountId", item.getAccountId());
                    SpUtil.getInstance().savaString("account_accessAccount", item.getPhone());
                } else if ("30007".equals(JSONUtil.getTipString(result))) {
                    et_code.setVisibility(View.VISIBLE);
                    tv_code.setText("获取验证码");
                    BenefitPeopleActivity.this.type = 2;
                } else {
                    showToast(JSONUtil.getMessage(result));
                }
            }

            @Override
            public void No(Exception exception) {
                showToast("网络异常，请稍后重试");
            }
        });
    }

    /**
     * Posts the phone with type "1". Both a rejected response and a network error reset the
     * countdown, so the user can tap again right away.
     */
    private void getNetUtilCode() {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("phone", getString(tv_account));
        requestMap.put("type", "1");
        OkhttpUtils.getInstance(this).doPost(UrlUtils.PROVINCE_ACCOUNT_SEND_SMSCODE, requestMap, new OkhttpListener() {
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
            public void No(Exception exception) {
                countDownUtil.reset();
                showToast("网络异常，请稍后重试");
            }
        });
    }

    private void getNetUtil() {
        if (countDownUtil != null) {
            countDownUtil.reset();
        }
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("mobile", getString(tv_account));
        OkhttpUtils.getInstance(this).doPost(UrlUtils.PROVINCE_ACCOUNT_PHONE_IS_REGIST, requestMap, new OkhttpListener() {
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
            public void No(Exception exception) {

            }
        });
    }

}
