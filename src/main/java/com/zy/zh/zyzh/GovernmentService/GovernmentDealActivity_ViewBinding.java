/*
 * Wires GovernmentDealActivity's layout into its fields. The constructor fetches twenty-one
 * required views by id and stores each in an activity field with the type that field expects. It
 * routes clicks on five of them (et_pwd, tv_certain, tv_code, tv_cancel, image_hi) to
 * onViewClicked through debouncing listeners. unbind may run once: it nulls every one of the
 * twenty-one fields and detaches those five listeners. The one-argument form binds from the window
 * decor view, so the content view must be set first.
 */
package com.zy.zh.zyzh.GovernmentService;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

/**
 * ButterKnife binding for GovernmentDealActivity (what butterknife-compiler writes for its @BindView fields
 * and @OnClick method; the build does not run the compiler).
 */
public class GovernmentDealActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this. A second unbind then sees null and throws IllegalStateException.
   */
  private GovernmentDealActivity target;

  /**
   * The five clickable views are kept here so unbind can remove their listeners after the activity
   * fields are already null.
   */
  private View view_tv_certain;

  private View view_tv_code;

  private View view_tv_cancel;

  private View view_image_hi;

  /**
   * et_pwd is an EditText that is also a click target, so it is tracked like the buttons.
   */
  private View view_et_pwd;

  public GovernmentDealActivity_ViewBinding(GovernmentDealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GovernmentDealActivity_ViewBinding(final GovernmentDealActivity target, View source) {
    this.target = target;

    View view;
    // The layout id listveiw differs from the field name listView. The quoted text names the field
    // in the exception thrown when the view is missing or has the wrong type. A throw partway
    // through leaves earlier fields bound.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listveiw, "field 'listView'", ListView.class);
    // radioView1 to radioView3 are bound as plain View, so any view type in the layout passes the
    // cast.
    target.radioView1 = Utils.findRequiredViewAsType(source, R.id.radio_view1, "field 'radioView1'", View.class);
    target.radioView2 = Utils.findRequiredViewAsType(source, R.id.radio_view2, "field 'radioView2'", View.class);
    target.radioView3 = Utils.findRequiredViewAsType(source, R.id.radio_view3, "field 'radioView3'", View.class);
    target.radioButton1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radioButton1'", RadioButton.class);
    target.radioButton2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radioButton2'", RadioButton.class);
    target.radioButton3 = Utils.findRequiredViewAsType(source, R.id.radio3, "field 'radioButton3'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
    target.emptyLlHalf = Utils.findRequiredViewAsType(source, R.id.empty_ll_half, "field 'emptyLlHalf'", LinearLayout.class);
    target.relative_dialog = Utils.findRequiredViewAsType(source, R.id.relative_dialog, "field 'relative_dialog'", RelativeLayout.class);
    target.imageTop = Utils.findRequiredViewAsType(source, R.id.image_top, "field 'imageTop'", ImageView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    // Fetched untyped first, so the same instance is cast into et_pwd and also given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.et_pwd, "field 'et_pwd' and method 'onViewClicked'");
    target.et_pwd = Utils.castView(view, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    view_et_pwd = view;
    // Debouncing drops further clicks on the bound views until the main thread re-enables them. A
    // quick double tap therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_certain, "field 'tv_certain' and method 'onViewClicked'");
    target.tv_certain = Utils.castView(view, R.id.tv_certain, "field 'tv_certain'", TextView.class);
    view_tv_certain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onViewClicked'");
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    view_tv_code = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onViewClicked'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    view_tv_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_hi, "field 'image_hi' and method 'onViewClicked'");
    target.image_hi = Utils.castView(view, R.id.image_hi, "field 'image_hi'", ImageView.class);
    view_image_hi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two lookups are independent of the click wiring above and are bound the same way as
    // the other required fields.
    target.radioRela = Utils.findRequiredViewAsType(source, R.id.radio_rela, "field 'radioRela'", RelativeLayout.class);
    target.radioLl = Utils.findRequiredViewAsType(source, R.id.radio_ll, "field 'radioLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GovernmentDealActivity target = this.target;
    // Blocks a second unbind, which would otherwise call methods on view fields already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop views of a layout that may be destroyed. Code
    // reading them after unbind gets null.
    target.listView = null;
    target.radioView1 = null;
    target.radioView2 = null;
    target.radioView3 = null;
    target.radioButton1 = null;
    target.radioButton2 = null;
    target.radioButton3 = null;
    target.radioGroup = null;
    target.emptyLl = null;
    target.emptyLlHalf = null;
    target.relative_dialog = null;
    target.imageTop = null;
    target.tv_account = null;
    target.et_code = null;
    target.et_pwd = null;
    target.tv_certain = null;
    target.tv_code = null;
    target.tv_cancel = null;
    target.image_hi = null;
    target.radioRela = null;
    target.radioLl = null;

    // Each listener captures the target activity, so it is removed from its view before the view
    // reference is dropped.
    view_tv_certain.setOnClickListener(null);
    view_tv_certain = null;
    view_tv_code.setOnClickListener(null);
    view_tv_code = null;
    view_tv_cancel.setOnClickListener(null);
    view_tv_cancel = null;
    view_image_hi.setOnClickListener(null);
    view_image_hi = null;
    view_et_pwd.setOnClickListener(null);
    view_et_pwd = null;
  }
}
