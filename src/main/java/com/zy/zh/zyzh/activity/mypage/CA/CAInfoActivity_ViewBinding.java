/*
 * Connects CAInfoActivity's fields and clicks to its layout. The constructor looks up four
 * required views into the activity's fields. It also attaches debouncing click listeners to three
 * views, all forwarding to onViewClicked. unbind reverses every step and may run only once per
 * binding. Each lookup is required, so a layout missing any of these ids fails during
 * construction.
 */
package com.zy.zh.zyzh.activity.mypage.CA;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class CAInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings are already gone.
   */
  private CAInfoActivity target;

  /**
   * The clicked views are kept so that unbind can detach their listeners.
   */
  private View rela1View;

  private View rela2View;

  private View btnView;

  /**
   * Uses the window's decor view as the search root for every id.
   */
  public CAInfoActivity_ViewBinding(CAInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CAInfoActivity_ViewBinding(final CAInfoActivity target, View source) {
    this.target = target;

    View view;
    target.authenticationLl1 = Utils.findRequiredViewAsType(source, R.id.authentication_ll1, "field 'authenticationLl1'", LinearLayout.class);
    target.authenticationFrontIv = Utils.findRequiredViewAsType(source, R.id.authentication_front_iv, "field 'authenticationFrontIv'", ImageView.class);
    target.authenticationLl2 = Utils.findRequiredViewAsType(source, R.id.authentication_ll2, "field 'authenticationLl2'", LinearLayout.class);
    target.authenticationBackIv = Utils.findRequiredViewAsType(source, R.id.authentication_back_iv, "field 'authenticationBackIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.authentication_rela1, "method 'onViewClicked'");
    rela1View = view;
    // Clicks go through a debouncing listener before reaching onViewClicked, which also runs its
    // own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.authentication_rela2, "method 'onViewClicked'");
    rela2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.authentication_btn, "method 'onViewClicked'");
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CAInfoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so they no longer point at the layout.
    target.authenticationLl1 = null;
    target.authenticationFrontIv = null;
    target.authenticationLl2 = null;
    target.authenticationBackIv = null;

    // Detaches each listener before dropping the reference, so later clicks no longer reach the
    // activity.
    rela1View.setOnClickListener(null);
    rela1View = null;
    rela2View.setOnClickListener(null);
    rela2View = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
