/*
 * Binds the tab strip and the custom view pager of MyCollectActivity to that activity's fields,
 * and clears them again on unbind.
 */
package com.zy.zh.zyzh.GovernmentService;

import android.view.View;
import com.google.android.material.tabs.TabLayout;
import com.zy.zh.zyzh.view.CustomViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

/**
 * ButterKnife binding for MyCollectActivity (what butterknife-compiler writes for its @BindView fields; the
 * build does not run the compiler).
 */
public class MyCollectActivity_ViewBinding implements Unbinder {
  private MyCollectActivity target;

  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectActivity_ViewBinding(final MyCollectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain both ids.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    MyCollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call fail with the exception above.
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
  }
}
