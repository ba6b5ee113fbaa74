package com.zy.zh.zyzh.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.zy.zh.zyzh.Item.MessageItem;
import com.zy.zh.zyzh.Item.UserItem;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.activity.MainActivity;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.activity.mypage.RealName.ExamineNoActivity;
import com.zy.zh.zyzh.activity.mypage.RealName.ExamineOkActivity;
import com.zy.zh.zyzh.db.DatabaseHelper;
import com.zy.zh.zyzh.myUtils.LoginInfo;

/**
 * Taps on push notifications and on the top message popup ("zkt_action_getui_push", extra "data"
 * = the MessageItem JSON), and the "logged in elsewhere" push ("zkt_action_getui_push_loginout").
 * A tap marks the message read and opens what it points at, as the in-app message dialog does:
 * a real-name result (messageType "1") opens its result page, actionOnAccept "1"/"4" opens the
 * web page param.target, anything else brings the app to the front. The log-out push opens
 * MainActivity with from "json" and the message text, which logs out and offers to log in again.
 */
public class NotificationClickReceiver extends BroadcastReceiver {
    public static final String ACTION_CLICK = "zkt_action_getui_push";
    public static final String ACTION_LOGOUT = "zkt_action_getui_push_loginout";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        MessageItem messageItem;
        try {
            messageItem = new Gson().fromJson(intent.getStringExtra("data"), MessageItem.class);
        } catch (Exception e) {
            LogUtil.showLog("推送数据有问题");
            return;
        }
        if (messageItem == null) {
            return;
        }
        if (ACTION_LOGOUT.equals(action)) {
            Intent main = new Intent(context, MainActivity.class);
            main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            main.putExtra("from", "json");
            main.putExtra("content", StringUtil.isEmpty(messageItem.getText()) ? messageItem.getTitle() : messageItem.getText());
            context.startActivity(main);
        } else if (ACTION_CLICK.equals(action)) {
            onMessageClick(context, messageItem);
        }
    }

    private void onMessageClick(Context context, MessageItem messageItem) {
        String messageId = messageItem.getMessageId();
        if (StringUtil.isEmpty(messageId) && messageItem.getParam() != null) {
            messageId = messageItem.getParam().getMessageId();
        }
        if (!StringUtil.isEmpty(messageId)) {
            DatabaseHelper.getInstance(context).updataMessage(messageId);
        }
        context.sendBroadcast(new Intent("zkt_action_push_type_read"));

        Intent target = null;
        if ("1".equals(messageItem.getMessageType()) && messageItem.getParam() != null) {
            String state = messageItem.getParam().getIdentityState();
            UserItem userItem = LoginInfo.getInstance(context).getUser();
            userItem.setIdentityState(state);
            LoginInfo.getInstance(context).saveUserInfo(new Gson().toJson(userItem), context);
            Bundle bundle = new Bundle();
            if ("0".equals(state)) {
                bundle.putString("idcode_userName", messageItem.getParam().getName());
                bundle.putString("idcode_idcartnum", messageItem.getParam().getIdCardNum());
                target = new Intent(context, ExamineOkActivity.class).putExtras(bundle);
            } else if ("4".equals(state)) {
                bundle.putString("idcode_front", messageItem.getParam().getFront());
                bundle.putString("idcode_back", messageItem.getParam().getBack());
                target = new Intent(context, ExamineNoActivity.class).putExtras(bundle);
            }
        } else if (("1".equals(messageItem.getActionOnAccept()) || "4".equals(messageItem.getActionOnAccept()))
                && messageItem.getParam() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("url", messageItem.getParam().getTarget());
            target = new Intent(context, WebViewActivity.class).putExtras(bundle);
        }
        if (target == null) {
            target = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }
        if (target != null) {
            target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(target);
        }
    }
}
