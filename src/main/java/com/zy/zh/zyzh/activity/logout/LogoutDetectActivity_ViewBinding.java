/*
 * Connects LogoutDetectActivity's annotated fields and click handler to views in its layout, and
 * later undoes that. Construction looks up each id under the source view, casts it and stores it
 * in the activity. It also registers a debounced listener that forwards taps on the confirm button
 * to onViewClick. unbind clears everything and may run only once.
 */
package com.zy.zh.zyzh.activity.logout;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class LogoutDetectActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private LogoutDetectActivity target;

  /**
   * Kept apart from the activity's field so unbind can still remove the listener after that field
   * is cleared.
   */
  private View sureView;

  public LogoutDetectActivity_ViewBinding(LogoutDetectActivity target) {
    // The lookup starts at the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public LogoutDetectActivity_ViewBinding(final LogoutDetectActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the text names the field and method in the
    // error.
    view = Utils.findRequiredView(source, R.id.tv_logout_detect_sure, "field 'sureTextView' and method 'onViewClick'");
    target.sureTextView = Utils.castView(view, R.id.tv_logout_detect_sure, "field 'sureTextView'", TextView.class);
    sureView = view;
    // Debouncing ignores rapid repeat taps, so a quick double tap does not open LogoutPassActivity
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.gongzufangRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_logout_detect_gongzufang, "field 'gongzufangRelativeLayout'", RelativeLayout.class);
    target.putonghuaRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_logout_detect_putonghua, "field 'putonghuaRelativeLayout'", RelativeLayout.class);
    target.yimiaoRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_logout_detect_yimiao, "field 'yimiaoRelativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LogoutDetectActivity target = this.target;
    // A second unbind fails here rather than dereferencing the already cleared sureView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sureTextView = null;
    target.gongzufangRelativeLayout = null;
    target.putonghuaRelativeLayout = null;
    target.yimiaoRelativeLayout = null;

    sureView.setOnClickListener(null);
    sureView = null;
  }
}
