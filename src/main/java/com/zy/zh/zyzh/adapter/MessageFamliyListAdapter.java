/*
 * Shows a list of family messages and lets the user answer each pending one with three buttons:
 * tv_ty, tv_hl and tv_jj. getView fills a recycled row and sets the buttons from the item's state.
 * Each button's listener takes its item and the three buttons from view tags, then either opens a
 * dialog or posts straight away. An empty homeNumber marks a permission message, which goes to
 * UPDATE_MEMBER_PERMISSION; any other message is a home message and goes to UPDATE_MEMBER_STATE.
 * On a success status, the matching getNetUtil overload sets the three buttons to the same
 * finished look that getView would show for that state code.
 */
package com.zy.zh.zyzh.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.DialogUtil;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.activity.mypage.Message.item.FamilyMessageItem;
import com.zy.zh.zyzh.beas.BaseBaseAdapter;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.CommomEditDialog;
import com.zy.zh.zyzh.view.CommomRadioGroupEditDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 家庭消息
 */
public class MessageFamliyListAdapter extends BaseBaseAdapter<FamilyMessageItem> {
    /**
     * Used for Picasso, dialogs, toasts and broadcasts, and cast to Activity for OkhttpUtils. The
     * adapter must therefore be built with an Activity, or the casts in both getNetUtil overloads
     * throw ClassCastException on the first button tap that posts.
     */
    private Context context;

