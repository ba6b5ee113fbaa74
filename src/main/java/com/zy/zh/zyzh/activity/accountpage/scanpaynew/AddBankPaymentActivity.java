/*
 * Lets the user bind a bank card for payments by typing it, scanning it with the camera, or
 * picking a card already bound to their member account, then checks the number with the server and
 * passes the result to AddBankHtmlActivity. onCreate reads the flag and mchNo extras and wires the
 * views in init. Only then does it start two requests: initTips fills the supported-bank notice
 * and getNetUtilList loads existing cards. Typed, scanned and listed numbers all end in
 * getNetUtil, which closes this screen once the server accepts the card.
 */
package com.zy.zh.zyzh.activity.accountpage.scanpaynew;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wintone.smartvision_bankCard.ScanCamera;
import com.zy.zh.zyzh.App.ActivityCollector;
import com.zy.zh.zyzh.NewAccount.Item.CardBinInfoItem;
import com.zy.zh.zyzh.NewAccount.Item.RechargeItem;
import com.zy.zh.zyzh.NewAccount.activity.AddBankHtmlActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AA.PermissionRefuseHandler;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.PermissionCheckUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.adapter.PaymentBankListAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.BankCardTextWatcher;
import com.zy.zh.zyzh.view.CommomDialog;
import com.zy.zh.zyzh.view.EditTextWithDel;
import com.zy.zh.zyzh.view.MyListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*绑定银行卡*/
public class AddBankPaymentActivity extends BaseActivity {

