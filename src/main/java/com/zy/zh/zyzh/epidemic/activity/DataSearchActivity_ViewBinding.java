/*
 * Connects DataSearchActivity's annotated fields and click handlers to views under a root view,
 * and detaches them again in unbind. The one-argument constructor uses the window's decor view as
 * the root. The reset and sure buttons both forward to target.onViewClicked through debouncing
 * listeners. Their views are kept in fields so unbind can remove the listeners. unbind works once;
 * a second call throws.
 */
package com.zy.zh.zyzh.epidemic.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.FlowLayout;

public class DataSearchActivity_ViewBinding implements Unbinder {
  private DataSearchActivity target;

  /**
   * Holds reset_btn so its listener can be removed in unbind; view7f0908fe does the same for
   * sure_btn.
   */
  private View view7f09082a;

  private View view7f0908fe;

  public DataSearchActivity_ViewBinding(DataSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DataSearchActivity_ViewBinding(final DataSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", FlowLayout.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio3, "field 'radio3'", RadioButton.class);
    target.radio4 = Utils.findRequiredViewAsType(source, R.id.radio4, "field 'radio4'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.listveiw = Utils.findRequiredViewAsType(source, R.id.listveiw, "field 'listveiw'", ListView.class);
    view = Utils.findRequiredView(source, R.id.reset_btn, "method 'onViewClicked'");
    view7f09082a = view;
    // Filters rapid repeated clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_btn, "method 'onViewClicked'");
    view7f0908fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DataSearchActivity target = this.target;
    // target is nulled before fields are cleared, so a repeat call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flowlayout = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radio3 = null;
    target.radio4 = null;
    target.radioGroup = null;
    target.listveiw = null;

    // Detaching listeners drops the views' references to the activity.
    view7f09082a.setOnClickListener(null);
    view7f09082a = null;
    view7f0908fe.setOnClickListener(null);
    view7f0908fe = null;
  }
}
