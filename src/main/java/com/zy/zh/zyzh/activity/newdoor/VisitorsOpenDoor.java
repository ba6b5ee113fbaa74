/*
 * Shows visitor door opening in one of two layouts, chosen by the boolean "from" intent extra.
 * When it is true, linear1 holds a list fragment fed by the visitor page-list URL, and a send
 * button passes the received door list on to AddVisitorsActivity. Otherwise only linear2 is shown.
 */
package com.zy.zh.zyzh.activity.newdoor;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.zy.zh.zyzh.Item.NetDoorListItem;
import com.zy.zh.zyzh.List.VisitorsOpenDoorListFragment;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.io.Serializable;
import java.util.List;

public class VisitorsOpenDoor extends BaseActivity {
   private LinearLayout tv_send,linear1,linear2;
   /**
    * Defaults to false when the extra is missing.
    */
   private boolean from;//从哪里跳过来
   private List<NetDoorListItem> list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitors_open_door);
        from = getIntent().getBooleanExtra("from",false);
        setTitle("访客开门");
        initBarBack();

        init();
    }

    private void init() {
        linear1 = getLinearLayout(R.id.linear1);
        linear2 = getLinearLayout(R.id.linear2);
        if (from){
            // The door list is read and the send button wired only in this branch, so list stays
            // null when from is false.
            list = (List<NetDoorListItem>) getIntent().getSerializableExtra("list");
            linear1.setVisibility(View.VISIBLE);
            linear2.setVisibility(View.GONE);
            getSupportFragmentManager().beginTransaction().replace(R.id.comman_fragment, VisitorsOpenDoorListFragment.newInstance(
                    UrlUtils.OPEN_DOOR_VISITOR_PAGELIST)).commit();

            tv_send = getLinearLayout(R.id.tv_send);
            tv_send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The door list read from the intent is forwarded under the same "list" key.
                    bundle.putSerializable("list", (Serializable) list);
                    openActivity(AddVisitorsActivity.class,bundle);
                }
            });
        }else{
            linear1.setVisibility(View.GONE);
            linear2.setVisibility(View.VISIBLE);

        }
    }
}
