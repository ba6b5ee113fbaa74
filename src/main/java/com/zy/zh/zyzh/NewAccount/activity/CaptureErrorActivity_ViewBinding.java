/*
 * Connects a CaptureErrorActivity to the code_tv TextView in its layout. The constructor fills the
 * activity's codeTv field, and unbind clears it again.
 */
package com.zy.zh.zyzh.NewAccount.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class CaptureErrorActivity_ViewBinding implements Unbinder {
  private CaptureErrorActivity target;

  /**
   * Uses the window's decor view as the root that the lookup searches.
   */
  public CaptureErrorActivity_ViewBinding(CaptureErrorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CaptureErrorActivity_ViewBinding(CaptureErrorActivity target, View source) {
    this.target = target;

    target.codeTv = Utils.findRequiredViewAsType(source, R.id.code_tv, "field 'codeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CaptureErrorActivity target = this.target;
    // Calling unbind a second time throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeTv = null;
  }
}
