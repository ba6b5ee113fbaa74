/*
 * Pages through a fixed list of prebuilt views. Each page is the view at its position, and the
 * view object itself serves as the page key.
 */
package com.zy.zh.zyzh.healthCode.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zy.zh.zyzh.healthCode.item.MyFamilyHealthCodeItem;

import java.util.List;

/**
 * 家人健康码翻页：每页是页面已填好的一张健康码视图
 */
public class MyFamilyHealthCodeAdapter extends PagerAdapter {
    private Context context;
    private List<View> viewList;
    private MyFamilyHealthCodeItem item;

    public MyFamilyHealthCodeAdapter(Context context, List<View> viewList, MyFamilyHealthCodeItem item) {
        this.context = context;
        this.viewList = viewList;
        this.item = item;
    }

    @Override
    public int getCount() {
        return viewList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = viewList.get(position);
        // addView throws if the view already has a parent. A view still attached from an earlier
        // instantiate is therefore returned without being added again.
        if (view.getParent() == null) {
            container.addView(view);
        }
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only detaches the view. It stays in viewList and can be added back when the page
        // returns.
        container.removeView((View) object);
    }
}
