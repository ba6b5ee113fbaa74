/*
 * Wires LogoutFeedbackActivity's three annotated views and its confirm-button handler, and
 * releases them on unbind. Every id must exist under the source view or construction fails. The
 * confirm button forwards debounced taps to onViewClick, which starts sureLogout.
 */
package com.zy.zh.zyzh.activity.logout;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class LogoutFeedbackActivity_ViewBinding implements Unbinder {
  private LogoutFeedbackActivity target;

  /**
   * Held so unbind can detach the listener after the activity's sureTextView has been nulled.
   */
  private View sureView;

  public LogoutFeedbackActivity_ViewBinding(LogoutFeedbackActivity target) {
    // Searches from the window's decor view, so it only works after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public LogoutFeedbackActivity_ViewBinding(final LogoutFeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.contentEditText = Utils.findRequiredViewAsType(source, R.id.et_logout_feedback_content, "field 'contentEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_logout_feedback_sure, "field 'sureTextView' and method 'onViewClick'");
    target.sureTextView = Utils.castView(view, R.id.tv_logout_feedback_sure, "field 'sureTextView'", TextView.class);
    sureView = view;
    // Debouncing drops rapid repeat taps, so a quick double tap does not post the feedback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.numTextView = Utils.findRequiredViewAsType(source, R.id.tv_logout_feedback_num, "field 'numTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    LogoutFeedbackActivity target = this.target;
    // Clearing target first makes unbind one-shot; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentEditText = null;
    target.sureTextView = null;
    target.numTextView = null;

    sureView.setOnClickListener(null);
    sureView = null;
  }
}
