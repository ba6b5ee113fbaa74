/*
 * Connects SocialCardDetailActivity's annotated fields and click method to its layout. The
 * constructor looks up the four required TextViews and card_detail_btn, and routes that button's
 * clicks through a DebouncingOnClickListener to onViewClicked. unbind later drops these references
 * and removes the listener.
 */
package com.zy.zh.zyzh.activity.mypage.socialcard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class SocialCardDetailActivity_ViewBinding implements Unbinder {
  private SocialCardDetailActivity target;

  private View cardDetailBtnView;

  public SocialCardDetailActivity_ViewBinding(SocialCardDetailActivity target) {
    // The one-argument form binds against the window's decor view, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  public SocialCardDetailActivity_ViewBinding(final SocialCardDetailActivity target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.idnumTv = Utils.findRequiredViewAsType(source, R.id.idnum_tv, "field 'idnumTv'", TextView.class);
    target.noTv = Utils.findRequiredViewAsType(source, R.id.no_tv, "field 'noTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.card_detail_btn, "method 'onViewClicked'");
    cardDetailBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SocialCardDetailActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.idnumTv = null;
    target.noTv = null;
    target.typeTv = null;

    cardDetailBtnView.setOnClickListener(null);
    cardDetailBtnView = null;
  }
}
