/*
 * Connects OpenPayFunctionActivity's four annotated view fields to views found under a given root.
 * It also routes clicks on tv_tips_xy and sign_open to the activity's onViewClicked. The
 * constructor does the lookup and wiring, and unbind undoes it once and clears the held
 * references.
 */
package com.zy.zh.zyzh.activity.mypage;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class OpenPayFunctionActivity_ViewBinding implements Unbinder {
  private OpenPayFunctionActivity target;

  private View view7f0908bf;

  private View view7f090b86;

  /**
   * Uses the activity's window decor view as the root, so setContentView must already have run, as
   * it does in the activity's onCreate.
   */
  public OpenPayFunctionActivity_ViewBinding(OpenPayFunctionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpenPayFunctionActivity_ViewBinding(final OpenPayFunctionActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the given description if the id is missing or the view is of another type.
    target.ll_agreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'll_agreement'", LinearLayout.class);
    target.sign_checkbox = Utils.findRequiredViewAsType(source, R.id.sign_checkbox, "field 'sign_checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_tips_xy, "field 'tv_tips_xy' and method 'onViewClicked'");
    target.tv_tips_xy = Utils.castView(view, R.id.tv_tips_xy, "field 'tv_tips_xy'", TextView.class);
    // The view is kept so unbind can remove its listener later.
    view7f090b86 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_open, "field 'sign_open' and method 'onViewClicked'");
    target.sign_open = Utils.castView(view, R.id.sign_open, "field 'sign_open'", TextView.class);
    view7f0908bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OpenPayFunctionActivity target = this.target;
    // target is cleared before the fields, so a second call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_agreement = null;
    target.sign_checkbox = null;
    target.tv_tips_xy = null;
    target.sign_open = null;

    view7f090b86.setOnClickListener(null);
    view7f090b86 = null;
    view7f0908bf.setOnClickListener(null);
    view7f0908bf = null;
  }
}
