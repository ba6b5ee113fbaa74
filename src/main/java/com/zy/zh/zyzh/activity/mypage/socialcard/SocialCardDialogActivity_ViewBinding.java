/*
 * Binds SocialCardDialogActivity's title and content labels and its cancel and submit buttons from
 * the layout. Both buttons get a DebouncingOnClickListener that calls the same onClick with the
 * clicked view, so the activity picks its branch by view id. unbind clears the fields and detaches
 * both listeners.
 */
package com.zy.zh.zyzh.activity.mypage.socialcard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class SocialCardDialogActivity_ViewBinding implements Unbinder {
  private SocialCardDialogActivity target;

  private View cancelView;

  private View submitView;

  public SocialCardDialogActivity_ViewBinding(SocialCardDialogActivity target) {
    // Binds against the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public SocialCardDialogActivity_ViewBinding(final SocialCardDialogActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    // castView checks that the found view is a TextView, because cancel is both a field and a
    // click target.
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SocialCardDialogActivity target = this.target;
    // Throws on a second call, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
    target.cancel = null;
    target.submit = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
