/*
 * Lets a user grant door-opening roles to a phone number. On start, getNetUtil posts with no
 * parameters to fetch communities and their roles. It flattens them into mDatas and shows them
 * through a SimpleTreeAdapter. Entering a valid mobile number empties mDatas and fetches again for
 * that phone, pre-checking the roles the phone already has. The send button collects the checked
 * role nodes into a comma-separated id string. getNetUtilSend posts those ids with the phone and
 * an optional ID card number, then on success clears the inputs and unchecks the tree.
 */
package com.zy.zh.zyzh.activity.newdoor;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.zh.zyzh.Item.OpenAuthorizationItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.ETUtil;
import com.zy.zh.zyzh.Util.IDCardValidate;
import com.zy.zh.zyzh.Util.JSONUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OkhttpUtils;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.adapter.SimpleTreeAdapter;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.interfaces.OkhttpListener;
import com.zy.zh.zyzh.myUtils.UrlUtils;
import com.zy.zh.zyzh.view.tree.view.Node;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：开门授权
 */

public class OpenAuthorizationActivity extends BaseActivity {

    private EditText et_phone, et_code;
    private TextView tv_send, tv_tips2, tv_sele;
    private ImageView iv_down;
    private RelativeLayout relativeLayout, relative;
    private ListView mListview;//展示区域
    private SimpleTreeAdapter mAdapter;
    /**
     * Flat node list shared by both fetches: getNetUtil appends to it and each new adapter is
     * built on it. It is emptied only before a refetch for a valid phone number.
     */
    private List<Node> mDatas = new ArrayList<>();

