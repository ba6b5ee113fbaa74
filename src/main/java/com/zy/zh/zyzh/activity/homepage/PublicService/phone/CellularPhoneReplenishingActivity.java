/*
 * Phone top-up screen: a mobile number is looked up on the server to learn its carrier, and that
 * result unlocks the amount grid and the recharge button. Choosing an amount asks the server for
 * the discounted price. Recharging saves an order and opens a web payment page with that price and
 * the merchant order number the server returns. The number field is prefilled from the value
 * stored under "account" and can be replaced by typing or by picking a contact. The network
 * callbacks fill shared fields (isCanUse, itemId, operator, rechargePrice, discountNumber) that
 * later steps read, so the carrier lookup must succeed and an amount must be chosen before an
 * order can be placed.
 */
package com.zy.zh.zyzh.activity.homepage.PublicService.phone;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zy.zh.zyzh.Item.CellularPhoneReplenishingItem;
import com.zy.zh.zyzh.Item.CellularPhoneTypeItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkHttp3Util;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.adapter.CellularPhoneReplenishingAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 手机充值
 */
public class CellularPhoneReplenishingActivity extends BaseActivity implements View.OnClickListener {

    private ImageView image;
    private GridView gridview;
    private EditText et_phone;
    private CellularPhoneReplenishingAdapter adapter;
    private TextView tv_tips;
    private TextView tv_special;
    private TextView tv_special_price;
    private TextView tv_immediate_recharge;
    /**
     * Gates grid clicks and the recharge button. It becomes true only after the lookup recognises
     * one of the three operators, and false again once the text is shorter than 11 characters or
     * a lookup fails or recognises none of them.
     */
    private boolean isCanUse = false;
    private View divider;
    /**
     * Holds the server's inPrice from the latest successful discount lookup. It is both the amount
     * sent to the payment page and the test for showing the special-price views after a carrier
     * lookup.
     */
    private String discountNumber;
    /**
     * itemId, operator and rechargePrice are written only by a successful discount lookup and are
     * sent unchanged in the order request.
     */
    private String itemId;
    private String operator;
    private String rechargePrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cellular_phone_replenishing);
        initBarBack();
        setTitle("手机充值");
        init();
        initData();
        setTitleRight("充值记录", new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Bundle b = new Bundle();
                b.putString("url", UrlUtils.PHONE_RECHARGE_RECORD);
                openActivity(WebViewActivity.class, b);
            }
        });
    }

    private void init() {
        et_phone = getEditText(R.id.et_phone);
        et_phone.setText(SpUtil.getInstance().getString("account"));
        // Moves the cursor to the end of the prefilled text.
        et_phone.setSelection(SpUtil.getInstance().getString("account").length());
        tv_tips = getTextView(R.id.tv_tips);
        image = getImageView(R.id.image);
        gridview = (GridView) findViewById(R.id.gridview);
        divider = findViewById(R.id.divider);
        // The divider and special-price views start hidden and are shown once a discount price is
        // known.
        divider.setVisibility(View.INVISIBLE);
        tv_special = getTextView(R.id.tv_special);
        tv_special.setVisibility(View.INVISIBLE);
        tv_special_price = getTextView(R.id.tv_special_price);
        tv_special_price.setVisibility(View.INVISIBLE);
        tv_immediate_recharge = getTextView(R.id.tv_immediate_recharge);
        tv_immediate_recharge.setOnClickListener(this);

        adapter = new CellularPhoneReplenishingAdapter(this);
        gridview.setAdapter(adapter);
        image.setOnClickListener(this);

        gridview.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id) {
                if (isCanUse) {
                    LogUtil.showLog("选中" + adapter.getItem(position));
                    getDiscountUtil(adapter.getItem(position).toString(), position);
                }
            }
        });
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit that leaves fewer than 11 characters undoes the carrier state. For
                // example, deleting one digit from an 11-digit number hides the special price,
                // locks the grid and button, and shows type 0.
                if (s.length() < 11) {
                    divider.setVisibility(View.INVISIBLE);
                    tv_special.setVisibility(View.INVISIBLE);
                    tv_special_price.setVisibility(View.INVISIBLE);
                    isCanUse = false;
                    tv_tips.setText("");
                    adapter.setType(0);// 都不是
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The carrier lookup runs only when the text is exactly 11 characters long, such
                // as after the eleventh digit is typed or a picked contact number is pasted in.
                if (s.length() == 11) {
                    getNetUtil(s.toString());
                } else {
                    if (StringUtil.isEmpty(s.toString())) {
                        tv_tips.setText("");
                        adapter.setType(0);//都不是
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void initData() {
        // The prefill in init() runs before the TextWatcher is attached, so it never triggers a
        // lookup itself. This call starts the lookup explicitly, but only when the prefilled value
        // passes isMobileNO.
        if (StringUtil.isMobileNO(et_phone.getText().toString().trim())) {
            getNetUtil(et_phone.getText().toString().trim());
        }

    }

    private void getNetUtil(String phone) {
        Map<String, String> params = new HashMap<>();
        params.put("mobileNo", phone);
        // OkHttp delivers these callbacks off the main thread, so each branch posts its view and
        // field changes back with runOnUiThread.
        OkHttp3Util.doPost(this, UrlUtils.GET_PHONE_TYPE, params, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        isCanUse = false;
                        showToast("连接超时，请检查您的网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, on the callback thread, and captured as a final string
                // for the UI runnable.
                final String body = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (JSONUtil.isStatus(body)) {
                            CellularPhoneReplenishingItem item = new Gson().fromJson(JSONUtil.getData(body), CellularPhoneReplenishingItem.class);
                            if (item != null) {
                                // After any parsed lookup, this preselects the amount "20" and
                                // highlights grid position 0 once the discount answer arrives,
                                // before the carrier is even checked.
                                getDiscountUtil("20", 0);
                                // The operator is matched by substring, giving types 1, 2 and 3.
                                // Any other operator text resets the grid to type 0 and clears
                                // isCanUse.
                                if (item.getOperator().contains("移动")) {
                                    isCanUse = true;
                                    // The special-price views reappear only if a discount price
                                    // has already been stored from an earlier discount answer.
                                    if (!StringUtil.isEmpty(discountNumber)) {
                                        divider.setVisibility(View.VISIBLE);
                                        tv_special.setVisibility(View.VISIBLE);
                                        tv_special_price.setVisibility(View.VISIBLE);
                                    }
                                    tv_tips.setText("中国移动");
                                    tv_tips.setTextColor(getResources().getColor(R.color.textColor));
                                    adapter.setType(1);// 移动(China Mobile)
                                    adapter.notifyDataSetChanged();
                                } else if (item.getOperator().contains("联通")) {
                                    isCanUse = true;
                                    if (!StringUtil.isEmpty(discountNumber)) {
                                        divider.setVisibility(View.VISIBLE);
                                        tv_special.setVisibility(View.VISIBLE);
                                        tv_special_price.setVisibility(View.VISIBLE);
                                    }
                                    tv_tips.setText("中国联通");
                                    tv_tips.setTextColor(getResources().getColor(R.color.textColor));
                                    adapter.setType(2);// 联通(China Unicom)
                                    adapter.notifyDataSetChanged();
                                } else if (item.getOperator().contains("电信")) {
                                    isCanUse = true;
                                    if (!StringUtil.isEmpty(discountNumber)) {
                                        divider.setVisibility(View.VISIBLE);
                                        tv_special.setVisibility(View.VISIBLE);
                                        tv_special_price.setVisibility(View.VISIBLE);
                                    }
                                    tv_tips.setText("中国电信");
                                    tv_tips.setTextColor(getResources().getColor(R.color.textColor));
                                    adapter.setType(3);//电信(China Telecom)
                                    adapter.notifyDataSetChanged();
                                } else {
                                    isCanUse = false;
                                    adapter.setType(0);//都不是
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            // A non-success status shows the server message, locks the grid and
                            // button, and resets the grid to type 0.
                            isCanUse = false;
                            showToast(JSONUtil.getMessage(body));
                            adapter.setType(0);//都不是
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        });
    }

    /**
     * Sends the field's current number together with the chosen amount. On success it highlights
     * the cell, shows the special-price views, and stores the item fields used by
     * getNetRechargeUtil.
     */
    private void getDiscountUtil(String number, final int position) {
        Map<String, String> params = new HashMap<>();
        params.put("mobileNo", getString(et_phone));
        params.put("rechargeAmount", number);
        OkhttpUtils.getInstance(this).doPost(UrlUtils.GET_PHONE_DISCOUNT, params, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    CellularPhoneTypeItem data = new Gson().fromJson(JSONUtil.getData(result), CellularPhoneTypeItem.class);
                    if (data != null) {
                        adapter.changeState(position);
                        divider.setVisibility(View.VISIBLE);
                        tv_special.setVisibility(View.VISIBLE);
                        tv_special_price.setVisibility(View.VISIBLE);

                        itemId = data.getItemId();
                        operator = data.getOperator();
                        rechargePrice = data.getRechargeAmount();
                        discountNumber = data.getInPrice();
                        // Double.parseDouble throws if inPrice is null or not numeric. The
                        // displayed price is the rounded value followed by "元".
                        double rNumber = Double.parseDouble(discountNumber);
                        System.out.println("保留两位小数-----》" + StringUtil.roundByScale(rNumber, 2));
                        tv_special_price.setText(StringUtil.roundByScale(rNumber, 2) + "元");
                    }
                } else {
                    // On a non-success status only a toast is shown, and the previously stored
                    // item fields stay as they were.
                    showToast(JSONUtil.getMessage(result));
                }
            }

            @Override
            public void No(Exception e) {
                showToast("连接超时，请检查您的网络");
            }
        });
    }

    private void getNetRechargeUtil() {
        Map<String, String> params = new HashMap<>();
        params.put("phoneNumber", getString(et_phone));// 手机号码
        params.put("itemId", itemId);// 商品Id
        params.put("operator", operator);// 运营商
        // The same itemId is sent under both the itemId and productId keys.
        params.put("productId", itemId);// 商品Id
        params.put("rechargeAmount", rechargePrice);// 充值面值
        params.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));// 购买产品用户编号
        OkhttpUtils.getInstance(this).doPost(UrlUtils.PHONE_SAVE_ORDER, params, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    Bundle b = new Bundle();
                    // The amount in the payment URL is the discounted inPrice, not the face value.
                    // For example, discountNumber "19.8" and an order number "A1" give
                    // "…?app=1&amount=19.8&mchOrderNo=A1".
                    b.putString("url",
                            UrlUtils.SHOUYINTAI + "?app=1&amount=" + discountNumber + "&mchOrderNo=" + JSONUtil.getMchOrderNo(JSONUtil.getData(result)));
                    openActivity(WebViewActivity.class, b);
                } else {
                    showToast(JSONUtil.getMessage(result));
                }
            }

            @Override
            public void No(Exception e) {
                showToast("连接超时，请检查您的网络");
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Clicks that Utils.isFastClick rejects for this view id are dropped before any action
        // runs.
        if (!Utils.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.image:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_PICK);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // This MIME type opens a phone-number picker, so the returned URI points at a
                // single phone data row. onActivityResult does not check the request code 1 used
                // here.
                intent.setType("vnd.android.cursor.dir/phone_v2");
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_immediate_recharge:
                // Until a carrier is recognised the button does nothing at all. After that, a
                // missing rechargePrice means no amount's discount has been fetched yet, so a
                // toast is shown instead of placing an order.
                if (!isCanUse) {
                    return;
                }
                if (StringUtil.isEmpty(rechargePrice)) {
                    showToast("请选择您要充值的金额");
                } else {
                    getNetRechargeUtil();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 选择联系人
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick returns a result code other than RESULT_OK and leaves the field
        // unchanged.
        if (resultCode == RESULT_OK) {
            ContentResolver contentResolver = getContentResolver();
            Uri contactData = data.getData();
            @SuppressWarnings("deprecation")
            Cursor cursor = getContentResolver().query(contactData, null, null, null, null);
            // Only the first row of the picked URI is read, to get its _ID.
            cursor.moveToFirst();
            String NAME = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            cursor.close();

            // Phone._ID is the id of the phone data row, so this filter matches the row the picker
            // returned.
            Cursor phone = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone
                    ._ID + " = " + contactId, null, null, null);
            String num = null;
            // num ends as the NUMBER of the last matching row and stays null when no row matches.
            while (phone.moveToNext()) {
                num = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            }
            phone.close();
            // Removing spaces turns a formatted number such as "138 0013 8000" into 11 digits, so
            // setText fires the watcher and starts the carrier lookup.
            et_phone.setText(num.replace(" ", ""));
            et_phone.setSelection(getString(et_phone).length());//将光标设置到最后一个位置
        }
    }
}
