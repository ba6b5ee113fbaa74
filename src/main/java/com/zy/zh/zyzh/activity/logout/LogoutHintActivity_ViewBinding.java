/*
 * Binds LogoutHintActivity's checkbox, agreement text and confirm button from the layout, and
 * routes debounced taps on the button to onViewClick; unbind reverses this once.
 */
package com.zy.zh.zyzh.activity.logout;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class LogoutHintActivity_ViewBinding implements Unbinder {
  private LogoutHintActivity target;

  /**
   * Kept so unbind can detach the listener after sureTextView is cleared.
   */
  private View sureView;

  public LogoutHintActivity_ViewBinding(LogoutHintActivity target) {
    // Needs setContentView to have run, since the lookup starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LogoutHintActivity_ViewBinding(final LogoutHintActivity target, View source) {
    this.target = target;

    View view;
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_logout_hint, "field 'checkBox'", CheckBox.class);
    target.agreementTextView = Utils.findRequiredViewAsType(source, R.id.tv_logout_hint_agreement, "field 'agreementTextView'", TextView.class);
    // A missing id makes construction throw, with this text naming what was being bound.
    view = Utils.findRequiredView(source, R.id.tv_logout_hint_sure, "field 'sureTextView' and method 'onViewClick'");
    target.sureTextView = Utils.castView(view, R.id.tv_logout_hint_sure, "field 'sureTextView'", TextView.class);
    sureView = view;
    // Debounced so a quick double tap sends only one detection request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LogoutHintActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.agreementTextView = null;
    target.sureTextView = null;

    sureView.setOnClickListener(null);
    sureView = null;
  }
}
