/*
 * Shows up to three files attached to one material of a saved declaration, and lets the user
 * remove them. onCreate takes the declaration keys, a material index and the file list from the
 * intent extras, then loads the declaration from the local database and picks that material. The
 * title-bar text acts as a two-state switch. The first tap re-renders with a close icon on each
 * filled slot. The second tap hides them, writes the file list back into the material, stores the
 * declaration, sends a refresh broadcast and closes. initData rebuilds every slot from the list
 * each time, and onClick either removes an entry and re-renders or opens an image in
 * PhotoActivity.
 */
package com.zy.zh.zyzh.GovernmentService;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.zy.zh.zyzh.GovernmentService.Item.DoDeclareItem;
import com.zy.zh.zyzh.GovernmentService.Item.MaterialsItem;
import com.zy.zh.zyzh.GovernmentService.Item.fileVoItem;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.OnMultiClickListener;
import com.zy.zh.zyzh.beas.BaseActivity;
import com.zy.zh.zyzh.db.DatabaseHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MaterialEditorActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Show URLs aligned by index with list; a slot whose getShowUrl throws keeps null here.
     */
    private String[] images;
    private TextView bar_title, tv_title, tv_name1, tv_name2, tv_name3;
    /**
     * Both the title-bar label and the mode flag: "编辑" means view-only, and "完成" means editing
     * with close icons shown.
     */
    private String titleRight = "编辑";
    private List<MaterialsItem> materials;
    private DoDeclareItem doDeclareItem;
    private String provinceUserCode, serviceCode;
    private String deptId;
    /**
     * Index of the edited material within the declaration's material list; it defaults to 0 when
     * the extra is absent.
     */
    private int position;
    private MaterialsItem materialsItem;

    /**
     * Slots 0, 1 and 2 of list, in that order.
     */
    private ImageView image1, image2, image3;
    //文件列表
    private List<fileVoItem> list;
    //图片列表
    private ArrayList<String> pictureList;
    /**
     * One close icon per slot; tapping icon n removes list entry n.
     */
    private ImageView image_close1, image_close2, image_close3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_editor);

        // These three extras are also the lookup key for the stored declaration at the
        // getDoDeclareItem call.
        provinceUserCode = getIntent().getStringExtra("provinceUserCode");
        deptId = getIntent().getStringExtra("deptId");
        serviceCode = getIntent().getStringExtra("serviceCode");

        position = getIntent().getIntExtra("position", 0);
        doDeclareItem = DatabaseHelper.getInstance(this).getDoDeclareItem(deptId, serviceCode, provinceUserCode);
        // If the extra is absent this is null, and initData then takes its empty branch.
        list = (List<fileVoItem>) getIntent().getSerializableExtra("list");
        materials = doDeclareItem.getGovernmentMaterialVos();
        // position must fall within the loaded material list, or get throws here.
        materialsItem = materials.get(position);

        setTitle("材料编辑");
        initBarBack();
        // Runs after materialsItem is set, because initData reads its material name.
        init();
        bar_title = (TextView) findViewById(R.id.bar_title_right);
        bar_title.setVisibility(View.VISIBLE);
        bar_title.setText(titleRight);
        bar_title.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Example: the first tap switches "编辑" to "完成" and re-renders, so every filled
                // slot shows its close icon; the next tap takes the else branch and saves.
                if (titleRight.equals("编辑")) {
                    titleRight = "完成";
                    initData();
                } else {
                    titleRight = "编辑";
                    image_close1.setVisibility(View.GONE);
                    image_close2.setVisibility(View.GONE);
                    image_close3.setVisibility(View.GONE);
                    //暂时保存数据,提交时直接获取
                    materialsItem.setFileVo(list);
                    // The edited item goes back to the same index before the whole list is stored
                    // again.
                    materials.set(position, materialsItem);
                    doDeclareItem.setGovernmentMaterialVos(materials);
                    // The materials are also kept as a JSON string on the declaration, so this
                    // string is rebuilt to match the edited list before saving.
                    doDeclareItem.setMaterialsString(new Gson().toJson(doDeclareItem.getGovernmentMaterialVos()));
                    DatabaseHelper.getInstance(MaterialEditorActivity.this).insertDoDeclareItem(doDeclareItem);
                    // The database write happens only on this second tap; the broadcast lets a
                    // listening screen reload its photos.
                    sendBroadcast(new Intent("action_declaration_shuxin_photo"));
                    finish();
                }
                bar_title.setText(titleRight);
            }
        });
    }

    private void init() {
        tv_title = getTextView(R.id.tv_title);
        image1 = getImageView(R.id.image1);
        image2 = getImageView(R.id.image2);
        image3 = getImageView(R.id.image3);
        tv_name1 = getTextView(R.id.tv_name1);
        tv_name2 = getTextView(R.id.tv_name2);
        tv_name3 = getTextView(R.id.tv_name3);
        image_close1 = getImageView(R.id.image_close1);
        image_close2 = getImageView(R.id.image_close2);
        image_close3 = getImageView(R.id.image_close3);
        image_close1.setOnClickListener(this);
        image_close2.setOnClickListener(this);
        image_close3.setOnClickListener(this);
        image1.setOnClickListener(this);
        image2.setOnClickListener(this);
        image3.setOnClickListener(this);
        // initData shows a close icon for each filled slot, so the three hides that follow leave
        // the first screen in view-only mode.
        initData();
        image_close1.setVisibility(View.GONE);
        image_close2.setVisibility(View.GONE);
        image_close3.setVisibility(View.GONE);
    }

    /**
     * Re-renders the title and all three slots from the current list; removals and mode switches
     * call it again.
     */
    private void initData() {
        tv_title.setText(materialsItem.getMaterialName());
        // Every slot is hidden first, so slots past the new list size stay hidden. For example,
        // after the list drops from 3 to 2 entries, image3 remains hidden.
        image1.setVisibility(View.GONE);
        image2.setVisibility(View.GONE);
        image3.setVisibility(View.GONE);
        if (list != null && list.size() > 0) {
            // The array is sized to the list; an entry whose getShowUrl throws leaves null at its
            // index.
            images = new String[list.size()];
            for (int i = 0; i < this.list.size(); i++) {
                try {
                    images[i] = this.list.get(i).getShowUrl();
                } catch (Exception e) {
                }
            }
            // Rebuilt on every render, so pictureList index n still matches list index n after a
            // removal.
            pictureList = new ArrayList<>();
            pictureList.addAll(Arrays.asList(images));

            // Only sizes 1 to 3 have a case; a longer list matches none, and all three slots stay
            // hidden.
            switch (list.size()) {
                case 1:
                    image1.setVisibility(View.VISIBLE);
                    image_close1.setVisibility(View.VISIBLE);
                    try {
                        tv_name1.setText(list.get(0).getFileName());
                        tv_name1.setTextColor(getResources().getColor(R.color.textColor));
                        // The icon is chosen by a substring of the show URL, so ".doc" also
                        // matches ".docx" and ".xls" also matches ".xlsx". Any other URL is loaded
                        // as an image, with a placeholder that is also used on load error.
                        // Example: "a.pdf" gets the pdf icon.
                        if (list.get(0).getShowUrl().contains(".doc")) {
                            image1.setImageResource(R.mipmap.icon_word);
                        } else if (list.get(0).getShowUrl().contains(".xls")) {
                            image1.setImageResource(R.mipmap.icon_excel);
                        } else if (list.get(0).getShowUrl().contains(".pdf")) {
                            image1.setImageResource(R.mipmap.icon_pdf);
                        } else {
                            //加载图片
                            Picasso.with(context).load(list.get(0).getShowUrl()).placeholder(R.mipmap.material_uploanding_item_icon).error(R.mipmap.material_uploanding_item_icon).into(image1);
                        }
                    } catch (Exception e) {
                        tv_name1.setText("上传失败");
                        tv_name1.setTextColor(getResources().getColor(R.color.money_tip));
                        image1.setImageResource(R.mipmap.updata_photo_no);
                    }
                    // Clears the names of unused slots so that text from an earlier, longer list
                    // does not remain, and hides their close icons.
                    tv_name2.setText("");
                    tv_name3.setText("");
                    image_close2.setVisibility(View.GONE);
                    image_close3.setVisibility(View.GONE);
                    break;
                // Same per-slot steps as the one-file case, repeated for slots 0 and 1.
                case 2:
                    image1.setVisibility(View.VISIBLE);
                    image2.setVisibility(View.VISIBLE);
                    image_close1.setVisibility(View.VISIBLE);
                    image_close2.setVisibility(View.VISIBLE);
                    try {
                        tv_name1.setText(list.get(0).getFileName());
                        tv_name1.setTextColor(getResources().getColor(R.color.textColor));
                        if (list.get(0).getShowUrl().contains(".doc")) {
                            image1.setImageResource(R.mipmap.icon_word);
                        } else if (list.get(0).getShowUrl().contains(".xls")) {
                            image1.setImageResource(R.mipmap.icon_excel);
                        } else if (list.get(0).getShowUrl().contains(".pdf")) {
                            image1.setImageResource(R.mipmap.icon_pdf);
                        } else {
                            //加载图片
                            Picasso.with(context).load(list.get(0).getShowUrl()).placeholder(R.mipmap.material_uploanding_item_icon).error(R.mipmap.material_uploanding_item_icon).into(image1);
                        }
                    } catch (Exception e) {
                        tv_name1.setText("上传失败");
                        tv_name1.setTextColor(getResources().getColor(R.color.money_tip));
                        image1.setImageResource(R.mipmap.updata_photo_no);
                    }
                    try {
                        tv_name2.setText(list.get(1).getFileName());
                        tv_name2.setTextColor(getResources().getColor(R.color.textColor));
                        if (list.get(1).getShowUrl().contains(".doc")) {
                            image2.setImageResource(R.mipmap.icon_word);
                        } else if (list.get(1).getShowUrl().contains(".xls")) {
                            image2.setImageResource(R.mipmap.icon_excel);
                        } else if (list.get(1).getShowUrl().contains(".pdf")) {
                            image2.setImageResource(R.mipmap.icon_pdf);
                        } else {
                            //加载图片
                            Picasso.with(context).load(list.get(1).getShowUrl()).placeholder(R.mipmap.material_uploanding_item_icon).error(R.mipmap.material_uploanding_item_icon).into(image2);
                        }
                    } catch (Exception e) {
                        tv_name2.setText("上传失败");
                        tv_name2.setTextColor(getResources().getColor(R.color.money_tip));
                        image2.setImageResource(R.mipmap.updata_photo_no);
                    }
                    tv_name3.setText("");
                    image_close3.setVisibility(View.GONE);
                    break;
                // All three slots are filled, with the same per-slot icon, image and failure
                // handling.
                case 3:
                    image_close1.setVisibility(View.VISIBLE);
                    image_close2.setVisibility(View.VISIBLE);
                    image_close3.setVisibility(View.VISIBLE);
                    image1.setVisibility(View.VISIBLE);
                    image2.setVisibility(View.VISIBLE);
                    image3.setVisibility(View.VISIBLE);
                    try {
                        tv_name1.setText(list.get(0).getFileName());
                        tv_name1.setTextColor(getResources().getColor(R.color.textColor));
                        if (list.get(0).getShowUrl().contains(".doc")) {
                            image1.setImageResource(R.mipmap.icon_word);
                        } else if (list.get(0).getShowUrl().contains(".xls")) {
                            image1.setImageResource(R.mipmap.icon_excel);
                        } else if (list.get(0).getShowUrl().contains(".pdf")) {
                            image1.setImageResource(R.mipmap.icon_pdf);
                        } else {
                            //加载图片
                            Picasso.with(context).load(list.get(0).getShowUrl()).placeholder(R.mipmap.material_uploanding_item_icon).error(R.mipmap.material_uploanding_item_icon).into(image1);
                        }
                    } catch (Exception e) {
                        tv_name1.setText("上传失败");
                        tv_name1.setTextColor(getResources().getColor(R.color.money_tip));
                        image1.setImageResource(R.mipmap.updata_photo_no);
                    }
                    try {
                        tv_name2.setText(list.get(1).getFileName());
                        tv_name2.setTextColor(getResources().getColor(R.color.textColor));
                        if (list.get(1).getShowUrl().contains(".doc")) {
                            image2.setImageResource(R.mipmap.icon_word);
                        } else if (list.get(1).getShowUrl().contains(".xls")) {
                            image2.setImageResource(R.mipmap.icon_excel);
                        } else if (list.get(1).getShowUrl().contains(".pdf")) {
                            image2.setImageResource(R.mipmap.icon_pdf);
                        } else {
                            //加载图片
                            Picasso.with(context).load(list.get(1).getShowUrl()).placeholder(R.mipmap.material_uploanding_item_icon).error(R.mipmap.material_uploanding_item_icon).into(image2);
                        }
                    } catch (Exception e) {
                        tv_name2.setText("上传失败");
                        tv_name2.setTextColor(getResources().getColor(R.color.money_tip));
                        image2.setImageResource(R.mipmap.updata_photo_no);
                    }
                    try {
                        tv_name3.setText(list.get(2).getFileName());
                        tv_name3.setTextColor(getResources().getColor(R.color.textColor));
                        if (list.get(2).getShowUrl().contains(".doc")) {
                            image3.setImageResource(R.mipmap.icon_word);
                        } else if (list.get(2).getShowUrl().contains(".xls")) {
                            image3.setImageResource(R.mipmap.icon_excel);
                        } else if (list.get(2).getShowUrl().contains(".pdf")) {
                            image3.setImageResource(R.mipmap.icon_pdf);
                        } else {
                            //加载图片
                            Picasso.with(context).load(list.get(2).getShowUrl()).placeholder(R.mipmap.material_uploanding_item_icon).error(R.mipmap.material_uploanding_item_icon).into(image3);
                        }
                    } catch (Exception e) {
                        tv_name3.setText("上传失败");
                        tv_name3.setTextColor(getResources().getColor(R.color.money_tip));
                        image3.setImageResource(R.mipmap.updata_photo_no);
                    }
                    break;
            }
        } else {
            // With an empty or null list, every image is already hidden; this clears the first
            // name and hides all close icons.
            tv_name1.setText("");
            image_close1.setVisibility(View.GONE);
            image_close2.setVisibility(View.GONE);
            image_close3.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.image_close1:
                // Removing an entry shifts the later ones down, and re-rendering moves them into
                // lower slots. For example, closing slot 1 of three files puts the old second file
                // in slot 1 and hides slot 3.
                list.remove(0);
                initData();
                break;
            case R.id.image_close2:
                list.remove(1);
                initData();
                break;
            case R.id.image_close3:
                list.remove(2);
                initData();
                break;
            case R.id.image1:
                // Only a show URL containing .png, .jpg or .jpeg, in all-lower or all-upper case,
                // opens PhotoActivity; other files do nothing on tap.
                if (list.get(0).getShowUrl() == null) break;
                if (list.get(0).getShowUrl().contains(".PNG") || list.get(0).getShowUrl().contains(".png")
                        || list.get(0).getShowUrl().contains(".JPG") || list.get(0).getShowUrl().contains(".jpg")
                        || list.get(0).getShowUrl().contains(".JPEG") || list.get(0).getShowUrl().contains(".jpeg")) {
                    bundle = new Bundle();
                    // The URL comes from pictureList, which holds the same show URL at the same
                    // index.
                    bundle.putString("url", pictureList.get(0));
                    bundle.putString("name", list.get(0).getFileName());
                    openActivity(PhotoActivity.class, bundle);
                }
                break;
            case R.id.image2:
                if (list.get(1).getShowUrl() == null) break;
                if (list.get(1).getShowUrl().contains(".PNG") || list.get(1).getShowUrl().contains(".png")
                        || list.get(1).getShowUrl().contains(".JPG") || list.get(1).getShowUrl().contains(".jpg")
                        || list.get(1).getShowUrl().contains(".JPEG") || list.get(1).getShowUrl().contains(".jpeg")) {
                    bundle = new Bundle();
                    bundle.putString("url", pictureList.get(1));
                    bundle.putString("name", list.get(1).getFileName());
                    openActivity(PhotoActivity.class, bundle);
                }
                break;
            case R.id.image3:
                if (list.get(2).getShowUrl() == null) break;
                if (list.get(2).getShowUrl().contains(".PNG") || list.get(2).getShowUrl().contains(".png")
                        || list.get(2).getShowUrl().contains(".JPG") || list.get(2).getShowUrl().contains(".jpg")
                        || list.get(2).getShowUrl().contains(".JPEG") || list.get(2).getShowUrl().contains(".jpeg")) {
                    bundle = new Bundle();
                    bundle.putString("url", pictureList.get(2));
                    bundle.putString("name", list.get(2).getFileName());
                    openActivity(PhotoActivity.class, bundle);
                }
                break;
        }
    }
}
