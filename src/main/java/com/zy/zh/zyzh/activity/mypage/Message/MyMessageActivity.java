/*
 * Shows three sections, each with its latest message text and an unread badge, and lets the user
 * mark one section or everything as read. System and notice counts come from filtering the full
 * local table, and family counts come from a separate type query. Every path that changes read
 * state ends in the same broadcast, and a receiver registered in onCreate and released in
 * onDestroy recounts on it, as does onResume.
 */
package com.zy.zh.zyzh.activity.mypage.Message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zy.zh.zyzh.Item.MessageItem;
import com.zy.zh.zyzh.List.MessageListFragment;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.db.DatabaseHelper;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心：系统消息、通知公告（本地保存的推送消息，PushMessageService 写入）和亲情关爱（家人发来的消息，
 * 按发送人分组，从服务器分页读取，点开一位家人进入 MessageFamilyListActivity）。
 * 通知公告是显示样式为维护通知（weihu）或顶部通知（dingbu）的消息，亲情关爱的消息类型为 3，其余为系统消息。
 */
public class MyMessageActivity extends BaseActivity {
    /**
     * 亲情关爱（家庭消息）的推送消息类型
     */
    public static final int TYPE_FAMILY = 3;

    /**
     * These are pairs of views per section: *_con holds the latest text and *_tv_count holds the
     * badge, both filled only by show().
     */
    private TextView system_con, system_tv_count, notice_con, notice_tv_count, family_con, family_tv_count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message);
        setTitle("消息中心");
        initBarBack();
        getTextView(R.id.system_title).setText("系统消息");
        getTextView(R.id.notice_title).setText("通知公告");
        getTextView(R.id.family_title).setText("亲情关爱");
        system_con = getTextView(R.id.system_con);
        system_tv_count = getTextView(R.id.system_tv_count);
        notice_con = getTextView(R.id.notice_con);
        notice_tv_count = getTextView(R.id.notice_tv_count);
        family_con = getTextView(R.id.family_con);
        family_tv_count = getTextView(R.id.family_tv_count);
        getLinearLayout(R.id.system_linear).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                setRead(getMessages(false));
            }
        });
        getLinearLayout(R.id.notice_linear).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                setRead(getMessages(true));
            }
        });
        // This marks whatever getUnReadMessage returns, without the family or style filtering that
        // the two section clicks apply.
        getTextView(R.id.tv_all_read).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                setRead(DatabaseHelper.getInstance(MyMessageActivity.this).getUnReadMessage());
            }
        });
        // 家人列表：每行一位发送人，显示其未读的亲情关爱消息数
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.linear, MessageListFragment.newInstance(UrlUtils.PUSH_GROUP_MEMBER, null, TYPE_FAMILY))
                .commit();

        // The receiver recounts on either action. One of them is sent by setRead here and by
        // MessageFamilyListActivity after they change read flags.
        IntentFilter filter = new IntentFilter();
        filter.addAction("zkt_action_getui_push_dialog");
        filter.addAction("zkt_action_push_type_read");
        registerReceiver(receiver, filter);
    }

    /**
     * Counts are rebuilt on every return to the screen, not only when a broadcast arrives.
     */
    @Override
    public void onResume() {
        super.onResume();
        showCounts();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with registerReceiver in onCreate. The receiver stays registered while the
        // activity is paused, so counts keep updating in the background.
        unregisterReceiver(receiver);
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showCounts();
        }
    };

    /**
     * 本地的系统消息（notice=false）或通知公告（notice=true），亲情关爱除外
     */
    private List<MessageItem> getMessages(boolean notice) {
        // It reads the whole table on each call. Family-type messages are dropped first, then the
        // style test splits the rest: a message with type "3" and style "weihu" lands in neither
        // list.
        List<MessageItem> result = new ArrayList<>();
        List<MessageItem> all = DatabaseHelper.getInstance(this).getMessage();
        if (all != null) {
            for (MessageItem item : all) {
                // messageType is compared as the string "3", so a numeric-looking value with
                // padding or a different form is treated as non-family.
                if (!("" + TYPE_FAMILY).equals(item.getMessageType()) && isNotice(item) == notice) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    private boolean isNotice(MessageItem item) {
        return "weihu".equals(item.getStyleCode()) || "dingbu".equals(item.getStyleCode());
    }

    private void showCounts() {
        show(getMessages(false), system_con, system_tv_count);
        show(getMessages(true), notice_con, notice_tv_count);
        // Family messages come from their own type query, and a null result becomes an empty list
        // so show() can iterate it.
        List<MessageItem> family = DatabaseHelper.getInstance(this).getMessageType(TYPE_FAMILY);
        show(family == null ? new ArrayList<MessageItem>() : family, family_con, family_tv_count);
    }

    /**
     * 最新一条消息的内容和未读数（无未读时不显示角标）
     */
    private void show(List<MessageItem> list, TextView con, TextView count) {
        // Unread means isIs() is false. With 3 messages of which 2 are unread, the text of the
        // third (last) element is shown and the badge reads 2.
        int unread = 0;
        for (MessageItem item : list) {
            if (!item.isIs()) {
                unread++;
            }
        }
        con.setText(list.size() > 0 ? list.get(list.size() - 1).getText() : "暂无消息");
        count.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        // The badge text is set even when it is hidden, so a hidden badge reads 0.
        count.setText("" + unread);
    }

    /**
     * Each message is marked by its messageId. The broadcast is sent even for a null or empty
     * list, which still forces a recount.
     */
    private void setRead(List<MessageItem> list) {
        if (list != null) {
            for (MessageItem item : list) {
                DatabaseHelper.getInstance(this).updataMessage(item.getMessageId());
            }
        }
        sendBroadcast(new Intent("zkt_action_push_type_read"));
    }
}
