/*
 * Shows a mask-purchase landing screen built from the MaskItem passed in the intent, with images,
 * price and limit text, and three tabbed notice pages. It then routes the reserve button through a
 * chain of checks before opening the appointment screen. The click path requires login and then an
 * identity record cached in SpUtil; when that record is missing or masked, getFaceState fetches
 * and caches it first. An age outside 18 to 65, taken from the ID birth date, opens a web notice.
 * Otherwise a cached account flag picks either getNetUtilTime directly or getNetUtilInfo, which
 * loads the electronic account and then continues to getNetUtilTime or prompts account opening
 * through shopTip. Each network callback posts its handling with runOnUiThread, so views, dialogs
 * and activity launches happen on the main thread.
 */
package com.zy.zh.zyzh.mask.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.Item.FaceIdentityItem;
import com.zy.zh.zyzh.NewAccount.Item.AccountOpenItem;
import com.zy.zh.zyzh.NewAccount.activity.NewAddBankActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AesUtils;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.SkipBoundaryUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.adapter.TitleFragmentPagerAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.login.NewLoginActivity;
import com.zy.zh.zyzh.mask.fragment.MaskFragment;
import com.zy.zh.zyzh.mask.item.MaskItem;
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

import org.json.JSONObject;

public class MaskActivity extends BaseActivity implements View.OnClickListener {

