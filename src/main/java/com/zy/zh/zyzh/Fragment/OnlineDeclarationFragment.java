/*
 * Shows the materials of a stored declaration, found in the database by deptId, serviceCode and
 * provinceUserCode, and checks whether it is complete enough to go forward. The three keys come
 * from newInstance or from the arguments. onCreate registers a receiver that, on
 * "action_declaration_data1", reloads the row, rebuilds the list, sets the basic-form icon and
 * walks the materials to decide isShow. The next button sends that isShow in its broadcast, so the
 * check done by the last data broadcast decides the value it carries.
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zy.zh.zyzh.GovernmentService.Item.DoDeclareItem;
import com.zy.zh.zyzh.GovernmentService.adapter.OnlineDeclarationFragmentAdapter;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseFragment;
import com.zy.zh.zyzh.db.DatabaseHelper;
import com.zy.zh.zyzh.view.CommomDialog;

public class OnlineDeclarationFragment extends BaseFragment implements View.OnClickListener {
    private View mView;
    private String deptId,serviceCode,provinceUserCode;
    private TextView tv_shang,tv_suspend,tv_next;
    private ListView mylistView;
    private OnlineDeclarationFragmentAdapter adapter;
    private ImageView image_basic_form_next;

    public static OnlineDeclarationFragment newInstance(String deptId,String serviceCode,String provinceUserCode) {
        OnlineDeclarationFragment mOnlineDeclarationFragment=new OnlineDeclarationFragment();
        mOnlineDeclarationFragment.deptId=deptId;
        mOnlineDeclarationFragment.serviceCode=serviceCode;
        mOnlineDeclarationFragment.provinceUserCode=provinceUserCode;
        Bundle args=new Bundle();
        args.putString("deptId",deptId);
        args.putString("serviceCode",serviceCode);
        args.putString("provinceUserCode",provinceUserCode);
        mOnlineDeclarationFragment.setArguments(args);
        return mOnlineDeclarationFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only deptId is tested; when it is null all three keys are reread from the arguments.
        if(deptId==null&&getArguments()!=null){
            deptId=getArguments().getString("deptId");
            serviceCode=getArguments().getString("serviceCode");
            provinceUserCode=getArguments().getString("provinceUserCode");
        }
        // Registered in onCreate and undone in onDetach, so a view recreation does not register it
        // again.
        initBroadCastReceiver();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated once and reused; initView rebinds its widgets and reloads the list
        // each time.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_online_declaration, null);
        }
        initView();
        return mView;
    }

    private void initView() {
        mylistView=getListView(mView,R.id.mylistView);
        tv_shang=getTextView(mView,R.id.tv_shang);
        tv_shang.setOnClickListener(this);
        image_basic_form_next=getImageView(mView,R.id.image_basic_form_next);
        tv_suspend=getTextView(mView,R.id.tv_suspend);
        tv_suspend.setOnClickListener(this);
        tv_next=getTextView(mView,R.id.tv_next);
        tv_next.setOnClickListener(this);
        initData();
    }
    /**
     * isShow is reset to true by initData and by each data broadcast, then cleared by any
     * incomplete material. With no broadcast yet, next sends true.
     */
    boolean isShow=true;
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_shang:
                getContext().sendBroadcast(new Intent("action_declaration_next_2"));
                break;
            case R.id.tv_next:
                // The extra "isShow" carries the result of the last completeness check as a
                // boolean.
                Intent intent=new Intent("action_declaration_next3");
                intent.putExtra("isShow",isShow);
                getContext().sendBroadcast(intent);
                break;
        }
    }
    private void initData(){
        isShow=true;
        // The row is looked up by the three keys; a missing row gives null, which the next check
        // handles.
        DoDeclareItem doDeclareItem=DatabaseHelper.getInstance(MyApp.getApplication()).getDoDeclareItem(deptId,serviceCode,provinceUserCode);
        // With no row, or a row with no materials, the adapter is left as it was, so the list
        // keeps its old contents or stays empty.
        if(doDeclareItem!=null&&doDeclareItem.getGovernmentMaterialVos()!=null&&doDeclareItem.getGovernmentMaterialVos().size()>0){
            adapter=new OnlineDeclarationFragmentAdapter(MyApp.getApplication(),doDeclareItem.getGovernmentMaterialVos());
            mylistView.setAdapter(adapter);
        }
    }
    private void shopTip(String tips){
        // Falls back to the application context when the fragment has no activity. Confirming
        // sends "action_declaration_next_1" only while an activity is attached.
        CommomDialog commomDialog = new CommomDialog(getActivity()==null?MyApp.getApplication():getActivity(), R.style.dialog, tips,
                new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            if(getActivity()!=null)
                            getActivity().sendBroadcast(new Intent("action_declaration_next_1"));

                        }
                    }
                });
        commomDialog.setNegativeButton("忽略");
        commomDialog.setPositiveButton("去完善");
        commomDialog.show();
    }
    private BroadcastReceiver broadcastReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The row is read fresh on each broadcast and a new adapter is set, so changes saved
            // to the database show without rebuilding the view.
            if(intent.getAction().equals("action_declaration_data1")) {
                isShow=true;
                DoDeclareItem doDeclareItem=DatabaseHelper.getInstance(MyApp.getApplication()).getDoDeclareItem(deptId,serviceCode,provinceUserCode);
                if(doDeclareItem!=null&&doDeclareItem.getGovernmentMaterialVos()!=null&&doDeclareItem.getGovernmentMaterialVos().size()>0){
                    adapter=new OnlineDeclarationFragmentAdapter(MyApp.getApplication(),doDeclareItem.getGovernmentMaterialVos());
                    mylistView.setAdapter(adapter);

                    // A getForUser of exactly "01" needs user name, document number and phone. Any
                    // other value, null included, also needs enterprise name and org code;
                    // otherwise the tips icon shows.
                    if("01".equals(doDeclareItem.getForUser())) {
                        if (!StringUtil.isEmpty(doDeclareItem.getUserName())&&!StringUtil.isEmpty(doDeclareItem.getDocumentNo())&&!StringUtil.isEmpty(doDeclareItem.getPhone())) {
                            image_basic_form_next.setImageResource(R.mipmap.icon_ok);
                        } else {
                            image_basic_form_next.setImageResource(R.mipmap.icon_tips);
                        }
                    }else{
                    if (!StringUtil.isEmpty(doDeclareItem.getUserName())&&!StringUtil.isEmpty(doDeclareItem.getDocumentNo())&&!StringUtil.isEmpty(doDeclareItem.getPhone())&&!StringUtil.isEmpty(doDeclareItem.getEnterpriseName())&&!StringUtil.isEmpty(doDeclareItem.getOrgCode())) {
                        image_basic_form_next.setImageResource(R.mipmap.icon_ok);
                    } else {
                        image_basic_form_next.setImageResource(R.mipmap.icon_tips);
                    }
                  }
                    // Null materials are skipped; a material without files ends the check
                    for(int i=0;isShow&&i<doDeclareItem.getGovernmentMaterialVos().size();i++)
                    {

                        // With materials A (two files, both with showUrl) and B (no files), A
                        // passes both file checks, then B sets isShow false and stops the walk.
                        if(doDeclareItem.getGovernmentMaterialVos().get(i)!=null) {

                            if(doDeclareItem.getGovernmentMaterialVos().get(i).getFileVo()==null||doDeclareItem.getGovernmentMaterialVos().get(i).getFileVo().size()==0) {
                                isShow =false;
                                showToast("请完善材料申请表信息");
                                break;
                            }
                            // This break only leaves the file loop. The material loop stops once
                            // isShow is false, so the toast shows once.
                            if(doDeclareItem.getGovernmentMaterialVos().get(i).getFileVo().size()!=0){
                                for(int j=0;j<doDeclareItem.getGovernmentMaterialVos().get(i).getFileVo().size();j++){
                                    try {
                                        if(StringUtil.isEmpty(doDeclareItem.getGovernmentMaterialVos().get(i).getFileVo().get(j).getShowUrl()))
                                        {
                                            isShow =false;
                                            showToast("请完善材料申请表信息");
                                            break;
                                        }
                                    }catch (Exception e){
                                        // Any exception while reading a file, such as a null entry
                                        // in the file list, is treated the same as an empty
                                        // showUrl.
                                        isShow =false;
                                        showToast("请完善材料申请表信息");
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    };
    private void initBroadCastReceiver(){
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction("action_declaration_data1");
        MyApp.getApplication().registerReceiver(broadcastReceiver,intentFilter);
    }
    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters the receiver added in onCreate. The two calls must stay paired, since
        // unregistering a receiver that is not registered throws IllegalArgumentException.
        MyApp.getApplication().unregisterReceiver(broadcastReceiver);
        mCtx=null;
    }
}
