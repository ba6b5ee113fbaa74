/*
 * Shows a submitted enterprise declaration read-only, using the same layout as the editable
 * enterprise form but with every input disabled and the linear section and next button hidden.
 * newInstance copies four strings into the arguments instead of the whole item, and initView reads
 * them back from there. Because of this the displayed values survive re-creation, although the
 * doDeclareItem field is not restored.
 */
package com.zy.zh.zyzh.GovernmentService.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zy.zh.zyzh.GovernmentService.Item.DocumentDetailItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseFragment;

public class BasicFormInfoFragment1 extends BaseFragment {

    private View mView;
    private DocumentDetailItem doDeclareItem;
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
     * declarationDataItem must be non-null here, because its getters are called directly to fill
     * the four argument strings.
     */
    public static BasicFormInfoFragment1 newInstance(DocumentDetailItem declarationDataItem) {
        BasicFormInfoFragment1 fragment = new BasicFormInfoFragment1();
        fragment.doDeclareItem = declarationDataItem;
        Bundle args = new Bundle();
        args.putString("enterpriseName", declarationDataItem.getEnterpriseName());
        args.putString("orgCode", declarationDataItem.getOrgCode());
        args.putString("userName", declarationDataItem.getUserName());
        args.putString("documentNo", declarationDataItem.getDocumentNo());
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only delegates to the base class; the displayed data comes from the arguments in initView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated once and then reused across view rebuilds.
        if (mView == null) {
            mView =inflater.inflate(R.layout.fragment_basic_form1, null);
        }
        initView();
        return mView;
    }


    private LinearLayout linear;
    private void initView() {
        linear=mView.findViewById(R.id.linear);
        // Hides the linear section, which the editable form looks up but leaves untouched.
        linear.setVisibility(View.GONE);


        tv_next=getTextView(mView,R.id.tv_next);
        tv_suspend=getTextView(mView,R.id.tv_suspend);

        tv_name=getEditText(mView,R.id.tv_name);
        tv_name.setEnabled(false);
        tv_phone=getEditText(mView,R.id.tv_phone);
        tv_phone.setEnabled(false);
        tv_type=getEditText(mView, R.id.tv_type);
        tv_type.setEnabled(false);

        tv_number=getEditText(mView,R.id.tv_number);
        et_em=getEditText(mView, R.id.et_em);
        et_phone=getEditText(mView, R.id.et_phone);
        et_name=getEditText(mView,R.id.et_name);

        et_phone1=getEditText(mView, R.id.et_phone1);
        et_number=getEditText(mView, R.id.et_number);

        tv_next.setVisibility(View.GONE);


        tv_number.setEnabled(false);
        et_em.setEnabled(false);

        et_phone.setEnabled(false);
        et_name.setEnabled(false);
        et_phone1.setEnabled(false);
        et_number.setEnabled(false);

        // Reads from the arguments rather than the field, so the values shown still work after the
        // framework re-creates the fragment.
        Bundle args = getArguments();
        if(!StringUtil.isEmpty(args.getString("enterpriseName"))) {
            tv_name.setText(args.getString("enterpriseName"));
        }

        // The org code fills both tv_type and tv_phone, mirroring the editable form.
        if(!StringUtil.isEmpty(args.getString("orgCode"))) {
            tv_type.setText(args.getString("orgCode"));
            tv_phone.setText(args.getString("orgCode"));
        }
        if(!StringUtil.isEmpty(args.getString("userName"))) {
            tv_number.setText(args.getString("userName"));
        }
        if(!StringUtil.isEmpty(args.getString("documentNo"))) {
            et_em.setText(args.getString("documentNo"));
        }
    }

}
