/*
 * Fills each row of a list of required materials with the material's name, an overall upload
 * status (icon plus text) and up to three thumbnails of the files uploaded for it. getView
 * inflates the row layout only for a fresh view, caches its children in a ViewHolder stored as the
 * view's tag, and then rebinds every field from the list entry at that position. A file slot shows
 * a Word, Excel or PDF icon when its showUrl contains the matching extension; otherwise Picasso
 * loads the URL as an image. An empty showUrl or any exception while binding a slot marks the
 * whole row as failed.
 */
package com.zy.zh.zyzh.GovernmentService.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.GovernmentService.Item.DocumentDetailItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.StringUtil;

import java.util.List;

/**
 * The list is held by reference, not copied, so changes the caller makes to it are what getCount
 * and getView read the next time they run.
 */
public class MaterialUploadInfoAdapter extends BaseAdapter {
    private List<DocumentDetailItem.FileVosBean> list;
    private Context context;
    private LayoutInflater inflater;
    public MaterialUploadInfoAdapter(Context context , List<DocumentDetailItem.FileVosBean> list){
        this.context = context;
        this.list = list;
        // The inflater is built once from the context, so getView does not look it up for every
        // row.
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
        // The position doubles as the id, so an id stays tied to a row only while the list order
        // is unchanged.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Only a fresh view is inflated and has its children looked up; a recycled view reuses the
        // holder saved in its tag, so every field below must be set again for this position or it
        // keeps the previous row's content.
        if (view == null){
            // Inflating with a null parent means the root's layout_ attributes in the layout file
            // are not applied.
            view = inflater.inflate(R.layout.material_uploanding_item,null);
            viewHolder = new ViewHolder();
            viewHolder.image =  view.findViewById(R.id.image);
            viewHolder.image1 =  view.findViewById(R.id.image1);
            viewHolder.image2 =  view.findViewById(R.id.image2);
            viewHolder.image3 =  view.findViewById(R.id.image3);
            viewHolder.tv_title =  view.findViewById(R.id.tv_title);
            viewHolder.tv_context =  view.findViewById(R.id.tv_context);
            viewHolder.tv =  view.findViewById(R.id.tv);
            viewHolder.linear =  view.findViewById(R.id.linear);
            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tv_title.setText(list.get(i).getMaterialName());
        // First status: a non-empty file list means success ('上传成功', upload succeeded) and an
        // empty one means nothing uploaded yet ('暂无上传'). If getFiles() returns null, size() throws
        // and the catch resets only the icon, leaving the recycled row's text; the null check
        // further down then sets both.
        try {
            if (list.get(i).getFiles().size() > 0){
                viewHolder.image.setImageResource(R.mipmap.material_yes);
                viewHolder.tv_context.setText("上传成功");
            }else {
                viewHolder.image.setImageResource(R.mipmap.material_ing);
                viewHolder.tv_context.setText("暂无上传");
            }

        }catch (Exception e){
            viewHolder.image.setImageResource(R.mipmap.material_ing);
        }
        // Recycled rows may still show another material's thumbnails; clearing all three first
        // means slots beyond this row's file count stay blank.
        viewHolder.image1.setImageBitmap(null);
        viewHolder.image2.setImageBitmap(null);
        viewHolder.image3.setImageBitmap(null);
        // Repeats the no-files status so a null list also gets the '暂无上传' text; in that case the
        // switch is skipped and every thumbnail stays blank.
        if (list.get(i).getFiles() == null || list.get(i).getFiles().size() <= 0){
            viewHolder.image.setImageResource(R.mipmap.material_ing);
            viewHolder.tv_context.setText("暂无上传");
        }
        else
            switch (Math.min(list.get(i).getFiles().size(), 3)){
                case 1:
                    try{
                        // Per-slot rule: the extension checks use contains on the whole URL in the
                        // order .doc, .xls, .pdf, so '.docx' and '.xlsx' also match, and a URL
                        // containing both '.doc' and '.pdf' gets the Word icon. Any other
                        // non-empty URL is loaded as an image, with the same item icon shown while
                        // loading and on error.
                        if (!StringUtil.isEmpty(list.get(i).getFiles().get(0).getShowUrl())){
                            if (list.get(i).getFiles().get(0).getShowUrl().contains(".doc")){
                                viewHolder.image1.setImageResource(R.mipmap.icon_word);
                            }else if (list.get(i).getFiles().get(0).getShowUrl().contains(".xls")){
                                viewHolder.image1.setImageResource(R.mipmap.icon_excel);
                            }else if (list.get(i).getFiles().get(0).getShowUrl().contains(".pdf")){
                                viewHolder.image1.setImageResource(R.mipmap.icon_pdf);
                            }else {
                                Picasso.with(context)
                                        .load(list.get(i).getFiles().get(0).getShowUrl())
                                        .error(R.mipmap.material_uploanding_item_icon)
                                        .placeholder(R.mipmap.material_uploanding_item_icon)
                                        .into(viewHolder.image1);
                            }
                        }else {
                            // An empty URL puts the missing-photo image in this slot and switches
                            // the whole row to failed ('上传失败', upload failed), overriding the
                            // success status set above.
                            viewHolder.image1.setImageResource(R.mipmap.updata_photo_no);
                            viewHolder.image.setImageResource(R.mipmap.material_no);
                            viewHolder.tv_context.setText("上传失败");
                        }
                    }catch (Exception e){
                        // Any exception in this slot, such as a null file entry, is handled like
                        // an empty URL: the slot and the row are both marked failed.
                        viewHolder.image1.setImageResource(R.mipmap.updata_photo_no);
                        viewHolder.image.setImageResource(R.mipmap.material_no);
                        viewHolder.tv_context.setText("上传失败");
                    }
                    break;
                // Two files go to image1 and image2, each in its own try, so a failure in the
                // first slot still lets the second bind.
                case 2:
                    try{
                        if (!StringUtil.isEmpty(list.get(i).getFiles().get(0).getShowUrl())){
                            if (list.get(i).getFiles().get(0).getShowUrl().contains(".doc")){
                                viewHolder.image1.setImageResource(R.mipmap.icon_word);
                            }else if (list.get(i).getFiles().get(0).getShowUrl().contains(".xls")){
                                viewHolder.image1.setImageResource(R.mipmap.icon_excel);
                            }else if (list.get(i).getFiles().get(0).getShowUrl().contains(".pdf")){
                                viewHolder.image1.setImageResource(R.mipmap.icon_pdf);
                            }else {
                                Picasso.with(context)
                                        .load(list.get(i).getFiles().get(0).getShowUrl())
                                        .error(R.mipmap.material_uploanding_item_icon)
                                        .placeholder(R.mipmap.material_uploanding_item_icon)
                                        .into(viewHolder.image1);
                            }
                        }else {
                            viewHolder.image1.setImageResource(R.mipmap.updata_photo_no);
                            viewHolder.image.setImageResource(R.mipmap.material_no);
                            viewHolder.tv_context.setText("上传失败");
                        }
                    }catch (Exception e){
                        viewHolder.image1.setImageResource(R.mipmap.updata_photo_no);
                        viewHolder.image.setImageResource(R.mipmap.material_no);
                        viewHolder.tv_context.setText("上传失败");
                    }

                    try{
                        // One failed slot is enough for the row to read failed, even when the
                        // other slot loaded successfully.
                        if (!StringUtil.isEmpty(list.get(i).getFiles().get(1).getShowUrl())){
                            if (list.get(i).getFiles().get(1).getShowUrl().contains(".doc")){
                                viewHolder.image2.setImageResource(R.mipmap.icon_word);
                            }else if (list.get(i).getFiles().get(1).getShowUrl().contains(".xls")){
                                viewHolder.image2.setImageResource(R.mipmap.icon_excel);
                            }else if (list.get(i).getFiles().get(1).getShowUrl().contains(".pdf")){
                                viewHolder.image2.setImageResource(R.mipmap.icon_pdf);
                            }else {
                                Picasso.with(context)
                                        .load(list.get(i).getFiles().get(1).getShowUrl())
                                        .error(R.mipmap.material_uploanding_item_icon)
                                        .placeholder(R.mipmap.material_uploanding_item_icon)
                                        .into(viewHolder.image2);
                            }
                        }else {
                            viewHolder.image2.setImageResource(R.mipmap.updata_photo_no);
                            viewHolder.image.setImageResource(R.mipmap.material_no);
                            viewHolder.tv_context.setText("上传失败");
                        }
                    }catch (Exception e){
                        viewHolder.image2.setImageResource(R.mipmap.updata_photo_no);
                        viewHolder.image.setImageResource(R.mipmap.material_no);
                        viewHolder.tv_context.setText("上传失败");
                    }
                    break;
                // Three or more files: the first three go to image1, image2 and image3, each with
                // the same independent try.
                case 3:
                    try{
                        if (!StringUtil.isEmpty(list.get(i).getFiles().get(0).getShowUrl())){
                            if (list.get(i).getFiles().get(0).getShowUrl().contains(".doc")){
                                viewHolder.image1.setImageResource(R.mipmap.icon_word);
                            }else if (list.get(i).getFiles().get(0).getShowUrl().contains(".xls")){
                                viewHolder.image1.setImageResource(R.mipmap.icon_excel);
                            }else if (list.get(i).getFiles().get(0).getShowUrl().contains(".pdf")){
                                viewHolder.image1.setImageResource(R.mipmap.icon_pdf);
                            }else {
                                Picasso.with(context)
                                        .load(list.get(i).getFiles().get(0).getShowUrl())
                                        .error(R.mipmap.material_uploanding_item_icon)
                                        .placeholder(R.mipmap.material_uploanding_item_icon)
                                        .into(viewHolder.image1);
                            }
                        }else {
                            viewHolder.image1.setImageResource(R.mipmap.updata_photo_no);
                            viewHolder.image.setImageResource(R.mipmap.material_no);
                            viewHolder.tv_context.setText("上传失败");
                        }
                    }catch (Exception e){
                        viewHolder.image1.setImageResource(R.mipmap.updata_photo_no);
                        viewHolder.image.setImageResource(R.mipmap.material_no);
                        viewHolder.tv_context.setText("上传失败");
                    }

                    try{
                        if (!StringUtil.isEmpty(list.get(i).getFiles().get(1).getShowUrl())){
                            if (list.get(i).getFiles().get(1).getShowUrl().contains(".doc")){
                                viewHolder.image2.setImageResource(R.mipmap.icon_word);
                            }else if (list.get(i).getFiles().get(1).getShowUrl().contains(".xls")){
                                viewHolder.image2.setImageResource(R.mipmap.icon_excel);
                            }else if (list.get(i).getFiles().get(1).getShowUrl().contains(".pdf")){
                                viewHolder.image2.setImageResource(R.mipmap.icon_pdf);
                            }else {
                                Picasso.with(context)
                                        .load(list.get(i).getFiles().get(1).getShowUrl())
                                        .error(R.mipmap.material_uploanding_item_icon)
                                        .placeholder(R.mipmap.material_uploanding_item_icon)
                                        .into(viewHolder.image2);
                            }
                        }else {
                            viewHolder.image2.setImageResource(R.mipmap.updata_photo_no);
                            viewHolder.image.setImageResource(R.mipmap.material_no);
                            viewHolder.tv_context.setText("上传失败");
                        }
                    }catch (Exception e){
                        viewHolder.image2.setImageResource(R.mipmap.updata_photo_no);
                        viewHolder.image.setImageResource(R.mipmap.material_no);
                        viewHolder.tv_context.setText("上传失败");
                    }

                    try{
                        if (!StringUtil.isEmpty(list.get(i).getFiles().get(2).getShowUrl())){
                            if (list.get(i).getFiles().get(2).getShowUrl().contains(".doc")){
                                viewHolder.image3.setImageResource(R.mipmap.icon_word);
                            }else if (list.get(i).getFiles().get(2).getShowUrl().contains(".xls")){
                                viewHolder.image3.setImageResource(R.mipmap.icon_excel);
                            }else if (list.get(i).getFiles().get(2).getShowUrl().contains(".pdf")){
                                viewHolder.image3.setImageResource(R.mipmap.icon_pdf);
                            }else {
                                Picasso.with(context)
                                        .load(list.get(i).getFiles().get(2).getShowUrl())
                                        .error(R.mipmap.material_uploanding_item_icon)
                                        .placeholder(R.mipmap.material_uploanding_item_icon)
                                        .into(viewHolder.image3);
                            }
                        }else {
                            viewHolder.image3.setImageResource(R.mipmap.updata_photo_no);
                            viewHolder.image.setImageResource(R.mipmap.material_no);
                            viewHolder.tv_context.setText("上传失败");
                        }
                    }catch (Exception e){
                        viewHolder.image3.setImageResource(R.mipmap.updata_photo_no);
                        viewHolder.image.setImageResource(R.mipmap.material_no);
                        viewHolder.tv_context.setText("上传失败");
                    }
                    break;
            }
        // The linear section is hidden in every row, whatever the data.
        viewHolder.linear.setVisibility(View.GONE);


        return view;
    }
    /**
     * Caches the row's child views so findViewById runs once per inflated view rather than on
     * every bind.
     */
    class ViewHolder {
        /**
         * image is the row's status icon; image1 to image3 are the thumbnail slots filled in file
         * order.
         */
        private ImageView image;
        private ImageView image1;
        private ImageView image2;
        private ImageView image3;
        private TextView tv_title;
        private TextView tv_context;
        private TextView tv;
        private LinearLayout linear;
    }
}
