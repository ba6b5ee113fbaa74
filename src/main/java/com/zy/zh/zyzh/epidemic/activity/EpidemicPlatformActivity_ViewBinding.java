/*
 * Binds EpidemicPlatformActivity's gridview from the root view (the decor view by default) and
 * nulls it in unbind, which throws on a second call.
 */
package com.zy.zh.zyzh.epidemic.activity;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class EpidemicPlatformActivity_ViewBinding implements Unbinder {
  private EpidemicPlatformActivity target;

  public EpidemicPlatformActivity_ViewBinding(EpidemicPlatformActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EpidemicPlatformActivity_ViewBinding(EpidemicPlatformActivity target, View source) {
    this.target = target;

    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
  }

  @Override
  public void unbind() {
    EpidemicPlatformActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridview = null;
  }
}
