/*
 * Lets the user pick a card type for the item passed from the ID-photo page, then saves that item
 * to the local database. Types come from the server into a grid, and tapping one highlights it and
 * writes its id and name onto the item. The title button inserts the item and opens the done page.
 */
package com.zy.zh.zyzh.activity.mypage.ApplyCard;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.activity.mypage.ApplyCard.Item.ApplyCardAddItem;
import com.zy.zh.zyzh.activity.mypage.ApplyCard.Item.CardTypeItem;
import com.zy.zh.zyzh.adapter.ApplyCard.CardTypeAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.db.DatabaseHelper;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.util.List;

public class CardTypeActivity extends BaseActivity {

    private GridView gridview;
    private List<CardTypeItem> cardTypeItems;
    private CardTypeAdapter adapter;
    /**
     * Deserialized from the "item" extra; grid taps change it in place before it is saved.
     */
    private ApplyCardAddItem item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_type);
        item = (ApplyCardAddItem) getIntent().getSerializableExtra("item");
        setTitle("申请办卡");
        initBarBack();
        init();
        getNetUtil();
        // The button inserts the item without checking for a selection, so with no tap the card
        // type fields keep whatever the item already held.
        setTitleRight("完成", new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                DatabaseHelper.getInstance(CardTypeActivity.this).insertCardBank(item);
                openActivity(ApplyCardAddOkActivity.class);
                finish();
            }
        });
    }

    private void init() {
        gridview = (GridView) findViewById(R.id.gridview);
    }

    private void getNetUtil() {
        OkhttpUtils.getInstance(this).doPost(UrlUtils.MARK_CARD_INDUSTRY_CARD_TYPE, null, new OkhttpListener() {
            @Override
            public void Ok(String json) {
                if (JSONUtil.isStatus(json)) {
                    cardTypeItems = new Gson().fromJson(JSONUtil.getData(json),
                            new TypeToken<List<CardTypeItem>>() {
                            }.getType());
                    // A null or empty list leaves the grid without an adapter or click handling.
                    if (cardTypeItems != null && cardTypeItems.size() > 0) {
                        adapter = new CardTypeAdapter(CardTypeActivity.this, cardTypeItems);
                        gridview.setAdapter(adapter);
                        gridview.setOnItemClickListener(new OnMultiCLickItemListener() {
                            @Override
                            public void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id) {
                                // The adapter is given the tapped position and redrawn to
                                // highlight it.
                                adapter.setPos(position);
                                adapter.notifyDataSetChanged();
                                // The last tap wins, overwriting any earlier type id and name on
                                // the item.
                                item.setCardTypeId(cardTypeItems.get(position).getId());
                                item.setCardType(cardTypeItems.get(position).getTypeName());
                            }
                        });
                    }
                } else {
                    showToast(JSONUtil.getMessage(json));
                }
            }

            // Request failures are ignored, leaving the grid empty.
            @Override
            public void No(Exception e) {

            }
        });
    }
}
