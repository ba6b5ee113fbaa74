/*
 * Shows a single piece of text in a fragment: newInstance keeps the text in a field, and
 * onCreateView inflates the layout only the first time, reuses that view on later calls, then runs
 * init to fill the text view.
 */
package com.zy.zh.zyzh.mask.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseFragment;

public class MaskFragment extends BaseFragment{
    private TextView text;
    private View mView;
    private String content;

    public static MaskFragment newInstance(String content){
        MaskFragment mMaskFragment=new MaskFragment();
        mMaskFragment.content=content;
        return mMaskFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mView==null) {
            mView = inflater.inflate(R.layout.fragment_mask, null);
        }
        init();
        return mView;
    }

    private void init(){
        text=getTextView(mView,R.id.text);
        // Null or empty text leaves the layout's own text unchanged.
        if (!TextUtils.isEmpty(content)) {
            text.setText(content);
        }
    }
}