    /**
     * Card number input; its text drives the send button state and is the source for manual
     * verification.
     */
    private EditTextWithDel et_account;
    private TextView tv_send, tv_tip;
    private ImageView scan;
    /**
     * Order matters here: init must run before initTips and getNetUtilList, because their response
     * callbacks write to tv_tip, listView and cardlist_ll, which init assigns. mchNo must also be
     * read first, since getNetUtilList sends it.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_add_bank);
        ActivityCollector.addActivity(this);
        flag = getIntent().getStringExtra("flag");
        mchNo = getIntent().getStringExtra("mchNo");
        setTitle("添加银行卡");
        initBarBack();
        init();
        initTips();
        getNetUtilList();
    }


    @Override
    public void initBarBack() {
        ImageView image_back = getViewById(R.id.image_back);
        image_back.setVisibility(View.VISIBLE);
        image_back.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Closes the screen without setting a result, so the caller gets no outcome from
                // this path.
                finish();
            }
        });
    }

    private void init() {
        et_account = getViewById(R.id.et_account);
        scan = getImageView(R.id.scan);
        tv_send = getTextView(R.id.tv_send);
        tv_tip = getTextView(R.id.tv_tip);
        listView = getViewById(R.id.listview);
        cardlist_ll = getViewById(R.id.cardlist_ll);

        new BankCardTextWatcher(et_account, 30) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Mirrors the field: empty text greys out the send button and makes it
                // unclickable, and any text enables it again.
                if (TextUtils.isEmpty(s)){
                    tv_send.setClickable(false);
                    tv_send.setBackgroundResource(R.drawable.shape_btn_no);
                }else {
                    tv_send.setClickable(true);
                    tv_send.setBackgroundResource(R.drawable.shape_but_1);
                }
            }
        };


        tv_send.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (StringUtil.isEmpty(getString(et_account))) {
                    showToast("银行卡号不能为空");
                    return;
                }
                // Spaces from the card formatter are stripped before counting, so only 15 to 22
                // characters pass; for example "6222 0000 0000 0000" becomes 16 digits and is
                // accepted, while a 14-digit entry is rejected.
                if (getString(et_account).replace(" ", "").length() < 15 || getString(et_account).replace(" ", "").length() > 22) {
                    showToast("银行卡号无效");
                    return;
                }

                getNetUtil(getString(et_account));
            }
        });


        scan.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Camera permission is requested with request code 99, and both callbacks check
                // that code before acting. The scanner opens only after a grant, and a refusal
                // shows the permission-failure notice.
                PermissionCheckUtil.checkCameraPermiss(AddBankPaymentActivity.this, 99, new PermissionCallback() {
                    @Override
                    public void onGranted(int requestCode) {
                        if (requestCode == 99) {
                            Intent intent = new Intent(AddBankPaymentActivity.this, ScanCamera.class);
                            // Request code 123 is matched in onActivityResult to pick up the
                            // scanned number.
                            startActivityForResult(intent, 123);
                        }
                    }
                    @Override
                    public void onDenied(int requestCode) {
                        if (requestCode == 99) {
                            PermissionRefuseHandler.INSTANCE.showPermissionFail(context);
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 123 && resultCode == RESULT_OK) {
            if (data != null) {
                // The scanner returns the card number as a char array under "StringR"; NUL
                // characters and spaces are removed before it goes into the field. Setting the
                // text fires the watcher and enables the send button, but verification still waits
                // for the user to tap it.
                char[] chars = data.getCharArrayExtra("StringR");
                String returnStr = String.valueOf(chars).replaceAll("\0", "").replace(" ", "");
                et_account.setText(returnStr);
            }
        }


    }

    /**
     * Verifies a card number with the server and, on success, moves to AddBankHtmlActivity. Spaces
     * are removed first, so typed, scanned and listed numbers are sent in one form. A failed
     * status shows the server's message in a dialog, and a network exception is ignored, leaving
     * the user on this screen.
     */
    private void getNetUtil(final String account) {
        final String newaccount = account.replace(" ", "");
        Map<String, String> maps = new HashMap<String, String>();
        maps.put("bindCardNo", newaccount);
        maps.put("cardUseType", "2");
        OkhttpUtils.getInstance(this).doPostkey(UrlUtils.THIRD_ACCOUNT_VERIFY_CARD,maps, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    Gson gson = new Gson();
                    CardBinInfoItem item = gson.fromJson(JSONUtil.getData(result), CardBinInfoItem.class);
                    if (item != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("bankName", item.getBankName());
                        bundle.putString("cardNo", newaccount);
                        // cardType is filled from the returned item's flag field, not from this
                        // activity's flag extra.
                        bundle.putString("cardType", item.getFlag());

                        bundle.putString("mchNo", mchNo);
                        openActivity(AddBankHtmlActivity.class, bundle);
                        // This screen is closed after forwarding, so going back from the next page
                        // skips it.
                        finish();
                    } else {
                        // A successful status whose data parses to null is treated as an
                        // unsupported card.
                        showToast("暂不支持此银行卡转出");
                    }
                } else {
                    CommomDialog dialog = new CommomDialog(AddBankPaymentActivity.this, R.style.dialog, JSONUtil.getMessage(result), new CommomDialog.OnCloseListener() {

                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }, true);
                    dialog.setPositiveButton("我知道了");
                    dialog.show();
                }
            }
            @Override
            public void No(Exception exception) {
            }
        });
    }


    /**
     * 目前支持绑定的社会保障卡发卡银行有：XX银行、XX银行、XX银行。
     */
    private void initTips() {
        Map<String, String> maps = new HashMap<String, String>();
        OkhttpUtils.getInstance(this).doPostkey(UrlUtils.QUERY_SUPPORT_CARD, maps, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    String data = "目前支持绑定的社会保障卡发卡银行有：" + JSONUtil.getData(result);
                    SpannableString spannableString = new SpannableString(data);
                    // Colouring starts at index 18, the length of the fixed prefix (17 Chinese
                    // characters plus the full-width colon), so only the bank names returned by
                    // the server turn blue. A failed status leaves tv_tip with its layout text.
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#1E90FF")), 18, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_tip.setText(spannableString);
                }
            }

            @Override
            public void No(Exception exception) {
            }
        });
    }

    /**
     * Extras read in onCreate; mchNo is forwarded to AddBankHtmlActivity and, when present, sent
     * with the bound-card query.
     */
    private String flag, mchNo;
    private MyListView listView;

    /**
     * Container for the bound-card list, made visible only when that query returns at least one
     * card.
     */
    private LinearLayout cardlist_ll;


    /**
     * Loads the cards already bound to the current member, identified by the stored
     * account_memberNo value and optionally narrowed by mchNo. An empty result or any failure
     * leaves the list container hidden, so the screen then offers only manual or scanned entry.
     */
    private void getNetUtilList() {
        Map<String, String> maps = new HashMap<String, String>();

        if(!StringUtil.isEmpty(mchNo)) {
            maps.put("mchNo", mchNo);
        }
        maps.put("payMemberNo", SpUtil.getInstance().getString("account_memberNo"));


        OkhttpUtils.getInstance(this).doPostkey(UrlUtils.MEMBER_BIND_CARD_INFO,maps, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {

                    Gson gson = new Gson();
                    List<RechargeItem> list = gson.fromJson(JSONUtil.getData(result), new TypeToken<List<RechargeItem>>() {
                    }.getType());
                    if (list != null && list.size() > 0) {
                        cardlist_ll.setVisibility(View.VISIBLE);
                        listView.setAdapter(new PaymentBankListAdapter(AddBankPaymentActivity.this, list));

                        listView.setOnItemClickListener(new OnMultiCLickItemListener() {
                            @Override
                            public void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id) {
                                // Tapping a listed card sends its number straight to getNetUtil,
                                // so these numbers skip the 15 to 22 length check applied to typed
                                // input.
                                String cardId = list.get(position).getCardNo();
                                getNetUtil(cardId);

                            }

                        });
                    }
                }
            }

            @Override
            public void No(Exception exception) {
            }
        });
    }

}
