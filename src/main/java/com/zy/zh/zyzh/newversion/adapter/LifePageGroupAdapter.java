/*
 * Shows the life page as a list of groups, each with an optional title, a "more" row and a nested
 * vertical list of sub-groups drawn by a LifePageMenuAdapter. Every bind builds a fresh nested
 * adapter and layout manager for that group and hooks the sub-group "more" callback. The group's
 * own "more" button works from its first sub-group instead. Both paths record the tap through
 * HomePageClickUtil.setAppMD. They then either open WebViewActivity with a URL when loadType is 1,
 * or pass the sub-group's Android action to HomePageClickUtil.openAction. The context must be a
 * MainActivity, because links are opened through a cast to it.
 */
package com.zy.zh.zyzh.newversion.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.HomePageClickUtil;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.activity.MainActivity;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.newversion.item.LifeAndMyItem;

import java.util.ArrayList;
import java.util.List;

public class LifePageGroupAdapter extends RecyclerView.Adapter<LifePageGroupAdapter.ViewHolder> {

    private Activity context;
    private List<LifeAndMyItem> list;
    private List<LifeAndMyItem.AppLifeGroupDTOListBean> list2 = new ArrayList<>();
    private List<LifeAndMyItem.AppLifeGroupDTOListBean.LifeMenuDTOListBean> list3 = new ArrayList<>();

    /**
     * When true, the title and "more" colours come from stored strings instead of the layout. The
     * flag is also passed down to each nested adapter.
     */
    private boolean isNationalDay;

    public LifePageGroupAdapter(Activity context, List<LifeAndMyItem> list, boolean isNationalDay) {
        this.context = context;
        this.list = list;
        this.isNationalDay = isNationalDay;
    }

    public void setList(List<LifeAndMyItem> list) {
        this.list = list;
        // Unlike setList in the other adapters shown, this one refreshes the list itself.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_life_page_group, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (isNationalDay) {
            holder.tv_more.setTextColor(Color.parseColor(SpUtil.getInstance().getString("life_see_more")));
            holder.tv_first_title.setTextColor(Color.parseColor(SpUtil.getInstance().getString("main_color")));
        }
        // 二级分组适配器
        holder.rv_group_item.setVisibility(View.VISIBLE);

        // The nested adapter also receives the group name. It is recreated on every bind, so a
        // recycled row never keeps another group's sub-groups or callback.
        LifePageMenuAdapter adapter1 = new LifePageMenuAdapter(context, list.get(position).getAppLifeGroupDTOList(), isNationalDay, list.get(position).getName());
        LinearLayoutManager manager = new LinearLayoutManager(context);
        holder.rv_group_item.setLayoutManager(manager);
        holder.rv_group_item.setAdapter(adapter1);
        // The more row is hidden only when isMoreLoad is exactly 0; any other value shows it.
        if (list.get(position).getIsMoreLoad() == 0) {
            holder.ll_all.setVisibility(View.GONE);
        } else {
            holder.ll_all.setVisibility(View.VISIBLE);
        }

        //生活里二级分组的查看更多监听回调
        adapter1.setOnLoadMoreListener(new LifePageMenuAdapter.OnIsLoadMoreListener() {
            @Override
            public void onClickLoadMore(int pos) {
                // pos indexes the sub-group list of the group bound at position, so both indexes
                // refer to the same group.
                HomePageClickUtil.setAppMD(context, "10", "18", list.get(position).getAppLifeGroupDTOList().get(pos).getName()+"_点击更多按钮", 9);
                if (list.get(position).getAppLifeGroupDTOList().get(pos).getLoadType() == 1) {//loadType为1时在内部网页打开
                    Bundle b = new Bundle();
                    b.putString("url", list.get(position).getAppLifeGroupDTOList().get(pos).getJumpUrl());
                    ((MainActivity) context).openActivity(WebViewActivity.class, b);
                } else {
                    HomePageClickUtil.openAction(context, list.get(position).getAppLifeGroupDTOList().get(pos).getAndroidAction());
                }
            }
        });

        // showType "0" hides the title. getShowType must not return null, because equals is called
        // on it.
        if (list.get(position).getShowType().equals("0")) {
            holder.tv_first_title.setVisibility(View.GONE);
        } else {
            holder.tv_first_title.setVisibility(View.VISIBLE);
        }
        holder.tv_first_title.setText(list.get(position).getName());

        holder.tv_more.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                HomePageClickUtil.setAppMD(context, "10", "18", list.get(position).getName()+"_点击更多按钮", 9);
                // The group has no link of its own: its "more" opens its first sub-group's link,
                // as MyPageFragment reads a group's entries from its first sub-group.
                if (list.get(position).getAppLifeGroupDTOList().get(0).getLoadType() == 1) {//loadType为1时在内部网页打开
                    Bundle b = new Bundle();
                    // The "[用户标识]" marker in the URL is replaced with the logged-in user's
                    // sysUserId before loading. The sub-group path above passes its URL unchanged.
                    // This path needs at least one sub-group, since it reads index 0.
                    b.putString("url", list.get(position).getAppLifeGroupDTOList().get(0).getJumpUrl().replace("[用户标识]", LoginInfo.getInstance(context).getUser().getSysUserId()));
                    ((MainActivity) context).openActivity(WebViewActivity.class, b);
                } else {
                    HomePageClickUtil.openAction(context, list.get(position).getAppLifeGroupDTOList().get(0).getAndroidAction());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_first_title;
        RecyclerView rv_group_item;
        LinearLayout ll_all;
        TextView tv_more;
        public ViewHolder(View itemView) {
            super(itemView);

            tv_first_title = itemView.findViewById(R.id.tv_first_title);
            rv_group_item = itemView.findViewById(R.id.rv_group_item);
            ll_all = itemView.findViewById(R.id.ll_all);
            tv_more = itemView.findViewById(R.id.tv_more);
        }
    }
}
