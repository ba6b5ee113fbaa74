/*
 * Shows the card applicants stored locally for one group, picked by the "from" extra, in a list.
 * It offers two ways on: the relative area opens the photo screen for the same group, and the send
 * text opens the confirmation screen.
 */
package com.zy.zh.zyzh.activity.mypage.ApplyCard;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.activity.mypage.ApplyCard.Item.ApplyCardAddItem;
import com.zy.zh.zyzh.adapter.ApplyCard.ApplyCardAddAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.db.DatabaseHelper;
import com.zy.zh.zyzh.view.MyListView;

import java.util.List;

public class ApplyCardAddActivity extends BaseActivity {
    private RelativeLayout relative;
    private TextView tv_send;
    private MyListView mylistView1,mylistView2;
    private ApplyCardAddAdapter addAdapter1,addAdapter2;
    private List<ApplyCardAddItem> list;
    /**
     * Group number from the caller. ApplyCardAddOkActivity sends 1 or 2; it is 0 when the extra is
     * absent.
     */
    private int from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aply_card_add);
        from=getIntent().getIntExtra("from",0);
        setTitle("申请办卡");
        initBarBack();
        init();

    }

    private void init() {
        // The int is turned into a String because getCardBank selects rows by type string: from 2
        // queries "2", matching the type ApplyCardAddOkActivity writes with setType(from+"").
        list= DatabaseHelper.getInstance(this).getCardBank(from+"");
        mylistView1 = (MyListView) findViewById(R.id.mylistView1);
        mylistView2 = (MyListView) findViewById(R.id.mylistView2);
        relative = getRelativeLayout(R.id.relative);
        tv_send = getTextView(R.id.tv_send);

        relative.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Bundle bd=new Bundle();
                // The same group number is passed on, so the photo screen works on the same type.
                bd.putInt("from",from);
                openActivity(ApplyCardAddPhotoActivity.class,bd);
            }
        });
        tv_send.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                openActivity(ApplyCardAddOkActivity.class);
            }
        });
        // The third argument is false here, while the confirmation screen passes true for both of
        // its lists.
        addAdapter1=new ApplyCardAddAdapter(this,list,false);
        mylistView1.setAdapter(addAdapter1);
    }
}
