/*
 * Binds ExamineOkActivity's nameTv and codeTv fields to the name_tv and code_tv views, and nulls
 * them again on unbind.
 */
package com.zy.zh.zyzh.activity.mypage.RealName;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class ExamineOkActivity_ViewBinding implements Unbinder {
  private ExamineOkActivity target;

  public ExamineOkActivity_ViewBinding(ExamineOkActivity target) {
    // The one-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ExamineOkActivity_ViewBinding(ExamineOkActivity target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.codeTv = Utils.findRequiredViewAsType(source, R.id.code_tv, "field 'codeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ExamineOkActivity target = this.target;
    // unbind works once; a second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.codeTv = null;
  }
}
