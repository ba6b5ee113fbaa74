/*
 * Butter Knife binding for FeverSymptomsActivity: it finds fever_et into feverEt and routes
 * fever_btn clicks to onViewClicked through a DebouncingOnClickListener. unbind clears the field
 * and the listener.
 */
package com.zy.zh.zyzh.school.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class FeverSymptomsActivity_ViewBinding implements Unbinder {
  private FeverSymptomsActivity target;

  /**
   * Holds the button so unbind can remove its click listener later.
   */
  private View view2131297158;

  public FeverSymptomsActivity_ViewBinding(FeverSymptomsActivity target) {
    // Uses the window's decor view as the root for finding views.
    this(target, target.getWindow().getDecorView());
  }

  public FeverSymptomsActivity_ViewBinding(final FeverSymptomsActivity target, View source) {
    this.target = target;

    View view;
    target.feverEt = Utils.findRequiredViewAsType(source, R.id.fever_et, "field 'feverEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fever_btn, "method 'onViewClicked'");
    view2131297158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FeverSymptomsActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feverEt = null;

    view2131297158.setOnClickListener(null);
    view2131297158 = null;
  }
}
