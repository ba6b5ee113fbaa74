/*
 * Renders each required-material entry as a row showing its name, an upload status icon and status
 * text, and up to three file previews, and turns a tap on the row into a broadcast that carries
 * the row position. getView reuses rows through a ViewHolder kept in the view tag. Because of that
 * reuse, every bind resets anything an earlier row may have set: the status, the three preview
 * slots and any Picasso load still running into them. The status is first set from whether the
 * file list has entries. Any previewed file whose URL is empty or throws then overrides it to the
 * failed state.
 */
package com.zy.zh.zyzh.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.GovernmentService.Item.MaterialsItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.Util.StringUtil;

import java.util.List;

/**
 * The list is held by reference, not copied, so item i of the caller's list is always row i.
 */
public class MaterialUploadingAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<MaterialsItem> list;
    private Context context;
    /**
     * The inflater is built once from this context. The same context is later used for Picasso
     * loads and for sending the add-file broadcast.
     */
    public MaterialUploadingAdapter(Context context, List<MaterialsItem> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it identifies a row only until the list changes.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        ViewHolder holder = null;

        // A null view means there is no row to reuse, so one is inflated and its child lookups are
        // cached in a ViewHolder stored as the view tag. Recycled rows then skip findViewById.
        if(view == null){
            // With no parent passed, the layout parameters on the XML root are not resolved
            // against the list.
            view = inflater.inflate(R.layout.material_uploanding_item,null);

            holder = new ViewHolder();

            holder.image = (ImageView) view.findViewById(R.id.image);
            holder.image1 = (ImageView) view.findViewById(R.id.image1);
            holder.image2 = (ImageView) view.findViewById(R.id.image2);
            holder.image3 = (ImageView) view.findViewById(R.id.image3);
            holder.tv_title = view.findViewById(R.id.tv_title);
            holder.tv_context = view.findViewById(R.id.tv_context);
            holder.tv = view.findViewById(R.id.tv);
            holder.linear = view.findViewById(R.id.linear);

            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }
        // The name is set on every bind because a recycled view still holds the previous row's
        // text.
        holder.tv_title.setText(list.get(i).getMaterialName());

        // Only the exact string "N" hides tv. Any other value, null included, shows it, because
        // the literal is the receiver of equals.
        if("N".equals(list.get(i).getIsNeed())){
            holder.tv.setVisibility(View.GONE);
        }else{
            holder.tv.setVisibility(View.VISIBLE);
        }

        // A null file list throws here; the catch only resets the icon, and the else branch further
        // down then also resets the text.
        try{
            // A non-empty file list counts as uploaded at first, with the success icon and text.
            // The per-file checks below can still switch the row to failed.
            if(list.get(i).getFileVo().size()>0){
                holder.image.setImageResource(R.mipmap.material_yes);
                holder.tv_context.setText("上传成功");
            }else{
                holder.image.setImageResource(R.mipmap.material_ing);
                holder.tv_context.setText("暂无上传");
            }
        }catch (Exception e){
            holder.image.setImageResource(R.mipmap.material_ing);
        }

        // The holder may come from a recycled row whose image load is still in flight. Cancelling
        // and clearing all three slots stops an earlier row's file from landing here and leaves
        // unused slots blank.
        Picasso.with(context).cancelRequest(holder.image1);
        Picasso.with(context).cancelRequest(holder.image2);
        Picasso.with(context).cancelRequest(holder.image3);
        holder.image1.setImageBitmap(null);
        holder.image2.setImageBitmap(null);
        holder.image3.setImageBitmap(null);


        // For example, a row with two files fills image1 and image2 from entries 0 and 1, while
        // image3 stays cleared from the reset above. A list longer than three matches no case, so
        // all three slots stay blank while the status still shows as uploaded.
        if(list.get(i).getFileVo() != null && list.get(i).getFileVo().size()>0){

            // Each uploaded file gets its own preview slot: office icons, image thumbnails or a generic icon
            switch (list.get(i).getFileVo().size()){
                case 1:

                    try {
                        // An empty URL marks this file as failed. The slot gets the failed
                        // placeholder, and the row icon and text switch to failed, overriding what
                        // was set before the switch.
                        if (StringUtil.isEmpty(list.get(i).getFileVo().get(0).getShowUrl())) {
                            holder.image1.setImageResource(R.mipmap.updata_photo_no);
                            holder.image.setImageResource(R.mipmap.material_no);
                            holder.tv_context.setText("上传失败");
                        } else {
                            // Matching runs contains on the whole URL and takes the first hit in
                            // this order. So "report.docx" shows the Word icon and "sheet.xlsx"
                            // the Excel icon. Only all-lower or all-upper extensions match, so
                            // "scan.Pdf" falls through to the generic icon.
                            if (list.get(i).getFileVo().get(0).getShowUrl().contains(".doc") || list.get(i).getFileVo().get(0).getShowUrl().contains(".DOC")) {
                                holder.image1.setImageResource(R.mipmap.icon_word);
                            } else if (list.get(i).getFileVo().get(0).getShowUrl().contains(".xls") || list.get(i).getFileVo().get(0).getShowUrl().contains(".XLS")) {
                                holder.image1.setImageResource(R.mipmap.icon_excel);
                            } else if (list.get(i).getFileVo().get(0).getShowUrl().contains(".pdf") || list.get(i).getFileVo().get(0).getShowUrl().contains(".PDF")) {
                                holder.image1.setImageResource(R.mipmap.icon_pdf);
                            } else if (list.get(i).getFileVo().get(0).getShowUrl().contains(".jpg") || list.get(i).getFileVo().get(0).getShowUrl().contains(".png") || list.get(i).getFileVo().get(0).getShowUrl().contains(".jpeg") || list.get(i).getFileVo().get(0).getShowUrl().contains(".JPG") || list.get(i).getFileVo().get(0).getShowUrl().contains(".PNG") || list.get(i).getFileVo().get(0).getShowUrl().contains(".JPEG")) {
                                // Only image URLs go through Picasso, which loads asynchronously;
                                // this is why the cancel calls above matter when a row is reused.
                                Picasso.with(context).load(list.get(i).getFileVo().get(0).getShowUrl()).into(holder.image1);
                            } else {
                                holder.image1.setImageResource(R.mipmap.material_uploanding_item_icon);
                            }
                        }
                    }catch (Exception e){
                        holder.image1.setImageResource(R.mipmap.updata_photo_no);
                        holder.image.setImageResource(R.mipmap.material_no);
                        holder.tv_context.setText("上传失败");
                    }
                    break;
                // Each slot is checked independently. A single failing file marks the whole row as
                // failed even when the other file is fine.
                case 2:

                    try {
                        if (StringUtil.isEmpty(list.get(i).getFileVo().get(0).getShowUrl())) {
                            holder.image1.setImageResource(R.mipmap.updata_photo_no);
                            holder.image.setImageResource(R.mipmap.material_no);
                            holder.tv_context.setText("上传失败");
                        } else {
                            if(list.get(i).getFileVo().get(0).getShowUrl().contains(".doc")||list.get(i).getFileVo().get(0).getShowUrl().contains(".DOC")){
                                holder.image1.setImageResource(R.mipmap.icon_word);
                            }else if(list.get(i).getFileVo().get(0).getShowUrl().contains(".xls")||list.get(i).getFileVo().get(0).getShowUrl().contains(".XLS")){
                                holder.image1.setImageResource(R.mipmap.icon_excel);
                            }else if(list.get(i).getFileVo().get(0).getShowUrl().contains(".pdf")||list.get(i).getFileVo().get(0).getShowUrl().contains(".PDF")){
                                holder.image1.setImageResource(R.mipmap.icon_pdf);
                            }else if(list.get(i).getFileVo().get(0).getShowUrl().contains(".jpg")||list.get(i).getFileVo().get(0).getShowUrl().contains(".png")||list.get(i).getFileVo().get(0).getShowUrl().contains(".jpeg")||list.get(i).getFileVo().get(0).getShowUrl().contains(".JPG")||list.get(i).getFileVo().get(0).getShowUrl().contains(".PNG")||list.get(i).getFileVo().get(0).getShowUrl().contains(".JPEG")){
                                Picasso.with(context).load(list.get(i).getFileVo().get(0).getShowUrl()).into(holder.image1);
                            }else{
                                holder.image1.setImageResource(R.mipmap.material_uploanding_item_icon);
                            }
                        }
                    }catch (Exception e){
                        holder.image1.setImageResource(R.mipmap.updata_photo_no);
                        holder.image.setImageResource(R.mipmap.material_no);
                        holder.tv_context.setText("上传失败");
                    }

                    // The second file goes to image2. Its failure overrides the row status
                    // whatever the first slot's result was.
                    try {
                        if (StringUtil.isEmpty(list.get(i).getFileVo().get(1).getShowUrl())) {
                            holder.image2.setImageResource(R.mipmap.updata_photo_no);
                            holder.image.setImageResource(R.mipmap.material_no);
                            holder.tv_context.setText("上传失败");
                        } else {
                            if(list.get(i).getFileVo().get(1).getShowUrl().contains(".doc")||list.get(i).getFileVo().get(1).getShowUrl().contains(".DOC")){
                                holder.image2.setImageResource(R.mipmap.icon_word);
                            }else if(list.get(i).getFileVo().get(1).getShowUrl().contains(".xls")||list.get(i).getFileVo().get(1).getShowUrl().contains(".XLS")){
                                holder.image2.setImageResource(R.mipmap.icon_excel);
                            }else if(list.get(i).getFileVo().get(1).getShowUrl().contains(".pdf")||list.get(i).getFileVo().get(1).getShowUrl().contains(".PDF")){
                                holder.image2.setImageResource(R.mipmap.icon_pdf);
                            }else if(list.get(i).getFileVo().get(1).getShowUrl().contains(".jpg")||list.get(i).getFileVo().get(1).getShowUrl().contains(".png")||list.get(i).getFileVo().get(1).getShowUrl().contains(".jpeg")||list.get(i).getFileVo().get(1).getShowUrl().contains(".JPG")||list.get(i).getFileVo().get(1).getShowUrl().contains(".PNG")||list.get(i).getFileVo().get(1).getShowUrl().contains(".JPEG")){
                                Picasso.with(context).load(list.get(i).getFileVo().get(1).getShowUrl()).into(holder.image2);
                            }else{
                                holder.image2.setImageResource(R.mipmap.material_uploanding_item_icon);
                            }
                        }
                    }catch (Exception e){
                        holder.image2.setImageResource(R.mipmap.updata_photo_no);
                        holder.image.setImageResource(R.mipmap.material_no);
                        holder.tv_context.setText("上传失败");
                    }

                    break;
                // Three files fill every slot, and each slot's check can on its own turn the row
                // status to failed.
                case 3:

                    try {
                        if (StringUtil.isEmpty(list.get(i).getFileVo().get(0).getShowUrl())) {
                            holder.image1.setImageResource(R.mipmap.updata_photo_no);
                            holder.image.setImageResource(R.mipmap.material_no);
                            holder.tv_context.setText("上传失败");
                        } else {
                            if(list.get(i).getFileVo().get(0).getShowUrl().contains(".doc")||list.get(i).getFileVo().get(0).getShowUrl().contains(".DOC")){
                                holder.image1.setImageResource(R.mipmap.icon_word);
                            }else if(list.get(i).getFileVo().get(0).getShowUrl().contains(".xls")||list.get(i).getFileVo().get(0).getShowUrl().contains(".XLS")){
                                holder.image1.setImageResource(R.mipmap.icon_excel);
                            }else if(list.get(i).getFileVo().get(0).getShowUrl().contains(".pdf")||list.get(i).getFileVo().get(0).getShowUrl().contains(".PDF")){
                                holder.image1.setImageResource(R.mipmap.icon_pdf);
                            }else if(list.get(i).getFileVo().get(0).getShowUrl().contains(".jpg")||list.get(i).getFileVo().get(0).getShowUrl().contains(".png")||list.get(i).getFileVo().get(0).getShowUrl().contains(".jpeg")||list.get(i).getFileVo().get(0).getShowUrl().contains(".JPG")||list.get(i).getFileVo().get(0).getShowUrl().contains(".PNG")||list.get(i).getFileVo().get(0).getShowUrl().contains(".JPEG")){
                                Picasso.with(context).load(list.get(i).getFileVo().get(0).getShowUrl()).into(holder.image1);
                            }else{
                                holder.image1.setImageResource(R.mipmap.material_uploanding_item_icon);
                            }
                        }
                    }catch (Exception e){
                        holder.image1.setImageResource(R.mipmap.updata_photo_no);
                        holder.image.setImageResource(R.mipmap.material_no);
                        holder.tv_context.setText("上传失败");
                    }

                    try {
                        if (StringUtil.isEmpty(list.get(i).getFileVo().get(1).getShowUrl())) {
                            holder.image2.setImageResource(R.mipmap.updata_photo_no);
                            holder.image.setImageResource(R.mipmap.material_no);
                            holder.tv_context.setText("上传失败");
                        } else {
                            if(list.get(i).getFileVo().get(1).getShowUrl().contains(".doc")||list.get(i).getFileVo().get(1).getShowUrl().contains(".DOC")){
                                holder.image2.setImageResource(R.mipmap.icon_word);
                            }else if(list.get(i).getFileVo().get(1).getShowUrl().contains(".xls")||list.get(i).getFileVo().get(1).getShowUrl().contains(".XLS")){
                                holder.image2.setImageResource(R.mipmap.icon_excel);
                            }else if(list.get(i).getFileVo().get(1).getShowUrl().contains(".pdf")||list.get(i).getFileVo().get(1).getShowUrl().contains(".PDF")){
                                holder.image2.setImageResource(R.mipmap.icon_pdf);
                            }else if(list.get(i).getFileVo().get(1).getShowUrl().contains(".jpg")||list.get(i).getFileVo().get(1).getShowUrl().contains(".png")||list.get(i).getFileVo().get(1).getShowUrl().contains(".jpeg")||list.get(i).getFileVo().get(1).getShowUrl().contains(".JPG")||list.get(i).getFileVo().get(1).getShowUrl().contains(".PNG")||list.get(i).getFileVo().get(1).getShowUrl().contains(".JPEG")){
                                Picasso.with(context).load(list.get(i).getFileVo().get(1).getShowUrl()).into(holder.image2);
                            }else{
                                holder.image2.setImageResource(R.mipmap.material_uploanding_item_icon);
                            }
                        }
                    }catch (Exception e){
                        holder.image2.setImageResource(R.mipmap.updata_photo_no);
                        holder.image.setImageResource(R.mipmap.material_no);
                        holder.tv_context.setText("上传失败");
                    }

                    // The third file maps to image3, following the same extension order and
                    // failure handling as the first two slots.
                    try {
                        if (StringUtil.isEmpty(list.get(i).getFileVo().get(2).getShowUrl())) {
                            holder.image3.setImageResource(R.mipmap.updata_photo_no);
                            holder.image.setImageResource(R.mipmap.material_no);
                            holder.tv_context.setText("上传失败");
                        } else {
                            if(list.get(i).getFileVo().get(2).getShowUrl().contains(".doc")||list.get(i).getFileVo().get(2).getShowUrl().contains(".DOC")){
                                holder.image3.setImageResource(R.mipmap.icon_word);
                            }else if(list.get(i).getFileVo().get(2).getShowUrl().contains(".xls")||list.get(i).getFileVo().get(2).getShowUrl().contains(".XLS")){
                                holder.image3.setImageResource(R.mipmap.icon_excel);
                            }else if(list.get(i).getFileVo().get(2).getShowUrl().contains(".pdf")||list.get(i).getFileVo().get(2).getShowUrl().contains(".PDF")){
                                holder.image3.setImageResource(R.mipmap.icon_pdf);
                            }else if(list.get(i).getFileVo().get(2).getShowUrl().contains(".jpg")||list.get(i).getFileVo().get(2).getShowUrl().contains(".png")||list.get(i).getFileVo().get(2).getShowUrl().contains(".jpeg")||list.get(i).getFileVo().get(2).getShowUrl().contains(".JPG")||list.get(i).getFileVo().get(2).getShowUrl().contains(".PNG")||list.get(i).getFileVo().get(2).getShowUrl().contains(".JPEG")){
                                Picasso.with(context).load(list.get(i).getFileVo().get(2).getShowUrl()).into(holder.image3);
                            }else{
                                holder.image3.setImageResource(R.mipmap.material_uploanding_item_icon);
                            }
                        }
                    }catch (Exception e){
                        holder.image3.setImageResource(R.mipmap.updata_photo_no);
                        holder.image.setImageResource(R.mipmap.material_no);
                        holder.tv_context.setText("上传失败");
                    }

                    break;
            }

        }else{
            // Reached for a null or empty file list. It sets both the not-yet-uploaded icon and
            // its text.
            holder.image.setImageResource(R.mipmap.material_ing);
            holder.tv_context.setText("暂无上传");
        }

        // The position is stored on the click target and read back in the listener. The listener
        // therefore acts on the position from this view's latest bind.
        holder.linear.setTag(i);

        // A new listener is attached on every bind, replacing the one left from the row this view
        // showed before.
        holder.linear.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                // Adding more files is only offered until three have been uploaded
                if(list.get((Integer)v.getTag()).getFileVo() != null && list.get((Integer)v.getTag()).getFileVo().size() == 3){

                }else{
                    // Otherwise a broadcast with action "action_declaration_add_photo" and the row
                    // index as the "position" extra is sent through the context. A receiver
                    // registered for that action handles adding the file.
                    Intent intent = new Intent("action_declaration_add_photo");
                    intent.putExtra("position",(Integer) v.getTag());
                    context.sendBroadcast(intent);
                }

            }
        });



        return view;
    }

    /**
     * Caches the row's views. image is the status icon, and image1 to image3 are the preview slots
     * for file entries 0 to 2. tv_title holds the material name, tv_context the status text, tv
     * the view toggled by the need flag, and linear is the tap target.
     */
    class ViewHolder{

        private ImageView image,image1,image2,image3;

        private TextView tv_title,tv_context,tv;

        private LinearLayout linear;

    }

}
