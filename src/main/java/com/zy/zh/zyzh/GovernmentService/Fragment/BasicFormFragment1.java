/*
 * Shows an editable enterprise declaration form, fills in and locks the fields the passed
 * DoDeclareItem already holds, and saves the form to the local database when a broadcast asks for
 * it. newInstance keeps the item in a field and as Gson JSON in the arguments, and onCreate
 * rebuilds it from that JSON only when the field is null. onCreateView inflates the layout once,
 * wires the views on every call, and registers an application-wide receiver once; onDetach
 * unregisters it. The next button only sends a broadcast, while the receiver checks the five
 * required fields and then builds a new DoDeclareItem and inserts it.
 */
package com.zy.zh.zyzh.GovernmentService.Fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zy.zh.zyzh.GovernmentService.Item.DoDeclareItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseFragment;
import com.zy.zh.zyzh.db.DatabaseHelper;
import com.zy.zh.zyzh.view.CommomDialog;

public class BasicFormFragment1 extends BaseFragment {

    private View mView;
    private DoDeclareItem doDeclareItem;
    private EditText tv_name;//单位名称
    private EditText tv_phone;//工商注册号
    private EditText tv_type;//组织机构代码

    private EditText tv_number;//法定代表人

    private EditText et_em;//法人证件号码
    private EditText et_phone;//电话
    private EditText et_name;//经办人姓名

    private EditText et_phone1;//经办人电话

    private EditText et_number;//证件号码
    private TextView tv_next;
    private TextView tv_suspend;

    /**
     * Stores the item twice. The field serves this live instance, and the JSON copy under ARG_ITEM
     * lets onCreate restore the item after the system re-creates the fragment, when the field
     * starts out null.
     */
    public static BasicFormFragment1 newInstance(DoDeclareItem doDeclareItem) {
        BasicFormFragment1 fragment = new BasicFormFragment1();
        fragment.doDeclareItem = doDeclareItem;
        Bundle args = new Bundle();
        args.putString(ARG_ITEM, new Gson().toJson(doDeclareItem));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Deserializes only when the field was not carried over from newInstance, such as after
        // the fragment is re-created.
        if (doDeclareItem == null && getArguments() != null) {
            doDeclareItem = new Gson().fromJson(getArguments().getString(ARG_ITEM), DoDeclareItem.class);
        }
    }

