/*
 * Binds each life-page group as one row: a banner image, a title bar that is hidden when the name
 * is empty, optional "more" controls, and a nested grid of menu entries. Each bind builds a fresh
 * LifePageMenuItemAdapter for the group, with the group's style and its getMenuNum() as the column
 * count. A tap on the row sends its position to OnIsLoadMoreListener. A tap on a grid entry runs
 * an ordered chain of login, identity-level and account checks before it opens a web page or an
 * app action.
 */
package com.zy.zh.zyzh.newversion.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zy.zh.zyzh.NewAccount.activity.NewAddBankActivity;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.DialogUtil;
import com.zy.zh.zyzh.Util.HomePageClickUtil;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.ScreenUtils;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.StringUtil;
import com.zy.zh.zyzh.activity.WebViewActivity;
import com.zy.zh.zyzh.application.MyApp;
import com.zy.zh.zyzh.login.NewLoginActivity;
import com.zy.zh.zyzh.myUtils.LoginInfo;
import com.zy.zh.zyzh.newversion.item.LifeAndMyItem;
import com.zy.zh.zyzh.view.CommomDialog;
import com.zy.zh.zyzh.view.SpaceItemDecoration;

import java.util.List;

public class LifePageMenuAdapter extends RecyclerView.Adapter<LifePageMenuAdapter.ViewHolder> {

    private Activity context;
    /**
     * One row per entry; getItemCount treats null as an empty list.
     */
    private List<LifeAndMyItem.AppLifeGroupDTOListBean> list2;
    /**
     * Called with the row position when ll_all is tapped. It is used without a null check, so it
     * must be set before any row can be clicked.
     */
    private OnIsLoadMoreListener onLoadMoreListener;
    /**
     * When true, bind recolors the title and "more" text from colors stored in SpUtil. An
     * unparsable stored value makes Color.parseColor throw.
     */
    private boolean isNationalDay;
    /**
     * Prefix of the tracking label sent on item taps, e.g. menuName "Life" and item "Bus" give
     * "Life_Bus".
     */
    private String menuName;

    public LifePageMenuAdapter(Activity context, List<LifeAndMyItem.AppLifeGroupDTOListBean> list2, boolean isNationalDay,String menuName) {
        this.context = context;
        this.list2 = list2;
        this.menuName=menuName;
        this.isNationalDay = isNationalDay;
    }

