/*
 * Lists the houses passed in the mData extra in a SlideAndDragListView whose rows can be dragged
 * to reorder or deleted with an animation. The inner adapter draws each DoorInfoItem with an icon
 * chosen by its type and a drag handle that starts a drag when touched. The drag callbacks reorder
 * mData in place, and the delete callback removes the row, so the adapter always reflects the
 * current list order.
 */
package com.zy.zh.zyzh.activity.door;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.yydcdut.sdlv.Menu;
import com.yydcdut.sdlv.SlideAndDragListView;
import com.zy.zh.zyzh.Item.DoorInfoItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.beas.BaseActivity;

import java.util.List;

public class CityListActivity extends BaseActivity implements AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener,
        AbsListView.OnScrollListener,
        SlideAndDragListView.OnDragDropListener,
        SlideAndDragListView.OnSlideListener,
        SlideAndDragListView.OnMenuItemClickListener,
        SlideAndDragListView.OnItemDeleteListener {

    private SlideAndDragListView mListView;
    /**
     * Backing list shared by the adapter and all the drag and delete callbacks, which change it in
     * place.
     */
    private List<DoorInfoItem> mData;
    private Menu mMenu;
    /**
     * Item taken at drag start and written back at the drop position when the drag ends.
     */
    private DoorInfoItem mDraggedEntity;
    private BaseAdapter mAdapter = new BaseAdapter() {
        // Touching a row's drag handle starts a drag using the row position stored in its tag;
        // returning false lets the touch go on to the list.
        private View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Object object = v.getTag();
                if (object != null && object instanceof Integer) {
                    mListView.startDrag(((Integer) object));
                }
                return false;
            }
        };

        @Override
        public int getCount() {
            // A missing extra leaves mData null, which shows an empty list.
            return mData == null ? 0 : mData.size();
        }

        @Override
        public Object getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids come from the item's hashCode, so they follow the item rather than its
            // position.
            return mData.get(position).hashCode();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CustomViewHolder holder;
            View view;
            // Views are inflated only when none is recycled; the holder and the handle listener
            // are attached once and reused after that.
            if (convertView == null) {
                holder = new CustomViewHolder();
                view = LayoutInflater.from(CityListActivity.this).inflate(R.layout.item_custom, null);
                holder.imgLogo = (ImageView) view.findViewById(R.id.img_item_edit);
                holder.txtName = (TextView) view.findViewById(R.id.txt_item_edit);

                holder.imgLogo2 = (ImageView) view.findViewById(R.id.img_item_edit2);
                holder.imgLogo2.setOnTouchListener(mOnTouchListener);
                view.setTag(holder);

            } else {
                view = convertView;
                holder = (CustomViewHolder) view.getTag();
            }
            DoorInfoItem item = (DoorInfoItem) getItem(position);
            holder.txtName.setText(item.getDoorName());
            // Only types "0" and "1" set an icon.
            if (item.getType().equals("0")) {
                holder.imgLogo.setImageResource(R.mipmap.xieziloubiaozhunhetong);
            } else if (item.getType().equals("1")) {
                holder.imgLogo.setImageResource(R.mipmap.loufang01);
            }

            holder.imgLogo2.setImageResource(R.mipmap.tuodong);
            // The handle's tag is refreshed on every bind so a recycled row starts dragging at its
            // current position.
            holder.imgLogo2.setTag(Integer.parseInt(position + ""));
            return view;
        }

        class CustomViewHolder {
            public ImageView imgLogo;
            public TextView txtName;
            public ImageView imgLogo2;

        }
    };
    private TextView add_city;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_list);
        setTitle("房屋管理");
        initBarBack();
        init();
    }

    private void init() {
        // The house list arrives as a Serializable extra from the caller.
        mData = (List<DoorInfoItem>) getIntent().getSerializableExtra("mData");
        add_city = getTextView(R.id.add_city);
        initMenu();
        initUiAndListener();
    }

    public void initUiAndListener() {
        mListView = (SlideAndDragListView) findViewById(R.id.lv_edit);

        mListView.setMenu(mMenu);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
        mListView.setOnDragDropListener(this);

        mListView.setOnSlideListener(this);
        mListView.setOnMenuItemClickListener(this);
        mListView.setOnItemDeleteListener(this);
        mListView.setOnScrollListener(this);
    }

    public void initMenu() {
        mMenu = new Menu(false, 0);
    }

    @Override
    public void onItemDeleteAnimationFinished(View view, int position) {
        // The callback position counts header rows, so they are subtracted to get the index in
        // mData.
        mData.remove(position - mListView.getHeaderViewsCount());
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onSlideOpen(View view, View parentView, int position, int direction) {

    }

    @Override
    public void onSlideClose(View view, View parentView, int position, int direction) {

    }

    @Override
    public void onDragViewStart(int position) {
        //记下开始拖拽的条目
        mDraggedEntity = mData.get(position);
    }

    @Override
    public void onDragDropViewMoved(int from, int to) {
        //移动数据到新位置
        DoorInfoItem item = mData.remove(from);
        mData.add(to, item);
    }

    @Override
    public int onMenuItemClick(View v, int itemPosition, int buttonPosition, int direction) {
        return 0;
    }

    @Override
    public void onDragViewDown(int position) {
        //放下时写回开始拖拽时记下的条目
        mData.set(position, mDraggedEntity);
    }
}
