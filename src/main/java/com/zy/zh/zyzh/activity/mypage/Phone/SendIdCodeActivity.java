/*
 * Collects up to three identity-document photos, shown in the z, f and s slots, for the document
 * step of changing a phone number. Tapping a slot stores its index in `image`, checks camera
 * permission and opens a photo dialog that always writes to the same AAPath.getPathPhoto1() path.
 * onActivityResult then takes a camera result (51) or a gallery result (52), starts a UCrop crop
 * into that path, and on UCrop.REQUEST_CROP shows the cropped image in the slot named by `image`.
 * Because `image` and photo_dialog_fragment are shared across these callbacks, each crop lands in
 * the slot tapped most recently.
 */
package com.zy.zh.zyzh.activity.mypage.Phone;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yalantis.ucrop.UCrop;
import com.zy.zh.zyzh.Fragment.Photo_Dialog_Fragment;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.AA.AAImageUtil;
import com.zy.zh.zyzh.Util.AA.AAPath;
import com.zy.zh.zyzh.Util.AA.PermissionRefuseHandler;
import com.zy.zh.zyzh.Util.PermissionCheckUtil;
import com.zy.zh.zyzh.Util.Photo_Take_Util;
import com.zy.zh.zyzh.Util.Utils;
import com.zy.zh.zyzh.beas.BaseActivity;

import java.io.File;

/**
 * 功能描述：修改手机号 - 提交证件
 */

public class SendIdCodeActivity extends BaseActivity implements View.OnClickListener{
    private TextView image1,image2,image3,image4;
    private TextView tv_send,tv_z,tv_f,tv_s;
    private ImageView image_z,image_z_del,image_f,image_f_del,image_s,image_s_del;

