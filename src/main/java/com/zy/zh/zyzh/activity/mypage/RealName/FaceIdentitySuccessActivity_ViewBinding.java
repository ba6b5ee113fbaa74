/*
 * Binds the two text views of FaceIdentitySuccessActivity by resource id into its fields when
 * constructed, and clears them again in unbind. The single-argument constructor searches the
 * activity's window decor view, and the two-argument constructor can search any supplied view.
 */
package com.zy.zh.zyzh.activity.mypage.RealName;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class FaceIdentitySuccessActivity_ViewBinding implements Unbinder {
  private FaceIdentitySuccessActivity target;

  public FaceIdentitySuccessActivity_ViewBinding(FaceIdentitySuccessActivity target) {
    // The decor view is the root of the whole window, so both ids are looked up across the
    // activity's full layout.
    this(target, target.getWindow().getDecorView());
  }

  public FaceIdentitySuccessActivity_ViewBinding(FaceIdentitySuccessActivity target, View view) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is not a TextView, so a
    // layout change that drops either id fails here rather than leaving a null field.
    target.nameTv = Utils.findRequiredViewAsType(view, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.codeTv = Utils.findRequiredViewAsType(view, R.id.code_tv, "field 'codeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FaceIdentitySuccessActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.codeTv = null;
  }
}
