/*
 * Lists the materials of one declaration so each can be opened for editing, and steps the
 * declaration flow back or forward by broadcast. The declaration comes in through newInstance and
 * is kept both in a field and as JSON in the arguments. onCreateView builds the list from its
 * materials and registers a receiver that reloads them from the database when a photo-refresh
 * broadcast arrives. That receiver stays on the application context until onDetach.
 */
package com.zy.zh.zyzh.Fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zy.zh.zyzh.GovernmentService.Item.DoDeclareItem;
import com.zy.zh.zyzh.GovernmentService.Item.MaterialsItem;
import com.zy.zh.zyzh.GovernmentService.MaterialEditorActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.OnMultiCLickItemListener;
import com.zy.zh.zyzh.adapter.MaterialUploadingAdapter;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseFragment;
import com.zy.zh.zyzh.db.DatabaseHelper;

import java.io.Serializable;
import java.util.List;

public class MaterialUploadingFragment extends BaseFragment implements View.OnClickListener {
    private View mView;
    private TextView tv_shang,tv_suspend,tv_next,tv_tips,tv_tips1;
    private ImageView image_down;
    private List<MaterialsItem> list;
    private ListView listveiw;
    private MaterialUploadingAdapter adapter;
    private DoDeclareItem doDeclareItem;
    /**
     * The JSON copy lets onCreate rebuild the item when the fragment is created without this
     * factory, where the field starts null.
     */
    public static MaterialUploadingFragment newInstance(DoDeclareItem doDeclareItem) {
        MaterialUploadingFragment mMaterialUploadingFragment=new MaterialUploadingFragment();
        mMaterialUploadingFragment.doDeclareItem=doDeclareItem;
        Bundle args=new Bundle();
        args.putString("doDeclareItem",new Gson().toJson(doDeclareItem));
        mMaterialUploadingFragment.setArguments(args);
        return mMaterialUploadingFragment;
    }
    private boolean isOpen=false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(doDeclareItem==null&&getArguments()!=null){
            doDeclareItem=new Gson().fromJson(getArguments().getString("doDeclareItem"),DoDeclareItem.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached, so a view recreation reuses it and initView rebinds the
        // same widgets.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_material_uploading, null);
        }
        initView();
        initBroadCastReceiver();
        return mView;
    }


    private void initView() {
        tv_tips1=getTextView(mView,R.id.tv_tips1);

        tv_shang=getTextView(mView,R.id.tv_shang);
        tv_shang.setOnClickListener(this);
        tv_suspend=getTextView(mView,R.id.tv_suspend);
        tv_suspend.setOnClickListener(this);
        tv_next=getTextView(mView,R.id.tv_next);
        tv_next.setOnClickListener(this);
        tv_tips=getTextView(mView,R.id.tv_tips);

        image_down=getImageView(mView,R.id.image_down);
        image_down.setOnClickListener(this);


        // initView needs doDeclareItem set, by newInstance or onCreate, before the view is
        // created.
        list=doDeclareItem.getGovernmentMaterialVos();
        listveiw=getListView(mView,R.id.listveiw);
        adapter = new MaterialUploadingAdapter(MyApp.getApplication(),list);
        listveiw.setAdapter(adapter);
        listveiw.setOnItemClickListener(new OnMultiCLickItemListener() {
            @Override
            public void OnMultiCLickItem(AdapterView<?> parent, View view, int position, long id) {
                MaterialsItem item=(MaterialsItem)adapter.getItem(position);

                // Only materials with at least one file open the editor. The file list goes into
                // the bundle as Serializable, so its runtime class must implement that interface
                // or the cast throws.
                if(item.getFileVo()!=null&&item.getFileVo().size()>0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("deptId", doDeclareItem.getDeptId());
                    bundle.putString("serviceCode", doDeclareItem.getServiceCode());
                    bundle.putString("provinceUserCode", doDeclareItem.getProvinceUserCode());
                    bundle.putInt("position", position);
                    bundle.putSerializable("list", (Serializable) item.getFileVo());
                    openActivity(MaterialEditorActivity.class, bundle);
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_shang:
                // Back and next only send broadcasts; no screen change happens in this class, and
                // the suspend case does nothing.
                getContext().sendBroadcast(new Intent("action_declaration_next_1"));
                break;
            case R.id.tv_suspend:

                break;
            case R.id.tv_next:
                getContext().sendBroadcast(new Intent("action_declaration_next2"));
            break;
            case R.id.image_down:
                // isOpen starts false, so the first tap shows tv_tips1 with the up arrow and the
                // next tap hides it again.
                isOpen=!isOpen;
                if(isOpen) {
                    image_down.setImageResource(R.mipmap.image_up);
                    tv_tips1.setVisibility(View.VISIBLE);
                }else{
                    image_down.setImageResource(R.mipmap.image_down);
                    tv_tips1.setVisibility(View.GONE);
                }
                break;
        }
    }

    private BroadcastReceiver broadcastReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals("action_declaration_shuxin_photo")) {
                // The list is cleared and refilled in place rather than replaced. The new
                // materials come from the database row matched by the declaration's deptId,
                // serviceCode and provinceUserCode.
                list.clear();
                list.addAll(DatabaseHelper.getInstance(MyApp.getApplication()).getDoDeclareItem(doDeclareItem.getDeptId(), doDeclareItem.getServiceCode(), doDeclareItem.getProvinceUserCode()).getGovernmentMaterialVos());
                adapter.notifyDataSetChanged();
            }
        }
    };
    private void initBroadCastReceiver(){
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction("action_declaration_shuxin_photo");
        MyApp.getApplication().registerReceiver(broadcastReceiver,intentFilter);
    }
    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the registration in initBroadCastReceiver, which must have run first, since
        // unregistering a receiver that is not registered throws IllegalArgumentException.
        MyApp.getApplication().unregisterReceiver(broadcastReceiver);
        mCtx=null;
    }

}