    Photo_Dialog_Fragment photo_dialog_fragment;
    /**
     * Slot index: 0 is image_z, 1 is image_f and 2 is image_s. onClick sets it, and the crop
     * result reads it; it starts at 0.
     */
    private int image=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_idcode);
        initBarBack();
        setTitle("修改手机号");
        init();
    }

    private void init() {
        image1=getTextView(R.id.image1);
        image2=getTextView(R.id.image2);
        image3=getTextView(R.id.image3);
        image4=getTextView(R.id.image4);

        tv_send=getTextView(R.id.tv_send);
        tv_z=getTextView(R.id.tv_z);
        tv_f=getTextView(R.id.tv_f);
        tv_s=getTextView(R.id.tv_s);

        image_z=getImageView(R.id.image_z);
        image_z_del=getImageView(R.id.image_z_del);
        image_f=getImageView(R.id.image_f);
        image_f_del=getImageView(R.id.image_f_del);
        image_s=getImageView(R.id.image_s);
        image_s_del=getImageView(R.id.image_s_del);

        // The four labels form a step bar, and getDimension already returns pixels, so the size is
        // applied with COMPLEX_UNIT_PX to avoid scaling it twice.
        image1.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.sp_11));
        image2.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.sp_11));
        image3.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.sp_11));
        image4.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.sp_11));

        image1.setText("密码验证");
        image2.setText("新手机验证");
        image3.setText("提交证件");
        image4.setText("修改结果");
        // Steps two and three get white text on the highlighted background, which marks this
        // screen as the third step.
        image2.setTextColor(getResources().getColor(R.color.white));
        image2.setBackgroundResource(R.drawable.door_open_btn_bg);

        image3.setTextColor(getResources().getColor(R.color.white));
        image3.setBackgroundResource(R.drawable.door_open_btn_bg);

        tv_send.setOnClickListener(this);

        image_z.setOnClickListener(this);
        image_f.setOnClickListener(this);
        image_s.setOnClickListener(this);

        image_z_del.setOnClickListener(this);
        image_f_del.setOnClickListener(this);
        image_s_del.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The click is ignored whenever Utils.isFastClick returns false for this view id.
        if (!Utils.isFastClick(view.getId())) return;
        switch (view.getId()){
            case R.id.image_z:
                image=0;
                checkPhotoDialog();
                break;
            case R.id.image_f:
                image=1;
                checkPhotoDialog();
                break;
            case R.id.image_s:
                image=2;
                checkPhotoDialog();
                break;
            // A delete button clears only that slot's drawable and leaves `image` unchanged.
            case R.id.image_z_del:
                image_z.setImageDrawable(null);
                break;
            case R.id.image_f_del:
                image_f.setImageDrawable(null);
                break;
            case R.id.image_s_del:
                image_s.setImageDrawable(null);
                break;
        }
    }
    private void checkPhotoDialog() {
        // Request code 116 is passed in and checked again in both callbacks, so only this request
        // opens the dialog or shows the refusal message.
        PermissionCheckUtil.checkCameraPermiss(this, 116,  new PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
                if (requestCode==116){
                    showPhotoDialog();
                }
            }

            @Override
            public void onDenied(int requestCode) {
                if (requestCode==116) {
                    PermissionRefuseHandler.INSTANCE.showPermissionFail(context);
                }
            }
        });
    }
    private void showPhotoDialog() {
        photo_dialog_fragment=new Photo_Dialog_Fragment();
        // All three slots crop into this one path, so the output URI can repeat; the
        // setImageResource(0) calls below are there because of that.
        photo_dialog_fragment.setUpdatePath(AAPath.getPathPhoto1());
        photo_dialog_fragment.show(getFragmentManager(), "Photo_Dialog_Fragment");
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 51://拍照
                    // Crops the file the camera wrote into the fragment's update path.
                    // photo_dialog_fragment is set in showPhotoDialog; if the activity was
                    // recreated meanwhile it is null and the result is dropped.
                    if (photo_dialog_fragment != null) {
                        // Example: tapping image_f sets image to 1, the camera returns 51, and the
                        // crop goes to the update path; REQUEST_CROP then fills image_f and hides
                        // tv_f.
                        Photo_Take_Util.startUCrop(this, photo_dialog_fragment.getCameraPath(), photo_dialog_fragment.getUpdatePath(),  Photo_Take_Util.maxWhBig, Photo_Take_Util.TwoTOone);
                    }
                    break;
                case 52://相册
                    // A null path, a file that no longer exists on disk or a missing dialog
                    // fragment stops here with a toast, and no crop is started.
                    String maxpath= AAImageUtil.getImageAbsolutePath(this,data.getData());
                    if (maxpath==null || !new File(maxpath).exists() || photo_dialog_fragment==null){
                        showToast("图片在本地不存在");
                    }else {
                        Photo_Take_Util.startUCrop(this, maxpath, photo_dialog_fragment.getUpdatePath(), Photo_Take_Util.maxWhBig, Photo_Take_Util.TwoTOone);
                    }
                    break;
                case UCrop.REQUEST_CROP:
                    // UCrop.getOutput reads the cropped file's URI from the result intent, and a
                    // null URI leaves every slot unchanged.
                    final Uri resultUri = UCrop.getOutput(data);
                    if (resultUri != null) {
                        // Only values 0 to 2 are matched, and onClick never sets any other value.
                        switch (image) {
                            case 0:
                                image_z.setImageResource(0);//解决同名图片不刷新问题
                                image_z.setImageURI(resultUri);
                                tv_z.setVisibility(View.GONE);
                                break;
                            case 1:
                                image_f.setImageResource(0);//解决同名图片不刷新问题
                                image_f.setImageURI(resultUri);
                                tv_f.setVisibility(View.GONE);
                                break;
                            case 2:
                                image_s.setImageResource(0);//解决同名图片不刷新问题
                                image_s.setImageURI(resultUri);
                                tv_s.setVisibility(View.GONE);
                                break;
                        }
                    }
                    break;
            }
        }
    }
}
