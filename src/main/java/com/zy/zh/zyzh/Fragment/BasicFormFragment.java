/*
 * Shows a basic declaration form filled in from a DoDeclareItem. Name, phone and ID number fall
 * back to values kept in SpUtil, and the other fields fall back to blank. The next button sends
 * the "action_declaration_next1" broadcast. A receiver registered on the application context
 * listens for "action_declaration_data" and saves a new DoDeclareItem to DatabaseHelper. It
 * registers on the first onCreateView and unregisters in onDetach.
 */
package com.zy.zh.zyzh.Fragment;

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
import android.widget.TextView;

import com.google.gson.Gson;
import com.zy.zh.zyzh.GovernmentService.Item.DoDeclareItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseFragment;
import com.zy.zh.zyzh.db.DatabaseHelper;
import com.zy.zh.zyzh.view.CommomDialog;

public class BasicFormFragment extends BaseFragment {
    private View mView;
    private TextView tv_next, tv_suspend, tv_name, tv_phone, tv_type, tv_number;
    private EditText et_em, et_phone, et_name, et_phone1, et_number;
    private DoDeclareItem doDeclareItem;
    /**
     * Guards against registering the receiver more than once when onCreateView runs again for the
     * same instance. onDetach clears it so a later attach registers again.
     */
    private boolean receiverRegistered;
    /**
     * doDeclareItem is set here, and kept in the arguments as Gson JSON so onCreate can restore it
     * when the system recreates the fragment. It is read without null checks in initView and the receiver,
     * so the fragment must be created through this method with a non-null item.
     */
    public static BasicFormFragment newInstance(DoDeclareItem doDeclareItem) {
        BasicFormFragment basicFormFragment = new BasicFormFragment();
        basicFormFragment.doDeclareItem = doDeclareItem;
        Bundle args = new Bundle();
        args.putString("doDeclareItem", new Gson().toJson(doDeclareItem));
        basicFormFragment.setArguments(args);
        return basicFormFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field is set directly only by newInstance. After the system recreates the fragment
        // it is null, so it is rebuilt from the Gson JSON in the arguments.
        if (doDeclareItem == null && getArguments() != null) {
            doDeclareItem = new Gson().fromJson(getArguments().getString("doDeclareItem"), DoDeclareItem.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across view recreation, so typed text stays in place. initView
        // still runs each time and rebinds every field and listener on that same view.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_basic_form, null);
        }
        initView();
        if (!receiverRegistered) {
            initBroadCastReceiver();
            receiverRegistered = true;
        }
        return mView;
    }

    private void initView() {
        tv_next = getTextView(mView, R.id.tv_next);
        tv_suspend = getTextView(mView, R.id.tv_suspend);
        tv_name = getTextView(mView, R.id.tv_name);
        tv_phone = getTextView(mView, R.id.tv_phone);
        tv_type = getTextView(mView, R.id.tv_type);
        tv_number = getTextView(mView, R.id.tv_number);
        et_em = getEditText(mView, R.id.et_em);
        et_phone = getEditText(mView, R.id.et_phone);
        et_name = getEditText(mView, R.id.et_name);
        et_phone1 = getEditText(mView, R.id.et_phone1);
        et_number = getEditText(mView, R.id.et_number);
        // Each of these three shows the item's value when it is non-empty. Otherwise it shows the
        // stored SpUtil value under the idcode_* key.
        if (!StringUtil.isEmpty(doDeclareItem.getUserName())) {
            tv_name.setText(doDeclareItem.getUserName());
        } else {
            tv_name.setText(SpUtil.getInstance().getString("idcode_userName"));
        }
        if (!StringUtil.isEmpty(doDeclareItem.getPhone())) {
            tv_phone.setText(doDeclareItem.getPhone());
        } else {
            tv_phone.setText(SpUtil.getInstance().getString("idcode_phone"));
        }
        if (!StringUtil.isEmpty(doDeclareItem.getDocumentNo())) {
            tv_number.setText(doDeclareItem.getDocumentNo());
        } else {
            tv_number.setText(SpUtil.getInstance().getString("idcode_idcartnum"));
        }
        if (!StringUtil.isEmpty(doDeclareItem.getEmail())) {
            et_em.setText(doDeclareItem.getEmail());
        }
        if (!StringUtil.isEmpty(doDeclareItem.getTel())) {
            et_phone.setText(doDeclareItem.getTel());
        }
        if (!StringUtil.isEmpty(doDeclareItem.getPerson())) {
            et_name.setText(doDeclareItem.getPerson());
        }
        if (!StringUtil.isEmpty(doDeclareItem.getPersonTel())) {
            et_phone1.setText(doDeclareItem.getPersonTel());
        }
        if (!StringUtil.isEmpty(doDeclareItem.getPersonCode())) {
            et_number.setText(doDeclareItem.getPersonCode());
        }
        tv_next.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                getContext().sendBroadcast(new Intent("action_declaration_next1"));
            }
        });
        tv_suspend.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
            }
        });
    }

    private void initBroadCastReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_declaration_data");
        // The receiver is registered on the application context, so it outlives view recreation.
        // It must be unregistered on that same context, which onDetach does.
        MyApp.getApplication().registerReceiver(broadcastReceiver, intentFilter);
    }
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("action_declaration_data") || intent.getAction().equals("action_declaration_data1")) {
                // The save goes ahead only if the displayed ID number is non-empty, whether it
                // came from the item or from the SpUtil fallback. Otherwise only a toast is shown.
                if (StringUtil.isEmpty(getString(tv_number))) {
                    showToast("请完善基本表单信息");
                } else {
                    // The new item copies service and department fields from the original. The
                    // document number is taken from the displayed text, and the contact fields
                    // from the current edit-box contents. Phone and user name are copied from the
                    // original item, not from the displayed text, so a value shown from the SpUtil
                    // fallback is not saved. The material list is stored both as objects and as a
                    // Gson JSON string.
                    DoDeclareItem i = new DoDeclareItem();
                    i.setDeptId(doDeclareItem.getDeptId());
                    i.setDeptName(doDeclareItem.getDeptName());
                    i.setDocumentNo(getString(tv_number));
                    i.setPhone(doDeclareItem.getPhone());
                    i.setUserName(doDeclareItem.getUserName());
                    i.setProvinceUserCode(doDeclareItem.getProvinceUserCode());
                    i.setForUser(doDeclareItem.getForUser());
                    i.setGovernmentMaterialVos(doDeclareItem.getGovernmentMaterialVos());
                    i.setMaterialsString(new Gson().toJson(doDeclareItem.getGovernmentMaterialVos()));
                    i.setLimitdays(doDeclareItem.getLimitdays());
                    i.setServiceCode(doDeclareItem.getServiceCode());
                    i.setServiceName(doDeclareItem.getServiceName());
                    i.setEmail(getString(et_em));
                    i.setPerson(getString(et_name));
                    i.setTel(getString(et_phone));
                    i.setPersonTel(getString(et_phone1));
                    i.setPersonCode(getString(et_number));
                    DatabaseHelper.getInstance(MyApp.getApplication()).insertDoDeclareItem(i);
                }
            }
        }
    };

    private void shopTip(String type) {
        // The dialog offers "忽略" and "去完善". Only a confirm sends "action_declaration_next_1", and
        // only while the fragment still has an activity.
        CommomDialog dialog = new CommomDialog(getActivity(), R.style.dialog, type, new CommomDialog.OnCloseListener() {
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

    @Override
    public void onDetach() {
        super.onDetach();
        // This unregisters the receiver registered in onCreateView and resets the flag, so
        // re-attaching the same instance registers it again.
        MyApp.getApplication().unregisterReceiver(broadcastReceiver);
        receiverRegistered = false;
        mCtx = null;
    }
}
