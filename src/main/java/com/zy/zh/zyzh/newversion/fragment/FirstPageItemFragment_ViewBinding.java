package com.zy.zh.zyzh.newversion.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

/**
 * The view binding ButterKnife's compiler makes for FirstPageItemFragment's @BindView field (ButterKnife.bind
 * looks it up by this name): the list of the recommended services of one group. unbind clears it.
 */
public class FirstPageItemFragment_ViewBinding implements Unbinder {
  private FirstPageItemFragment target;

  public FirstPageItemFragment_ViewBinding(FirstPageItemFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_first_page_center_item, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FirstPageItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
