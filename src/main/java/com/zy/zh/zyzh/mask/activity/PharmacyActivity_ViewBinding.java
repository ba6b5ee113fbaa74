/*
 * Binds PharmacyActivity's area label and list by resource id and sends taps on the area label to
 * onViewClicked. unbind clears both fields and the listener, and it throws if called a second
 * time.
 */
package com.zy.zh.zyzh.mask.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class PharmacyActivity_ViewBinding implements Unbinder {
  private PharmacyActivity target;

  /**
   * Holds the clicked view so that unbind can remove its listener after the target reference is
   * cleared.
   */
  private View tvAreaView;

  public PharmacyActivity_ViewBinding(PharmacyActivity target) {
    // Searches the whole window, so setContentView must run before binding, as
    // PharmacyActivity.onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public PharmacyActivity_ViewBinding(final PharmacyActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the tvArea field and the click handler.
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listveiw = Utils.findRequiredViewAsType(source, R.id.listveiw, "field 'listveiw'", ListView.class);
  }

  @Override
  public void unbind() {
    PharmacyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArea = null;
    target.listveiw = null;

    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
  }
}
