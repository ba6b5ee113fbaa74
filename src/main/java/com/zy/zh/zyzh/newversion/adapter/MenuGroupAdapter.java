/*
 * Renders the home menu groups as rows, each with a bold title, an "all" button, and either three
 * fixed tiles (style 9) or a nested grid filled by GvItemAdapter. The type field picks which of
 * each group's two menu lists feeds both layouts. isNationalDay turns on theming read from SpUtil
 * strings. Clicks from the "all" button, the tiles and the nested grid all go to one OnItemClicker
 * as row and column indexes, so setOnItemClicker must be called before the user can tap.
 */
package com.zy.zh.zyzh.newversion.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.GlideUtils;
import com.zy.zh.zyzh.Util.ImageUtil;
import com.zy.zh.zyzh.Util.LogUtil;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.Util.SpaceItemDecoration;
import com.zy.zh.zyzh.Util.ZyzhTextUtils;
import com.zy.zh.zyzh.entity.MenuData;
import com.zy.zh.zyzh.view.RoundRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 套件适配器
 */
public class MenuGroupAdapter extends RecyclerView.Adapter<MenuGroupAdapter.MyViewHolder> {

    private Context context;
    private List<MenuData.DataBean.RecommendMenuGroupVosBean> list;
    /**
     * Shared by all rows: each is created at most once per adapter, on the first bind of a style 1
     * or style 2 row, and attached only to that row's grid.
     */
    private SpaceItemDecoration itemDecoration;
    private SpaceItemDecoration itemDecoration2;
    private OnItemClicker onItemClicker;
    /**
     * Fixed at construction; when true, every bind applies the colors and images stored under the
     * SpUtil keys read in onBindViewHolder.
     */
    private boolean isNationalDay;
    /**
     * Selects the menu list of each group: 1 reads getAppActivityMenuVos, and any other value
     * (default 0) reads getAppActivityMenuVosjaon, for both the tiles and the grid.
     */
    private int type = 0;

    /**
     * Only stores the value; rows already bound keep their old list until they are bound again.
     */
    public void setType(int type) {
        this.type=type;
    }

    public MenuGroupAdapter(Context context, List<MenuData.DataBean.RecommendMenuGroupVosBean> list,boolean isNationalDay) {
        this.context = context;
        this.list = list;
        this.isNationalDay=isNationalDay;
    }

