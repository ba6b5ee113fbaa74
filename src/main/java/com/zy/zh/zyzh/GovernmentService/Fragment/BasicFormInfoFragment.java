/*
 * Shows a read-only summary of a submitted declaration taken from a DocumentDetailItem. The item
 * is kept in a field and as Gson JSON in the arguments, and onCreate restores it from the JSON
 * when the field is null. onCreateView inflates fragment_basic_form once and runs initView each
 * time. initView hides the next button, disables the inputs and fills three text views from the
 * item.
 */
package com.zy.zh.zyzh.GovernmentService.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zy.zh.zyzh.GovernmentService.Item.DocumentDetailItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseFragment;

public class BasicFormInfoFragment extends BaseFragment {

    private View mView;
    private DocumentDetailItem doDeclareItem;
    private TextView tv_name;//单位名称
    private TextView tv_phone;//工商注册号
    private TextView tv_type;//组织机构代码

    private TextView tv_number;//法定代表人

    private EditText et_em;//法人证件号码
    private EditText et_phone;//电话
    private EditText et_name;//经办人姓名

    private EditText et_phone1;//经办人电话

    private EditText et_number;//证件号码
    private TextView tv_next;
    private TextView tv_suspend;

    /**
     * Stores the JSON under the same "doDeclareItem" key that onCreate reads back.
     */
    public static BasicFormInfoFragment newInstance(DocumentDetailItem declarationDataItem) {
        BasicFormInfoFragment fragment = new BasicFormInfoFragment();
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

        // The view is inflated once and reused when the fragment's view is rebuilt.
        if (mView == null) {
            mView =inflater.inflate(R.layout.fragment_basic_form, null);
        }
        initView();
        return mView;
    }


    private void initView() {

        tv_next=getTextView(mView,R.id.tv_next);
        tv_suspend=getTextView(mView,R.id.tv_suspend);

        tv_name=getTextView(mView,R.id.tv_name);
        tv_phone=getTextView(mView,R.id.tv_phone);
        tv_type=getTextView(mView, R.id.tv_type);

        tv_number=getTextView(mView,R.id.tv_number);

        et_em=getEditText(mView,R.id.et_em);
        et_phone=getEditText(mView, R.id.et_phone);
        et_name=getEditText(mView,R.id.et_name);

        et_phone1=getEditText(mView, R.id.et_phone1);
        et_number=getEditText(mView, R.id.et_number);

        // Hiding tv_next removes the way forward, which matches a screen that only displays data.
        tv_next.setVisibility(View.GONE);


        // Only tv_number and the five EditTexts are disabled. tv_name, tv_phone and tv_type are
        // fetched as TextViews and are left as they are.
        tv_number.setEnabled(false);

        et_em.setEnabled(false);
        et_phone.setEnabled(false);
        et_name.setEnabled(false);
        et_phone1.setEnabled(false);
        et_number.setEnabled(false);

        // The user name goes into tv_name, the phone into tv_phone and the document number into
        // tv_number. An empty value leaves the layout's own text in place.
        if(!StringUtil.isEmpty(doDeclareItem.getUserName())) {
            tv_name.setText(doDeclareItem.getUserName());
        }
        if(!StringUtil.isEmpty(doDeclareItem.getPhone())) {
            tv_phone.setText(doDeclareItem.getPhone());
        }
        if(!StringUtil.isEmpty(doDeclareItem.getDocumentNo())) {
            tv_number.setText(doDeclareItem.getDocumentNo());
        }


    }



}
