/*
 * Connects PayQuickActivity's layout to its fields. It looks up the code input, the code_get text
 * and the btn text, stores them on the activity, and routes clicks on both texts to onViewClicked,
 * which has to tell them apart by view id. unbind undoes this and may run only once.
 */
package com.zy.zh.zyzh.activity.accountpage.scanpaynew;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class PayQuickActivity_ViewBinding implements Unbinder {
  private PayQuickActivity target;

  private View view7f09014d;

  private View view7f0900d8;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set.
   */
  public PayQuickActivity_ViewBinding(PayQuickActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayQuickActivity_ViewBinding(final PayQuickActivity target, View source) {
    this.target = target;

    View view;
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    // A missing or wrongly typed view throws at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.code_get, "field 'codeGet' and method 'onViewClicked'");
    target.codeGet = Utils.castView(view, R.id.code_get, "field 'codeGet'", TextView.class);
    view7f09014d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", TextView.class);
    view7f0900d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the activity's fields and both click listeners so the views no longer hold the
   * activity; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    PayQuickActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeEt = null;
    target.codeGet = null;
    target.btn = null;

    view7f09014d.setOnClickListener(null);
    view7f09014d = null;
    view7f0900d8.setOnClickListener(null);
    view7f0900d8 = null;
  }
}
