/*
 * Shows a product's details: newInstance stores a ProductsInfoItem in a field, and onCreateView
 * inflates the layout once and then calls init and initData in that order. init looks up the text
 * views and picks which section is visible from the product type. initData then copies each
 * non-empty item value into its view, mostly with a label prefix. When item is null the sections
 * are still toggled but no text is set, so the layout's own text stays.
 */
package com.zy.zh.zyzh.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zy.zh.zyzh.Item.ProductsInfoItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseFragment;

public class ProductsInfoBaseFragment extends BaseFragment {

    private LinearLayout linear1;
    private LinearLayout linear2;
    private LinearLayout linear3;
    private TextView tv_basic;
    private TextView tv_interest;
    private TextView tv_type;
    private TextView tv_characteristic;
    private TextView tv_other;
    private TextView tv_materials;
    private TextView tv_mode;
    private TextView tv_time;
    private TextView tv_overdue;
    private TextView tv_expenses;
    private TextView tv_info;

    private View mView;
    /**
     * Set only by newInstance and read by init and initData; a null value means the fragment shows
     * the layout text only.
     */
    private ProductsInfoItem item;

    public static ProductsInfoBaseFragment newInstance(ProductsInfoItem item) {

        ProductsInfoBaseFragment fragment1 = new ProductsInfoBaseFragment();
        fragment1.item = item;
        return fragment1;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated view is kept in mView, so a later onCreateView on the same instance reuses
        // it and only rebinds the views and text.
        if (mView == null) {
            mView = inflater.inflate(R.layout.products_info_base_fragment,null);
        }
        // init must run before initData, because initData writes into the view fields that init
        // assigns.
        init();
        if(item != null){
            initData();
        }
        return mView;

    }
    private void init(){
        tv_basic = getTextView(mView, R.id.tv_basic);
        tv_info = getTextView(mView, R.id.tv_info);
        tv_interest = getTextView(mView, R.id.tv_interest);
        tv_type = getTextView(mView, R.id.tv_type);
        tv_characteristic = getTextView(mView, R.id.tv_characteristic);
        tv_other = getTextView(mView, R.id.tv_other);
        tv_materials = getTextView(mView, R.id.tv_materials);
        tv_mode = getTextView(mView, R.id.tv_mode);
        tv_time = getTextView(mView, R.id.tv_time);
        tv_overdue = getTextView(mView, R.id.tv_overdue);
        tv_expenses = getTextView(mView, R.id.tv_expenses);
        linear1 = (LinearLayout) mView.findViewById(R.id.linear1);
        linear2 = (LinearLayout) mView.findViewById(R.id.linear2);
        linear3 = (LinearLayout) mView.findViewById(R.id.linear3);
        // Product type "2" shows only linear3; any other type, or a null item, shows only linear1.
        // linear2 is hidden in both branches.
        if (item != null && "2".equals(item.getProductType())){
            linear1.setVisibility(View.GONE);
            linear2.setVisibility(View.GONE);
            linear3.setVisibility(View.VISIBLE);
        }else{
            linear1.setVisibility(View.VISIBLE);
            linear2.setVisibility(View.GONE);
            linear3.setVisibility(View.GONE);
        }


    }

    /**
     * Relies on the caller having checked that item is non-null. Each view is written only when
     * StringUtil.isEmpty reports content, so a missing value leaves whatever text the view already
     * had.
     */
    private void initData() {
        if(!StringUtil.isEmpty(item.getProductName())){
            tv_basic.setText(item.getProductName());
        }
        if(!StringUtil.isEmpty(item.getProductIntroduction())){
            tv_info.setText(item.getProductIntroduction());
        }
        // A percent sign is inserted before each dash and one is appended at the end, e.g. "3.5-6"
        // becomes "融资利率：3.5%-6%" and a single "4" becomes "融资利率：4%".
        if(!StringUtil.isEmpty(item.getFinancingInteretRate())){
            tv_interest.setText("融资利率：" + item.getFinancingInteretRate().replace("-", "%-") + "%");
        }
        if(!StringUtil.isEmpty(item.getLoan())){
            tv_type.setText("产品类别：" + item.getLoan());
        }
        if(!StringUtil.isEmpty(item.getProductFeatures())){
            tv_characteristic.setText("产品特色：" + item.getProductFeatures());
        }
        if(!StringUtil.isEmpty(item.getAdditionalInfromation())){
            tv_other.setText("额外信息：" + item.getAdditionalInfromation());
        }
        if(!StringUtil.isEmpty(item.getProductMaintence())){
            tv_materials.setText("申请材料：" + item.getProductMaintence());
        }
        // Repayment, arrival time, overdue handling and other fees come from a nested features
        // object; when it is null, those four views keep their existing text.
        if(item.getFeatures() != null){
            if(!StringUtil.isEmpty(item.getFeatures().getReimbursementMeans())){
                tv_mode.setText("还款方式：" + item.getFeatures().getReimbursementMeans());
            }
            if(!StringUtil.isEmpty(item.getFeatures().getArriveTime())){
                tv_time.setText("到账时间：" + item.getFeatures().getArriveTime());
            }
            if(!StringUtil.isEmpty(item.getFeatures().getLateProcessing())){
                tv_overdue.setText("逾期如何处理：" + item.getFeatures().getLateProcessing());
            }
            if(!StringUtil.isEmpty(item.getFeatures().getOtherFees())){
                tv_expenses.setText("其他费用：" + item.getFeatures().getOtherFees());
            }
        }
    }
}
