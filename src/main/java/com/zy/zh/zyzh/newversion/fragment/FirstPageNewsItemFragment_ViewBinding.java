package com.zy.zh.zyzh.newversion.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

/**
 * The view binding ButterKnife's compiler makes for FirstPageNewsItemFragment's @BindView field (ButterKnife.bind
 * looks it up by this name): the list of the articles of one news column. unbind clears it.
 */
public class FirstPageNewsItemFragment_ViewBinding implements Unbinder {
  private FirstPageNewsItemFragment target;

  public FirstPageNewsItemFragment_ViewBinding(FirstPageNewsItemFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_item_first_page_news_item, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FirstPageNewsItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
