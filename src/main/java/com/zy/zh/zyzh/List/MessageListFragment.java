/*
 * Lists push messages of one type. Tapping a row opens that sender's family message list and
 * broadcasts a read notice across the app. The adapter is redrawn after a tap and on each resume
 * so that row state can change.
 */
package com.zy.zh.zyzh.List;

import android.content.Intent;
import android.os.Bundle;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.ViewUtil;
import com.zy.zh.zyzh.activity.mypage.Message.MessageFamilyListActivity;
import com.zy.zh.zyzh.activity.mypage.Message.adapter.MessageListAdapter;
import com.zy.zh.zyzh.activity.mypage.Message.item.FamilyMessageItem;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseListFragment;

import java.util.Map;

/**
 * @描述 消息列表
 **/
public class MessageListFragment extends BaseListFragment {
    /**
     * Stores url, params and the push type. type has to be set here because initAdapter reads it
     * when it builds the adapter.
     */
    public static MessageListFragment newInstance(String url, Map<String, String> params, int
            type) {
        MessageListFragment fragment = new MessageListFragment();
        fragment.url = url;
        fragment.params1 = params;
        fragment.type = type;

        return fragment;
    }

    //推送消息的类型
    private int type;

    @Override
    public void setEmptyString() {

    }

    @Override
    public void onItemClick(int position) {
        // Looks up the tapped row's FamilyMessageItem. When there is one, passes its sender id
        // under the key "userIduserid" and sends "zkt_action_push_type_read" through the
        // application context.
        FamilyMessageItem item = (FamilyMessageItem) adapter.getItem(position);
        if (item != null) {
            Bundle bundle = new Bundle();
            bundle.putString("userIduserid", item.getSendUserId());
            openActivity(MessageFamilyListActivity.class, bundle);
            MyApp.getApplication().sendBroadcast(new Intent("zkt_action_push_type_read"));
        }
        // Runs even when no item was found at that position.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the rows when returning from the opened screen.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initAdapter() {
        // The adapter is given the push type, so rows depend on the value passed to newInstance.
        adapter = new MessageListAdapter(MyApp.getApplication(), type);
        getListView().setDividerHeight(getResources().getDimensionPixelSize(R.dimen.dp_1));
        ViewUtil.updateListViewHeight(getListView());
    }
}
