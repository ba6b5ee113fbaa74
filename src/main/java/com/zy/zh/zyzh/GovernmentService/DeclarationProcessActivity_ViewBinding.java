/*
 * Connects DeclarationProcessActivity's annotated fields and click handler to its views. The
 * constructor looks up each required view by id under the source view and stores it in the
 * target's fields. It also wraps the detail row's clicks in a DebouncingOnClickListener that calls
 * onViewClicked. unbind undoes this once by clearing the fields and the listener. A second call
 * throws IllegalStateException because target is already null.
 */
package com.zy.zh.zyzh.GovernmentService;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class DeclarationProcessActivity_ViewBinding implements Unbinder {
  private DeclarationProcessActivity target;

  private View detailRelaView;

  public DeclarationProcessActivity_ViewBinding(DeclarationProcessActivity target) {
    // With only the activity given, the window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public DeclarationProcessActivity_ViewBinding(final DeclarationProcessActivity target, View source) {
    this.target = target;

    target.noTv = Utils.findRequiredViewAsType(source, R.id.no_tv, "field 'noTv'", TextView.class);
    target.serviceTv = Utils.findRequiredViewAsType(source, R.id.service_tv, "field 'serviceTv'", TextView.class);
    target.departTv = Utils.findRequiredViewAsType(source, R.id.depart_tv, "field 'departTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.detail_rela, "method 'onViewClicked'");
    // Kept so that unbind can detach the click listener later.
    detailRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DeclarationProcessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails at the null check instead of clearing
    // views twice.
    this.target = null;

    target.noTv = null;
    target.serviceTv = null;
    target.departTv = null;
    target.nameTv = null;
    target.recyclerview = null;

    detailRelaView.setOnClickListener(null);
    detailRelaView = null;
  }
}
