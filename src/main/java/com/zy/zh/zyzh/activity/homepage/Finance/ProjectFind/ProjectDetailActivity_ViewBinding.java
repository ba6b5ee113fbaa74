/*
 * Wires ProjectDetailActivity to its layout: the constructor looks up each required view under a
 * root view and stores it in the matching activity field. It also attaches click listeners to six
 * views, which all call the activity's onViewClicked(View). Two of the clickable views,
 * projectCompany and customServiceIv, are also stored as fields; the four buttons btn1 to btn4 are
 * not. The binding keeps its own reference to each clickable view in the view7f0... fields, so
 * unbind() can detach every listener without going through the activity. unbind() may run only
 * once, and afterwards every field set here is null and no listener remains.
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

public class ProjectDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views and the clicks; it becomes null in unbind(), and that is how
   * a repeated unbind() is detected.
   */
  private ProjectDetailActivity target;

  /**
   * These six fields hold the clickable views only so that unbind() can remove their listeners;
   * each is set once in the constructor and nulled in unbind().
   */
  private View view7f09071c;

  private View view7f0901a2;

  private View view7f0900d9;

  private View view7f0900da;

  private View view7f0900db;

  private View view7f0900dc;

  public ProjectDetailActivity_ViewBinding(ProjectDetailActivity target) {
    // Uses the window's decor view as the root, so the activity must have set its content view
    // before this runs, or the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent under source or the view is not of the expected class,
   * so a layout missing any of these ids fails at bind time, not at first use. The quoted
   * description strings only name the field or method in that error. If a lookup throws partway,
   * fields assigned before it stay set, and no binding object is returned that could clear them.
   */
  public ProjectDetailActivity_ViewBinding(final ProjectDetailActivity target, View source) {
    this.target = target;

    // Scratch variable, reused for each view that receives a listener, so the same View object
    // goes to both the field and the listener.
    View view;
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
    target.projectCode = Utils.findRequiredViewAsType(source, R.id.project_code, "field 'projectCode'", TextView.class);
    // project_company is both a field and a click source. findRequiredView fetches it once,
    // castView checks its type for the field, and the same object then gets the listener.
    view = Utils.findRequiredView(source, R.id.project_company, "field 'projectCompany' and method 'onViewClicked'");
    target.projectCompany = Utils.castView(view, R.id.project_company, "field 'projectCompany'", TextView.class);
    view7f09071c = view;
    // The debouncing listener filters rapid repeat clicks. It passes the clicked view on, so the
    // single onViewClicked(View) handler receives which of the six sources fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // target here is the final constructor parameter, captured by the listener, not the
        // binding's field; so a click that is still queued after unbind() would still reach the
        // activity.
        target.onViewClicked(clicked);
      }
    });
    // From here to layoutType2, every view is display-only: it is stored in its field and gets no
    // listener.
    target.projectRate = Utils.findRequiredViewAsType(source, R.id.project_rate, "field 'projectRate'", TextView.class);
    target.projectMoney = Utils.findRequiredViewAsType(source, R.id.project_money, "field 'projectMoney'", TextView.class);
    target.projectPeriod = Utils.findRequiredViewAsType(source, R.id.project_period, "field 'projectPeriod'", TextView.class);
    target.projectTime = Utils.findRequiredViewAsType(source, R.id.project_time, "field 'projectTime'", TextView.class);
    target.buyTv = Utils.findRequiredViewAsType(source, R.id.buy_tv, "field 'buyTv'", TextView.class);
    target.debtTv = Utils.findRequiredViewAsType(source, R.id.debt_tv, "field 'debtTv'", TextView.class);
    target.accountTv = Utils.findRequiredViewAsType(source, R.id.account_tv, "field 'accountTv'", TextView.class);
    target.limitTv = Utils.findRequiredViewAsType(source, R.id.limit_tv, "field 'limitTv'", TextView.class);
    target.saleHas = Utils.findRequiredViewAsType(source, R.id.sale_has, "field 'saleHas'", TextView.class);
    target.buyHas = Utils.findRequiredViewAsType(source, R.id.buy_has, "field 'buyHas'", TextView.class);
    target.commitmentLineTv = Utils.findRequiredViewAsType(source, R.id.commitmentLine_tv, "field 'commitmentLineTv'", TextView.class);
    target.theNumberTv = Utils.findRequiredViewAsType(source, R.id.theNumber_tv, "field 'theNumberTv'", TextView.class);
    target.ticketEndTv = Utils.findRequiredViewAsType(source, R.id.ticketEnd_tv, "field 'ticketEndTv'", TextView.class);
    target.ticketMoneyTv = Utils.findRequiredViewAsType(source, R.id.ticketMoney_tv, "field 'ticketMoneyTv'", TextView.class);
    target.ticketNumberTv = Utils.findRequiredViewAsType(source, R.id.ticketNumber_tv, "field 'ticketNumberTv'", TextView.class);
    target.ticketStartTv = Utils.findRequiredViewAsType(source, R.id.ticketStart_tv, "field 'ticketStartTv'", TextView.class);
    target.ticketTypeTv = Utils.findRequiredViewAsType(source, R.id.ticketType_tv, "field 'ticketTypeTv'", TextView.class);
    // The ticket views come in two parallel groups, one unsuffixed and one with suffix 2, each
    // ending with its container LinearLayout. Each group needs all seven of its ids in the layout.
    target.ticketLl1 = Utils.findRequiredViewAsType(source, R.id.ticket_ll1, "field 'ticketLl1'", LinearLayout.class);
    target.commitmentLineTv2 = Utils.findRequiredViewAsType(source, R.id.commitmentLine_tv2, "field 'commitmentLineTv2'", TextView.class);
    target.theNumberTv2 = Utils.findRequiredViewAsType(source, R.id.theNumber_tv2, "field 'theNumberTv2'", TextView.class);
    target.ticketEndTv2 = Utils.findRequiredViewAsType(source, R.id.ticketEnd_tv2, "field 'ticketEndTv2'", TextView.class);
    target.ticketMoneyTv2 = Utils.findRequiredViewAsType(source, R.id.ticketMoney_tv2, "field 'ticketMoneyTv2'", TextView.class);
    target.ticketNumberTv2 = Utils.findRequiredViewAsType(source, R.id.ticketNumber_tv2, "field 'ticketNumberTv2'", TextView.class);
    target.ticketStartTv2 = Utils.findRequiredViewAsType(source, R.id.ticketStart_tv2, "field 'ticketStartTv2'", TextView.class);
    target.ticketTypeTv2 = Utils.findRequiredViewAsType(source, R.id.ticketType_tv2, "field 'ticketTypeTv2'", TextView.class);
    target.ticketLl2 = Utils.findRequiredViewAsType(source, R.id.ticket_ll2, "field 'ticketLl2'", LinearLayout.class);
    // Containers such as assetsLl, collectionLl, guaranteeLl, equityLl, realEstateLl and holdLl
    // are looked up as LinearLayout; a view with one of these ids but a different class fails the
    // cast check.
    target.assetsLl = Utils.findRequiredViewAsType(source, R.id.assets_ll, "field 'assetsLl'", LinearLayout.class);
    target.assetsDetailsTv = Utils.findRequiredViewAsType(source, R.id.assetsDetails_tv, "field 'assetsDetailsTv'", TextView.class);
    target.assetsMoneyTv = Utils.findRequiredViewAsType(source, R.id.assetsMoney_tv, "field 'assetsMoneyTv'", TextView.class);
    target.assetsThatTv = Utils.findRequiredViewAsType(source, R.id.assetsThat_tv, "field 'assetsThatTv'", TextView.class);
    target.isInvoiceTv = Utils.findRequiredViewAsType(source, R.id.isInvoice_tv, "field 'isInvoiceTv'", TextView.class);
    target.useYearsTv = Utils.findRequiredViewAsType(source, R.id.useYears_tv, "field 'useYearsTv'", TextView.class);
    target.assetsLl2 = Utils.findRequiredViewAsType(source, R.id.assets_ll2, "field 'assetsLl2'", LinearLayout.class);
    target.assetsDetailsTv2 = Utils.findRequiredViewAsType(source, R.id.assetsDetails_tv2, "field 'assetsDetailsTv2'", TextView.class);
    target.assetsMoneyTv2 = Utils.findRequiredViewAsType(source, R.id.assetsMoney_tv2, "field 'assetsMoneyTv2'", TextView.class);
    target.assetsThatTv2 = Utils.findRequiredViewAsType(source, R.id.assetsThat_tv2, "field 'assetsThatTv2'", TextView.class);
    target.collectionLl = Utils.findRequiredViewAsType(source, R.id.collection_ll, "field 'collectionLl'", LinearLayout.class);
    target.guaranteeDetailsTv = Utils.findRequiredViewAsType(source, R.id.guaranteeDetails_tv, "field 'guaranteeDetailsTv'", TextView.class);
    target.guaranteeMoneyTv = Utils.findRequiredViewAsType(source, R.id.guaranteeMoney_tv, "field 'guaranteeMoneyTv'", TextView.class);
    target.typeCollateralTv = Utils.findRequiredViewAsType(source, R.id.typeCollateral_tv, "field 'typeCollateralTv'", TextView.class);
    target.guaranteeLl = Utils.findRequiredViewAsType(source, R.id.guarantee_ll, "field 'guaranteeLl'", LinearLayout.class);
    target.equityMoneyTv = Utils.findRequiredViewAsType(source, R.id.equityMoney_tv, "field 'equityMoneyTv'", TextView.class);
    target.equityTypeTv = Utils.findRequiredViewAsType(source, R.id.equityType_tv, "field 'equityTypeTv'", TextView.class);
    target.equityWayTv = Utils.findRequiredViewAsType(source, R.id.equityWay_tv, "field 'equityWayTv'", TextView.class);
    target.equityLl = Utils.findRequiredViewAsType(source, R.id.equity_ll, "field 'equityLl'", LinearLayout.class);
    target.realEstateDetailsTv = Utils.findRequiredViewAsType(source, R.id.realEstateDetails_tv, "field 'realEstateDetailsTv'", TextView.class);
    target.realEstateMoneyTv = Utils.findRequiredViewAsType(source, R.id.realEstateMoney_tv, "field 'realEstateMoneyTv'", TextView.class);
    target.realEstateNameTv = Utils.findRequiredViewAsType(source, R.id.realEstateName_tv, "field 'realEstateNameTv'", TextView.class);
    target.realEstateLl = Utils.findRequiredViewAsType(source, R.id.realEstate_ll, "field 'realEstateLl'", LinearLayout.class);
    target.holdLl = Utils.findRequiredViewAsType(source, R.id.hold_ll, "field 'holdLl'", LinearLayout.class);
    target.timeTv1 = Utils.findRequiredViewAsType(source, R.id.time_tv1, "field 'timeTv1'", TextView.class);
    target.timeTv2 = Utils.findRequiredViewAsType(source, R.id.time_tv2, "field 'timeTv2'", TextView.class);
    target.layoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layoutInfo'", LinearLayout.class);
    target.layoutType1 = Utils.findRequiredViewAsType(source, R.id.layout_type1, "field 'layoutType1'", LinearLayout.class);
    target.layoutType2 = Utils.findRequiredViewAsType(source, R.id.layout_type2, "field 'layoutType2'", LinearLayout.class);
    // custom_service_iv follows the project_company pattern, but it is cast to ImageView rather
    // than TextView.
    view = Utils.findRequiredView(source, R.id.custom_service_iv, "field 'customServiceIv' and method 'onViewClicked'");
    target.customServiceIv = Utils.castView(view, R.id.custom_service_iv, "field 'customServiceIv'", ImageView.class);
    view7f0901a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The eight holdType views are plain TextView fields, bound after customServiceIv; the order
    // matters only for which missing id is reported first.
    target.holdType1 = Utils.findRequiredViewAsType(source, R.id.hold_type1, "field 'holdType1'", TextView.class);
    target.holdType2 = Utils.findRequiredViewAsType(source, R.id.hold_type2, "field 'holdType2'", TextView.class);
    target.holdType3 = Utils.findRequiredViewAsType(source, R.id.hold_type3, "field 'holdType3'", TextView.class);
    target.holdType4 = Utils.findRequiredViewAsType(source, R.id.hold_type4, "field 'holdType4'", TextView.class);
    target.holdType5 = Utils.findRequiredViewAsType(source, R.id.hold_type5, "field 'holdType5'", TextView.class);
    target.holdType6 = Utils.findRequiredViewAsType(source, R.id.hold_type6, "field 'holdType6'", TextView.class);
    target.holdType7 = Utils.findRequiredViewAsType(source, R.id.hold_type7, "field 'holdType7'", TextView.class);
    target.holdType8 = Utils.findRequiredViewAsType(source, R.id.hold_type8, "field 'holdType8'", TextView.class);
    // btn1 to btn4 are bound for clicks only. The activity has no field for them, so the binding's
    // own references here are the only handles that unbind() uses to detach their listeners.
    view = Utils.findRequiredView(source, R.id.btn1, "method 'onViewClicked'");
    view7f0900d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Same pattern as btn1: a listener only, with the view kept in its own binding field.
    view = Utils.findRequiredView(source, R.id.btn2, "method 'onViewClicked'");
    view7f0900da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn3, "method 'onViewClicked'");
    view7f0900db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn4, "method 'onViewClicked'");
    view7f0900dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectDetailActivity target = this.target;
    // A second call throws rather than being ignored, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other step, so the guard above trips on every later call, even
    // if a step below throws.
    this.target = null;

    // Nulling these fields drops the activity's references to the views. Activity code that reads
    // any of them after unbind() gets null, so it must not touch them once the bindings are
    // cleared.
    target.statusTv = null;
    target.projectName = null;
    target.projectCode = null;
    target.projectCompany = null;
    target.projectRate = null;
    target.projectMoney = null;
    target.projectPeriod = null;
    target.projectTime = null;
    target.buyTv = null;
    target.debtTv = null;
    target.accountTv = null;
    target.limitTv = null;
    target.saleHas = null;
    target.buyHas = null;
    target.commitmentLineTv = null;
    target.theNumberTv = null;
    target.ticketEndTv = null;
    target.ticketMoneyTv = null;
    target.ticketNumberTv = null;
    target.ticketStartTv = null;
    target.ticketTypeTv = null;
    target.ticketLl1 = null;
    target.commitmentLineTv2 = null;
    target.theNumberTv2 = null;
    target.ticketEndTv2 = null;
    target.ticketMoneyTv2 = null;
    target.ticketNumberTv2 = null;
    target.ticketStartTv2 = null;
    target.ticketTypeTv2 = null;
    target.ticketLl2 = null;
    target.assetsLl = null;
    target.assetsDetailsTv = null;
    target.assetsMoneyTv = null;
    target.assetsThatTv = null;
    target.isInvoiceTv = null;
    target.useYearsTv = null;
    target.assetsLl2 = null;
    target.assetsDetailsTv2 = null;
    target.assetsMoneyTv2 = null;
    target.assetsThatTv2 = null;
    target.collectionLl = null;
    target.guaranteeDetailsTv = null;
    target.guaranteeMoneyTv = null;
    target.typeCollateralTv = null;
    target.guaranteeLl = null;
    target.equityMoneyTv = null;
    target.equityTypeTv = null;
    target.equityWayTv = null;
    target.equityLl = null;
    target.realEstateDetailsTv = null;
    target.realEstateMoneyTv = null;
    target.realEstateNameTv = null;
    target.realEstateLl = null;
    target.holdLl = null;
    target.timeTv1 = null;
    target.timeTv2 = null;
    target.layoutInfo = null;
    target.layoutType1 = null;
    target.layoutType2 = null;
    target.customServiceIv = null;
    target.holdType1 = null;
    target.holdType2 = null;
    target.holdType3 = null;
    target.holdType4 = null;
    target.holdType5 = null;
    target.holdType6 = null;
    target.holdType7 = null;
    target.holdType8 = null;

    // Listeners are removed through the binding's own references, because the four buttons have no
    // activity field. Each removal also releases that listener's captured reference to the
    // activity.
    view7f09071c.setOnClickListener(null);
    view7f09071c = null;
    view7f0901a2.setOnClickListener(null);
    view7f0901a2 = null;
    view7f0900d9.setOnClickListener(null);
    view7f0900d9 = null;
    view7f0900da.setOnClickListener(null);
    view7f0900da = null;
    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
    view7f0900dc.setOnClickListener(null);
    view7f0900dc = null;
  }
}