    /**
     * Flipped on each tap of the relative row and read there to decide which views to show.
     */
    boolean isShow = false;//是否显示树结构

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_authorization);
        setTitle("手机开门");
        initBarBack();
        init();
    }

    private void init() {
        tv_send = getTextView(R.id.tv_send);
        et_code = getEditText(R.id.et_code);
        et_phone = getEditText(R.id.et_phone);
        tv_tips2 = getTextView(R.id.tv_tips2);
        iv_down = getImageView(R.id.iv_down);
        tv_sele = getTextView(R.id.tv_sele);
        relativeLayout = (RelativeLayout) findViewById(R.id.main_relative_layout);
        relative = getRelativeLayout(R.id.relative);
        relativeLayout.setVisibility(View.GONE);
        mListview = getListView(R.id.code_list);
        relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When shown, the tree area appears and the selection label and tips are hidden.
                // When hidden, the label is shown again with its text reset to empty.
                isShow = !isShow;
                ETUtil.hideSoftKeyboard((OpenAuthorizationActivity) context, v);
                if (isShow) {//显示
                    iv_down.setImageDrawable(getResources().getDrawable(R.mipmap.image_up));
                    tv_sele.setVisibility(View.GONE);
                    relativeLayout.setVisibility(View.VISIBLE);
                    tv_tips2.setVisibility(View.GONE);
                } else {
                    iv_down.setImageDrawable(getResources().getDrawable(R.mipmap.image_down));
                    tv_sele.setVisibility(View.VISIBLE);
                    tv_sele.setText("");
                    tv_sele.setTextColor(getResources().getColor(R.color.text_black_light));
                    tv_tips2.setVisibility(View.VISIBLE);
                    relativeLayout.setVisibility(View.GONE);
                }
            }
        });

        // Empty phone makes getNetUtil send no parameter map, so this first load checks no roles.
        getNetUtil("");

        //手机号码输入框监听
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only a complete, valid mobile number triggers a refetch. The old nodes are
                // cleared first so the new response does not stack on top of them; any later valid
                // edit refetches again.
                if (StringUtil.isMobileNO(et_phone.getText().toString().trim())) {
                    if (mDatas != null) {
                        LogUtil.showLog("清理数据");
                        mDatas.clear();
                    }
                    getNetUtil(et_phone.getText().toString().trim());
                }
            }
        });

        tv_send.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (StringUtil.isEmpty(getString(et_phone))) {
                    showToast("手机号不能为空");
                    return;
                }

                // The adapter exists only after a successful fetch, so tapping send before then
                // does nothing.
                if (mAdapter == null) {
                    return;
                }
                List<Node> list1 = mAdapter.getAllNodes();
                String sele_id = "";
                for (int i = 0; i < list1.size(); i++) {
                    Node node = list1.get(i);
                    if (node.isChecked()) {
                        LogUtil.showLog("选中的设备层级=" + node.getLevel());
                        // Only nodes with level above 0 and a non-empty device id are sent, so
                        // checked community rows at level 0 are skipped.
                        if (!StringUtil.isEmpty((String) node.getDeviceId()) && node.getLevel() > 0) {
                            sele_id += node.getDeviceId() + ",";
                        }
                    }
                }


                // Example: checked ids 12 and 15 build "12,15," and the trailing comma is cut to
                // "12,15". With nothing checked an empty string is passed, and getNetUtilSend then
                // leaves out roleIds.
                if (sele_id.length() > 0) {
                    String sele_id2 = sele_id.substring(0, sele_id.length() - 1);
                    LogUtil.showLog("打印处理后的设备=" + sele_id2);
                    getNetUtilSend(sele_id2);
                } else {
                    getNetUtilSend(sele_id);
                }
            }
        });
    }

    /*--------------------------------发送信息--------------------------------------*/
    private void getNetUtilSend(String roleIds) {
        Map<String, String> map_top = new HashMap<>();
        map_top.put("phone", getString(et_phone));

        // The ID card number is optional. If filled it must pass validation or the request is
        // abandoned with a toast; if empty it is still sent, as an empty value.
        if (!StringUtil.isEmpty(getString(et_code))) {
            if (!IDCardValidate.validate_effective(getString(et_code))) {
                showToast("请输入正确的身份证号");
                return;
            } else {
                map_top.put("idCardNum", getString(et_code));
            }
        } else {
            map_top.put("idCardNum", getString(et_code));
        }

        // roleIds is added only when at least one role was selected.
        if (!StringUtil.isEmpty(roleIds)) {
            map_top.put("roleIds", roleIds);
        }

        for (String key : map_top.keySet()) {
            LogUtil.showLog("传参=" + key + "||" + map_top.get(key));
        }
        OkhttpUtils
                .getInstance(this)
                .doPost(UrlUtils.OPEN_DOOR_AUTHORIZATION, map_top, new OkhttpListener() {
                    @Override
                    public void Ok(String result) {
                        // Clearing et_phone fires afterTextChanged, but an empty string is not a
                        // mobile number, so no refetch follows. Every checked node is then
                        // unchecked together with its children, and the list is refreshed.
                        if (JSONUtil.isStatus(result)) {
                            //清理发送框
                            et_code.setText("");
                            et_phone.setText("");
                            List<Node> list1 = mAdapter.getAllNodes();
                            for (int i = 0; i < list1.size(); i++) {
                                if (list1.get(i).isChecked()) {
                                    mAdapter.setChildChecked(list1.get(i), false);
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                            showToast("授权成功");
                        } else {
                            showToast(JSONUtil.getMessage(result));
                        }
                    }

                    // Network failures are ignored without any message.
                    @Override
                    public void No(Exception e) {

                    }
                });
    }

    /*-------------------------------获取信息---------------------------------------*/
    private void getNetUtil(String phone) {
        Map<String, String> map = new HashMap<>();
        // With no phone, null is passed instead of an empty map.
        if (StringUtil.isEmpty(phone)) {
            map = null;
        } else {
            map.put("phone", phone);
        }

        OkhttpUtils
                .getInstance(this)
                .doPost(UrlUtils.OPEN_AREA_BY_MANAGE, map, new OkhttpListener() {
                    @Override
                    public void Ok(String result) {
                        if (JSONUtil.isStatus(result)) {//成功
                            List<OpenAuthorizationItem> list = new Gson().fromJson(JSONUtil.getData(result),
                                    new TypeToken<List<OpenAuthorizationItem>>() {
                                    }.getType());
                            if (list != null && list.size() > 0) {

                                // Ids are numbered from 1 across communities and roles in order.
                                // Each role's parent id is its community's id, and communities
                                // pass 0 as parent. Example: community A with two roles gets 1,
                                // roles 2 and 3 (parent 1); community B with one role gets 4, role
                                // 5 (parent 4).
                                int count = 0;
                                for (int i = 0; i < list.size(); i++) {
                                    count++;
                                    Integer g_id = count;
                                    Node node = new Node<>(g_id, 0, list.get(i).getCommunityName(), list.get(i).getCommunityId());
                                    node.iconExpand = 1;
                                    node.iconNoExpand = 1;
                                    mDatas.add(node);

                                    for (int j = 0; j < list.get(i).getRoleList().size(); j++) {
                                        count++;
                                        Integer c_id = count;
                                        Integer p_id = g_id;
                                        Node node2 = new Node<>(c_id, p_id, list.get(i).getRoleList().get(j).getRoleName(), list.get(i).getRoleList().get(j).getRoleId());
                                        //映射门禁权限显示
                                        if (!StringUtil.isEmpty(phone)) {
                                            if (list.get(i).getRoleList().size() > 0) {
                                                if ((list.get(i).getRoleList().get(j).getStatus() != null) && list.get(i).getRoleList().get(j).getStatus().equals("1")) {
                                                    node2.setChecked(true);
                                                }
                                            }
                                        }
                                        mDatas.add(node2);
                                    }
                                }
                            }

                            // A new adapter is built over mDatas on every successful response,
                            // even when the list came back empty.
                            mListview.setVisibility(View.VISIBLE);
                            mAdapter = new SimpleTreeAdapter(mListview, OpenAuthorizationActivity.this, mDatas, 10);
                            mListview.setAdapter(mAdapter);

                        } else {
                            // On a failed status the server message is shown and the list is
                            // hidden, while mDatas keeps its previous nodes.
                            showToast(JSONUtil.getMessage(result));
                            mListview.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void No(Exception e) {

                    }
                });
    }
}