    /**
     * Key shared by newInstance and onCreate, so both sides read and write the same argument
     * entry.
     */
    private static final String ARG_ITEM = "doDeclareItem";
    /**
     * True from registration in onCreateView until onDetach. onCreateView runs again each time the
     * view is rebuilt, and this flag keeps the receiver from being registered a second time.
     */
    private boolean receiverRegistered;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated layout is cached in mView and reused when the view is recreated, so typed
        // text stays in the same widgets.
        if (mView == null) {
            mView =inflater.inflate(R.layout.fragment_basic_form1, null);
        }
        // Runs on every onCreateView, finding the views in the cached layout again and attaching
        // fresh listeners.
        initView();
        if (!receiverRegistered) {
            initBroadCastReceiver();
            receiverRegistered = true;
        }
        return mView;
    }

    private LinearLayout linear;
    private void initView() {
        linear=mView.findViewById(R.id.linear);

        tv_next=getTextView(mView,R.id.tv_next);
        tv_suspend=getTextView(mView,R.id.tv_suspend);

        tv_name=getEditText(mView,R.id.tv_name);
        tv_phone=getEditText(mView,R.id.tv_phone);
        tv_type=getEditText(mView, R.id.tv_type);
        tv_number=getEditText(mView,R.id.tv_number);

        et_em=getEditText(mView, R.id.et_em);
        et_phone=getEditText(mView, R.id.et_phone);
        et_name=getEditText(mView,R.id.et_name);

        et_phone1=getEditText(mView, R.id.et_phone1);
        et_number=getEditText(mView, R.id.et_number);

        // Each value already present in the item also disables its field, so it cannot be edited.
        // An empty value leaves the field open for input.
        if(!StringUtil.isEmpty(doDeclareItem.getEnterpriseName())) {
            tv_name.setText(doDeclareItem.getEnterpriseName());
            tv_name.setEnabled(false);
        }

        // The org code fills both tv_type and tv_phone, so when a code is present both fields show
        // the same text and both are locked.
        if(!StringUtil.isEmpty(doDeclareItem.getOrgCode())) {
            tv_type.setText(doDeclareItem.getOrgCode());
            tv_phone.setText(doDeclareItem.getOrgCode());

            tv_type.setEnabled(false);
            tv_phone.setEnabled(false);
        }
        if(!StringUtil.isEmpty(doDeclareItem.getUserName())) {
            tv_number.setText(doDeclareItem.getUserName());

            tv_number.setEnabled(false);
        }
        if(!StringUtil.isEmpty(doDeclareItem.getDocumentNo())) {
            et_em.setText(doDeclareItem.getDocumentNo());

            et_em.setEnabled(false);
        }

        // The page change is left to whoever listens for action_declaration_next1, and this click
        // saves nothing by itself.
        tv_next.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                getContext().sendBroadcast(new Intent("action_declaration_next1"));  //跳转下一页

            }
        });

        tv_suspend.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
            }
        });
    }

    /**
     * Registers on the application context, which ties the receiver to the app until onDetach
     * removes it. The filter admits only action_declaration_data.
     */
    private void initBroadCastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("action_declaration_data");
        MyApp.getApplication().registerReceiver(this.broadcastReceiver, myIntentFilter);
    }

    /**
     * Acts as the save trigger. It checks the five required fields in order and stops at the first
     * empty one with a toast, so only one message shows per attempt. The contact fields et_name,
     * et_phone, et_phone1 and et_number are not checked and may be saved empty.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals("action_declaration_data")||intent.getAction().equals("action_declaration_data1")) {

                if (StringUtil.isEmpty(getString(tv_name))) {
                    showToast("单位名称不能为空");
                    return;
                }
                if (StringUtil.isEmpty(getString(tv_phone))) {
                    showToast("工商注册号不能为空");
                    return;
                }
                if (StringUtil.isEmpty(getString(tv_type))) {
                    showToast("组织机构代码不能为空");
                    return;
                }
                if (StringUtil.isEmpty(getString(tv_number))) {
                    showToast("法定代表人不能为空");
                    return;
                }
                if (StringUtil.isEmpty(getString(et_em))) {
                    showToast("法人证件号码不能为空");
                    return;
                }


                //存储条件
                DoDeclareItem item=new DoDeclareItem();
                // Department, service, user code, materials, limit days and email come from the
                // original item. Document number, user name, enterprise name, org code and the
                // four contact fields come from the form. The text in tv_phone is only checked for
                // emptiness and is not stored.
                item.setDeptId(doDeclareItem.getDeptId());
                item.setDeptName(doDeclareItem.getDeptName());
                item.setDocumentNo(getString(et_em));
                item.setPhone(doDeclareItem.getPhone());
                item.setUserName(getString(tv_number));
                item.setProvinceUserCode(doDeclareItem.getProvinceUserCode());
                item.setForUser(doDeclareItem.getForUser());
                item.setGovernmentMaterialVos(doDeclareItem.getGovernmentMaterialVos());
                // The material list is stored both as the list and as its Gson JSON string.
                item.setMaterialsString(new Gson().toJson(doDeclareItem.getGovernmentMaterialVos()));
                item.setLimitdays(doDeclareItem.getLimitdays());
                item.setServiceCode(doDeclareItem.getServiceCode());
                item.setServiceName(doDeclareItem.getServiceName());
                item.setEmail(doDeclareItem.getEmail());
                item.setPerson(getString(et_name));
                item.setTel(getString(et_phone));
                item.setPersonTel(getString(et_phone1));
                item.setPersonCode(getString(et_number));

                item.setEnterpriseName(getString(tv_name));
                item.setOrgCode(getString(tv_type));

                // Saves through the helper singleton on the application context. The read-back by
                // deptId, serviceCode and provinceUserCode then logs what that key now returns.
                DatabaseHelper.getInstance(MyApp.getApplication()).insertDoDeclareItem(item);

                LogUtil.showLog(new Gson().toJson(DatabaseHelper.getInstance(MyApp.getApplication()).getDoDeclareItem(item.getDeptId(),item.getServiceCode(),item.getProvinceUserCode())));

            }

        }
    };


    /**
     * Shows a two-button dialog, using the application context when no activity is attached. The
     * positive choice broadcasts action_declaration_next_1 only while an activity is present, and
     * the negative choice sends nothing.
     */
    private void shopTip(String msg) {
        CommomDialog dialog = new CommomDialog(this.getActivity() == null ? MyApp.getApplication() : getActivity(),
                R.style.dialog, msg, new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    if (getActivity() != null) {
                        getActivity().sendBroadcast(new Intent("action_declaration_next_1"));
                    }
                }

            }
        });
        dialog.setNegativeButton("忽略");
        dialog.setPositiveButton("去完善");
        dialog.show();
    }

    /**
     * Unregisters the receiver and clears the flag, so a later onCreateView registers it again.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        MyApp.getApplication().unregisterReceiver(broadcastReceiver);
        receiverRegistered = false;
        mCtx=null;
    }
}
