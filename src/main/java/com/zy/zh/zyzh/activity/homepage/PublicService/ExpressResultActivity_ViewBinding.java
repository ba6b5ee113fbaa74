/*
 * Binds ExpressResultActivity's single expressStatus field to its TextView and clears that field
 * again on unbind.
 */
package com.zy.zh.zyzh.activity.homepage.PublicService;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class ExpressResultActivity_ViewBinding implements Unbinder {
  private ExpressResultActivity target;

  public ExpressResultActivity_ViewBinding(ExpressResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExpressResultActivity_ViewBinding(ExpressResultActivity target, View source) {
    this.target = target;

    // The lookup throws if express_status is not found under the root. The two-argument
    // constructor lets any root be searched, not only the window decor view.
    target.expressStatus = Utils.findRequiredViewAsType(source, R.id.express_status, "field 'expressStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    ExpressResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expressStatus = null;
  }
}
