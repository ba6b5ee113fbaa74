/*
 * Connects FaceResultActivity to its layout by looking up the result icon, result text and photo
 * views. For submit_photo, take_photo and image_back, it stores each view, cast to its type, in
 * the activity's field and routes its clicks to onViewClicked through a debouncing listener. Every
 * lookup is required, so a layout missing one of these ids makes the constructor throw. unbind may
 * run only once; it nulls all six activity fields and removes the three click listeners whose
 * views it kept.
 */
package com.zy.zh.zyzh.activity.door.mobiledoor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class FaceResultActivity_ViewBinding implements Unbinder {
    private FaceResultActivity target;

    private View view7f0908fb;
    private View view7f090923;
    private View view7f090422;

    public FaceResultActivity_ViewBinding(FaceResultActivity target) {
        // Looks up every view from the activity's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public FaceResultActivity_ViewBinding(final FaceResultActivity target, View source) {
        this.target = target;

        View view;
        target.faceResultIv = Utils.findRequiredViewAsType(source, R.id.face_result_iv, "field 'faceResultIv'", ImageView.class);
        target.faceResultTv = Utils.findRequiredViewAsType(source, R.id.face_result_tv, "field 'faceResultTv'", TextView.class);
        target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
        // One lookup serves both the field and the click binding; castView checks the view against
        // the expected TextView type.
        view = Utils.findRequiredView(source, R.id.submit_photo, "field 'submitPhoto' and method 'onViewClicked'");
        target.submitPhoto = Utils.castView(view, R.id.submit_photo, "field 'submitPhoto'", TextView.class);
        view7f0908fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.take_photo, "field 'takePhoto' and method 'onViewClicked'");
        target.takePhoto = Utils.castView(view, R.id.take_photo, "field 'takePhoto'", TextView.class);
        view7f090923 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onViewClicked'");
        target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
        view7f090422 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FaceResultActivity target = this.target;
        // A second call throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.faceResultIv = null;
        target.faceResultTv = null;
        target.pic = null;
        target.submitPhoto = null;
        target.takePhoto = null;
        target.imageBack = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the activity.
        view7f0908fb.setOnClickListener(null);
        view7f0908fb = null;
        view7f090923.setOnClickListener(null);
        view7f090923 = null;
        view7f090422.setOnClickListener(null);
        view7f090422 = null;
    }
}
