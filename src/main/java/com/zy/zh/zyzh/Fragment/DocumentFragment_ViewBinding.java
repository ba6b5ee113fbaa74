/*
 * Binds DocumentFragment's emptyLl, recyclerview and refreshLayout fields to the views with
 * matching ids in the inflated layout, and sets them back to null on unbind. The fragment's
 * network callbacks check refreshLayout for null to detect that this unbind has already run.
 */
package com.zy.zh.zyzh.Fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zy.zh.zyzh.R;

public class DocumentFragment_ViewBinding implements Unbinder {
  private DocumentFragment target;

  @UiThread
  public DocumentFragment_ViewBinding(DocumentFragment target, View source) {
    this.target = target;

    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyLl = null;
    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
