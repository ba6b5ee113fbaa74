/*
 * Fills LogoutSuccessActivity's two text views from the given root (the decor view by default),
 * and unbind clears them again.
 */
package com.zy.zh.zyzh.activity.logout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class LogoutSuccessActivity_ViewBinding implements Unbinder {
  private LogoutSuccessActivity target;

  public LogoutSuccessActivity_ViewBinding(LogoutSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogoutSuccessActivity_ViewBinding(LogoutSuccessActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // TextView, so a layout mismatch fails at bind time rather than later on use.
    target.hintTextView = Utils.findRequiredViewAsType(source, R.id.tv_logout_success_hint, "field 'hintTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.tv_logout_success_time, "field 'timeTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    LogoutSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hintTextView = null;
    target.timeTextView = null;
  }
}
