/*
 * Shows the uploaded files of a submitted declaration in a list, with a toggle that shows or hides
 * an extra tips text. The item is passed as a field and as Gson JSON, and onCreate restores it
 * when the field is null. initView hides the linear section, registers this fragment as the click
 * listener and binds the item's file list to a MaterialUploadInfoAdapter. onClick acts only on
 * image_down, so taps on tv_shang, tv_next and tv_suspend do nothing here.
 */
package com.zy.zh.zyzh.GovernmentService.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zy.zh.zyzh.GovernmentService.Item.DocumentDetailItem;
import com.zy.zh.zyzh.GovernmentService.adapter.MaterialUploadInfoAdapter;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.beas.BaseFragment;

import java.util.List;

public class MaterialUploadInfoFragment extends BaseFragment implements View.OnClickListener {
    private View mView;
    private DocumentDetailItem doDeclareItem;
    private ImageView image_down;
    private TextView tv_tips;//相关资料
    private TextView tv_tips1;

    private TextView tv_shang;
    private TextView tv_next;
    private TextView tv_suspend;
    private ListView listveiw;
    /**
     * Tracks whether tv_tips1 is shown. It starts false and flips on each image_down tap.
     */
    private boolean isOpen = false;
    private MaterialUploadInfoAdapter adapter;
    private List<DocumentDetailItem.FileVosBean> list;

    public static MaterialUploadInfoFragment newInstance(DocumentDetailItem declarationDataItem) {
        MaterialUploadInfoFragment fragment = new MaterialUploadInfoFragment();
        fragment.doDeclareItem = declarationDataItem;
        Bundle args = new Bundle();
        args.putString("doDeclareItem", new Gson().toJson(declarationDataItem));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (doDeclareItem == null && getArguments() != null) {
            doDeclareItem = new Gson().fromJson(getArguments().getString("doDeclareItem"), DocumentDetailItem.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_material_uploading, null);
        }
        initView();
        return mView;
    }

    private LinearLayout linear;

    private void initView() {
        linear = mView.findViewById(R.id.linear);
        linear.setVisibility(View.GONE);

        tv_tips1 = getTextView(mView, R.id.tv_tips1);
        tv_shang = getTextView(mView, R.id.tv_shang);
        tv_shang.setOnClickListener(this);
        tv_suspend = getTextView(mView, R.id.tv_suspend);
        tv_suspend.setOnClickListener(this);
        tv_next = getTextView(mView, R.id.tv_next);
        tv_next.setOnClickListener(this);

        tv_tips = getTextView(mView, R.id.tv_tips);

        image_down = getImageView(mView, R.id.image_down);
        image_down.setOnClickListener(this);

        // A new adapter over the list returned by getFileVos is created each time the view is
        // rebuilt.
        list = doDeclareItem.getFileVos();
        listveiw = getListView(mView, R.id.listveiw);
        adapter = new MaterialUploadInfoAdapter(MyApp.getApplication(), list);
        listveiw.setAdapter(adapter);

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.image_down) {
            // The flag is flipped first, then the icon and text follow it: open shows image_up and
            // the tips, closed shows image_down and hides them. Because the view is cached, both
            // carry over a view rebuild.
            isOpen = !isOpen;
            if (isOpen) {
                image_down.setImageResource(R.mipmap.image_up);
                tv_tips1.setVisibility(View.VISIBLE);

            } else {
                image_down.setImageResource(R.mipmap.image_down);
                tv_tips1.setVisibility(View.GONE);

            }

        }
    }
}
