/*
 * Supplies the rows of a ListView of door cards. Each row shows the community and door name, an
 * icon chosen from five images by the entry's index, and a QR code built from the adapter's single
 * scanCode together with the app logo bitmap. With two or more entries, getCount reports
 * Integer.MAX_VALUE and positions wrap modulo the list size, so the list seems to scroll without
 * end. refreshData swaps in a new list and redraws. setScanCode changes the code drawn by rows
 * rendered from then on.
 */
package com.zy.zh.zyzh.activity.door.mobiledoor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.zy.zh.zyzh.Item.DoorUserItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.ZxingCodeUtil;

import java.util.List;

public class MyAdapter extends BaseAdapter {

    private Context context;
    private List<DoorUserItem.DataBean.ScanBean> list;
    /**
     * A single code shared by every row; each card encodes this same value.
     */
    private String scanCode;

    public String getScanCode() {
        return scanCode;
    }

    public void setScanCode(String scanCode) {
        this.scanCode = scanCode;
    }

    public MyAdapter(Context context, List<DoorUserItem.DataBean.ScanBean> list) {
        this.context = context;
        this.list = list;
    }

    public void refreshData(List<DoorUserItem.DataBean.ScanBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With two or more entries the count becomes Integer.MAX_VALUE. With zero entries it is 0,
        // so getView never runs its modulo on an empty list.
        if (list.size() > 1) {
            return Integer.MAX_VALUE;
        }
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        final View view;
        if (convertView == null) {
            holder = new ViewHolder();
            // When convertView is null a new row is inflated and its three children are cached in
            // a ViewHolder stored as the tag; a recycled view reuses that holder.
            view = LayoutInflater.from(context).inflate(R.layout.item_code_card, null);
            holder.tv_no = view.findViewById(R.id.tv_no);
            holder.iv_no = view.findViewById(R.id.iv_no);
            holder.iv_qrcode = view.findViewById(R.id.iv_qrcode);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        // Wraps the virtual position onto the data: with 3 entries, position 7 gives 7 % 3 = 1.
        int pos = position % list.size();
        holder.tv_no.setText(list.get(pos).getCommunityName()+"("+list.get(pos).getDoorName()+")");
        holder.tv_no.setTag(list.get(pos).getCommunityId());
        // The QR bitmap is built after getView returns, on the view's message queue, and reads
        // scanCode at that moment.
        view.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //获取原图
                    BitmapDrawable bitmapDrawable = (BitmapDrawable) context.getResources().getDrawable(R.mipmap.zyzh_logo);
                    Bitmap bit = bitmapDrawable.getBitmap();
                    //生成二维码
                    Bitmap bitmap = ZxingCodeUtil.createCode(context,scanCode,bit,BarcodeFormat.QR_CODE,Color.BLACK);
                    // The tag records which code the shown bitmap encodes.
                    holder.iv_qrcode.setTag(scanCode);
                    holder.iv_qrcode.setImageBitmap(bitmap);
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }
        });
        // Icons cycle over data indexes, not screen positions: entry 7 gives 7 % 5 = 2, so
        // icon_code_card3.
        int i = pos % 5;
        if (i == 0){
            holder.iv_no.setImageResource(R.mipmap.icon_code_card);
        }else if (i == 1){
            holder.iv_no.setImageResource(R.mipmap.icon_code_card2);
        }else if (i == 2){
            holder.iv_no.setImageResource(R.mipmap.icon_code_card3);
        }else if (i == 3){
            holder.iv_no.setImageResource(R.mipmap.icon_code_card4);
        }else {
            holder.iv_no.setImageResource(R.mipmap.icon_code_card5);
        }
        return view;
    }

    public class ViewHolder {
        TextView tv_no;
        ImageView iv_no;
        ImageView iv_qrcode;
    }
}
