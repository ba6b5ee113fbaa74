/*
 * Binds KabawActivity's five annotated view fields to views looked up by id, and sets them to null
 * in unbind. KabawActivity reaches this through ButterKnife.bind in onCreate, so each id must
 * exist in activity_kabaw with the declared view type.
 */
package com.zy.zh.zyzh.activity.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class KabawActivity_ViewBinding implements Unbinder {
  private KabawActivity target;

  public KabawActivity_ViewBinding(KabawActivity target) {
    // The one-argument form uses the activity window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public KabawActivity_ViewBinding(KabawActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view type does
    // not match.
    target.credentialTv = Utils.findRequiredViewAsType(source, R.id.credential_tv, "field 'credentialTv'", TextView.class);
    target.rv_show = Utils.findRequiredViewAsType(source, R.id.rv_show, "field 'rv_show'", RelativeLayout.class);
    target.tv_cardStock = Utils.findRequiredViewAsType(source, R.id.tv_cardStock, "field 'tv_cardStock'", TextView.class);
    target.credentialRecyclerview = Utils.findRequiredViewAsType(source, R.id.credential_recyclerview, "field 'credentialRecyclerview'", RecyclerView.class);
    target.iv_cardStockShow = Utils.findRequiredViewAsType(source, R.id.iv_cardStockShow, "field 'iv_cardStockShow'", ImageView.class);
  }

  @Override
  public void unbind() {
    KabawActivity target = this.target;
    // unbind may run once only; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.credentialTv = null;
    target.rv_show = null;
    target.tv_cardStock = null;
    target.credentialRecyclerview = null;
    target.iv_cardStockShow = null;
  }
}
