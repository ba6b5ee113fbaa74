/*
 * Connects ParkingPayActivity's annotated fields to views in a layout and sends clicks on add_iv,
 * plate_btn and switch_rela to its onViewClicked. The constructor fills every field and attaches
 * debouncing listeners. unbind clears the fields and listeners again and may run only once.
 */
package com.zy.zh.zyzh.activity.homepage.PublicService.parkingpay;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class ParkingPayActivity_ViewBinding implements Unbinder {
  private ParkingPayActivity target;

  private View view7f090058;
  private View view7f0906fa;
  private View view7f090902;

  /**
   * Uses the window's decor view as the root to search for the views.
   */
  public ParkingPayActivity_ViewBinding(ParkingPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ParkingPayActivity_ViewBinding(final ParkingPayActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its view is missing or has the wrong type, naming the field in the
    // message.
    target.codeEt1 = Utils.findRequiredViewAsType(source, R.id.code_et1, "field 'codeEt1'", EditText.class);
    target.codeEt2 = Utils.findRequiredViewAsType(source, R.id.code_et2, "field 'codeEt2'", EditText.class);
    target.codeEt3 = Utils.findRequiredViewAsType(source, R.id.code_et3, "field 'codeEt3'", EditText.class);
    target.codeEt4 = Utils.findRequiredViewAsType(source, R.id.code_et4, "field 'codeEt4'", EditText.class);
    target.codeEt5 = Utils.findRequiredViewAsType(source, R.id.code_et5, "field 'codeEt5'", EditText.class);
    target.codeEt6 = Utils.findRequiredViewAsType(source, R.id.code_et6, "field 'codeEt6'", EditText.class);
    target.codeEt7 = Utils.findRequiredViewAsType(source, R.id.code_et7, "field 'codeEt7'", EditText.class);
    target.codeEt8 = Utils.findRequiredViewAsType(source, R.id.code_et8, "field 'codeEt8'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_iv, "field 'addIv' and method 'onViewClicked'");
    target.addIv = Utils.castView(view, R.id.add_iv, "field 'addIv'", ImageView.class);
    // Each view that gets a listener is kept, so unbind can detach it later.
    view7f090058 = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.parkEmpty = Utils.findRequiredViewAsType(source, R.id.park_empty, "field 'parkEmpty'", RelativeLayout.class);
    target.carNum = Utils.findRequiredViewAsType(source, R.id.car_number, "field 'carNum'", TextView.class);
    target.carLayout = Utils.findRequiredViewAsType(source, R.id.car_layout, "field 'carLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.plate_btn, "field 'plateBtn' and method 'onViewClicked'");
    target.plateBtn = Utils.castView(view, R.id.plate_btn, "field 'plateBtn'", TextView.class);
    view7f0906fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // switch_rela has no field on the activity, so only its click is bound.
    view = Utils.findRequiredView(source, R.id.switch_rela, "method 'onViewClicked'");
    view7f090902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ParkingPayActivity target = this.target;
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeEt1 = null;
    target.codeEt2 = null;
    target.codeEt3 = null;
    target.codeEt4 = null;
    target.codeEt5 = null;
    target.codeEt6 = null;
    target.codeEt7 = null;
    target.codeEt8 = null;
    target.addIv = null;
    target.parkEmpty = null;
    target.carNum = null;
    target.carLayout = null;
    target.plateBtn = null;

    // Detaching the listeners drops their references to the activity.
    view7f090058.setOnClickListener(null);
    view7f090058 = null;
    view7f0906fa.setOnClickListener(null);
    view7f0906fa = null;
    view7f090902.setOnClickListener(null);
    view7f090902 = null;
  }
}
