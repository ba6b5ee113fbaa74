/*
 * Assigns SosInfoActivity's ten view fields by resource id and clears them again in unbind. No
 * click listeners are set here; the activity wires tvSend itself in its init.
 * findRequiredViewAsType throws if a view is absent or of another type, so the layout must contain
 * every id used here. A second unbind throws, because target is nulled before the fields are.
 */
package com.zy.zh.zyzh.mask.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class SosInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value marks the binding as already
   * released.
   */
  private SosInfoActivity target;

  public SosInfoActivity_ViewBinding(SosInfoActivity target) {
    // Uses the window's decor view, so setContentView must run first, as onCreate does before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public SosInfoActivity_ViewBinding(SosInfoActivity target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPharmacyName = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_name, "field 'tvPharmacyName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.linear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'linear1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SosInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.tvTips = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvPrice = null;
    target.tvPharmacyName = null;
    target.tvAddress = null;
    target.tvSend = null;
    target.linear = null;
    target.linear1 = null;
  }
}
