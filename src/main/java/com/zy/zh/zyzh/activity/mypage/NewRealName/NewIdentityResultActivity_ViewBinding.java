/*
 * Connects NewIdentityResultActivity's fields and click handler to its layout. The constructor
 * finds each required view under a root view, assigns it to the activity's field and attaches
 * debouncing listeners that all forward to onViewClicked. It keeps its own references to the four
 * clickable views. unbind clears the activity's fields and detaches those listeners, and it may
 * run only once.
 */
package com.zy.zh.zyzh.activity.mypage.NewRealName;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class NewIdentityResultActivity_ViewBinding implements Unbinder {
  private NewIdentityResultActivity target;

  private View resultBtnView;

  private View resultBtn3View;

  private View resultBtn2View;

  private View imageBackView;

  /**
   * Uses the window's decor view as the search root, so it must be called after the activity has
   * set its content view.
   */
  public NewIdentityResultActivity_ViewBinding(NewIdentityResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewIdentityResultActivity_ViewBinding(final NewIdentityResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type. The quoted description is only used in that error message.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.codeTv = Utils.findRequiredViewAsType(source, R.id.code_tv, "field 'codeTv'", TextView.class);
    target.resultTitle = Utils.findRequiredViewAsType(source, R.id.result_title, "field 'resultTitle'", LinearLayout.class);
    target.resultLl1 = Utils.findRequiredViewAsType(source, R.id.result_ll1, "field 'resultLl1'", LinearLayout.class);
    target.resultLl2 = Utils.findRequiredViewAsType(source, R.id.result_ll2, "field 'resultLl2'", LinearLayout.class);
    // result_btn is both a field and a click source, so it is found once, cast for the field and
    // kept in resultBtnView so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.result_btn, "field 'resultBtn' and method 'onViewClicked'");
    target.resultBtn = Utils.castView(view, R.id.result_btn, "field 'resultBtn'", TextView.class);
    resultBtnView = view;
    // Every clickable id sends its clicks through the same onViewClicked, which branches on the
    // view id; the debouncing listener filters rapid repeated taps before forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.result_btn3, "field 'result_btn3' and method 'onViewClicked'");
    target.result_btn3 = Utils.castView(view, R.id.result_btn3, "field 'result_btn3'", TextView.class);
    resultBtn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // result_btn2 and image_back have click handlers but no activity field, so only the view
    // reference is kept.
    view = Utils.findRequiredView(source, R.id.result_btn2, "method 'onViewClicked'");
    resultBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onViewClicked'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewIdentityResultActivity target = this.target;
    // A second call to unbind throws because target was already set to null. Clearing target first
    // marks the binding as used even if a later line fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.codeTv = null;
    target.resultTitle = null;
    target.resultLl1 = null;
    target.resultLl2 = null;
    target.resultBtn = null;
    target.statusTv = null;
    target.result_btn3 = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    resultBtnView.setOnClickListener(null);
    resultBtnView = null;
    resultBtn3View.setOnClickListener(null);
    resultBtn3View = null;
    resultBtn2View.setOnClickListener(null);
    resultBtn2View = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
  }
}
