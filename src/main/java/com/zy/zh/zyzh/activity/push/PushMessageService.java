/*
 * Receives push SDK callbacks and turns transmitted payloads into app messages.
 * onReceiveMessageData parses the payload JSON into a MessageItem. It posts a system notification
 * through setNotification when the app is in the background, stores the item through
 * DatabaseHelper, and broadcasts the raw JSON to the app. A type "5" item instead clears stored
 * messages and broadcasts a logout action to NotificationClickReceiver. onReceiveClientId
 * publishes the client id through Constant.CID, a broadcast and SpUtil; onReceiveOnlineState saves
 * the online flag; onReceiveCommandResult routes command results to handlers that only log them.
 */
package com.zy.zh.zyzh.activity.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;
import com.zy.zh.zyzh.App.Constant;
import com.zy.zh.zyzh.Item.MessageItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Receiver.NotificationClickReceiver;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.ViewUtil;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.db.DatabaseHelper;

/**
 * 个推PushMessageService
 */
public class PushMessageService extends GTIntentService {
    /**
     * Static, so one count is shared by every instance in the process; it rises only when a
     * payload equals the push_transmission_data string resource.
     */
    private static   int cnt;
    private Handler handler;
    private NotificationManager mNotificationManager;

    public PushMessageService() {

    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        LogUtil.showLog("pid===" + pid);
    }

    /**
     * Message flow: parse the payload, maybe notify, run the per-type step, fill in the ids,
     * store, then broadcast. Type "5" stops after storing.
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        String appid = gtTransmitMessage.getAppid();
        String taskid = gtTransmitMessage.getTaskId();
        String messageid = gtTransmitMessage.getMessageId();
        byte[] payload = gtTransmitMessage.getPayload();
        String pkg = gtTransmitMessage.getPkgName();
        String cid = gtTransmitMessage.getClientId();
        // A null payload is only logged: nothing is stored, notified or broadcast.
        if (payload == null) {
            LogUtil.showLog("receiver payload = null");
        } else {
            // Decoded with the platform default charset.
            String data = new String(payload);
            LogUtil.showLog("receiver payload = " + data);
            // Built before parsing so the raw JSON is still broadcast when parsing or storing
            // throws; only type "5" skips it.
            Intent intent = new Intent("zkt_action_getui_push_dialog");
            intent.putExtra("data", data);

            try {
                // An empty payload gives null here and a null message type also throws below; both
                // land in the catch, after which the raw data is still broadcast.
                MessageItem messageItem = new Gson().fromJson(data, MessageItem.class);
                // Notifies only when the app is not in the foreground, and never for type "5".
                // This runs before the message id and param string are copied in below, so the
                // JSON inside the notification carries those two fields as Gson parsed them.
                if (!ViewUtil.isForeground(context) &&!messageItem.getMessageType().equals("5")) {
                    setNotification(context, messageItem);
                }

                // Types "0" to "4" need no extra step here; any other value also falls through to
                // storage.
                switch (messageItem.getMessageType()) {
                    case "0":

                        break;
                    case "1":
                        break;
                    case "2":

                        break;
                    case "3":
                        break;
                    case "4":

                        break;
                    case "5": //重复登录
                        // The flag is set before the item is stored below, so the stored copy
                        // carries it.
                        messageItem.setIs(true);
                        // Stored messages are cleared through the application-level helper before
                        // this item itself is inserted below.
                        DatabaseHelper.getInstance(MyApp.getApplication()).deleteMessage();
                        Intent loginoutIntent = new Intent(context, NotificationClickReceiver.class);
                        loginoutIntent.setAction("zkt_action_getui_push_loginout");
                        loginoutIntent.putExtra("data", data);
                        // Uses the same "data" extra as the general broadcast, but a distinct
                        // action aimed at NotificationClickReceiver.
                        sendBroadcast(loginoutIntent);
                        break;
                }
                // Needs a non-null param: its message id becomes the item's id, and the whole
                // param object is kept as a JSON string for storage.
                messageItem.setMessageId(messageItem.getParam().getMessageId());
                messageItem.setParamString(new Gson().toJson(messageItem.getParam()));
                DatabaseHelper.getInstance(context).insertMessage(messageItem);

                // Type "5" returns here, so neither the dialog broadcast nor the counter runs for
                // it.
                if (messageItem.getMessageType().equals("5")){
                    return;
                }


            } catch (Exception e) {
                // A failure is only logged; flow continues to the broadcast.
                LogUtil.showLog(e.getMessage());
            }
            sendBroadcast(intent);

            if (data.equals(getResources().getString(R.string.push_transmission_data))){
                cnt++;
            }
            LogUtil.showLog("receiver payload ===================== ");

        }
    }

    /**
     * Sets Constant.CID before broadcasting, so receivers of the extra-less update action can read
     * the new id from there. The id is also saved under the "clientid" key.
     */
    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e(TAG, "onReceiveClientId -> " + "clientid = " + clientid);
        Constant.CID = clientid;
        Intent sendClientIDintent = new Intent("zkt_action_update_cid");
        sendBroadcast(sendClientIDintent);
        SpUtil.getInstance().savaString("clientid",clientid);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        // Stored under "isOnline" for other code to read; nothing else reacts here.
        SpUtil.getInstance().savaBoolean("isOnline",online);
        LogUtil.showLog("onReceiveOnlineState =========> " + (online ? "online" : "offline"));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
        // Each action code below is paired with the command subclass it is cast to; codes not
        // listed are ignored.
        int action = gtCmdMessage.getAction();

