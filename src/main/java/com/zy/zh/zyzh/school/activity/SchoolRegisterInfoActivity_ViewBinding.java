/*
 * Butter Knife binding that finds the info_tip_tv TextView into SchoolRegisterInfoActivity's
 * infoTipTv field; unbind sets that field back to null.
 */
package com.zy.zh.zyzh.school.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class SchoolRegisterInfoActivity_ViewBinding implements Unbinder {
  private SchoolRegisterInfoActivity target;

  public SchoolRegisterInfoActivity_ViewBinding(SchoolRegisterInfoActivity target) {
    // Looks the view up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SchoolRegisterInfoActivity_ViewBinding(SchoolRegisterInfoActivity target, View source) {
    this.target = target;

    target.infoTipTv = Utils.findRequiredViewAsType(source, R.id.info_tip_tv, "field 'infoTipTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SchoolRegisterInfoActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoTipTv = null;
  }
}