    /**
     * Replaces the backing list without notifying the RecyclerView; a null list reports zero
     * items.
     */
    public void setList(List<MenuData.DataBean.RecommendMenuGroupVosBean> list) {
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_menugroup, viewGroup, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    /**
     * Every row gets all three tile click listeners, whether or not its style shows the tiles.
     */
    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {
        // The "all" button shows only for styles other than 2 and 3 with loadEnabled exactly "1".
        // For example, style 1 with loadEnabled "1" shows it, and a null loadEnabled hides it,
        // because equals is called on the literal.
        if (2 == list.get(position).getShowStyle() ||
                3 == list.get(position).getShowStyle() ||
                !"1".equals(list.get(position).getLoadEnabled())
        ) {
            myViewHolder.ll_all.setVisibility(View.GONE);
        } else {
            myViewHolder.ll_all.setVisibility(View.VISIBLE);
        }
        myViewHolder.tv_title.setText(list.get(position).getName());
        ZyzhTextUtils.setTextBold(myViewHolder.tv_title);
        // position is captured at bind time, so the callback reports the row index as it was when
        // this view was bound.
        myViewHolder.ll_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClicker.onAllClick(position);
            }
        });

        // Color.parseColor throws on an unparseable string, and the catch then skips the remaining
        // styling steps in this block while keeping the ones already applied.
        if (isNationalDay){
            try {
                String lineColor= SpUtil.getInstance().getString("index_title_icon");
                myViewHolder.line1.setBackgroundColor(Color.parseColor(lineColor));
                GlideUtils.showImageView(context,SpUtil.getInstance().getString("config_home_title_icon"),myViewHolder.lineImageView);
                GlideUtils.showImageView(context,SpUtil.getInstance().getString("config_home_service_style_six"),myViewHolder.goLookImageView);
                myViewHolder.tv_more.setTextColor(Color.parseColor(SpUtil.getInstance().getString("index_see_more")));
                myViewHolder.item1RelativeLayout.setRectAdius(5);
                myViewHolder.item2RelativeLayout.setRectAdius(5);
                myViewHolder.item3RelativeLayout.setRectAdius(5);
                myViewHolder.item1RelativeLayout.setBackgroundColor(Color.parseColor(SpUtil.getInstance().getString("config_index_server")));
                myViewHolder.item2RelativeLayout.setBackgroundColor(Color.parseColor(SpUtil.getInstance().getString("config_index_server")));
                myViewHolder.item3RelativeLayout.setBackgroundColor(Color.parseColor(SpUtil.getInstance().getString("config_index_server")));
            }catch (Exception e){

            }
        }

        List<MenuData.DataBean.RecommendMenuGroupVosBean.AppActivityMenuVosBean> appActivityMenuVosBeans=null;
        LogUtil.showLog("MENUGROUP==","type=="+type);
        // The grid below makes the same choice, so the tiles and the grid read the same list for a
        // given type.
        if (1==type){
            appActivityMenuVosBeans= list.get(position).getAppActivityMenuVos();
        }else {
            appActivityMenuVosBeans= list.get(position).getAppActivityMenuVosjaon();
        }

        if (9==list.get(position).getShowStyle()){
            //first style six
            myViewHolder.style6LinearLayout.setVisibility(View.VISIBLE);
            myViewHolder.gv_item.setVisibility(View.GONE);
            // The tiles need at least three items and show only the first three. The description
            // comes from the first item alone and is hidden when null or empty. With two or fewer
            // items, the tile views are not written on this bind.
            if (appActivityMenuVosBeans!=null&&appActivityMenuVosBeans.size()>2){
                for (int i = 0; i < 3; i++) {
                    MenuData.DataBean.RecommendMenuGroupVosBean.AppActivityMenuVosBean appActivityMenuVosBean=appActivityMenuVosBeans.get(i);

                    myViewHolder.titleTextViewList.get(i).setText(appActivityMenuVosBean.getName());
                    ZyzhTextUtils.setTextBold(myViewHolder.titleTextViewList.get(i));
                    ImageUtil.getDownImageUrl(appActivityMenuVosBeans.get(i).getPicUrl(), myViewHolder.style6ImageViewList.get(i));
                }
                //set dec
                if (!TextUtils.isEmpty(appActivityMenuVosBeans.get(0).getDescription())){
                    myViewHolder.decTextView.setText(appActivityMenuVosBeans.get(0).getDescription());
                    myViewHolder.decTextView.setVisibility(View.VISIBLE);
                }else {
                    myViewHolder.decTextView.setVisibility(View.GONE);
                }
            }
        }else {
            //默认样式
            myViewHolder.style6LinearLayout.setVisibility(View.GONE);
            myViewHolder.gv_item.setVisibility(View.VISIBLE);
            int showStyle=list.get(position).getShowStyle();
            GvItemAdapter gvItemAdapter=null;
            if (1==type){
                gvItemAdapter = new GvItemAdapter(context, list.get(position).getAppActivityMenuVos(),showStyle);
            }else {
                gvItemAdapter = new GvItemAdapter(context, list.get(position).getAppActivityMenuVosjaon(),showStyle);
            }

            // Styles 7, 8 and 10 use two columns, and every other style uses three. For example,
            // style 1 gives a three-wide grid plus the spacing decoration.
            if (7==showStyle||8==showStyle||10==showStyle){
                myViewHolder.gv_item.setLayoutManager(new GridLayoutManager(context, 2));
            }else {
                myViewHolder.gv_item.setLayoutManager(new GridLayoutManager(context, 3));
                if (1==showStyle){
                    // The null check attaches the decoration once per adapter, to the first style
                    // 1 row bound, so rebinding that view never stacks a second copy.
                    if (itemDecoration == null) {
                        itemDecoration = new SpaceItemDecoration(context, 1);
                        myViewHolder.gv_item.addItemDecoration(itemDecoration);
                    }
                }else if (2==showStyle){
                    if (itemDecoration2 == null) {
                        itemDecoration2 = new SpaceItemDecoration(context, 2);
                        myViewHolder.gv_item.addItemDecoration(itemDecoration2);
                    }
                }

            }

            myViewHolder.gv_item.setAdapter(gvItemAdapter);
            // Nested clicks are relayed with this row's position as row and the grid item's index
            // as col.
            gvItemAdapter.setOnItemClicker(new GvItemAdapter.OnItemClicker() {
                @Override
                public void onItemClick(int pos) {
                    onItemClicker.onItemClick(position,pos);
                }

            });
        }

        // Tile indexes 0 to 2 reuse onItemClick, so a tile click reports the same col as the
        // matching entry in the chosen list. onItemClicker must be non-null by the time a tile is
        // tapped.
        myViewHolder.item1RelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClicker.onItemClick(position,0);
            }
        });

        myViewHolder.item2RelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClicker.onItemClick(position,1);
            }
        });

        myViewHolder.item3RelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClicker.onItemClick(position,2);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Each view is looked up once. The tile titles and images are also gathered into two lists, in
     * first, second, third order, so the style 9 loop can index them by item position.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        RecyclerView gv_item;
        LinearLayout ll_all;
        TextView tv_title,tv_more;
        RoundRelativeLayout line1;
        ImageView lineImageView,goLookImageView;

        //style six use
        LinearLayout style6LinearLayout;
        ImageView item1ImageView, item2ImageView, item3ImageView;
        TextView title1TextView, title2TextView, title3TextView,decTextView;
        RoundRelativeLayout item1RelativeLayout,item2RelativeLayout,item3RelativeLayout;
        List<TextView> titleTextViewList;
        List<ImageView> style6ImageViewList;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_more = itemView.findViewById(R.id.tv_more);
            line1=itemView.findViewById(R.id.line1);
            gv_item = itemView.findViewById(R.id.gv_item);
            tv_title = itemView.findViewById(R.id.tv_title);
            ll_all = itemView.findViewById(R.id.ll_all);
            lineImageView = itemView.findViewById(R.id.img_item_rv_menu_group_line);
            goLookImageView = itemView.findViewById(R.id.img_item_rv_menu_group_go_look);
            //first is style six
            style6LinearLayout = itemView.findViewById(R.id.ll_item_rv_menu_group_style6);
            item1ImageView = itemView.findViewById(R.id.img_item_rv_menu_group_first);
            item2ImageView = itemView.findViewById(R.id.img_item_rv_menu_group_second);
            item3ImageView = itemView.findViewById(R.id.img_item_rv_menu_group_third);
            title1TextView = itemView.findViewById(R.id.tv_item_rv_menu_group_title1);
            title2TextView = itemView.findViewById(R.id.tv_item_rv_menu_group_title2);
            title3TextView = itemView.findViewById(R.id.tv_item_rv_menu_group_title3);
            decTextView = itemView.findViewById(R.id.tv_item_rv_menu_group_dec);
            item1RelativeLayout = itemView.findViewById(R.id.rl_item_rv_menu_group_item1);
            item2RelativeLayout = itemView.findViewById(R.id.rl_item_rv_menu_group_item2);
            item3RelativeLayout = itemView.findViewById(R.id.rl_item_rv_menu_group_item3);
            titleTextViewList = new ArrayList<>();
            titleTextViewList.add(title1TextView);
            titleTextViewList.add(title2TextView);
            titleTextViewList.add(title3TextView);
            style6ImageViewList = new ArrayList<>();
            style6ImageViewList.add(item1ImageView);
            style6ImageViewList.add(item2ImageView);
            style6ImageViewList.add(item3ImageView);
        }
    }


    public void setOnItemClicker(OnItemClicker onItemClicker) {
        this.onItemClicker = onItemClicker;
    }

    /**
     * row is the group position; col is the item index within that group's chosen list, whether it
     * comes from the grid or a tile.
     */
    public interface OnItemClicker {
        void onItemClick(int row, int col);

        void onAllClick(int row);
    }

}
