/*
 * Presents the seven weekdays as a checkable list so the user can pick which days repeat, then
 * broadcasts the choices back. onCreate reads the incoming day string, builds the seven items in
 * initData, and only then calls init, which marks the passed days and wires the list. Each list
 * tap flips a row's checkbox and copies its state into the shared list. The 完成 title button sends
 * the whole list in an "action_set_week" broadcast and closes the screen.
 */
package com.zy.zh.zyzh.activity.door;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zy.zh.zyzh.Item.SetWeekItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.adapter.SetWeekAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetWeekActivity extends BaseActivity{
    private ListView listveiw;
    private List<SetWeekItem> list;
    private SetWeekAdapter adapter;
    /**
     * Comma-separated day numbers from the "week" extra, with 7 or 0 meaning Sunday and 1 to 6
     * Monday to Saturday.
     */
    private String week;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_week);

        week = getIntent().getStringExtra("week");
        setTitle("重复");
        initBarBack();
        initData();
        init();

        // Confirmation does not filter the list: all seven items are sent, each carrying its own
        // checked flag.
        setTitleRight("完成", new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Intent intent = new Intent("action_set_week");
                intent.putExtra("list",(Serializable)list);
                sendBroadcast(intent);
                finish();
            }
        });
    }

    private void init() {
        listveiw = getListView(R.id.listveiw);

        // Each value must parse as an integer from 0 to 7; other text throws from parseInt, and
        // numbers above 7 index past the seven items.
        if(!StringUtil.isEmpty(week)){
            // Drops one leading comma so the split does not yield an empty first entry; for
            // example ",1,3,7" becomes "1,3,7", which checks Monday, Wednesday and Sunday.
            if(week.substring(0,1).equals(",")){
                week = week.substring(1,week.length());
            }
            String[] arr = week.split(",");
            for(int i = 0;i < arr.length;i++){
                // Index 0 holds Sunday, so 7 is folded onto it, while 1 to 6 are used directly as
                // indices.
                if(Integer.parseInt(arr[i]) == 7){
                    list.get(0).setBo(true);
                }else{
                    list.get(Integer.parseInt(arr[i])).setBo(true);
                }
            }
        }
        adapter = new SetWeekAdapter(list,this);
        listveiw.setAdapter(adapter);

        listveiw.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id) {
                // The row view's tag is cast to the adapter's ViewHolder, and the toggled checkbox
                // state is written back so the broadcast list matches what is shown.
                SetWeekAdapter.ViewHolder holder = (SetWeekAdapter.ViewHolder) view.getTag();
                holder.checkBox.toggle();
                list.get(position).setBo(holder.checkBox.isChecked());
            }

        });
    }

    /**
     * Item order fixes the index mapping that init relies on: position 0 is Sunday, then Monday
     * through Saturday at 1 to 6, all starting unchecked.
     */
    private void initData(){
        list = new ArrayList<>();
        SetWeekItem setWeekItem = new SetWeekItem();
        setWeekItem.setName("每周日");
        setWeekItem.setBo(false);
        SetWeekItem setWeekItem1 = new SetWeekItem();
        setWeekItem1.setName("每周一");
        setWeekItem1.setBo(false);
        SetWeekItem setWeekItem2 = new SetWeekItem();
        setWeekItem2.setName("每周二");
        setWeekItem2.setBo(false);
        SetWeekItem setWeekItem3 = new SetWeekItem();
        setWeekItem3.setName("每周三");
        setWeekItem3.setBo(false);
        SetWeekItem setWeekItem4 = new SetWeekItem();
        setWeekItem4.setName("每周四");
        setWeekItem4.setBo(false);
        SetWeekItem setWeekItem5 = new SetWeekItem();
        setWeekItem5.setName("每周五");
        setWeekItem5.setBo(false);
        SetWeekItem setWeekItem6 = new SetWeekItem();
        setWeekItem6.setName("每周六");
        setWeekItem6.setBo(false);

        list.add(setWeekItem);
        list.add(setWeekItem1);
        list.add(setWeekItem2);
        list.add(setWeekItem3);
        list.add(setWeekItem4);
        list.add(setWeekItem5);
        list.add(setWeekItem6);
    }
}