    public void setOnLoadMoreListener(OnIsLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @NonNull
    @Override
    public LifePageMenuAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_life_page_menu, parent, false);
        return new LifePageMenuAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LifePageMenuAdapter.ViewHolder holder, int position) {
        Glide.with(context).load(list2.get(position).getImageUrl()).into(holder.line1);
        // The child adapter never overrides getItemViewType, so every grid cell is type 0; this
        // keeps up to 10 spare cells per nested grid.
        if (holder.rv_group_item.getRecycledViewPool() != null) {
            holder.rv_group_item.getRecycledViewPool().setMaxRecycledViews(0, 10);
        }
        holder.tv_second_title.setText(list2.get(position).getName());
        // setText runs first, so a hidden title still holds the (empty) name.
        if (StringUtil.isEmpty(list2.get(position).getName())) {
            holder.ll_second.setVisibility(View.GONE);
        } else {
            holder.ll_second.setVisibility(View.VISIBLE);
        }
        // Only 0 hides the "more" text and arrow; any other value shows both.
        if (list2.get(position).getIsMoreLoad() == 0) {
            holder.tv_more.setVisibility(View.GONE);
            holder.img_more.setVisibility(View.GONE);
        } else {
            holder.tv_more.setVisibility(View.VISIBLE);
            holder.img_more.setVisibility(View.VISIBLE);
        }
        // The adapter is rebuilt on every bind, so nested state never carries over between groups.
        // A menuNum of 4 lays the entries out four per grid line.
        LifePageMenuItemAdapter adapter = new LifePageMenuItemAdapter(context, list2.get(position).getLifeMenuDTOList(), list2.get(position).getStyle());
        GridLayoutManager manager = new GridLayoutManager(context, list2.get(position).getMenuNum());
        manager.setOrientation(RecyclerView.VERTICAL);
        // Holders are recycled, so decorations added on an earlier bind must be cleared; otherwise
        // style-5 spacing would stack up on reused rows.
        while (holder.rv_group_item.getItemDecorationCount() > 0) {
            holder.rv_group_item.removeItemDecorationAt(0);
        }
        //只有样式5加间距
        if(list2.get(position).getStyle()==5) {
            holder.rv_group_item.addItemDecoration(new SpaceItemDecoration(list2.get(position).getMenuNum(), ScreenUtils.dp2px(context, 10), false));
        }
        holder.rv_group_item.setLayoutManager(manager);
        holder.rv_group_item.setAdapter(adapter);
        // The row position travels in the tag and is read back in the click handler.
        holder.ll_all.setTag(position);
        holder.ll_all.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                onLoadMoreListener.onClickLoadMore((Integer) view.getTag());
            }
        });
        // The checks run in order and only the first match acts. Example: login required but
        // auto-login on, authLevel "3", stored level 1 gives the upgrade dialog, and no page
        // opens.
        adapter.setOnItemClicker(new LifePageMenuItemAdapter.OnItemClicker() {
            @Override
            public void onItemMenuClick(int position2) {

                // The tracking event is sent before any check, so it is recorded even when a gate
                // blocks the tap.
                HomePageClickUtil.setAppMD(context, "10", "17", menuName+"_" + list2.get(position).getLifeMenuDTOList().get(position2).getName(), list2.get(position).getLifeMenuDTOList().get(position2).getName());
                if (list2.get(position).getLifeMenuDTOList().get(position2).getLoginEnabled().equals("1") && !LoginInfo.getInstance(MyApp.getApplication()).isAutoLogin()) {
                    HomePageClickUtil.openActivity(NewLoginActivity.class, context);
                } else if (list2.get(position).getLifeMenuDTOList().get(position2).getAuthLevel().equals("1") && SpUtil.getInstance().getInteger("authentication_level") == 0) {
                    HomePageClickUtil.showIdentityDialog(context);
                } else if (list2.get(position).getLifeMenuDTOList().get(position2).getAuthLevel().equals("3") &&
                        SpUtil.getInstance().getInteger("authentication_level") != 3) {
                    HomePageClickUtil.showIdentityUpDialog(context);
                } else if (list2.get(position).getLifeMenuDTOList().get(position2).getTradeStatus().equals("1")
                        && !SpUtil.getInstance().getBoolean("account_Status3")) {
                    shopBankTipOpen(context);
                } else if (list2.get(position).getLifeMenuDTOList().get(position2).getLoadType() == 1) {

                    if (list2.get(position).getLifeMenuDTOList().get(position2).getJumpUrl() != null &&
                            !list2.get(position).getLifeMenuDTOList().get(position2).getJumpUrl().equals("")) {
                        Bundle bundle = new Bundle();
                        // The literal placeholder token in the URL is replaced with the logged-in
                        // user's sysUserId before the page opens.
                        bundle.putString("url", list2.get(position).getLifeMenuDTOList().get(position2).getJumpUrl().replace("[用户标识]", LoginInfo.getInstance(context).getUser().getSysUserId()));
                        HomePageClickUtil.openActivity(WebViewActivity.class, bundle, context);
                    } else {
                        DialogUtil.getInstance().showToast(context, "该功能暂未开通，敬请期待");
                    }
                } else if (list2.get(position).getLifeMenuDTOList().get(position2).getLoadType() == 2) {
                    HomePageClickUtil.openAction(context, list2.get(position).getLifeMenuDTOList().get(position2).getAndroidAction());
                }
            }
        });
        // Without national-day mode the colors from the layout stay as they are.
        if (isNationalDay) {
            holder.tv_more.setTextColor(Color.parseColor(SpUtil.getInstance().getString("life_see_more")));
            holder.tv_second_title.setTextColor(Color.parseColor(SpUtil.getInstance().getString("main_color")));
        }


    }

    /**
     * Static, so other screens can show the same prompt. Only the confirm button acts: it opens
     * NewAddBankActivity with "key" = 2.
     */
    public static void shopBankTipOpen(Activity activity) {
        CommomDialog dialog = new CommomDialog(activity, R.style.dialog, "你还未开通电子账户", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    if (activity != null) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("key", 2);
                        HomePageClickUtil.openActivity(NewAddBankActivity.class, bundle, activity);
                    }
                }
            }
        });
        dialog.setNegativeButton("取消");
        dialog.setPositiveButton("去开通");
        dialog.show();
    }

    /**
     * A null list reports 0 rows rather than throwing.
     */
    @Override
    public int getItemCount() {
        if (list2 == null) {
            return 0;
        }
        return list2.size();
    }

    /**
     * Caches the row's views once per inflated layout so that binds avoid repeated lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_second, ll_all;
        TextView tv_more, tv_second_title;
        ImageView img_more, line1;
        RecyclerView rv_group_item;

        public ViewHolder(@NonNull View view) {
            super(view);
            ll_second = (LinearLayout) view.findViewById(R.id.ll_second);
            tv_more = (TextView) view.findViewById(R.id.tv_more);
            line1 = (ImageView) view.findViewById(R.id.line1);
            img_more = (ImageView) view.findViewById(R.id.img_more);
            rv_group_item = (RecyclerView) view.findViewById(R.id.rv_group_item);
            tv_second_title = (TextView) view.findViewById(R.id.tv_second_title);
            ll_all = (LinearLayout) view.findViewById(R.id.ll_all);
        }
    }

    /**
     * Lets the host screen react to a tap on a whole group row, given its adapter position.
     */
    public interface OnIsLoadMoreListener {
        void onClickLoadMore(int position);
    }
}