    private ImageView image_top, image_icon;
    private TextView tv_info1, tv_appintment, tv_appintment_list, appintment_info;
    private TextView tv_amount, tv_num, tv_tips;
    /**
     * Tab titles, matched by index to the three fragments initFragmetList adds in the order
     * subscribe, pay, draw; the two orders must stay in step.
     */
    String[] titleName = {"预约须知", "支付须知", "领取须知"};
    private String hasBuy;
    TitleFragmentPagerAdapter adapter;
    List<Fragment> mFragmentList = new ArrayList<Fragment>();
    private ViewPager mViewPager;
    private TabLayout tab;
    /**
     * The MaskItem from the launching intent; it may be null, in which case init leaves the layout
     * defaults and sets up no tabs. The wait dialogs in getNetUtilTime also read its interval
     * days.
     */
    private MaskItem item;
    private String drawExplain, payExplain, subscribeExplain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mask);
        // Read before init() because init fills every view from it.
        item = (MaskItem) getIntent().getSerializableExtra("item");
        setTitle("平价口罩");
        initBarBack();
        init();
    }

    private void init() {
        image_top = getImageView(R.id.image_top);
        image_icon = getImageView(R.id.image_icon);
        tv_info1 = getTextView(R.id.tv_info1);
        mViewPager = (ViewPager) findViewById(R.id.ViewPagerLayout);
        tab = (TabLayout) findViewById(R.id.tab);
        tv_appintment = getTextView(R.id.tv_appintment);
        tv_appintment_list = getTextView(R.id.tv_appintment_list);
        appintment_info = getTextView(R.id.appintment_info);
        tv_num = getTextView(R.id.tv_num);
        tv_tips = getTextView(R.id.tv_tips);

        tv_appintment.setOnClickListener(this);
        tv_appintment_list.setOnClickListener(this);
        appintment_info.setOnClickListener(this);

        // Image loading, optional texts and tab setup all hang on the item; without it the
        // ViewPager never gets an adapter.
        if (item != null) {
            // Picasso shows the bundled image as placeholder while loading and as fallback on
            // error; an empty URL skips the load entirely so the layout's own image stays.
            if (!StringUtil.isEmpty(item.getMainPicUrl()))
                Picasso.with(this).load(item.getMainPicUrl()).error(R.mipmap.mask_top_bg).placeholder(R.mipmap.mask_top_bg).into(image_top);
            if (!StringUtil.isEmpty(item.getGauzeMaskUrl()))
                Picasso.with(this).load(item.getGauzeMaskUrl()).error(R.mipmap.mask_icon).placeholder(R.mipmap.mask_icon).into(image_icon);
            hasBuy = item.getHasBuy();
            // Each optional text below hides its view when empty rather than leaving a blank line.
            if (StringUtil.isEmpty(item.getPriceExplain())) {
                tv_num.setVisibility(View.GONE);
            } else {
                tv_num.setVisibility(View.VISIBLE);
                tv_num.setText(item.getPriceExplain());
            }
            if (StringUtil.isEmpty(item.getSubscribeNumExplain())) {
                tv_tips.setVisibility(View.GONE);
            } else {
                tv_tips.setVisibility(View.VISIBLE);
                // The subscribe-number note is shown wrapped in parentheses, e.g. "(note)".
                tv_tips.setText("(" + item.getSubscribeNumExplain() + ")");
            }
            if (StringUtil.isEmpty(item.getMainIndexIntroduce()))
                tv_info1.setVisibility(View.GONE);
            else {
                tv_info1.setVisibility(View.VISIBLE);
                tv_info1.setText(item.getMainIndexIntroduce());
            }
            drawExplain = item.getDrawExplain();
            payExplain = item.getPayExplain();
            subscribeExplain = item.getSubscribeExplain();
            // Must run after the three explanation fields are set, because the fragments are
            // created from them.
            initFragmetList();
        }
    }


    /**
     * Creates one MaskFragment per notice text and hands them with titleName to the adapter.
     * Called only once from init; a second call would append three more fragments to
     * mFragmentList.
     */
    public void initFragmetList() {
        mFragmentList.add(MaskFragment.newInstance(subscribeExplain));
        mFragmentList.add(MaskFragment.newInstance(payExplain));
        mFragmentList.add(MaskFragment.newInstance(drawExplain));
        adapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList, titleName);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(0);
        // Linking after setAdapter lets the TabLayout build one tab per adapter page.
        tab.setupWithViewPager(mViewPager);
    }

    @Override
    public void onClick(View v) {
        // A false result from Utils.isFastClick for this view id ends the handling here, so no
        // navigation or request happens for that tap.
        if (!Utils.isFastClick(v.getId()))
            return;
        Bundle bundle = null;
        switch (v.getId()) {
            case R.id.appintment_info:
                bundle = new Bundle();
                bundle.putString("url", "https://www.portal.example/notice/kouzhao/yure.html");
                openActivity(WebViewActivity.class, bundle);
                break;
            case R.id.tv_appintment:
                // Without auto-login the user is sent to login with from=1, and the reservation
                // flow stops for this tap.
                if (!LoginInfo.getInstance(this).isAutoLogin()) {
                    bundle = new Bundle();
                    bundle.putInt("from", 1);
                    openActivity(NewLoginActivity.class, bundle);
                } else {
                    // The age gate needs the unmasked original ID number. If none is cached, or
                    // the cached value contains '*', getFaceState reloads the identity from the
                    // server and repeats the gate itself.
                    if (SpUtil.getInstance().getBoolean("is_idcode_user")) {
                        if (StringUtil.isEmpty(SpUtil.getInstance().getString("ori_idcode_idcartnum"))
                                || SpUtil.getInstance().getString("ori_idcode_idcartnum").contains("*")) {
                            getFaceState();
                        } else {
                            // Takes the characters at indices 6 to 13, which in an 18-digit
                            // resident ID hold the birth date as yyyyMMdd; e.g.
                            // "110101199001151234" gives "19900115". The stored number must have
                            // at least 14 characters.
                            String idcard = SpUtil.getInstance().getString("ori_idcode_idcartnum").substring(6, 14);
                            int age = StringUtil.getAge(idcard);
                            // Ages 18 and 65 themselves pass; 17 or 66 open the age-limit notice
                            // page instead of continuing.
                            if (age < 18 || age > 65) {
                                bundle = new Bundle();
                                bundle.putString("url", "https://www.portal.example/notice/maskPrompt.html");
                                openActivity(WebViewActivity.class, bundle);
                            } else {
                                // A cached account_Status3 of true skips the account lookup and
                                // goes straight to the reservation-status query.
                                if (SpUtil.getInstance().getBoolean("account_Status3"))
                                    getNetUtilTime();
                                else
                                    getNetUtilInfo();
                            }
                        }
                    } else {
                        getFaceState();
                    }
                }
                break;
            // The order list also requires login, and uses the same login redirect as reserving.
            case R.id.tv_appintment_list:
                if (!LoginInfo.getInstance(this).isAutoLogin()) {
                    bundle = new Bundle();
                    bundle.putInt("from", 1);
                    openActivity(NewLoginActivity.class, bundle);
                } else
                    openActivity(MaskOrderActivity.class);
                break;
        }
    }

    /**
     * 获取验证状态
     */
    private void getFaceState() {
        // Posts to IDENTITY_FACE_FIND with no parameters. When status is 1, it caches the raw
        // data, masked and original card numbers, names and the identity flag, then applies the
        // same age gate as onClick. Any other status clears the flag and shows the identity
        // dialog. A null item or an exception in that branch shows the dialog too. A failing
        // response status only toasts the server message.
        OkHttp3Util.doPost(this, UrlUtils.IDENTITY_FACE_FIND, null, false, new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback thread, and only the resulting string is handed
                // to the UI thread.
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(result)) {
                            Gson gson = new Gson();
                            FaceIdentityItem item = null;
                            item = gson.fromJson(JSONUtil.getData(result), FaceIdentityItem.class);
                            if (item != null) {
                                try {
                                    if (item.getStatus() == 1) {
                                        // Cached before the age check, so the next tap in onClick
                                        // can take the shorter path without this request.
                                        SpUtil.getInstance().savaString("ori_info", JSONUtil.getData(result));
                                        SpUtil.getInstance().savaString("idcode_idcartnum", item.getCardNum());
                                        SpUtil.getInstance().savaString("ori_idcode_idcartnum", item.getOriCardNum());
                                        SpUtil.getInstance().savaString("idcode_userName", item.getName());
                                        SpUtil.getInstance().savaString("ori_oriName", item.getOriName());
                                        SpUtil.getInstance().savaBoolean("is_idcode_user", true);

                                        // If the freshly returned original number is still masked,
                                        // the flow ends here silently, with no dialog or
                                        // navigation.
                                        if (!SpUtil.getInstance().getString("ori_idcode_idcartnum").contains("*")) {
                                            String idcard = SpUtil.getInstance().getString("ori_idcode_idcartnum").substring(6, 14);
                                            int age = StringUtil.getAge(idcard);
                                            if (age < 18 || age > 65) {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("url", "https://www.portal.example/notice/maskPrompt.html");
                                                openActivity(WebViewActivity.class, bundle);
                                            } else {
                                                if (SpUtil.getInstance().getBoolean("account_Status3"))
                                                    getNetUtilTime();
                                                else
                                                    getNetUtilInfo();
                                            }

                                        }
                                    } else {
                                        SpUtil.getInstance().savaBoolean("is_idcode_user", false);
                                        SkipBoundaryUtil.showIdentityDialog(MaskActivity.this);
                                    }
                                } catch (Exception e) {
                                    SkipBoundaryUtil.showIdentityDialog(MaskActivity.this);
                                }

                            } else {
                                SkipBoundaryUtil.showIdentityDialog(MaskActivity.this);
                            }
                        } else
                            showToast(JSONUtil.getMessage(result));

                    }
                });
            }
        });
    }

    /**
     * 获取电子账户信息
     */
    private void getNetUtilInfo() {
        // Posts frontChannel "0" to ACCOUNT_INFO through doPostkey. On a successful status with a
        // parsed item, it caches the account details and continues to getNetUtilTime only when
        // getThirdAcc() is true. A failing status, a null parse or no third account all lead to
        // shopTip; a network failure only shows a toast.
        Map<String, String> map = new HashMap<String, String>();
        map.put("frontChannel", "0");

        OkHttp3Util.doPostkey(this, UrlUtils.ACCOUNT_INFO, map, false, new Callback() {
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
                final String res = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String s = null;
                        try {
                            // The response is first decrypted with OkHttp3Util.decryptBytes; if
                            // that throws or yields an empty string, the raw text is used as is.
                            s = AesUtils.decrypt(OkHttp3Util.decryptBytes, res);
                            LogUtil.showLog(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // 解密失败时按明文处理
                        if (StringUtil.isEmpty(s))
                            s = res;
                        if (JSONUtil.isStatus(s)) {
                            // The raw data JSON is cached before parsing, so it is stored even
                            // when the parse yields null.
                            SpUtil.getInstance().savaString("account_member_INFO", JSONUtil.getData(s));
                            Gson gson = new Gson();
                            AccountOpenItem item = gson.fromJson(JSONUtil.getData(s), AccountOpenItem.class);
                            if (item != null) {
                                SpUtil.getInstance().savaString("account_memberNo", item.getPayMemberNo());
                                LoginInfo.getInstance(MaskActivity.this).saveAccountInfo(item);
                                SpUtil.getInstance().savaString("account_phone", item.getThirdAccBindPhone());
                                if (item.getThirdAcc()) {
                                    getNetUtilTime();
                                } else {
                                    shopTip();
                                }
                            } else {
                                shopTip();
                            }
                        } else {
                            shopTip();
                        }
                    }
                });
            }
        });

    }

    /**
     * 查询口罩预约状态
     */
    private void getNetUtilTime() {
        // Posts to MASK_GAUZE_STATUS and decides between a wait dialog and the appointment screen.
        // The next-buy time comes from the parsed item, or failing that from the raw data through
        // getNextBuyTime. With no time at all, MaskAppointmentActivity opens. Otherwise the day
        // count before "天" (after removing spaces) is parsed: zero or more shows the wait dialog,
        // and a negative count opens the appointment screen. Example: "2 天08:03:00" becomes
        // "2天08:03:00", splits to "2", and shows the dialog; "-1天08:03:00" gives -1 and opens the
        // screen.
        OkHttp3Util.doPost(this, UrlUtils.MASK_GAUZE_STATUS, null, false, new Callback() {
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
                final String res = response.body().string();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(res)) {
                            Gson gson = new Gson();
                            // This local item shadows the field; the dialogs below use
                            // MaskActivity.this.item for the interval days, so those come from the
                            // intent's item and not from this response.
                            MaskItem item = gson.fromJson(JSONUtil.getData(res), MaskItem.class);
                            if (item != null) {
                                if (StringUtil.isEmpty(item.getNextBuyTime())) {
                                    // A second lookup straight from the raw JSON, used when the
                                    // parsed item carries no nextBuyTime.
                                    if (StringUtil.isEmpty(getNextBuyTime(JSONUtil.getData(res)))) {
                                        Bundle bundle = new Bundle();
                                        // Bundle read by MaskAppointmentActivity: amount is the
                                        // first price and amount1 the second price, plus discount
                                        // money and the quantity limits. The same keys are built
                                        // in three branches here, so any key change must be made
                                        // in all of them.
                                        bundle.putString("hasBuy", item.getHasBuy());
                                        bundle.putDouble("amount1", item.getSecondPrice().getAmount());
                                        bundle.putDouble("amount", item.getFirstPrice().getAmount());
                                        bundle.putInt("maxNum", item.getMaxNum());
                                        bundle.putString("itemId", item.getId());
                                        bundle.putInt("minNum", item.getMinNum());
                                        bundle.putInt("defaultNum", item.getDefaultNum());
                                        bundle.putString("priceExplain", item.getPriceExplain());
                                        bundle.putString("subscribeNumExplain", item.getSubscribeNumExplain());
                                        bundle.putInt("discountsNum", item.getDiscountsNum());
                                        bundle.putDouble("discountMoney", item.getDiscountMoney().getAmount());
                                        openActivity(MaskAppointmentActivity.class, bundle);
                                    } else {
                                        //X天08:03:00可预约一次
                                        String dd = getNextBuyTime(JSONUtil.getData(res)).replace(" ", "").split("天")[0];
                                        // A day text that is not an integer throws
                                        // NumberFormatException, which is caught and shown as a
                                        // data-error toast.
                                        try {
                                            if (Integer.parseInt(dd) >= 0) {
                                                CommomDialog dialog = null;
                                                dialog = new CommomDialog(MaskActivity.this, R.style.dialog, "每位用户每" + MaskActivity.this.item.getIntervalDays() + "天可预约一次\n请" + getNextBuyTime(JSONUtil.getData(res)) + "后再预约", true);
                                                dialog.setPositiveButton("知道了");
                                                dialog.show();
                                            } else {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("hasBuy", item.getHasBuy());
                                                bundle.putDouble("amount1", item.getSecondPrice().getAmount());
                                                bundle.putDouble("amount", item.getFirstPrice().getAmount());
                                                bundle.putInt("maxNum", item.getMaxNum());
                                                bundle.putString("itemId", item.getId());
                                                bundle.putInt("minNum", item.getMinNum());
                                                bundle.putInt("defaultNum", item.getDefaultNum());
                                                bundle.putString("priceExplain", item.getPriceExplain());
                                                bundle.putString("subscribeNumExplain", item.getSubscribeNumExplain());
                                                bundle.putInt("discountsNum", item.getDiscountsNum());
                                                bundle.putDouble("discountMoney", item.getDiscountMoney().getAmount());
                                                openActivity(MaskAppointmentActivity.class, bundle);

                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            showToast("数据异常，请稍后重试");
                                        }

                                    }
                                } else {
                                    //X天08:03:00可预约一次
                                    String dd = item.getNextBuyTime().replace(" ", "").split("天")[0];
                                    try {
                                        if (Integer.parseInt(dd) >= 0) {
                                            CommomDialog dialog = null;
                                            dialog = new CommomDialog(MaskActivity.this, R.style.dialog, "每位用户每" + MaskActivity.this.item.getIntervalDays() + "天可预约一次\n请" + item.getNextBuyTime() + "后再预约", true);
                                            dialog.setPositiveButton("知道了");
                                            dialog.show();
                                        } else {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("hasBuy", item.getHasBuy());
                                            bundle.putDouble("amount1", item.getSecondPrice().getAmount());
                                            bundle.putDouble("amount", item.getFirstPrice().getAmount());
                                            bundle.putInt("maxNum", item.getMaxNum());
                                            bundle.putString("itemId", item.getId());
                                            bundle.putInt("minNum", item.getMinNum());
                                            bundle.putInt("defaultNum", item.getDefaultNum());
                                            bundle.putString("priceExplain", item.getPriceExplain());
                                            bundle.putString("subscribeNumExplain", item.getSubscribeNumExplain());
                                            bundle.putInt("discountsNum", item.getDiscountsNum());
                                            bundle.putDouble("discountMoney", item.getDiscountMoney().getAmount());
                                            openActivity(MaskAppointmentActivity.class, bundle);

                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        showToast("数据异常，请稍后重试");
                                    }
                                }

                            }
                        } else {
                            // With a failing status, tip code "1586" shows the wait dialog using
                            // the server message as the time text; any other failure toasts that
                            // message. Here item is the field, since the local one is out of
                            // scope.
                            if ("1586".equals(JSONUtil.getTipString(res))) {
                                CommomDialog dialog = null;
                                dialog = new CommomDialog(MaskActivity.this, R.style.dialog, "每位用户每" + item.getIntervalDays() + "天可预约一次\n请" + JSONUtil.getMessage(res) + "后再预约", true);
                                dialog.setPositiveButton("知道了");
                                dialog.show();
                            } else
                                showToast(JSONUtil.getMessage(res));
                        }
                    }
                });


            }
        });
    }

    /**
     * 获取返回数据中的 nextBuyTime，为空时返回 null
     */
    public static String getNextBuyTime(String data) {
        // Parses data as a JSON object and returns nextBuyTime only when it is non-empty. Invalid
        // JSON or a missing key throws inside the try, and in that case, as for an empty value, it
        // returns null.
        String nextBuyTime = null;
        try {
            JSONObject jsonObject = new JSONObject(data);
            nextBuyTime = jsonObject.getString("nextBuyTime");
            if (!StringUtil.isEmpty(nextBuyTime))
                return nextBuyTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 开户提示
     */
    private void shopTip() {
        // Offers to open an electronic account; only a confirm click opens NewAddBankActivity with
        // key=2, and a cancel click does nothing further here.
        CommomDialog dialog = null;
        dialog = new CommomDialog(this, R.style.dialog, "您未开通电子账户，现在去开通", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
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

}