    public MessageFamliyListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Every row view is recycled, so each branch below sets visibility, text, background and
     * clickability again instead of relying on defaults. The item and its getClickEventParam()
     * must be non-null, because the username, homeName and homeNumber reads dereference them
     * without checks.
     */
    @Override
    public View getView(int position, View convertView) {

        final FamilyMessageItem item = getItem(position);
        View view;
        final ViewHolder holder;
        // A new row finds its child views once and keeps them in a ViewHolder stored as the view's
        // tag. A recycled row gets the same holder back from getTag.
        if (convertView == null) {
            view = inflater.inflate(R.layout.message_family_list_item, null);
            holder = new ViewHolder();
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            holder.tv_time = (TextView) view.findViewById(R.id.tv_time);
            holder.tv_context = (TextView) view.findViewById(R.id.tv_context);
            holder.tv_ty = (TextView) view.findViewById(R.id.tv_ty);
            holder.tv_hl = (TextView) view.findViewById(R.id.tv_hl);
            holder.tv_jj = (TextView) view.findViewById(R.id.tv_jj);
            holder.tv_family_name = (TextView) view.findViewById(R.id.tv_family_name);
            holder.image = (ImageView) view.findViewById(R.id.image);
            holder.linear = (LinearLayout) view.findViewById(R.id.linear);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        holder.tv_name.setText(list.get(position).getClickEventParam().getUsername());
        // Any exception while setting the time is printed and ignored, so the rest of the row
        // still gets filled.
        try {
            holder.tv_time.setText(list.get(position).getCreateTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.tv_context.setText(list.get(position).getText());
        // An empty homeName hides the family-name line, so a recycled row cannot show the previous
        // item's family name.
        if (StringUtil.isEmpty(list.get(position).getClickEventParam().getHomeName())) {
            holder.tv_family_name.setVisibility(View.GONE);
        } else {
            holder.tv_family_name.setVisibility(View.VISIBLE);
            holder.tv_family_name.setText("家庭名字：" + list.get(position).getClickEventParam().getHomeName());
        }

        // A title containing "申请结果" hides the linear container. An empty or null title leaves it
        // visible, the same as any other title.
        if (!StringUtil.isEmpty(list.get(position).getTitle())) {
            if (list.get(position).getTitle().contains("申请结果")) {
                holder.linear.setVisibility(View.GONE);
            } else {
                holder.linear.setVisibility(View.VISIBLE);
            }
        } else {
            holder.linear.setVisibility(View.VISIBLE);
        }

        // The homeNumber test picks the message kind, and the two kinds use different state codes.
        // For a permission message, "3" shows "已忽略" and "4" shows "已拒绝". For a home message, "2"
        // shows "已拒绝" and "4" shows "已忽略".
        if (StringUtil.isEmpty(list.get(position).getClickEventParam().getHomeNumber())) {
            String permissionState = list.get(position).getClickEventParam().getPermissionState();
            // A switch on a String throws NullPointerException on null, so permissionState must be
            // non-null here. Any value other than 0 to 4 is shown as pending, with all three buttons.
            switch (permissionState) {
                case "0":
                case "1":
                case "2":
                    holder.tv_jj.setText("已同意");
                    holder.tv_ty.setBackgroundResource(R.drawable.shape_dialog_phone_no_bg);
                    holder.tv_hl.setBackgroundResource(R.drawable.shape_msg_hl_no_bg);
                    holder.tv_jj.setBackgroundResource(R.drawable.shape_msg_hl_no_bg);
                    holder.tv_ty.setVisibility(View.GONE);
                    holder.tv_hl.setVisibility(View.GONE);
                    holder.tv_ty.setClickable(false);
                    holder.tv_hl.setClickable(false);
                    holder.tv_jj.setClickable(false);
                    break;
                case "3":
                    holder.tv_jj.setText("已忽略");
                    holder.tv_ty.setBackgroundResource(R.drawable.shape_msg_hl_no_bg);
                    holder.tv_hl.setBackgroundResource(R.drawable.shape_msg_hl_no_bg);
                    holder.tv_jj.setBackgroundResource(R.drawable.shape_msg_hl_no_bg);
                    holder.tv_ty.setVisibility(View.GONE);
                    holder.tv_hl.setVisibility(View.GONE);
                    holder.tv_ty.setClickable(false);
                    holder.tv_hl.setClickable(false);
                    holder.tv_jj.setClickable(false);
                    break;
                case "4":
                    holder.tv_jj.setText("已拒绝");
                    holder.tv_ty.setBackgroundResource(R.drawable.shape_msg_hl_no_bg);
                    holder.tv_hl.setBackgroundResource(R.drawable.shape_msg_hl_no_bg);
                    holder.tv_jj.setBackgroundResource(R.drawable.shape_msg_hl_no_bg);
                    holder.tv_ty.setVisibility(View.GONE);
                    holder.tv_hl.setVisibility(View.GONE);
                    holder.tv_ty.setClickable(false);
                    holder.tv_hl.setClickable(false);
                    holder.tv_jj.setClickable(false);
                    break;
                default:
                    showPending(holder);
                    break;
            }
        } else {
            // Home state "1" is the only code shown as pending. The codes "0", "2" and "4" each
            // show one finished label on tv_jj, with tv_ty and tv_hl hidden.
            String homeState = list.get(position).getClickEventParam().getHomeState();
            switch (homeState) {
                case "1":
                    showPending(holder);
                    break;
                case "0":
                    holder.tv_jj.setText("已同意");
                    holder.tv_ty.setBackgroundResource(R.drawable.shape_dialog_phone_no_bg);
                    holder.tv_hl.setBackgroundResource(R.drawable.shape_msg_hl_no_bg);
                    holder.tv_jj.setBackgroundResource(R.drawable.shape_msg_hl_no_bg);
                    holder.tv_ty.setVisibility(View.GONE);
                    holder.tv_hl.setVisibility(View.GONE);
                    holder.tv_ty.setClickable(false);
                    holder.tv_hl.setClickable(false);
                    holder.tv_jj.setClickable(false);
                    break;
                case "2":
                    holder.tv_jj.setText("已拒绝");
                    holder.tv_ty.setBackgroundResource(R.drawable.shape_msg_hl_no_bg);
                    holder.tv_hl.setBackgroundResource(R.drawable.shape_msg_hl_no_bg);
                    holder.tv_jj.setBackgroundResource(R.drawable.shape_msg_hl_no_bg);
                    holder.tv_ty.setVisibility(View.GONE);
                    holder.tv_hl.setVisibility(View.GONE);
                    holder.tv_ty.setClickable(false);
                    holder.tv_hl.setClickable(false);
                    holder.tv_jj.setClickable(false);
                    break;
                case "4":
                    holder.tv_jj.setText("已忽略");
                    holder.tv_ty.setBackgroundResource(R.drawable.shape_msg_hl_no_bg);
                    holder.tv_hl.setBackgroundResource(R.drawable.shape_msg_hl_no_bg);
                    holder.tv_jj.setBackgroundResource(R.drawable.shape_msg_hl_no_bg);
                    holder.tv_ty.setVisibility(View.GONE);
                    holder.tv_hl.setVisibility(View.GONE);
                    holder.tv_ty.setClickable(false);
                    holder.tv_hl.setClickable(false);
                    holder.tv_jj.setClickable(false);
                    break;
            }
        }

        // Each button carries tags for the three sibling buttons and the item. Its listener reads
        // them from the tapped view v, so it always works on the buttons of the row that was
        // tapped.
        holder.tv_ty.setTag(R.id.tag_first, holder.tv_ty);
        holder.tv_ty.setTag(R.id.tag_second, holder.tv_hl);
        holder.tv_ty.setTag(R.id.tag_three, holder.tv_jj);
        holder.tv_ty.setTag(R.id.tag_four, item);

        holder.tv_ty.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                // Any exception in this block is swallowed, so the tap then does nothing. For
                // example, a null homeMsgType makes equals throw and the tap is ignored.
                FamilyMessageItem item1 = (FamilyMessageItem) v.getTag(R.id.tag_four);
                try {
                    // A permission message opens the radio dialog, which picks the state and an
                    // optional number of days.
                    if (StringUtil.isEmpty(item1.getClickEventParam().getHomeNumber())) {
                        showDialog(item1, (TextView) v.getTag(R.id.tag_first),
                                (TextView) v.getTag(R.id.tag_second), (TextView) v.getTag(R.id.tag_three));
                    } else {
                        // A home message with homeMsgType "2" asks for a remark first, which is
                        // sent as nickName. Any other home message posts type "0" right away with
                        // an empty nickName, which getNetUtil leaves out of the request.
                        if (item1.getClickEventParam().getHomeMsgType().equals("2")) {
                            showDialog(item1.getClickEventParam().getHomeId(), "0", item1.getClickEventParam().getHomeNumber()
                                    , (TextView) v.getTag(R.id.tag_first), (TextView) v.getTag(R.id.tag_second), (TextView) v.getTag(R.id.tag_three));
                        } else {
                            getNetUtil(item1.getClickEventParam().getHomeId(), "0", ""
                                    , (TextView) v.getTag(R.id.tag_first), (TextView) v.getTag(R.id.tag_second),
                                    (TextView) v.getTag(R.id.tag_three), item1.getClickEventParam().getHomeNumber());
                        }

                    }
                } catch (Exception e) {

                }
            }
        });
        // tv_hl sends the "ignore" code for each kind: state "3" for a permission message and type
        // "4" for a home message. On success these show "已忽略".
        holder.tv_hl.setTag(R.id.tag_first, holder.tv_ty);
        holder.tv_hl.setTag(R.id.tag_four, list.get(position));
        holder.tv_hl.setTag(R.id.tag_second, holder.tv_hl);
        holder.tv_hl.setTag(R.id.tag_three, holder.tv_jj);
        holder.tv_hl.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                FamilyMessageItem item1 = (FamilyMessageItem) v.getTag(R.id.tag_four);
                if (StringUtil.isEmpty(item1.getClickEventParam().getHomeNumber())) {
                    getNetUtil(item1.getClickEventParam().getPermissionId(), item1.getClickEventParam().getPermissionType()
                            , "3", ""
                            , (TextView) v.getTag(R.id.tag_first), (TextView) v.getTag(R.id.tag_second), (TextView) v.getTag(R.id.tag_three));
                } else {
                    getNetUtil(item1.getClickEventParam().getHomeId(), "4", ""
                            , (TextView) v.getTag(R.id.tag_first), (TextView) v.getTag(R.id.tag_second), (TextView) v.getTag(R.id.tag_three), item1.getClickEventParam().getHomeNumber());
                }

            }
        });

        // View.setOnClickListener makes a view clickable. The clickable state set by the switch
        // above is saved here and restored after the listener is attached, so a finished tv_jj
        // stays unclickable.
        final boolean jjClickable = holder.tv_jj.isClickable();
        holder.tv_jj.setTag(R.id.tag_first, holder.tv_ty);
        holder.tv_jj.setTag(R.id.tag_four, list.get(position));
        holder.tv_jj.setTag(R.id.tag_second, holder.tv_hl);
        holder.tv_jj.setTag(R.id.tag_three, holder.tv_jj);
        holder.tv_jj.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                FamilyMessageItem item1 = (FamilyMessageItem) v.getTag(R.id.tag_four);
                // tv_jj sends the "refuse" code for each kind: state "4" for a permission message
                // and type "2" for a home message. On success these show "已拒绝".
                if (StringUtil.isEmpty(item1.getClickEventParam().getHomeNumber())) {
                    getNetUtil(item1.getClickEventParam().getPermissionId(), item1.getClickEventParam().getPermissionType()
                            , "4", "", (TextView) v.getTag(R.id.tag_first), (TextView) v.getTag(R.id.tag_second)
                            , (TextView) v.getTag(R.id.tag_three));
                } else {
                    getNetUtil(item1.getClickEventParam().getHomeId(), "2", ""
                            , (TextView) v.getTag(R.id.tag_first), (TextView) v.getTag(R.id.tag_second), (TextView) v.getTag(R.id.tag_three), item1.getClickEventParam().getHomeNumber());
                }
            }
        });
        holder.tv_jj.setClickable(jjClickable);

        // Exceptions while building the image request show the app icon, so a bad picture path still
        // lets the row render. Load errors fall back to the app icon too.
        try {
            Picasso.with(context).load(item.getClickEventParam().getUserPicture())
                    .error(R.mipmap.icon).placeholder(R.mipmap.icon).into(holder.image);
        } catch (Exception e) {
            Picasso.with(context).cancelRequest(holder.image);
            holder.image.setImageResource(R.mipmap.icon);
        }

        return view;
    }

    /**
     * The dialog returns a chosen type and a text. The type becomes the state string sent to
     * UPDATE_MEMBER_PERMISSION, and the text becomes days.
     */
    private void showDialog(final FamilyMessageItem item1, final TextView tv_ty,
                            final TextView tv_hl, final TextView tv_jj) {
        new CommomRadioGroupEditDialog(context, R.style.dialog,
                "", "", new CommomRadioGroupEditDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog diaog, boolean confirm, String name, int type) {
                if (confirm) {
                    // Only type 2 needs a day count. An empty text or exactly "0" shows a toast
                    // and returns without posting. For example, type 2 with "7" posts state "2"
                    // and days "7", while type 1 posts state "1" whatever the text holds.
                    if (type == 2) {
                        if (StringUtil.isEmpty(name)) {
                            DialogUtil.getInstance().showToast(context, "请输入天数");
                            return;
                        }
                        if (name.equals("0")) {
                            DialogUtil.getInstance().showToast(context, "输入天数不能为0");
                            return;
                        }
                    }
                    getNetUtil(
                            item1.getClickEventParam().getPermissionId(), item1.getClickEventParam().getPermissionType()
                            , type + "", name
                            , tv_ty, tv_hl, tv_jj);
                }
            }
        }).show();
    }

    /**
     * homeId is sent as the request's homeId. An empty remark shows a toast and
     * keeps the dialog open. The dialog is dismissed only after a non-empty remark has started the
     * request.
     */
    private void showDialog(final String homeId, final String type, final String homeNumber
            , final TextView tv_ty, final TextView tv_hl, final TextView tv_jj) {
        final CommomEditDialog dialog = new CommomEditDialog(context, R.style.dialog, "设置备注", "", new CommomEditDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog diaog, boolean confirm, String name) {
                if (confirm) {
                    if (!StringUtil.isEmpty(name)) {
                        getNetUtil(homeId, type, name
                                , tv_ty, tv_hl, tv_jj, homeNumber);
                        // The dialog is dismissed as soon as the request starts, before the server
                        // answers. A failed status is then shown only as a toast.
                        diaog.dismiss();
                    } else {
                        DialogUtil.getInstance().showToast(context, "备注不能为空");
                    }

                }
            }
        });
        // The content tip tells the user the remark is limited to 10 characters.
        dialog.setContentTips("备注最多不超过10个字");
        dialog.show();
    }

    /**
     * The inherited array is parsed only after super.addResult has run for this response. It is
     * read as a JSON list of FamilyMessageItem, and the items are added after those already
     * loaded.
     */
    @Override
    public void addResult(int page, String s) {
        super.addResult(page, s);
        addAll((List<FamilyMessageItem>)
                new Gson().fromJson(array,
                        new TypeToken<List<FamilyMessageItem>>() {
                        }.getType()));
    }

    /**
     * Posts homeId, type and an optional nickName to UPDATE_MEMBER_STATE. familyId carries the
     * message's homeNumber and is used only in the broadcast sent on success.
     */
    private void getNetUtil(String id, final String type, final String nickName,
                            final TextView tv_ty, final TextView tv_hl, final TextView tv_jj, final String familyId) {
        Map<String, String> parma = new HashMap<>();
        parma.put("homeId", id);
        parma.put("type", type);
        // An empty or null nickName is left out of the map, so the request carries only homeId and
        // type.
        if (!StringUtil.isEmpty(nickName)) {
            parma.put("nickName", nickName);
        }
        OkhttpUtils.getInstance((Activity) context).doPost(UrlUtils.UPDATE_MEMBER_STATE, parma, new OkhttpListener() {
            @Override
            public void Ok(String s) {
                if (JSONUtil.isStatus(s)) {
                    // Type "0" shows "已同意", "2" shows "已拒绝" and "4" shows "已忽略", with tv_ty and
                    // tv_hl hidden and all three buttons unclickable. Any other type changes no
                    // button but still sends the broadcast.
                    switch (type) {
                        case "0":
                            tv_ty.setBackgroundResource(R.drawable.shape_dialog_phone_no_bg);
                            tv_ty.setVisibility(View.GONE);
                            tv_hl.setVisibility(View.GONE);
                            tv_jj.setText("已同意");
                            tv_hl.setBackgroundResource(R.drawable.shape_msg_hl_no_bg);
                            tv_jj.setBackgroundResource(R.drawable.shape_msg_hl_no_bg);
                            tv_ty.setClickable(false);
                            tv_hl.setClickable(false);
                            tv_jj.setClickable(false);
                            break;
                        case "2":
                            tv_ty.setBackgroundResource(R.drawable.shape_msg_hl_no_bg);
                            tv_hl.setBackgroundResource(R.drawable.shape_msg_hl_no_bg);
                            tv_jj.setBackgroundResource(R.drawable.shape_msg_hl_no_bg);
                            tv_jj.setText("已拒绝");
                            tv_ty.setVisibility(View.GONE);
                            tv_hl.setVisibility(View.GONE);
                            tv_ty.setClickable(false);
                            tv_hl.setClickable(false);
                            tv_jj.setClickable(false);
                            break;
                        case "4":
                            tv_ty.setBackgroundResource(R.drawable.shape_msg_hl_no_bg);
                            tv_hl.setBackgroundResource(R.drawable.shape_msg_hl_no_bg);
                            tv_jj.setBackgroundResource(R.drawable.shape_msg_hl_no_bg);
                            tv_jj.setText("已忽略");
                            tv_ty.setVisibility(View.GONE);
                            tv_hl.setVisibility(View.GONE);
                            tv_ty.setClickable(false);
                            tv_hl.setClickable(false);
                            tv_jj.setClickable(false);
                            break;
                    }

                    // Sent only after a success status. It carries the homeNumber as familyId and
                    // isFamily set to true, for any receiver registered for this action.
                    Intent intent = new Intent("zkt_action_getui_push_add_family");
                    intent.putExtra("familyId", familyId);
                    intent.putExtra("isFamily", true);
                    context.sendBroadcast(intent);
                } else {
                    // On a failed status, the server's message is shown as a toast and the buttons
                    // keep their current state.
                    DialogUtil.getInstance().showToast(context, JSONUtil.getMessage(s));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    /**
     * Posts permissionId, type and state to UPDATE_MEMBER_PERMISSION. Here type is the item's
     * permissionType, and state is the chosen answer code.
     */
    private void getNetUtil(String id, String type, final String state, String days,
                            final TextView tv_ty, final TextView tv_hl, final TextView tv_jj) {
        Map<String, String> parma = new HashMap<>();
        parma.put("permissionId", id);
        parma.put("type", type);
        parma.put("state", state);
        // days is added only for state "2". For every other state it is dropped, even when the
        // dialog's text held a number.
        if (state.equals("2")) {
            parma.put("days", days);
        }

        OkhttpUtils.getInstance((Activity) context).doPost(UrlUtils.UPDATE_MEMBER_PERMISSION, parma, new OkhttpListener() {
            @Override
            public void Ok(String s) {
                if (JSONUtil.isStatus(s)) {
                    // States "0", "1" and "2" all show "已同意", which matches the permission branch
                    // in getView. "3" shows "已忽略" and "4" shows "已拒绝", with tv_ty and tv_hl hidden
                    // and all three buttons unclickable.
                    switch (state) {
                        case "0":
                        case "1":
                        case "2":
                            tv_ty.setBackgroundResource(R.drawable.shape_dialog_phone_no_bg);
                            tv_jj.setText("已同意");
                            tv_ty.setVisibility(View.GONE);
                            tv_hl.setVisibility(View.GONE);
                            tv_hl.setBackgroundResource(R.drawable.shape_msg_hl_no_bg);
                            tv_jj.setBackgroundResource(R.drawable.shape_msg_hl_no_bg);
                            tv_ty.setClickable(false);
                            tv_hl.setClickable(false);
                            tv_jj.setClickable(false);
                            break;
                        case "3":
                            tv_ty.setBackgroundResource(R.drawable.shape_msg_hl_no_bg);
                            tv_hl.setBackgroundResource(R.drawable.shape_msg_hl_no_bg);
                            tv_jj.setBackgroundResource(R.drawable.shape_msg_hl_no_bg);
                            tv_jj.setText("已忽略");
                            tv_ty.setVisibility(View.GONE);
                            tv_hl.setVisibility(View.GONE);
                            tv_ty.setClickable(false);
                            tv_hl.setClickable(false);
                            tv_jj.setClickable(false);
                            break;
                        case "4":
                            tv_ty.setBackgroundResource(R.drawable.shape_msg_hl_no_bg);
                            tv_hl.setBackgroundResource(R.drawable.shape_msg_hl_no_bg);
                            tv_jj.setBackgroundResource(R.drawable.shape_msg_hl_no_bg);
                            tv_jj.setText("已拒绝");
                            tv_ty.setVisibility(View.GONE);
                            tv_hl.setVisibility(View.GONE);
                            tv_ty.setClickable(false);
                            tv_hl.setClickable(false);
                            tv_jj.setClickable(false);
                            break;
                    }
                } else {
                    DialogUtil.getInstance().showToast(context, JSONUtil.getMessage(s));
                }
            }

            @Override
            public void No(Exception e) {

            }
        });
    }

    /** A pending message: all three buttons shown and clickable. */
    private void showPending(ViewHolder holder) {
        holder.tv_ty.setVisibility(View.VISIBLE);
        holder.tv_hl.setVisibility(View.VISIBLE);
        holder.tv_jj.setVisibility(View.VISIBLE);
        holder.tv_ty.setText("同意");
        holder.tv_hl.setText("忽略");
        holder.tv_jj.setText("拒绝");
        holder.tv_ty.setBackgroundResource(R.drawable.shape_dialog_phone_cancel);
        holder.tv_hl.setBackgroundResource(R.drawable.shape_msg_hl_bg);
        holder.tv_jj.setBackgroundResource(R.drawable.shape_msg_jj_bg);
        holder.tv_ty.setClickable(true);
        holder.tv_hl.setClickable(true);
        holder.tv_jj.setClickable(true);
    }

    /**
     * Holds the child views found once per inflated row, so recycled rows skip findViewById.
     */
    class ViewHolder {
        TextView tv_name, tv_time, tv_context, tv_ty, tv_hl, tv_jj, tv_family_name;
        ImageView image;
        LinearLayout linear;
    }

}
