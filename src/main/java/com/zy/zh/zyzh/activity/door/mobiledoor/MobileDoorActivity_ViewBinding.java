/*
 * Connects MobileDoorActivity's fields to views in its layout and sends clicks from three views to
 * the activity's onViewClicked(View). The one-argument constructor searches from the window's
 * decor view, so it only works once the activity's content view is set. The two-argument
 * constructor looks up each required view and checks its type where a field is given. It keeps the
 * three clickable views in its own fields so that unbind can detach their listeners. unbind clears
 * all of this and may run only once.
 */
package com.zy.zh.zyzh.activity.door.mobiledoor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class MobileDoorActivity_ViewBinding implements Unbinder {
  private MobileDoorActivity target;

  /**
   * Holds the administrator button view so unbind can remove its click listener even after the
   * activity's own field is cleared.
   */
  private View view7f09005c;

  private View view7f090886;

  private View view7f090888;

  public MobileDoorActivity_ViewBinding(MobileDoorActivity target) {
    // Every required id must already be in the decor view's tree here; the description strings
    // name the field or method in the error raised when a view is missing.
    this(target, target.getWindow().getDecorView());
  }

  public MobileDoorActivity_ViewBinding(final MobileDoorActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerviewClick = Utils.findRequiredViewAsType(source, R.id.recyclerview_click, "field 'recyclerviewClick'", RecyclerView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_code_card, "field 'mListView'", MyListView.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // really is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.administrator_btn, "field 'administratorBtn' and method 'onViewClicked'");
    target.administratorBtn = Utils.castView(view, R.id.administrator_btn, "field 'administratorBtn'", RelativeLayout.class);
    view7f09005c = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
    target.scanRela = Utils.findRequiredViewAsType(source, R.id.scan_rela, "field 'scanRela'", RelativeLayout.class);
    target.netRela = Utils.findRequiredViewAsType(source, R.id.net_rela, "field 'netRela'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.bar_title_right, "field 'titleRight'", TextView.class);
    // scan_iv2 and scan_iv4 have no field in the activity and are kept only for unbinding; all
    // three views share one handler, so onViewClicked has to tell them apart by the clicked view.
    view = Utils.findRequiredView(source, R.id.scan_iv2, "method 'onViewClicked'");
    view7f090886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_iv4, "method 'onViewClicked'");
    view7f090888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MobileDoorActivity target = this.target;
    // Because target is nulled just below, a second unbind call ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewClick = null;
    target.mListView = null;
    target.administratorBtn = null;
    target.emptyLl = null;
    target.contentLl = null;
    target.scanRela = null;
    target.netRela = null;
    target.scrollView = null;
    target.titleRight = null;

    // Removing the listeners drops the references the anonymous listeners hold to the activity.
    view7f09005c.setOnClickListener(null);
    view7f09005c = null;
    view7f090886.setOnClickListener(null);
    view7f090886 = null;
    view7f090888.setOnClickListener(null);
    view7f090888 = null;
  }
}
