/*
 * Binds the order search activity's views and click handlers from its layout. The constructor
 * looks up each required view by id and writes it into the activity's fields. It then wires the
 * back, search and clear-history views to onViewClick through debouncing listeners. Those three
 * views are kept so that unbind can remove their listeners and drop every reference; unbind may
 * run only once.
 */
package com.zy.zh.zyzh.activity.mypage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.EditTextWithDel;
import com.zy.zh.zyzh.view.FlowLayout;

public class MyOrderSearchActivity_ViewBinding implements Unbinder {
  private MyOrderSearchActivity target;

  private View searchBackView;

  private View searchOrderBtnView;

  private View deleteIvView;

  public MyOrderSearchActivity_ViewBinding(MyOrderSearchActivity target) {
    // The one-argument form binds against the window's decor view, so lookups search the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderSearchActivity_ViewBinding(final MyOrderSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field name when the id is missing or the view has
    // a different type.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditTextWithDel.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", FlowLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.resultRela = Utils.findRequiredViewAsType(source, R.id.result_rela, "field 'resultRela'", LinearLayout.class);
    target.historyRela = Utils.findRequiredViewAsType(source, R.id.history_rela, "field 'historyRela'", LinearLayout.class);
    target.resultNoLl = Utils.findRequiredViewAsType(source, R.id.result_no_ll, "field 'resultNoLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_back, "method 'onViewClick'");
    searchBackView = view;
    // A debouncing listener ignores a second click that arrives right after the first, so a quick
    // double tap on search starts one query.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_order_btn, "method 'onViewClick'");
    searchOrderBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_iv, "method 'onViewClick'");
    deleteIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyOrderSearchActivity target = this.target;
    // A null target marks an earlier unbind, so a second call fails here instead of touching views
    // that were already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEt = null;
    target.flowlayout = null;
    target.listView = null;
    target.resultRela = null;
    target.historyRela = null;
    target.resultNoLl = null;

    // Listeners are removed before the references are dropped, so the views no longer hold on to
    // the activity.
    searchBackView.setOnClickListener(null);
    searchBackView = null;
    searchOrderBtnView.setOnClickListener(null);
    searchOrderBtnView = null;
    deleteIvView.setOnClickListener(null);
    deleteIvView = null;
  }
}
