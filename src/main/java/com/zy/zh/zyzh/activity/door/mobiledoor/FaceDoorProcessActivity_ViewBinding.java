/*
 * Connects FaceDoorProcessActivity to its layout by looking up the required pic image view and
 * routing clicks on take_photo and submit_photo to onViewClicked through debouncing listeners. The
 * two click views are kept so that unbind can detach their listeners; unbind clears the activity's
 * view field and may run only once.
 */
package com.zy.zh.zyzh.activity.door.mobiledoor;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class FaceDoorProcessActivity_ViewBinding implements Unbinder {
    private FaceDoorProcessActivity target;

    private View view7f090923;
    private View view7f0908fb;

    public FaceDoorProcessActivity_ViewBinding(FaceDoorProcessActivity target) {
        // Uses the activity's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public FaceDoorProcessActivity_ViewBinding(final FaceDoorProcessActivity target, View source) {
        this.target = target;

        View view;
        target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.take_photo, "method 'onViewClicked'");
        view7f090923 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_photo, "method 'onViewClicked'");
        view7f0908fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FaceDoorProcessActivity target = this.target;
        // A second unbind throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pic = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the activity.
        view7f090923.setOnClickListener(null);
        view7f090923 = null;
        view7f0908fb.setOnClickListener(null);
        view7f0908fb = null;
    }
}
