/*
 * Binds three MemberInfoActivity fields to views found under a root view, and sends clicks on the
 * expand_ll row to the activity's no-argument onViewClicked(); unbind() undoes both, and works
 * only once.
 */
package com.zy.zh.zyzh.activity.homepage.Finance.ProjectFind;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class MemberInfoActivity_ViewBinding implements Unbinder {
  private MemberInfoActivity target;

  private View view7f090368;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set; any id
   * not found under it makes the lookup throw.
   */
  public MemberInfoActivity_ViewBinding(MemberInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberInfoActivity_ViewBinding(final MemberInfoActivity target, View source) {
    this.target = target;

    View view;
    target.memberName = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'memberName'", TextView.class);
    target.recyclerviewMember = Utils.findRequiredViewAsType(source, R.id.recyclerview_member, "field 'recyclerviewMember'", RecyclerView.class);
    target.expandIv = Utils.findRequiredViewAsType(source, R.id.expand_iv, "field 'expandIv'", ImageView.class);
    // The expand row gets no field on the target. Only the listener is bound, and the view is kept
    // here just for unbind().
    view = Utils.findRequiredView(source, R.id.expand_ll, "method 'onViewClicked'");
    view7f090368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MemberInfoActivity target = this.target;
    // A second unbind() throws rather than being ignored, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.memberName = null;
    target.recyclerviewMember = null;
    target.expandIv = null;

    // Removing the listener also drops its captured reference to the activity.
    view7f090368.setOnClickListener(null);
    view7f090368 = null;
  }
}
