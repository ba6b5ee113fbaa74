/*
 * Shows the user's card bag: a list of ID cards and a coupon image. onCreate wires the image click
 * and loads the coupon once through queryCardStock. onResume reloads the card list through
 * queryList each time the screen returns and builds a new adapter on every success. Both requests
 * use OkhttpUtils with an OkhttpListener, where Ok receives the response text and No receives the
 * error.
 */
package com.zy.zh.zyzh.activity.homepage;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import com.google.gson.Gson;
import com.zy.zh.zyzh.App.ActivityCollector;
import com.zy.zh.zyzh.Item.CardStockItem;
import com.zy.zh.zyzh.Item.KabawItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.activity.mypage.socialcard.SocialCardDetailActivity;
import com.zy.zh.zyzh.activity.mypage.socialcard.SocialCardOpenActivity;
import com.zy.zh.zyzh.adapter.CredentialListAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.util.List;

public class KabawActivity extends BaseActivity {
    @BindView(R.id.credential_recyclerview)
    RecyclerView credentialRecyclerview;
    @BindView(R.id.credential_tv)
    TextView credentialTv;
    @BindView(R.id.rv_show)
    RelativeLayout rv_show;
    @BindView(R.id.tv_cardStock)
    TextView tv_cardStock;
    @BindView(R.id.iv_cardStockShow)
    ImageView iv_cardStockShow;
    /**
     * Null until the coupon request succeeds; the image click checks it, so taps before then do
     * nothing.
     */
    private CardStockItem cardStockItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kabaw);
        ButterKnife.bind(this);
        // Registers the activity with ActivityCollector as soon as it is created.
        ActivityCollector.addActivity(this);
        setTitle("卡包");
        initBarBack();
        iv_cardStockShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cardStockItem!=null){
                    Bundle bundle = new Bundle();
                    // WebViewActivity receives the coupon link under the "url" key.
                    bundle.putString("url",cardStockItem.getCouponLink());
                    openActivity(WebViewActivity.class,bundle);
                }
            }
        });
        queryCardStock();
    }

    /**
     * 查询卡券，点击卡券图片打开其链接
     */
    private void queryCardStock() {
        OkhttpUtils.getInstance(this).doPost(UrlUtils.TOTAL, null, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                if (JSONUtil.isStatus(data)) {
                    // Replaced on each success; the logo is loaded only when its URL is non-empty,
                    // otherwise the image keeps its layout default.
                    cardStockItem = new Gson().fromJson(JSONUtil.getData(data), CardStockItem.class);
                    if (!StringUtil.isEmpty(cardStockItem.getCouponLogo())) {
                        Picasso.with(KabawActivity.this).load(cardStockItem.getCouponLogo()).into(iv_cardStockShow);
                    }
                }
            }

            @Override
            public void No(Exception e) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Running this in onResume rather than onCreate refreshes card statuses after returning
        // from the social card screens opened below.
        queryList();
    }

    /**
     * 查询证件卡列表
     */
    private void queryList() {
        OkhttpUtils.getInstance(this).doPost(UrlUtils.CARD_BAG_LIST, null, new OkhttpListener() {
            @Override
            public void Ok(String data) {
                if (JSONUtil.isStatus(data)) {
                    KabawItem item=new Gson().fromJson(JSONUtil.getData(data),KabawItem.class);
                    final List<KabawItem.DocumentsBean> documentsList=item.getDocuments();


                    // With a null or empty list, neither the count text nor the adapter is
                    // updated, so earlier values stay on screen.
                    if(documentsList!=null && documentsList.size()>0){
                        // Shows the count, e.g. three documents give "共3张".
                        credentialTv.setText("共"+documentsList.size()+"张");

                        CredentialListAdapter adapter=new CredentialListAdapter(KabawActivity.this,documentsList);
                        adapter.setOnItemClicker(new CredentialListAdapter.OnItemClicker() {
                            @Override
                            public void onItemClick(int position) {
                                KabawItem.DocumentsBean bean= documentsList.get(position);
                                // Only card type 1 reacts to taps: status 1 opens the detail
                                // screen and any other status opens the opening flow. Other card
                                // types ignore taps.
                                if(bean.getCardType()==1){
                                    if(bean.getStatus()==1){
                                        openActivity(SocialCardDetailActivity.class);
                                    }else{
                                        openActivity(SocialCardOpenActivity.class);
                                    }
                                }

                            }
                        });
                        // The layout manager and adapter are set anew on every refresh.
                        credentialRecyclerview.setLayoutManager(new LinearLayoutManager(KabawActivity.this));
                        credentialRecyclerview.setAdapter(adapter);
                    }
                } else {
                    showToast(JSONUtil.getMessage(data));
                }
            }

            // Request failures show a message.
            @Override
            public void No(Exception e) {
                showToast("网络异常，请稍后重试");
            }
        });
    }
}
