/*
 * Marks the sender's locally stored messages read before anything is shown, then broadcasts that
 * so open message screens recount. Finally it places a list fragment for that sender in the
 * comman_fragment container.
 */
package com.zy.zh.zyzh.activity.mypage.Message;

import android.content.Intent;
import android.os.Bundle;

import com.zy.zh.zyzh.List.MessageFamilyListFragment;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.db.DatabaseHelper;
import com.zy.zh.zyzh.myUtils.UrlUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 亲情关爱：一位家人发来的消息（加入家庭、查看权限的申请和结果），可同意/忽略/拒绝。
 * 由消息中心的家人列表（MessageListFragment）打开，extra "userIduserid" 为发送人 id。
 */
public class MessageFamilyListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        setTitle("亲情关爱");
        initBarBack();
        // This is null when the extra is absent, and it is passed on unchanged to both the
        // database update and the request parameters.
        String sendUserId = getIntent().getStringExtra("userIduserid");
        // 打开即视为已读：本地保存的这位家人的推送消息全部标为已读
        DatabaseHelper.getInstance(this).updataMessageUserId(sendUserId);
        // It is sent after the database update, so MyMessageActivity's receiver, which recounts
        // from the database, sees the new read state.
        sendBroadcast(new Intent("zkt_action_push_type_read"));

        Map<String, String> params = new HashMap<>();
        // This is the only parameter handed to the fragment together with PUSH_DETAIL_MEMBER.
        params.put("sendUserId", sendUserId);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.comman_fragment, MessageFamilyListFragment.newInstance(UrlUtils.PUSH_DETAIL_MEMBER, params))
                .commit();
    }
}
