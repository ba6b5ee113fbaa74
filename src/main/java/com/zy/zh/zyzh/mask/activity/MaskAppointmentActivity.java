/*
 * Screen for booking a quantity of masks at a chosen pharmacy and paying from the user's e-wallet.
 * onCreate reads prices, discount count and quantity limits from the launching Intent. init shows
 * the user's name and masked ID, then wires the plus/minus buttons and a text watcher that keep
 * num, the total in tv_num_num and the discount line in step. The pharmacy comes back from
 * PharmacyActivity through onActivityResult and sets id. Tapping tv_send fetches the wallet
 * balance: if it covers the shown total, getNetUtil creates the order and opens the end screen;
 * otherwise a dialog offers a recharge through the first bound card.
 */
package com.zy.zh.zyzh.mask.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.NewAccount.Item.RechargeItem;
import com.zy.zh.zyzh.NewAccount.Item.WalletItem;
import com.zy.zh.zyzh.NewAccount.activity.NewRechargeActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.CountDownUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.mask.item.MaskOrderItem;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomDialog;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MaskAppointmentActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this instance, so
     * destroying an older instance cannot null out a newer one.
     */
    public static MaskAppointmentActivity maskAppointmentActivity;
    private TextView tv_name,tv_idCode,tv_num,tv_pharmacy_name,tv_send,tv_number,tv_tips;
    /**
     * Pharmacy id, null until onActivityResult receives result code 1001; getNetUtilBalance stops
     * with a toast while it is empty.
     */
    private String id;
    private TextView tv_num_num,tv_num_pic;
    /**
     * Unit price charged for the first discountsNum masks, taken from amount or amount1 according
     * to hasBuy.
     */
    private double price;

    private String priceExplain;
    private String subscribeNumExplain;
    private int discountsNum;//优惠的个数
    private double discountMoney;
    /**
     * Unit price used as price when hasBuy is "0".
     */
    private double amount;
    /**
     * Regular unit price: used as price when hasBuy is "1", charged for every mask beyond
     * discountsNum, and shown in tv_num.
     */
    private double amount1;

    private TextView tv_num_num_pic;//价格详情
    private ImageView	image_jian,image_jia;
    private TextView et_num;
    private RelativeLayout relative;
    private CountDownUtil countDownUtil;
    /**
     * Quantity bounds and starting quantity; with no extras supplied they default to 0, 1 and 0.
     */
    private int minNum,maxNum,defaultNum;
    private String hasBuy;
    private String itemId;
    private int num;//当前数量
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mask_appointment);
        maskAppointmentActivity = this;
        priceExplain = getIntent().getStringExtra("priceExplain");
        subscribeNumExplain = getIntent().getStringExtra("subscribeNumExplain");
        discountsNum = getIntent().getIntExtra("discountsNum",0);
        discountMoney = getIntent().getDoubleExtra("discountMoney",0);
        amount = getIntent().getDoubleExtra("amount",0);
        amount1 = getIntent().getDoubleExtra("amount1",0);
        maxNum = getIntent().getIntExtra("maxNum",1);
        hasBuy=getIntent().getStringExtra("hasBuy");
        minNum = getIntent().getIntExtra("minNum",0);
        // num and defaultNum both start from the same extra.
        num = defaultNum=getIntent().getIntExtra("defaultNum",0);
        // The caller must pass hasBuy, because switching on a null String throws
        // NullPointerException; any value other than "0" or "1" leaves price at 0.
        switch (hasBuy){
            case "0":
                price = amount;
                break;
            case "1":
                price = amount1;
                break;
        }
        itemId=getIntent().getStringExtra("itemId");
        setTitle("预约口罩");

        initBarBack();
        init();
    }
    private void init() {
        tv_tips = getTextView(R.id.tv_tips);
        tv_number = getTextView(R.id.tv_number);
        tv_name = getTextView(R.id.tv_name);
        tv_idCode = getTextView(R.id.tv_idCode);
        tv_num = getTextView(R.id.tv_num);
        tv_num_num = getTextView(R.id.tv_num_num);
        tv_pharmacy_name = getTextView(R.id.tv_pharmacy_name);
        tv_send = getTextView(R.id.tv_send);
        tv_num_num_pic = getTextView(R.id.tv_num_num_pic);
        tv_num_pic = getTextView(R.id.tv_num_pic);

        tv_name.setText(SpUtil.getInstance().getString("idcode_userName"));
        // Keeps the first 4 and last 2 characters around twelve asterisks, e.g. an 18-character
        // number still shows as 18 characters; a stored value shorter than 4 characters makes
        // substring throw.
        tv_idCode.setText(SpUtil.getInstance().getString("idcode_idcartnum").substring(0,4)
                +"************"+SpUtil.getInstance().getString("idcode_idcartnum").substring(SpUtil.getInstance().getString("idcode_idcartnum").length()-2));

        tv_num.setText(amount1+"");
        image_jian = getImageView(R.id.image_jian);
        image_jia = getImageView(R.id.image_jia);
        et_num = getTextView(R.id.et_num);
        relative = getRelativeLayout(R.id.relative);
        image_jian.setOnClickListener(this);
        image_jia.setOnClickListener(this);
        relative.setOnClickListener(this);
        tv_send.setOnClickListener(this);

        // Shows the allowed range as "(min-max)" next to the quantity.
        tv_number.setText("("+minNum+"-"+maxNum+")只");
        et_num.setText(num+"");
        if (StringUtil.isEmpty(priceExplain)){
            tv_num_pic.setVisibility(View.GONE);
        }else{
            tv_num_pic.setVisibility(View.VISIBLE);
            tv_num_pic.setText("（"+priceExplain+"）");
        }
        if (StringUtil.isEmpty(subscribeNumExplain)){
            tv_tips.setVisibility(View.GONE);
        }else{
            tv_tips.setText("（"+subscribeNumExplain+"）");
        }
        // Pricing rule used throughout: the first discountsNum masks cost price, the rest cost
        // amount1. With price 1.0, amount1 2.0, discountsNum 5 and num 8, the total is 1.0*5 +
        // 2.0*3 = 11.0. Here the double is concatenated unformatted, while later updates use one
        // decimal place.
        if (num>discountsNum){
            tv_num_num.setText((price*discountsNum+amount1*(num-discountsNum))+"");
        }else{
            tv_num_num.setText(price*num+"");
        }
        // The savings line appears only when both discountsNum and amount1 are nonzero: list price
        // amount1*num minus the total; in the example, 16.0 - 11.0 = 5.0.
        if (discountsNum!=0&&amount1!=0){
            tv_num_num_pic.setText("（原价"+amount1*num+"元，已优惠"+(amount1*num-(num>discountsNum?price*discountsNum+amount1*(num-discountsNum):price*num))+"元）");
        }

        // Button state compares the shown text with the bounds. At maxNum, plus gets the "lack"
        // image and is disabled. At minNum, minus is disabled. Otherwise both are enabled.
        if (getString(et_num).equals(maxNum+"")){
            image_jia.setImageResource(R.mipmap.charging_pile_jia_lack);
            image_jian.setImageResource(R.mipmap.charging_pile_jian_full);
            image_jia.setClickable(false);
            image_jian.setClickable(true);
        }else if (getString(et_num).equals(minNum+"")){
            image_jia.setImageResource(R.mipmap.charging_pile_jia_full);
            image_jian.setImageResource(R.mipmap.charging_pile_jian_lack);
            image_jian.setClickable(false);
            image_jia.setClickable(true);
        }else{
            image_jia.setImageResource(R.mipmap.charging_pile_jia_full);
            image_jian.setImageResource(R.mipmap.charging_pile_jian_full);
            image_jia.setClickable(true);
            image_jian.setClickable(true);
        }

         // Binds a 30000 ms countdown to tv_send. getNetUtilBalance starts it before the balance
         // request, and resets it when that request fails or returns a failed status.
         countDownUtil = new CountDownUtil(tv_send).setCountDownMillis(30000).setCountDownColor(android.R.color.white, android.R.color.white);
         countDownUtil.setmHintText("确定预约");

        // Fires on every setText, including those from the plus/minus handlers and its own
        // trimming, so num, totals and button state are recomputed after each change.
        et_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text counts as zero and returns early, before the parseInt calls further
                // down.
                if (StringUtil.isEmpty(s.toString())){
                    num = 0;
                    image_jia.setImageResource(R.mipmap.charging_pile_jia_full);
                    image_jian.setImageResource(R.mipmap.charging_pile_jian_lack);
                    image_jia.setClickable(true);
                    image_jian.setClickable(false);
                    return;
                }else if (Integer.parseInt(s.toString())>maxNum){
                    et_num.setText(s.toString().substring(0,s.length()-1));
                    showToast("口罩最多预约"+maxNum+"个");
                    return;
                }else{
                    // et_num already holds s here, so num mirrors the accepted text.
                    num = Integer.parseInt(getString(et_num));
                    if (num>discountsNum){
                        tv_num_num.setText(String.format("%.1f" ,(price*discountsNum+amount1*(num-discountsNum))));
                    }else{
                        tv_num_num.setText(String.format("%.1f" ,(price*num)));
                    }
                    if (discountsNum!=0&&amount1!=0){
                        tv_num_num_pic.setText("（原价"+String.format("%.1f" ,(amount1*num))+"元，已优惠"
                                +String.format("%.1f" ,(amount1*num-(num>discountsNum?price*discountsNum+amount1*(num-discountsNum):price*num)))+"元）");
                    }
                    if (getString(et_num).equals(maxNum+"")){
                        image_jia.setImageResource(R.mipmap.charging_pile_jia_lack);
                        image_jian.setImageResource(R.mipmap.charging_pile_jian_full);
                        image_jia.setClickable(false);
                        image_jian.setClickable(true);
                    }else if (getString(et_num).equals(minNum+"")){
                        image_jia.setImageResource(R.mipmap.charging_pile_jia_full);
                        image_jian.setImageResource(R.mipmap.charging_pile_jian_lack);
                        image_jia.setClickable(true);
                        image_jian.setClickable(false);
                    }else{
                        image_jia.setImageResource(R.mipmap.charging_pile_jia_full);
                        image_jian.setImageResource(R.mipmap.charging_pile_jian_full);
                        image_jia.setClickable(true);
                        image_jian.setClickable(true);
                    }
                }
                // Runs after the branches above. Any value at or below minNum leaves minus
                // disabled, overriding the both-enabled state chosen for values below minNum.
                if (Integer.parseInt(s.toString())<=minNum){
                    image_jia.setImageResource(R.mipmap.charging_pile_jia_full);
                    image_jian.setImageResource(R.mipmap.charging_pile_jian_lack);
                    image_jia.setClickable(true);
                    image_jian.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.relative:
                // Request code 1000 pairs with onActivityResult, which accepts only result code
                // 1001; the current id, null on the first visit, is passed along.
                Intent intent = new Intent(this,PharmacyActivity.class);
                intent.putExtra("id",id);
                startActivityForResult(intent,1000);
                break;
            case R.id.tv_send:
                getNetUtilBalance();
                break;
            case R.id.image_jia:
                // Plus moves in steps of 10, clamped to maxNum: with num 45 and maxNum 50, 55
                // becomes 50. The setText below also triggers the watcher, which recomputes the
                // same values.
                num += 10;
                if (num>=maxNum){
                    num = maxNum;
                }
                et_num.setText(num+"");
                if (num>discountsNum){
                    tv_num_num.setText(String.format("%.1f" ,(price*discountsNum+amount1*(num-discountsNum))));
                    if (discountsNum!=0&&amount1!=0){
                        tv_num_num_pic.setText("（原价"+String.format("%.1f" ,(amount1*num))+"元，已优惠"
                                +String.format("%.1f" ,(amount1*num-(price*discountsNum+amount1*(num-discountsNum))))+"元）");
                    }
                }else{
                    tv_num_num.setText(String.format("%.1f" ,(price*num)));
                    if (discountsNum!=0&&amount1!=0){
                        tv_num_num_pic.setText("（原价"+String.format("%.1f" ,(amount1*num))+"元，已优惠"
                                +String.format("%.1f" ,(amount1*num-price*num))+"元）");
                    }
                }
                if (num>=maxNum){
                    image_jia.setImageResource(R.mipmap.charging_pile_jia_lack);
                    image_jian.setImageResource(R.mipmap.charging_pile_jian_full);
                    image_jia.setClickable(false);
                    image_jian.setClickable(true);
                }else if (num<=minNum){
                    image_jia.setImageResource(R.mipmap.charging_pile_jia_full);
                    image_jian.setImageResource(R.mipmap.charging_pile_jian_lack);
                    image_jia.setClickable(true);
                    image_jian.setClickable(false);
                }else{
                    image_jia.setImageResource(R.mipmap.charging_pile_jia_full);
                    image_jian.setImageResource(R.mipmap.charging_pile_jian_full);
                    image_jia.setClickable(true);
                    image_jian.setClickable(true);
                }
                break;
            case R.id.image_jian:
                // Minus moves in steps of 10, clamped to minNum: with num 12 and minNum 5, 2
                // becomes 5.
                num -= 10;
                if (num<=minNum){
                    num = minNum;
                }
                et_num.setText(num+"");
                if (num>discountsNum){
                    tv_num_num.setText(String.format("%.1f" ,(price*discountsNum+amount1*(num-discountsNum))));
                    if (discountsNum!=0&&amount1!=0){
                        tv_num_num_pic.setText("（原价"+String.format("%.1f" ,(amount1*num))+"元，已优惠"
                                +String.format("%.1f" ,(amount1*num-(price*discountsNum+amount1*(num-discountsNum))))+"元）");
                    }
                }else{
                    tv_num_num.setText(String.format("%.1f" ,(price*num)));
                    if (discountsNum!=0&&amount1!=0){
                        tv_num_num_pic.setText("（原价"+String.format("%.1f" ,(amount1*num))+"元，已优惠"
                                +String.format("%.1f" ,(amount1*num-price*num))+"元）");
                    }
                }
                // After a decrease only the lower bound is tested; above it, both buttons are
                // enabled.
                if (num<=minNum){
                    image_jia.setImageResource(R.mipmap.charging_pile_jia_full);
                    image_jian.setImageResource(R.mipmap.charging_pile_jian_lack);
                    image_jia.setClickable(true);
                    image_jian.setClickable(false);
                }else{
                    image_jia.setImageResource(R.mipmap.charging_pile_jia_full);
                    image_jian.setImageResource(R.mipmap.charging_pile_jian_full);
                    image_jia.setClickable(true);
                    image_jian.setClickable(true);
                }
                break;
        }
    }

    /**
     * 电子钱包金额
     */
    private void getNetUtilBalance() {
        // Checks run in order: pharmacy chosen, quantity not empty, quantity not below minNum. A
        // parse failure in the minNum check is caught, and the request still goes ahead.
        if (StringUtil.isEmpty(id)){
            showToast("请选择药店");
            return;
        }
        if (StringUtil.isEmpty(getString(et_num))){
            showToast("请输入要购买的个数");
            return;
        }
        try{
            if (Integer.parseInt(getString(et_num))<minNum){
                showToast("购买数量不能小于"+minNum+"个");
                return;
            }
        }catch (Exception e){

        }

        // The countdown starts only after validation passes, so a rejected tap leaves tv_send
        // untouched.
        countDownUtil.start();
        Map<String, String> map = new HashMap<String, String>();
        map.put("payMemberNo",SpUtil.getInstance().getString("account_memberNo"));
        OkhttpUtils.getInstance(this).doPostkey(UrlUtils.THIRD_ACCOUNT_BALANCE, map, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    WalletItem dataClass = new Gson().fromJson(JSONUtil.getData(result), WalletItem.class);
                    try{
                        // Compares the wallet balance with the total shown in tv_num_num, so the
                        // displayed figure is what gets checked. If either value fails to parse,
                        // the exception is caught and neither the order nor the dialog follows.
                        if (Double.parseDouble(dataClass.getBalance())>=Double.parseDouble(getString(tv_num_num))){
                            getNetUtil();
                        }else{
                            shopTip();
                        }
                    }catch (Exception e){

                    }
                }else{
                    countDownUtil.reset();
                    showToast(JSONUtil.getMessage(result));
                }
            }
            @Override
            public void No(Exception e) {
                countDownUtil.reset();
                showToast("网络异常，请稍后重试");
            }
        });
    }

    /**
     * 充值提示框
     */
    private void shopTip() {
        // Only the confirm button leads on, to getNetUtilCZ; cancel just closes the dialog.
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, "电子账户余额不足", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    getNetUtilCZ();
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("去转入");
        dialog.show();

    }

    /**
     * 跳转到充值界面
     */
    private void getNetUtilCZ() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("payMemberNo",SpUtil.getInstance().getString("account_memberNo"));
        OkhttpUtils.getInstance(this).doPostkey(UrlUtils.BIND_CARD_LIST, map, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    // Takes the bound card list and opens the recharge screen with the first card.
                    // An empty or null list does nothing, and a network failure is ignored.
                    List<RechargeItem> list = new Gson().fromJson(JSONUtil.getData(result), new TypeToken<List<RechargeItem>>() {
                    }.getType());
                    if (list!=null && list.size()>0){
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("item", (Serializable) list.get(0));
                        openActivity(NewRechargeActivity.class, bundle);
                    }
                }else{
                    showToast(JSONUtil.getMessage(result));
                }
            }

            @Override
            public void No(Exception e) {
            }
        });
    }


    /**
     * 确认预约口罩
     */
    private void getNetUtil() {
        Map<String, String> map = new HashMap<String, String>();
        // documentNo is the unmasked number; tv_idCode only shows it masked.
        map.put("documentNo",SpUtil.getInstance().getString("ori_idcode_idcartnum"));
        map.put("drugstoreId",id);
        map.put("itemId",itemId);
        try{
            // Re-checks the upper bound just before sending. A non-numeric value is caught and the
            // order request still goes out with that text as itemNum.
            if (Integer.parseInt(getString(et_num))>maxNum){
                showToast("口罩最多预约"+maxNum+"个");
                return;
            }
        }catch (Exception e){

        }

        map.put("itemNum",getString(et_num));
        map.put("userName",getString(tv_name));
        map.put("payMemberNo",SpUtil.getInstance().getString("account_memberNo"));
        OkhttpUtils.getInstance(this).doPost(UrlUtils.MASK_ORDER_CREATE, map, new OkhttpListener() {
            @Override
            public void Ok(String result) {
                if (JSONUtil.isStatus(result)) {
                    MaskOrderItem dataClass = new Gson().fromJson(JSONUtil.getData(result), MaskOrderItem.class);
                    if (dataClass!=null){
                        // Stores the locally shown total under "mask_pic_num" before opening the
                        // end screen.
                        SpUtil.getInstance().savaString("mask_pic_num",getString(tv_num_num));
                        Bundle bundle = new Bundle();
                        bundle.putString("name",getString(tv_name));
                        bundle.putString("num",dataClass.getItemNum());
                        // The price passed on comes from the server's order amount, not from the
                        // local calculation.
                        bundle.putString("price",dataClass.getOrderAmount().getAmount()+"");
                        bundle.putString("pharmacy",dataClass.getDrugstoreName());
                        bundle.putString("address",dataClass.getDrugstoreAddress());
                        bundle.putString("canPayTime", dataClass.getCanPayTime()); /*可付款时间*/
                        openActivity(MaskAppintmentEndActivity.class, bundle);

                    }
                }else{
                    showToast(JSONUtil.getMessage(result));
                }
            }
            @Override
            public void No(Exception e) {

            }
        });
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1001 for request 1000 updates the pharmacy id and name; any other
        // result keeps the previous choice.
        if (requestCode== 1000&&resultCode==1001){
            id = data.getStringExtra("id");
            tv_pharmacy_name.setText(data.getStringExtra("name"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skips the reset when another instance has since replaced the static reference.
        if (maskAppointmentActivity == this) {
            maskAppointmentActivity = null;
        }
    }
}
