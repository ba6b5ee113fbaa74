/*
 * Binds the views of MyHealthCodeActivity to its fields and sends their clicks to the activity's
 * onClick, following ButterKnife's Unbinder contract. The constructor finds each view under a root
 * view, casts it to the field's type, and fails if a required view is absent. For each of the nine
 * clickable views it keeps the view in a field so unbind can detach its listener later. unbind
 * clears the target's fields and those listeners, and can succeed only once.
 */
package com.zy.zh.zyzh.healthCode.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class MyHealthCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the binding has already been
   * released.
   */
  private MyHealthCodeActivity target;

  /**
   * Holds a clickable view only so unbind can remove its listener. Each of the nine view fields
   * below does the same for one clickable view.
   */
  private View view2131296581;

  private View view2131297242;

  private View view2131296437;

  private View view2131297269;

  private View view2131297224;

  private View view2131296808;

  private View view2131296781;

  private View view2131297017;

  private View view2131297168;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist somewhere in the
   * activity's current layout. setContentView must therefore have run before binding.
   */
  public MyHealthCodeActivity_ViewBinding(MyHealthCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyHealthCodeActivity_ViewBinding(final MyHealthCodeActivity target, View source) {
    this.target = target;

    View view;
    // The description text goes into the error raised when the view is missing or has the wrong
    // type, and it names the field and method involved.
    view = Utils.findRequiredView(source, R.id.img_explain, "field 'img_explain' and method 'onClick'");
    target.img_explain = Utils.castView(view, R.id.img_explain, "field 'img_explain'", LinearLayout.class);
    view2131296581 = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap reaches onClick once. Every listener here passes on the tapped view, and the activity
    // tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_right, "field 'image_right' and method 'onClick'");
    target.image_right = Utils.castView(view, R.id.image_right, "field 'image_right'", ImageView.class);
    view2131297242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only views are found and cast in one step with findRequiredViewAsType, and no
    // listener or view field is kept for them.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_mName = Utils.findRequiredViewAsType(source, R.id.tv_mName, "field 'tv_mName'", TextView.class);
    target.ll_payment_info = Utils.findRequiredViewAsType(source, R.id.ll_payment_info, "field 'll_payment_info'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onClick'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    view2131296437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_payment_refresh, "field 'img_payment_refresh' and method 'onClick'");
    target.img_payment_refresh = Utils.castView(view, R.id.img_payment_refresh, "field 'img_payment_refresh'", LinearLayout.class);
    view2131297269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_or, "field 'image_or' and method 'onClick'");
    target.image_or = Utils.castView(view, R.id.image_or, "field 'image_or'", ImageView.class);
    view2131297224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay, "field 'rl_pay' and method 'onClick'");
    target.rl_pay = Utils.castView(view, R.id.rl_pay, "field 'rl_pay'", RelativeLayout.class);
    view2131296808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The balance icon and text are bound for display only. Taps on this area reach onClick only
    // through the rl_pay container bound just above.
    target.payment_balance_iv = Utils.findRequiredViewAsType(source, R.id.payment_balance_iv, "field 'payment_balance_iv'", ImageView.class);
    target.payment_balance_tv = Utils.findRequiredViewAsType(source, R.id.payment_balance_tv, "field 'payment_balance_tv'", TextView.class);
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_emr, "field 'rl_emr' and method 'onClick'");
    target.rl_emr = Utils.castView(view, R.id.rl_emr, "field 'rl_emr'", RelativeLayout.class);
    view2131296781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_health_record, "field 'rl_health_record' and method 'onClick'");
    target.rl_health_record = Utils.castView(view, R.id.rl_health_record, "field 'rl_health_record'", RelativeLayout.class);
    view2131297017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tv_tip' and method 'onClick'");
    target.tv_tip = Utils.castView(view, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    view2131297168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_modification is bound without a click listener, so taps on it are not sent to onClick.
    target.iv_modification = Utils.findRequiredViewAsType(source, R.id.iv_modification, "field 'iv_modification'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the rest of the method can
    // still reach the activity's fields.
    MyHealthCodeActivity target = this.target;
    // A second call to unbind throws IllegalStateException here, because the first call set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is cleared, so the activity holds no references to the views after
    // unbinding.
    target.img_explain = null;
    target.image_right = null;
    target.tv_time = null;
    target.tv_mName = null;
    target.ll_payment_info = null;
    target.image = null;
    target.img_payment_refresh = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.image_or = null;
    target.rl_pay = null;
    target.payment_balance_iv = null;
    target.payment_balance_tv = null;
    target.tv_pay = null;
    target.rl_emr = null;
    target.rl_health_record = null;
    target.tv_tip = null;
    target.iv_modification = null;

    // Each listener is removed as well, because every listener captures the activity and would
    // otherwise keep it reachable through its view.
    view2131296581.setOnClickListener(null);
    view2131296581 = null;
    view2131297242.setOnClickListener(null);
    view2131297242 = null;
    view2131296437.setOnClickListener(null);
    view2131296437 = null;
    view2131297269.setOnClickListener(null);
    view2131297269 = null;
    view2131297224.setOnClickListener(null);
    view2131297224 = null;
    view2131296808.setOnClickListener(null);
    view2131296808 = null;
    view2131296781.setOnClickListener(null);
    view2131296781 = null;
    view2131297017.setOnClickListener(null);
    view2131297017 = null;
    view2131297168.setOnClickListener(null);
    view2131297168 = null;
  }
}
