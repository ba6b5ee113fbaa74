/*
 * Connects ExpressQueryActivity's fields and click handling to its layout views. The constructor
 * looks up each required view in the given root and assigns the typed ones to the activity's
 * fields. It also keeps the four clickable views in this object so their listeners can be detached
 * later. All four clicks go to the activity's single onViewClicked, which must tell them apart by
 * the clicked view. unbind may run only once, and afterwards the activity's bound fields are null
 * again.
 */
package com.zy.zh.zyzh.activity.homepage.PublicService;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.FlowLayout;

public class ExpressQueryActivity_ViewBinding implements Unbinder {
  private ExpressQueryActivity target;

  private View expressNameView;
  private View expressDeleteView;
  private View expressBarcodeView;
  private View expressQueryView;

  public ExpressQueryActivity_ViewBinding(ExpressQueryActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ExpressQueryActivity_ViewBinding(final ExpressQueryActivity target, View source) {
    this.target = target;

    View view;
    target.expressCodeEt = Utils.findRequiredViewAsType(source, R.id.express_code_et, "field 'expressCodeEt'", EditText.class);
    // Each required lookup throws an exception naming the field or method if the id is absent from
    // the layout, so removing one of these ids from the layout makes binding fail at once.
    view = Utils.findRequiredView(source, R.id.express_name, "field 'expressName' and method 'onViewClicked'");
    target.expressName = Utils.castView(view, R.id.express_name, "field 'expressName'", TextView.class);
    expressNameView = view;
    // The debouncing listener keeps rapid repeated taps from calling onViewClicked several times
    // in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.express_delete, "field 'expressDelete' and method 'onViewClicked'");
    target.expressDelete = Utils.castView(view, R.id.express_delete, "field 'expressDelete'", TextView.class);
    expressDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", FlowLayout.class);
    target.historyRela = Utils.findRequiredViewAsType(source, R.id.history_rela, "field 'historyRela'", LinearLayout.class);
    // The barcode and query views are kept here only so their listeners can be removed; the
    // activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.express_barcode, "method 'onViewClicked'");
    expressBarcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.express_query, "method 'onViewClicked'");
    expressQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ExpressQueryActivity target = this.target;
    // A second unbind finds target already null and throws, so the listener views below, which are
    // nulled after the first call, are never dereferenced again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expressCodeEt = null;
    target.expressName = null;
    target.expressDelete = null;
    target.flowlayout = null;
    target.historyRela = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so these
    // views no longer hold it after unbinding.
    expressNameView.setOnClickListener(null);
    expressNameView = null;
    expressDeleteView.setOnClickListener(null);
    expressDeleteView = null;
    expressBarcodeView.setOnClickListener(null);
    expressBarcodeView = null;
    expressQueryView.setOnClickListener(null);
    expressQueryView = null;
  }
}
