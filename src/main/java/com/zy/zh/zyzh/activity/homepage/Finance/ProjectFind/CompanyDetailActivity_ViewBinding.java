/*
 * Binds CompanyDetailActivity's annotated fields to views found under a source view and wires six
 * clickable views to its onViewClicked method. The constructor fills the fields and installs the
 * listeners, and unbind reverses both. unbind may run only once, because it clears target first
 * and throws if target is already null.
 */
package com.zy.zh.zyzh.activity.homepage.Finance.ProjectFind;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class CompanyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what marks the bindings as cleared.
   */
  private CompanyDetailActivity target;

  /**
   * References to the six clickable views are kept only so unbind can remove their listeners.
   */
  private View infoView;

  private View developView;

  private View manageView;

  private View dangerView;

  private View propertyView;

  private View reportView;

  /**
   * Uses the activity window's decor view as the search root, so any view in the activity's
   * content can be found.
   */
  public CompanyDetailActivity_ViewBinding(CompanyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. ButterKnife's Utils fails with an exception when an id is not found
   * or, for typed lookups, has the wrong class, and the description string names the field or
   * method in that error.
   */
  public CompanyDetailActivity_ViewBinding(final CompanyDetailActivity target, View source) {
    this.target = target;

    View view;
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.personTv = Utils.findRequiredViewAsType(source, R.id.person_tv, "field 'personTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.starttimeTv = Utils.findRequiredViewAsType(source, R.id.starttime_tv, "field 'starttimeTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.mailTv = Utils.findRequiredViewAsType(source, R.id.mail_tv, "field 'mailTv'", TextView.class);
    target.locationTv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'locationTv'", TextView.class);
    target.gdName1 = Utils.findRequiredViewAsType(source, R.id.gd_name1, "field 'gdName1'", TextView.class);
    target.gdRatio1 = Utils.findRequiredViewAsType(source, R.id.gd_ratio1, "field 'gdRatio1'", TextView.class);
    target.gdLl1 = Utils.findRequiredViewAsType(source, R.id.gd_ll1, "field 'gdLl1'", LinearLayout.class);
    target.gdName2 = Utils.findRequiredViewAsType(source, R.id.gd_name2, "field 'gdName2'", TextView.class);
    target.gdRatio2 = Utils.findRequiredViewAsType(source, R.id.gd_ratio2, "field 'gdRatio2'", TextView.class);
    target.gdLl2 = Utils.findRequiredViewAsType(source, R.id.gd_ll2, "field 'gdLl2'", LinearLayout.class);
    target.gdName3 = Utils.findRequiredViewAsType(source, R.id.gd_name3, "field 'gdName3'", TextView.class);
    target.gdRatio3 = Utils.findRequiredViewAsType(source, R.id.gd_ratio3, "field 'gdRatio3'", TextView.class);
    target.gdLl3 = Utils.findRequiredViewAsType(source, R.id.gd_ll3, "field 'gdLl3'", LinearLayout.class);
    target.gdLl = Utils.findRequiredViewAsType(source, R.id.gd_ll, "field 'gdLl'", LinearLayout.class);
    // The view local is reused for each clickable view; each value is copied into its field before
    // its listener is set.
    view = Utils.findRequiredView(source, R.id.info_tv, "method 'onViewClicked'");
    infoView = view;
    // The debouncing listener forwards a click to doClick and drops further clicks until its
    // re-enable is posted back to the main thread, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All six listeners pass the clicked view, and onViewClicked tells them apart by id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.develop_tv, "method 'onViewClicked'");
    developView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.manage_tv, "method 'onViewClicked'");
    manageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.danger_tv, "method 'onViewClicked'");
    dangerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.property_tv, "method 'onViewClicked'");
    propertyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.report_tv, "method 'onViewClicked'");
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyDetailActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.logo = null;
    target.nameTv = null;
    target.timeTv = null;
    target.typeTv = null;
    target.personTv = null;
    target.moneyTv = null;
    target.starttimeTv = null;
    target.phoneTv = null;
    target.mailTv = null;
    target.locationTv = null;
    target.gdName1 = null;
    target.gdRatio1 = null;
    target.gdLl1 = null;
    target.gdName2 = null;
    target.gdRatio2 = null;
    target.gdLl2 = null;
    target.gdName3 = null;
    target.gdRatio3 = null;
    target.gdLl3 = null;
    target.gdLl = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the activity.
    infoView.setOnClickListener(null);
    infoView = null;
    developView.setOnClickListener(null);
    developView = null;
    manageView.setOnClickListener(null);
    manageView = null;
    dangerView.setOnClickListener(null);
    dangerView = null;
    propertyView.setOnClickListener(null);
    propertyView = null;
    reportView.setOnClickListener(null);
    reportView = null;
  }
}
