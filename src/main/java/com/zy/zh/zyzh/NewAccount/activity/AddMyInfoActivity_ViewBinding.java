/*
 * Binds AddMyInfoActivity's name, area and address fields and its image and button to layout
 * views. Clicks on the name row, the area row and the send button go to onViewClicked, and unbind
 * clears all of it.
 */
package com.zy.zh.zyzh.NewAccount.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class AddMyInfoActivity_ViewBinding implements Unbinder {
  private AddMyInfoActivity target;

  private View relativeNameView;
  private View relativeAreaView;
  private View tvSendView;

  /**
   * The decor view is the search root, so the activity's content must be set before this runs.
   */
  public AddMyInfoActivity_ViewBinding(AddMyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddMyInfoActivity_ViewBinding(final AddMyInfoActivity target, View source) {
    this.target = target;

    View view;
    // Fields bound with findRequiredViewAsType get no listener; only relative_name, relative_area
    // and tv_send are clickable here.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative_name, "field 'relativeName' and method 'onViewClicked'");
    target.relativeName = Utils.castView(view, R.id.relative_name, "field 'relativeName'", RelativeLayout.class);
    relativeNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.etArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'etArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative_area, "field 'relativeArea' and method 'onViewClicked'");
    target.relativeArea = Utils.castView(view, R.id.relative_area, "field 'relativeArea'", RelativeLayout.class);
    relativeAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    // tvSend must be a Button in this layout, or castView throws.
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", Button.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddMyInfoActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.relativeName = null;
    target.image1 = null;
    target.etArea = null;
    target.relativeArea = null;
    target.etAddress = null;
    target.tvSend = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the activity.
    relativeNameView.setOnClickListener(null);
    relativeNameView = null;
    relativeAreaView.setOnClickListener(null);
    relativeAreaView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
