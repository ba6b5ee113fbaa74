/*
 * Shows orders in a BaseListFragment whose url and params1 fields are set by newInstance.
 * initAdapter supplies the order adapter and list dividers, and tapping a row opens its link in
 * WebViewActivity. getNetIsAllowPay posts one order number to ask whether that order may be paid,
 * and shows a toast when it may not or when the reply reports an error.
 */
package com.zy.zh.zyzh.mask.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.Util.ViewUtil;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseListFragment;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.mask.adapter.MaskOrderAdapter;
import com.zy.zh.zyzh.mask.item.MaskOrderListItem;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MaskOrderListFragment extends BaseListFragment {

    /**
     * The map is stored by reference, so later changes the caller makes to it are seen by this
     * fragment.
     */
    public static  MaskOrderListFragment newInstance(String url, Map<String,String> params){
        MaskOrderListFragment mMaskOrderListFragment=new MaskOrderListFragment();
        mMaskOrderListFragment.url=url;
        mMaskOrderListFragment.params1=params;
        return mMaskOrderListFragment;
    }

    @Override
    public void initAdapter() {
        adapter = new MaskOrderAdapter(MyApp.getApplication());
        getListView().setDivider(new ColorDrawable(this.getResources().getColor(R.color.door_edit_line)));
        getListView().setDividerHeight(getResources().getDimensionPixelSize(R.dimen.dp_1));
        ViewUtil.updateListViewHeight(getListView());
    }

    /**
     * Left empty, so no custom empty-list text is set here.
     */
    @Override
    public void setEmptyString() {

    }

    @Override
    public void onItemClick(int position) {
        MaskOrderListItem mMaskOrderListItem= (MaskOrderListItem) adapter.getItem(position);
        if (mMaskOrderListItem!=null){
            // The order number only decides whether the row counts as valid; what opens is the
            // item's link URL, passed under the key url.
            if (!StringUtil.isEmpty(mMaskOrderListItem.getOrderNo())) {
                Bundle bundle=new Bundle();
                bundle.putString("url",mMaskOrderListItem.getLinkUrl());
                openActivity(WebViewActivity.class,bundle);
            } else {
                showToast("订单已失效");
            }
        }
    }

    private void getNetIsAllowPay(MaskOrderListItem mMaskOrderListItem){
        Map<String,String> params=new HashMap<String,String>();
        params.put("orderNo",mMaskOrderListItem.getOrderNo());
        OkhttpUtils.getInstance(MyApp.getApplication()).doPost(UrlUtils.MASK_ORDER_IS_ALLOW_PAY, params, new OkhttpListener() {
            @Override
            public void Ok(String json) {
                if (JSONUtil.isStatus(json)) {
                    try {
                        JSONObject jsonObject=new JSONObject(json);
                        // The data field is read as a string and parsed again; if it is missing,
                        // optString gives an empty string, the parse throws, and the exception is
                        // only printed.
                        String data=jsonObject.optString("data");
                        JSONObject dataObject=new JSONObject(data);
                        // A missing allowPay key reads as false, which shows the same warning as
                        // an explicit refusal.
                        boolean allowPay=dataObject.optBoolean("allowPay");
                        if(!allowPay){
                            showToast("未超24小时，不能支付！");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast(JSONUtil.getMessage(json));
                }
            }

            @Override
            public void No(Exception e) {
            }
        });
    }
}
