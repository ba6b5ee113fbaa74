/*
 * Connects LogoutPassActivity's button to its field and its click handler. The constructor looks
 * up tv_logout_pass_go in the given root (the window's decor view by default), stores it in
 * goTextView and forwards clicks to onViewClick; unbind reverses each step.
 */
package com.zy.zh.zyzh.activity.logout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class LogoutPassActivity_ViewBinding implements Unbinder {
  private LogoutPassActivity target;

  private View goClickView;

  public LogoutPassActivity_ViewBinding(LogoutPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogoutPassActivity_ViewBinding(final LogoutPassActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_logout_pass_go, "field 'goTextView' and method 'onViewClick'");
    target.goTextView = Utils.castView(view, R.id.tv_logout_pass_go, "field 'goTextView'", TextView.class);
    goClickView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LogoutPassActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goTextView = null;

    goClickView.setOnClickListener(null);
    goClickView = null;
  }
}
