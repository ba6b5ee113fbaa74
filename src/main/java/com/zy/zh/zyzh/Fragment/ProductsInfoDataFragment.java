/*
 * Displays one string, passed to newInstance, in a single text view. The layout is inflated once
 * and reused, init rebinds the text view on every onCreateView, and initData sets the text only
 * when StringUtil.isEmpty reports content; otherwise the layout's text stays.
 */
package com.zy.zh.zyzh.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.beas.BaseFragment;

public class ProductsInfoDataFragment extends BaseFragment {
    private TextView text;
    private View mView;
    /**
     * Held in a field set only by newInstance, so it is the only source of the displayed text.
     */
    private String str;

    public static ProductsInfoDataFragment newInstance(String str) {

        ProductsInfoDataFragment fragment1 = new ProductsInfoDataFragment();
        fragment1.str = str;
        return fragment1;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (mView == null) {
            mView = inflater.inflate(R.layout.products_info_data_fragment,null);
        }
        init();
        if(!StringUtil.isEmpty(str)){
            initData();
        }
        return mView;
    }

    private void init() {
        text = getTextView(mView, R.id.text);
    }

    private void initData() {
        text.setText(str);
    }
}
