/*
 * Lets the user choose one of two card application kinds and routes to the matching entry page.
 * Each row posts to its own list endpoint, replaces the locally stored card entries with the
 * returned ones tagged with the kind, then opens the list page when entries came back or the
 * ID-photo page when none did. The kind (1 or 2) travels on as the "from" extra.
 */
package com.zy.zh.zyzh.activity.mypage.ApplyCard;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.activity.mypage.ApplyCard.Item.ApplyCardAddItem;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.db.DatabaseHelper;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.util.List;

public class ApplyCardSeleActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout relative1, relative2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_card_sele);
        setTitle("申请办卡");
        initBarBack();
        init();
    }

    private void init() {
        relative1 = getRelativeLayout(R.id.relative1);
        relative2 = getRelativeLayout(R.id.relative2);
        relative1.setOnClickListener(this);
        relative2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relative1:
                getNetUtil(1);
                break;
            case R.id.relative2:
                getNetUtil(2);
                break;
        }
    }

    /**
     * Maps 1 and 2 to their list endpoints; any other value would leave the URL empty, but only
     * those two are passed.
     */
    private void getNetUtil(int from) {
        String url = "";
        if (1 == from) {
            url = UrlUtils.MARK_CARD_BANK_USER_LIST;
        } else if (2 == from) {
            url = UrlUtils.MARK_CARD_INDUSTRY_USER_LIST;
        }

        OkhttpUtils.getInstance(this).doPost(url, null, new OkhttpListener() {
            @Override
            public void Ok(String json) {
                if (JSONUtil.isStatus(json)) {
                    List<ApplyCardAddItem> items = new Gson().fromJson(JSONUtil.getData(json),
                            new TypeToken<List<ApplyCardAddItem>>() {
                            }.getType());
                    // The local table is cleared before inserting, so afterwards it holds only
                    // this kind's server entries, or nothing if the list is null.
                    DatabaseHelper.getInstance(ApplyCardSeleActivity.this).deleteCardBank();
                    if (items != null) {
                        for (ApplyCardAddItem item : items) {
                            // Each entry is tagged with the kind as text, e.g. "2".
                            item.setType(from + "");
                            DatabaseHelper.getInstance(ApplyCardSeleActivity.this).insertCardBank(item);
                        }
                    }
                    // A non-empty list goes to the list page; an empty or null one goes straight
                    // to photo entry.
                    if (items != null && items.size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("from", from);
                        openActivity(ApplyCardAddActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("from", from);
                        openActivity(ApplyCardAddPhotoActivity.class, bundle);
                    }
                } else {
                    showToast(JSONUtil.getMessage(json));
                }
            }

            // Request failures are ignored: no toast, and the user stays on this page.
            @Override
            public void No(Exception e) {

            }
        });
    }
}