        if (action == 10009) {
            setTagResult((SetTagCmdMessage) gtCmdMessage);
        } else if ((action == 10010)) {
            bindAliasResult((BindAliasCmdMessage) gtCmdMessage);
        } else if ((action == 10011)) {
            unbindAliasResult((UnBindAliasCmdMessage) gtCmdMessage);
        } else if ((action == 10006)) {
            feedbackResult((FeedbackCmdMessage) gtCmdMessage);
        }
    }

    /**
     * Only logs the SDK notification's fields; nothing is stored or broadcast.
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
        String appid = gtNotificationMessage.getAppid();
        String taskid = gtNotificationMessage.getTaskId();
        String messageid = gtNotificationMessage.getMessageId();
        String pkg = gtNotificationMessage.getPkgName();
        String cid = gtNotificationMessage.getClientId();
        String title = gtNotificationMessage.getTitle();
        String content = gtNotificationMessage.getContent();
        LogUtil.showLog("onNotificationMessageArrived -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg + "\ncid = " + cid + "\ntitle = " + title + "\ncontent = " + content);
    }

    /**
     * Also only logs; taps on notifications built by setNotification go to
     * NotificationClickReceiver instead.
     */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
        String appid = gtNotificationMessage.getAppid();
        String taskid = gtNotificationMessage.getTaskId();
        String messageid = gtNotificationMessage.getMessageId();
        String pkg = gtNotificationMessage.getPkgName();
        String cid = gtNotificationMessage.getClientId();
        String title = gtNotificationMessage.getTitle();
        String content = gtNotificationMessage.getContent();
        LogUtil.showLog("onNotificationMessageClicked -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg + "\ncid = " + cid + "\ntitle = " + title + "\ncontent = " + content);
    }

    /**
     * Maps the result code to a string resource for the debug log only, after parsing the code
     * string with Integer.valueOf. Example: code "20003" selects add_tag_error_repeat, while 20005
     * and codes with no case keep the unknown-exception text.
     */
    private void setTagResult(SetTagCmdMessage setTagCmdMsg) {
        String sn = setTagCmdMsg.getSn();
        String code = setTagCmdMsg.getCode();
        int text = R.string.add_tag_unknown_exception;
        switch (Integer.valueOf(code)) {
            case 0:
                text = R.string.add_tag_success;
                break;

            case 20001:
                text = R.string.add_tag_error_count;
                break;
            case 20002:
                text = R.string.add_tag_error_frequency;
                break;
            case 20003:
                text = R.string.add_tag_error_repeat;
                break;
            case 20004:
                text = R.string.add_tag_error_unbind;
                break;
            case 20005:
                break;
            case 20006:
                text = R.string.add_tag_error_null;
                break;
            case 20008:
                text = R.string.add_tag_error_not_online;
                break;
            case 20009:
                text = R.string.add_tag_error_black_list;
                break;
            case 20010:
                text = R.string.add_tag_error_exceed;
                break;
            default:
                break;
        }

        Log.d(TAG, "settag result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    }

    /**
     * Same scheme for alias binding. "30006" picks bind_alias_error_connect_lost, while a code
     * such as 30004 with no case keeps bind_alias_unknown_exception.
     */
    private void bindAliasResult(BindAliasCmdMessage bindAliasCmdMessage) {
        String sn = bindAliasCmdMessage.getSn();
        String code = bindAliasCmdMessage.getCode();

        int text = R.string.bind_alias_unknown_exception;
        switch (Integer.valueOf(code)) {
            case 0:
                text = R.string.bind_alias_success;
                break;
            case 30001:
                text = R.string.bind_alias_error_frequency;
                break;
            case 30002:
                text = R.string.bind_alias_error_param_error;
                break;
            case 30003:
                text = R.string.bind_alias_error_request_filter;
                break;
            case 30005:
                text = R.string.bind_alias_error_cid_lost;
                break;
            case 30006:
                text = R.string.bind_alias_error_connect_lost;
                break;
            case 30007:
                text = R.string.bind_alias_error_alias_invalid;
                break;
            case 30008:
                text = R.string.bind_alias_error_sn_invalid;
                break;

            default:
                break;
        }
        // Logs the resource id number, not its text; the text is resolved for the debug log next.
        LogUtil.showLog("text =" + text);
        Log.d(TAG, "bindAlias result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    }

    /**
     * Mirrors bindAliasResult, using the unbind_alias strings and the same set of codes.
     */
    private void unbindAliasResult(UnBindAliasCmdMessage unBindAliasCmdMessage) {
        String sn = unBindAliasCmdMessage.getSn();
        String code = unBindAliasCmdMessage.getCode();

        int text = R.string.unbind_alias_unknown_exception;
        switch (Integer.valueOf(code)) {
            case 0:
                text = R.string.unbind_alias_success;
                break;
            case 30001:
                text = R.string.unbind_alias_error_frequency;
                break;
            case 30002:
                text = R.string.unbind_alias_error_param_error;
                break;
            case 30003:
                text = R.string.unbind_alias_error_request_filter;
                break;
            case 30005:
                text = R.string.unbind_alias_error_cid_lost;
                break;
            case 30006:
                text = R.string.unbind_alias_error_connect_lost;
                break;
            case 30007:
                text = R.string.unbind_alias_error_alias_invalid;
                break;
            case 30008:
                text = R.string.unbind_alias_error_sn_invalid;
                break;

            default:
                break;
        }

        Log.d(TAG, "unbindAlias result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    }

    /**
     * Logs every field of the feedback result; nothing is acted on.
     */
    private void feedbackResult(FeedbackCmdMessage feedbackCmdMsg) {
        String appid = feedbackCmdMsg.getAppid();
        String taskid = feedbackCmdMsg.getTaskId();
        String actionid = feedbackCmdMsg.getActionId();
        String result = feedbackCmdMsg.getResult();
        long timestamp = feedbackCmdMsg.getTimeStamp();
        String cid = feedbackCmdMsg.getClientId();
        Log.d(TAG, "onReceiveCommandResult -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nactionid = " + actionid + "\nresult = " + result + "\ncid = " + cid + "\ntimestamp = " + timestamp);
    }

    /**
     * 发送通知
     */
    private void setNotification(Context context, MessageItem messagesBean) {
        // Does nothing for a null item.
        if (messagesBean != null) {
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // Channels exist only from Android 8.0. Creating the same id on each call keeps a
            // single channel, and the builder below must use the same "CHANNEL_ID".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Create the NotificationChannel
                NotificationChannel mChannel = new NotificationChannel("CHANNEL_ID", "消息", NotificationManager.IMPORTANCE_HIGH);
                mNotificationManager.createNotificationChannel(mChannel);
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "CHANNEL_ID");
            // A tap goes to NotificationClickReceiver with the whole item as JSON under "data".
            Intent intent = new Intent(context, NotificationClickReceiver.class);
            intent.setAction("zkt_action_getui_push");
            // 传递跳转所需信息
            intent.putExtra("data", new Gson().toJson(messagesBean));
            // The item id, narrowed to int, is both the PendingIntent request code and the
            // notification id. A second message with the same id replaces the shown notification
            // and, through FLAG_UPDATE_CURRENT, the extras of its pending intent.
            int requestCode = (int) messagesBean.getId();
            PendingIntent resultPendingIntent =
                    PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // Before Android 8.0, the priority, defaults and lights set here control the alert;
            // from 8.0 the channel's high importance does.
            builder.setContentTitle(messagesBean.getTitle()).setContentText(messagesBean.getText()).setContentIntent(resultPendingIntent)
                    .setShowWhen(true)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.xxx_launcher))
                    .setSmallIcon(R.mipmap.push_small)
                    .setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setLights(Color.RED, 200, 200)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setPriority(NotificationCompat.PRIORITY_HIGH);
            mNotificationManager.notify(requestCode, builder.build());
        }

    }
}
