/*
 * Turns the project-detail layout into an object whose final fields hold typed references to its
 * views, so callers can reach each view without looking it up by id again. The inflate overloads
 * build the view tree from the layout resource, optionally add it to a parent, and then hand the
 * root to bind. bind looks up every required id in a fixed order beneath the root, stops at the
 * first lookup that returns null, and throws with that id's resource name. When all are found,
 * bind casts the root to LinearLayout and passes the views to the private constructor. The
 * resulting object is read-only: every field is assigned once and never changed.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

/**
 * Instances can only come from bind or inflate, because the constructor is private, so a caller
 * never holds a binding whose required views are missing.
 */
public final class ActivityProjectDetailBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to LinearLayout; returned by getRoot and used by
   * callers as the screen's content view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, it is non-null once construction finishes, because bind
   * refuses to build a binding when the lookup for its id returns null.
   */
  @NonNull
  public final TextView accountTv;

  @NonNull
  public final TextView assetsDetailsTv;

  /**
   * Looked up under its own id, separate from assetsDetailsTv, so the two can be filled and shown
   * independently.
   */
  @NonNull
  public final TextView assetsDetailsTv2;

  @NonNull
  public final LinearLayout assetsLl;

  @NonNull
  public final LinearLayout assetsLl2;

  @NonNull
  public final TextView assetsMoneyTv;

  @NonNull
  public final TextView assetsMoneyTv2;

  @NonNull
  public final TextView assetsThatTv;

  @NonNull
  public final TextView assetsThatTv2;

  /**
   * The four btn fields are declared as TextView, so code that treats them as buttons works
   * through TextView methods such as setOnClickListener.
   */
  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final TextView btn4;

  @NonNull
  public final TextView buyHas;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final LinearLayout collectionLl;

  @NonNull
  public final TextView commitmentLineTv;

  @NonNull
  public final TextView commitmentLineTv2;

  /**
   * The only ImageView field; bind casts the view found under its id to ImageView, so the layout
   * must use that type or a subclass there.
   */
  @NonNull
  public final ImageView customServiceIv;

  @NonNull
  public final TextView debtTv;

  /**
   * LinearLayout containers such as this one are bound as well as their text children, so callers
   * can change a whole group, for example its visibility, through a single reference.
   */
  @NonNull
  public final LinearLayout equityLl;

  @NonNull
  public final TextView equityMoneyTv;

  @NonNull
  public final TextView equityTypeTv;

  @NonNull
  public final TextView equityWayTv;

  @NonNull
  public final TextView guaranteeDetailsTv;

  @NonNull
  public final LinearLayout guaranteeLl;

  @NonNull
  public final TextView guaranteeMoneyTv;

  @NonNull
  public final LinearLayout holdLl;

  /**
   * The eight holdType views are separate fields, not an array; code that loops over them must
   * list each field itself.
   */
  @NonNull
  public final TextView holdType1;

  @NonNull
  public final TextView holdType2;

  @NonNull
  public final TextView holdType3;

  @NonNull
  public final TextView holdType4;

  @NonNull
  public final TextView holdType5;

  @NonNull
  public final TextView holdType6;

  @NonNull
  public final TextView holdType7;

  @NonNull
  public final TextView holdType8;

  @NonNull
  public final TextView isInvoiceTv;

  /**
   * layoutInfo, layoutType1 and layoutType2 are plain LinearLayout references; the binding sets no
   * visibility or content on them.
   */
  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutType1;

  @NonNull
  public final LinearLayout layoutType2;

  @NonNull
  public final TextView limitTv;

  @NonNull
  public final TextView projectCode;

  @NonNull
  public final TextView projectCompany;

  @NonNull
  public final TextView projectCompanyTv;

  @NonNull
  public final TextView projectMoney;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView projectPeriod;

  @NonNull
  public final TextView projectRate;

  @NonNull
  public final TextView projectTime;

  @NonNull
  public final TextView realEstateDetailsTv;

  @NonNull
  public final LinearLayout realEstateLl;

  @NonNull
  public final TextView realEstateMoneyTv;

  @NonNull
  public final TextView realEstateNameTv;

  @NonNull
  public final TextView saleHas;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView theNumberTv;

  @NonNull
  public final TextView theNumberTv2;

  @NonNull
  public final TextView ticketEndTv;

  @NonNull
  public final TextView ticketEndTv2;

  /**
   * ticketLl1 and ticketLl2 each hold one group of ticket fields; the Tv and Tv2 views pair up
   * with these two containers in the same order.
   */
  @NonNull
  public final LinearLayout ticketLl1;

  @NonNull
  public final LinearLayout ticketLl2;

  @NonNull
  public final TextView ticketMoneyTv;

  @NonNull
  public final TextView ticketMoneyTv2;

  @NonNull
  public final TextView ticketNumberTv;

  @NonNull
  public final TextView ticketNumberTv2;

  @NonNull
  public final TextView ticketStartTv;

  @NonNull
  public final TextView ticketStartTv2;

  @NonNull
  public final TextView ticketTypeTv;

  @NonNull
  public final TextView ticketTypeTv2;

  @NonNull
  public final TextView timeTv1;

  @NonNull
  public final TextView timeTv2;

  @NonNull
  public final TextView typeCollateralTv;

  @NonNull
  public final TextView useYearsTv;

  /**
   * Stores the arguments without checking them; the non-null promise on each parameter is kept by
   * bind, which is the only caller.
   */
  private ActivityProjectDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView accountTv,
      @NonNull TextView assetsDetailsTv, @NonNull TextView assetsDetailsTv2,
      @NonNull LinearLayout assetsLl, @NonNull LinearLayout assetsLl2,
      @NonNull TextView assetsMoneyTv, @NonNull TextView assetsMoneyTv2,
      @NonNull TextView assetsThatTv, @NonNull TextView assetsThatTv2, @NonNull TextView btn1,
      @NonNull TextView btn2, @NonNull TextView btn3, @NonNull TextView btn4,
      @NonNull TextView buyHas, @NonNull TextView buyTv, @NonNull LinearLayout collectionLl,
      @NonNull TextView commitmentLineTv, @NonNull TextView commitmentLineTv2,
      @NonNull ImageView customServiceIv, @NonNull TextView debtTv, @NonNull LinearLayout equityLl,
      @NonNull TextView equityMoneyTv, @NonNull TextView equityTypeTv,
      @NonNull TextView equityWayTv, @NonNull TextView guaranteeDetailsTv,
      @NonNull LinearLayout guaranteeLl, @NonNull TextView guaranteeMoneyTv,
      @NonNull LinearLayout holdLl, @NonNull TextView holdType1, @NonNull TextView holdType2,
      @NonNull TextView holdType3, @NonNull TextView holdType4, @NonNull TextView holdType5,
      @NonNull TextView holdType6, @NonNull TextView holdType7, @NonNull TextView holdType8,
      @NonNull TextView isInvoiceTv, @NonNull LinearLayout layoutInfo,
      @NonNull LinearLayout layoutType1, @NonNull LinearLayout layoutType2,
      @NonNull TextView limitTv, @NonNull TextView projectCode, @NonNull TextView projectCompany,
      @NonNull TextView projectCompanyTv, @NonNull TextView projectMoney,
      @NonNull TextView projectName, @NonNull TextView projectPeriod, @NonNull TextView projectRate,
      @NonNull TextView projectTime, @NonNull TextView realEstateDetailsTv,
      @NonNull LinearLayout realEstateLl, @NonNull TextView realEstateMoneyTv,
      @NonNull TextView realEstateNameTv, @NonNull TextView saleHas, @NonNull TextView statusTv,
      @NonNull TextView theNumberTv, @NonNull TextView theNumberTv2, @NonNull TextView ticketEndTv,
      @NonNull TextView ticketEndTv2, @NonNull LinearLayout ticketLl1,
      @NonNull LinearLayout ticketLl2, @NonNull TextView ticketMoneyTv,
      @NonNull TextView ticketMoneyTv2, @NonNull TextView ticketNumberTv,
      @NonNull TextView ticketNumberTv2, @NonNull TextView ticketStartTv,
      @NonNull TextView ticketStartTv2, @NonNull TextView ticketTypeTv,
      @NonNull TextView ticketTypeTv2, @NonNull TextView timeTv1, @NonNull TextView timeTv2,
      @NonNull TextView typeCollateralTv, @NonNull TextView useYearsTv) {
    // Fields, constructor parameters, the lookups in bind and the constructor call in bind all
    // list the views in one order; adding or removing a view means changing all four places
    // together, or arguments end up in the wrong fields.
    this.rootView = rootView;
    this.accountTv = accountTv;
    this.assetsDetailsTv = assetsDetailsTv;
    this.assetsDetailsTv2 = assetsDetailsTv2;
    this.assetsLl = assetsLl;
    this.assetsLl2 = assetsLl2;
    this.assetsMoneyTv = assetsMoneyTv;
    this.assetsMoneyTv2 = assetsMoneyTv2;
    this.assetsThatTv = assetsThatTv;
    this.assetsThatTv2 = assetsThatTv2;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.buyHas = buyHas;
    this.buyTv = buyTv;
    this.collectionLl = collectionLl;
    this.commitmentLineTv = commitmentLineTv;
    this.commitmentLineTv2 = commitmentLineTv2;
    this.customServiceIv = customServiceIv;
    this.debtTv = debtTv;
    this.equityLl = equityLl;
    this.equityMoneyTv = equityMoneyTv;
    this.equityTypeTv = equityTypeTv;
    this.equityWayTv = equityWayTv;
    this.guaranteeDetailsTv = guaranteeDetailsTv;
    this.guaranteeLl = guaranteeLl;
    this.guaranteeMoneyTv = guaranteeMoneyTv;
    this.holdLl = holdLl;
    this.holdType1 = holdType1;
    this.holdType2 = holdType2;
    this.holdType3 = holdType3;
    this.holdType4 = holdType4;
    this.holdType5 = holdType5;
    this.holdType6 = holdType6;
    this.holdType7 = holdType7;
    this.holdType8 = holdType8;
    this.isInvoiceTv = isInvoiceTv;
    this.layoutInfo = layoutInfo;
    this.layoutType1 = layoutType1;
    this.layoutType2 = layoutType2;
    this.limitTv = limitTv;
    this.projectCode = projectCode;
    this.projectCompany = projectCompany;
    this.projectCompanyTv = projectCompanyTv;
    this.projectMoney = projectMoney;
    this.projectName = projectName;
    this.projectPeriod = projectPeriod;
    this.projectRate = projectRate;
    this.projectTime = projectTime;
    this.realEstateDetailsTv = realEstateDetailsTv;
    this.realEstateLl = realEstateLl;
    this.realEstateMoneyTv = realEstateMoneyTv;
    this.realEstateNameTv = realEstateNameTv;
    this.saleHas = saleHas;
    this.statusTv = statusTv;
    this.theNumberTv = theNumberTv;
    this.theNumberTv2 = theNumberTv2;
    this.ticketEndTv = ticketEndTv;
    this.ticketEndTv2 = ticketEndTv2;
    this.ticketLl1 = ticketLl1;
    this.ticketLl2 = ticketLl2;
    this.ticketMoneyTv = ticketMoneyTv;
    this.ticketMoneyTv2 = ticketMoneyTv2;
    this.ticketNumberTv = ticketNumberTv;
    this.ticketNumberTv2 = ticketNumberTv2;
    this.ticketStartTv = ticketStartTv;
    this.ticketStartTv2 = ticketStartTv2;
    this.ticketTypeTv = ticketTypeTv;
    this.ticketTypeTv2 = ticketTypeTv2;
    this.timeTv1 = timeTv1;
    this.timeTv2 = timeTv2;
    this.typeCollateralTv = typeCollateralTv;
    this.useYearsTv = useYearsTv;
  }

  /**
   * Meets the ViewBinding contract by returning the stored root, so callers can pass it to
   * setContentView or add it to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the new tree is detached and the caller must place getRoot
   * into a window or container before it shows.
   */
  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent must be supplied whenever attachToParent is true, since that path calls addView on
   * it; with attachToParent false the parent is used only during inflation.
   */
  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root itself; passing parent still lets the
    // inflater build layout params for the root from that parent, which a null parent would skip.
    View root = inflater.inflate(R.layout.activity_project_detail, parent, false);
    // Attaching happens here, after inflation, so the root is added to the parent as its last
    // child with the layout params created above.
    if (attachToParent) {
      parent.addView(root);
    }
    // Can throw the NullPointerException from bind when the inflated layout lacks any of the
    // required ids.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout and that holds all required ids among its
   * descendants; the views are only looked up and cast, never created.
   */
  @NonNull
  public static ActivityProjectDetailBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block; its id is then reported.
    int id;
    // Each failed lookup leaves this labeled block with break, skipping the construction at the
    // end and jumping to the error code below while id still holds the failing value.
    missingId: {
      // id is set before every lookup so that, on break, it names exactly the view that was not
      // found. Example: if the views for account_tv through btn2 exist but btn3 does not, id
      // equals the btn3 id when the block exits, and no later lookup runs.
      id = R.id.account_tv;
      // findViewById searches the root and its descendants and returns the first match, so a
      // duplicated id binds only one view; the cast throws ClassCastException if that view is not
      // a TextView.
      TextView accountTv = (TextView) rootView.findViewById(id);
      if (accountTv == null) {
        break missingId;
      }

      id = R.id.assetsDetails_tv;
      TextView assetsDetailsTv = (TextView) rootView.findViewById(id);
      if (assetsDetailsTv == null) {
        break missingId;
      }

      id = R.id.assetsDetails_tv2;
      TextView assetsDetailsTv2 = (TextView) rootView.findViewById(id);
      if (assetsDetailsTv2 == null) {
        break missingId;
      }

      id = R.id.assets_ll;
      // Cast to LinearLayout; if the layout ever changes this view to another ViewGroup type, the
      // cast throws here rather than returning null.
      LinearLayout assetsLl = (LinearLayout) rootView.findViewById(id);
      if (assetsLl == null) {
        break missingId;
      }

      id = R.id.assets_ll2;
      LinearLayout assetsLl2 = (LinearLayout) rootView.findViewById(id);
      if (assetsLl2 == null) {
        break missingId;
      }

      id = R.id.assetsMoney_tv;
      TextView assetsMoneyTv = (TextView) rootView.findViewById(id);
      if (assetsMoneyTv == null) {
        break missingId;
      }

      id = R.id.assetsMoney_tv2;
      TextView assetsMoneyTv2 = (TextView) rootView.findViewById(id);
      if (assetsMoneyTv2 == null) {
        break missingId;
      }

      id = R.id.assetsThat_tv;
      TextView assetsThatTv = (TextView) rootView.findViewById(id);
      if (assetsThatTv == null) {
        break missingId;
      }

      id = R.id.assetsThat_tv2;
      TextView assetsThatTv2 = (TextView) rootView.findViewById(id);
      if (assetsThatTv2 == null) {
        break missingId;
      }

      id = R.id.btn1;
      TextView btn1 = (TextView) rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = (TextView) rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      TextView btn3 = (TextView) rootView.findViewById(id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      TextView btn4 = (TextView) rootView.findViewById(id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.buy_has;
      TextView buyHas = (TextView) rootView.findViewById(id);
      if (buyHas == null) {
        break missingId;
      }

      id = R.id.buy_tv;
      TextView buyTv = (TextView) rootView.findViewById(id);
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.collection_ll;
      LinearLayout collectionLl = (LinearLayout) rootView.findViewById(id);
      if (collectionLl == null) {
        break missingId;
      }

      id = R.id.commitmentLine_tv;
      TextView commitmentLineTv = (TextView) rootView.findViewById(id);
      if (commitmentLineTv == null) {
        break missingId;
      }

      id = R.id.commitmentLine_tv2;
      TextView commitmentLineTv2 = (TextView) rootView.findViewById(id);
      if (commitmentLineTv2 == null) {
        break missingId;
      }

      id = R.id.custom_service_iv;
      // ImageView cast; this is the single lookup here that does not expect a TextView or
      // LinearLayout.
      ImageView customServiceIv = (ImageView) rootView.findViewById(id);
      if (customServiceIv == null) {
        break missingId;
      }

      id = R.id.debt_tv;
      TextView debtTv = (TextView) rootView.findViewById(id);
      if (debtTv == null) {
        break missingId;
      }

      id = R.id.equity_ll;
      LinearLayout equityLl = (LinearLayout) rootView.findViewById(id);
      if (equityLl == null) {
        break missingId;
      }

      id = R.id.equityMoney_tv;
      TextView equityMoneyTv = (TextView) rootView.findViewById(id);
      if (equityMoneyTv == null) {
        break missingId;
      }

      id = R.id.equityType_tv;
      TextView equityTypeTv = (TextView) rootView.findViewById(id);
      if (equityTypeTv == null) {
        break missingId;
      }

      id = R.id.equityWay_tv;
      TextView equityWayTv = (TextView) rootView.findViewById(id);
      if (equityWayTv == null) {
        break missingId;
      }

      id = R.id.guaranteeDetails_tv;
      TextView guaranteeDetailsTv = (TextView) rootView.findViewById(id);
      if (guaranteeDetailsTv == null) {
        break missingId;
      }

      id = R.id.guarantee_ll;
      LinearLayout guaranteeLl = (LinearLayout) rootView.findViewById(id);
      if (guaranteeLl == null) {
        break missingId;
      }

      id = R.id.guaranteeMoney_tv;
      TextView guaranteeMoneyTv = (TextView) rootView.findViewById(id);
      if (guaranteeMoneyTv == null) {
        break missingId;
      }

      id = R.id.hold_ll;
      // The container for the holdType views is looked up first; the order of lookups only decides
      // which missing id gets reported when several are missing.
      LinearLayout holdLl = (LinearLayout) rootView.findViewById(id);
      if (holdLl == null) {
        break missingId;
      }

      // hold_type1 through hold_type8 follow in numeric order, so with several of them missing the
      // lowest-numbered one appears in the error.
      id = R.id.hold_type1;
      TextView holdType1 = (TextView) rootView.findViewById(id);
      if (holdType1 == null) {
        break missingId;
      }

      id = R.id.hold_type2;
      TextView holdType2 = (TextView) rootView.findViewById(id);
      if (holdType2 == null) {
        break missingId;
      }

      id = R.id.hold_type3;
      TextView holdType3 = (TextView) rootView.findViewById(id);
      if (holdType3 == null) {
        break missingId;
      }

      id = R.id.hold_type4;
      TextView holdType4 = (TextView) rootView.findViewById(id);
      if (holdType4 == null) {
        break missingId;
      }

      id = R.id.hold_type5;
      TextView holdType5 = (TextView) rootView.findViewById(id);
      if (holdType5 == null) {
        break missingId;
      }

      id = R.id.hold_type6;
      TextView holdType6 = (TextView) rootView.findViewById(id);
      if (holdType6 == null) {
        break missingId;
      }

      id = R.id.hold_type7;
      TextView holdType7 = (TextView) rootView.findViewById(id);
      if (holdType7 == null) {
        break missingId;
      }

      id = R.id.hold_type8;
      TextView holdType8 = (TextView) rootView.findViewById(id);
      if (holdType8 == null) {
        break missingId;
      }

      id = R.id.isInvoice_tv;
      TextView isInvoiceTv = (TextView) rootView.findViewById(id);
      if (isInvoiceTv == null) {
        break missingId;
      }

      id = R.id.layout_info;
      // layout_info is a required id like all the others here; its lookup stops binding when it is
      // absent.
      LinearLayout layoutInfo = (LinearLayout) rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_type1;
      LinearLayout layoutType1 = (LinearLayout) rootView.findViewById(id);
      if (layoutType1 == null) {
        break missingId;
      }

      id = R.id.layout_type2;
      LinearLayout layoutType2 = (LinearLayout) rootView.findViewById(id);
      if (layoutType2 == null) {
        break missingId;
      }

      id = R.id.limit_tv;
      TextView limitTv = (TextView) rootView.findViewById(id);
      if (limitTv == null) {
        break missingId;
      }

      id = R.id.project_code;
      TextView projectCode = (TextView) rootView.findViewById(id);
      if (projectCode == null) {
        break missingId;
      }

      id = R.id.project_company;
      TextView projectCompany = (TextView) rootView.findViewById(id);
      if (projectCompany == null) {
        break missingId;
      }

      id = R.id.project_company_tv;
      TextView projectCompanyTv = (TextView) rootView.findViewById(id);
      if (projectCompanyTv == null) {
        break missingId;
      }

      id = R.id.project_money;
      TextView projectMoney = (TextView) rootView.findViewById(id);
      if (projectMoney == null) {
        break missingId;
      }

      id = R.id.project_name;
      TextView projectName = (TextView) rootView.findViewById(id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.project_period;
      TextView projectPeriod = (TextView) rootView.findViewById(id);
      if (projectPeriod == null) {
        break missingId;
      }

      id = R.id.project_rate;
      TextView projectRate = (TextView) rootView.findViewById(id);
      if (projectRate == null) {
        break missingId;
      }

      id = R.id.project_time;
      TextView projectTime = (TextView) rootView.findViewById(id);
      if (projectTime == null) {
        break missingId;
      }

      id = R.id.realEstateDetails_tv;
      TextView realEstateDetailsTv = (TextView) rootView.findViewById(id);
      if (realEstateDetailsTv == null) {
        break missingId;
      }

      id = R.id.realEstate_ll;
      LinearLayout realEstateLl = (LinearLayout) rootView.findViewById(id);
      if (realEstateLl == null) {
        break missingId;
      }

      id = R.id.realEstateMoney_tv;
      TextView realEstateMoneyTv = (TextView) rootView.findViewById(id);
      if (realEstateMoneyTv == null) {
        break missingId;
      }

      id = R.id.realEstateName_tv;
      TextView realEstateNameTv = (TextView) rootView.findViewById(id);
      if (realEstateNameTv == null) {
        break missingId;
      }

      id = R.id.sale_has;
      TextView saleHas = (TextView) rootView.findViewById(id);
      if (saleHas == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = (TextView) rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.theNumber_tv;
      TextView theNumberTv = (TextView) rootView.findViewById(id);
      if (theNumberTv == null) {
        break missingId;
      }

      id = R.id.theNumber_tv2;
      TextView theNumberTv2 = (TextView) rootView.findViewById(id);
      if (theNumberTv2 == null) {
        break missingId;
      }

      id = R.id.ticketEnd_tv;
      TextView ticketEndTv = (TextView) rootView.findViewById(id);
      if (ticketEndTv == null) {
        break missingId;
      }

      id = R.id.ticketEnd_tv2;
      TextView ticketEndTv2 = (TextView) rootView.findViewById(id);
      if (ticketEndTv2 == null) {
        break missingId;
      }

      id = R.id.ticket_ll1;
      // ticket_ll1 and ticket_ll2 are found directly under the root, not inside each other, since
      // each search starts at rootView.
      LinearLayout ticketLl1 = (LinearLayout) rootView.findViewById(id);
      if (ticketLl1 == null) {
        break missingId;
      }

      id = R.id.ticket_ll2;
      LinearLayout ticketLl2 = (LinearLayout) rootView.findViewById(id);
      if (ticketLl2 == null) {
        break missingId;
      }

      id = R.id.ticketMoney_tv;
      TextView ticketMoneyTv = (TextView) rootView.findViewById(id);
      if (ticketMoneyTv == null) {
        break missingId;
      }

      id = R.id.ticketMoney_tv2;
      TextView ticketMoneyTv2 = (TextView) rootView.findViewById(id);
      if (ticketMoneyTv2 == null) {
        break missingId;
      }

      id = R.id.ticketNumber_tv;
      TextView ticketNumberTv = (TextView) rootView.findViewById(id);
      if (ticketNumberTv == null) {
        break missingId;
      }

      id = R.id.ticketNumber_tv2;
      TextView ticketNumberTv2 = (TextView) rootView.findViewById(id);
      if (ticketNumberTv2 == null) {
        break missingId;
      }

      id = R.id.ticketStart_tv;
      TextView ticketStartTv = (TextView) rootView.findViewById(id);
      if (ticketStartTv == null) {
        break missingId;
      }

      id = R.id.ticketStart_tv2;
      TextView ticketStartTv2 = (TextView) rootView.findViewById(id);
      if (ticketStartTv2 == null) {
        break missingId;
      }

      id = R.id.ticketType_tv;
      TextView ticketTypeTv = (TextView) rootView.findViewById(id);
      if (ticketTypeTv == null) {
        break missingId;
      }

      id = R.id.ticketType_tv2;
      TextView ticketTypeTv2 = (TextView) rootView.findViewById(id);
      if (ticketTypeTv2 == null) {
        break missingId;
      }

      id = R.id.time_tv1;
      TextView timeTv1 = (TextView) rootView.findViewById(id);
      if (timeTv1 == null) {
        break missingId;
      }

      id = R.id.time_tv2;
      TextView timeTv2 = (TextView) rootView.findViewById(id);
      if (timeTv2 == null) {
        break missingId;
      }

      id = R.id.typeCollateral_tv;
      TextView typeCollateralTv = (TextView) rootView.findViewById(id);
      if (typeCollateralTv == null) {
        break missingId;
      }

      id = R.id.useYears_tv;
      // Last lookup; if it succeeds, every required view has been found and the block runs to the
      // construction below.
      TextView useYearsTv = (TextView) rootView.findViewById(id);
      if (useYearsTv == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root that is not a LinearLayout throws
      // ClassCastException here, not the NullPointerException below; the argument order must match
      // the constructor's parameter order.
      return new ActivityProjectDetailBinding((LinearLayout) rootView, accountTv, assetsDetailsTv,
          assetsDetailsTv2, assetsLl, assetsLl2, assetsMoneyTv, assetsMoneyTv2, assetsThatTv,
          assetsThatTv2, btn1, btn2, btn3, btn4, buyHas, buyTv, collectionLl, commitmentLineTv,
          commitmentLineTv2, customServiceIv, debtTv, equityLl, equityMoneyTv, equityTypeTv,
          equityWayTv, guaranteeDetailsTv, guaranteeLl, guaranteeMoneyTv, holdLl, holdType1,
          holdType2, holdType3, holdType4, holdType5, holdType6, holdType7, holdType8, isInvoiceTv,
          layoutInfo, layoutType1, layoutType2, limitTv, projectCode, projectCompany,
          projectCompanyTv, projectMoney, projectName, projectPeriod, projectRate, projectTime,
          realEstateDetailsTv, realEstateLl, realEstateMoneyTv, realEstateNameTv, saleHas, statusTv,
          theNumberTv, theNumberTv2, ticketEndTv, ticketEndTv2, ticketLl1, ticketLl2, ticketMoneyTv,
          ticketMoneyTv2, ticketNumberTv, ticketNumberTv2, ticketStartTv, ticketStartTv2,
          ticketTypeTv, ticketTypeTv2, timeTv1, timeTv2, typeCollateralTv, useYearsTv);
    }
    // Reached only by a break, so id is the failing lookup's id. getResourceName turns it into the
    // package:type/entry form, for example package:id/btn3 in the trace above, and throws
    // Resources.NotFoundException if the id is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even if several are absent; fixing it and rerunning
    // reveals the next one, because lookups run in the same order every time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
