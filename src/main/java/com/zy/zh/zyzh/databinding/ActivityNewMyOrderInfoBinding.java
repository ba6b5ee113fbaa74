/*
 * Wraps the order-detail layout so that each of its views is looked up once and kept as a final
 * field, and callers need no further findViewById calls. The one-argument inflate passes to the
 * three-argument inflate. That method inflates the layout without attaching it, adds the root to
 * the parent only when asked, and then hands the root to bind. bind looks up every required id in
 * a fixed order and throws NullPointerException naming the first id it cannot find. Otherwise it
 * passes all the views to the private constructor. The nested top bar is wrapped by its own
 * binding, so views inside it are reached through the top field, not found here.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.MyListView;

/**
 * Final class with a private constructor, so an instance can only come from inflate or bind, and
 * only after every view lookup has succeeded.
 */
public final class ActivityNewMyOrderInfoBinding implements ViewBinding {
  /**
   * The layout root. bind casts whatever view it receives to LinearLayout, so a layout whose root
   * element is another class fails with ClassCastException at construction, after all the id
   * lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assetNameTv;

  @NonNull
  public final TextView chargeTv;

  @NonNull
  public final TextView collectionTv;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content2;

  @NonNull
  public final TextView couponTv;

  /**
   * Typed as RelativeLayout because bind's local for this id is RelativeLayout, and findViewById
   * takes its result type from that local. The view in the layout must really be a RelativeLayout,
   * or bind throws ClassCastException instead of reporting a missing id.
   */
  @NonNull
  public final RelativeLayout expenseDetailRela;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageEwm;

  @NonNull
  public final ImageView imageOrderHyk;

  @NonNull
  public final ImageView imageOrderYhk;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final LinearLayout linear4;

  @NonNull
  public final LinearLayout linear5;

  @NonNull
  public final LinearLayout linear6;

  @NonNull
  public final LinearLayout linear7;

  @NonNull
  public final LinearLayout linear8;

  @NonNull
  public final LinearLayout linearBdc;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearCard;

  @NonNull
  public final LinearLayout linearCard1;

  @NonNull
  public final LinearLayout linearEwm;

  @NonNull
  public final LinearLayout linearFp;

  @NonNull
  public final LinearLayout linearHyk;

  @NonNull
  public final LinearLayout linearYhk;

  /**
   * The three list fields have the project's MyListView type. As with every field, the element
   * carrying this id in the layout must be that exact class or a subclass for the cast in bind to
   * succeed.
   */
  @NonNull
  public final MyListView listBdc;

  @NonNull
  public final MyListView listHyk;

  @NonNull
  public final MyListView listYhk;

  @NonNull
  public final TextView payerTv;

  @NonNull
  public final LinearLayout propertyLl;

  @NonNull
  public final TextView receiveTv1;

  @NonNull
  public final TextView receiveTv2;

  @NonNull
  public final RelativeLayout relativeClick;

  @NonNull
  public final TextView relativeTvTips;

  @NonNull
  public final TextView relativeTvType;

  /**
   * Holds a nested binding rather than a raw view. Its root is the view found under R.id.top, and
   * the views inside that bar are reached through this object.
   */
  @NonNull
  public final ActivityActionbarBinding top;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankNum;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCarAccount;

  @NonNull
  public final TextView tvCarCode;

  @NonNull
  public final TextView tvCarTime;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvEwm;

  @NonNull
  public final TextView tvEwmTips;

  @NonNull
  public final TextView tvFpTips;

  @NonNull
  public final TextView tvFreightPrice;

  @NonNull
  public final TextView tvFz;

  @NonNull
  public final TextView tvGjgs;

  @NonNull
  public final TextView tvGs;

  @NonNull
  public final TextView tvHykNum;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMaskAddress;

  @NonNull
  public final TextView tvMaskName;

  @NonNull
  public final TextView tvMaskNum;

  @NonNull
  public final TextView tvMaskPharmacy;

  @NonNull
  public final TextView tvMounts;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderHyk;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderPay;

  @NonNull
  public final TextView tvOrderTips;

  @NonNull
  public final TextView tvOrderYhk;

  @NonNull
  public final TextView tvPAddress;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayOk;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSlbh;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopAddress;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUu;

  @NonNull
  public final TextView tvYh;

  @NonNull
  public final TextView tvYwlx;

  @NonNull
  public final TextView tvYy;

  /**
   * Private constructor that only stores references. The parameter order must match the argument
   * list in bind exactly. Most parameters are TextView, so swapping two of them would still
   * compile but would wire each field to the wrong view.
   */
  private ActivityNewMyOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assetNameTv, @NonNull TextView chargeTv, @NonNull TextView collectionTv,
      @NonNull TextView content1, @NonNull TextView content2, @NonNull TextView couponTv,
      @NonNull RelativeLayout expenseDetailRela, @NonNull ImageView image,
      @NonNull ImageView imageEwm, @NonNull ImageView imageOrderHyk,
      @NonNull ImageView imageOrderYhk, @NonNull ImageView imageType, @NonNull LinearLayout linear1,
      @NonNull LinearLayout linear2, @NonNull LinearLayout linear3, @NonNull LinearLayout linear4,
      @NonNull LinearLayout linear5, @NonNull LinearLayout linear6, @NonNull LinearLayout linear7,
      @NonNull LinearLayout linear8, @NonNull LinearLayout linearBdc,
      @NonNull LinearLayout linearBottom, @NonNull LinearLayout linearCard,
      @NonNull LinearLayout linearCard1, @NonNull LinearLayout linearEwm,
      @NonNull LinearLayout linearFp, @NonNull LinearLayout linearHyk,
      @NonNull LinearLayout linearYhk, @NonNull MyListView listBdc, @NonNull MyListView listHyk,
      @NonNull MyListView listYhk, @NonNull TextView payerTv, @NonNull LinearLayout propertyLl,
      @NonNull TextView receiveTv1, @NonNull TextView receiveTv2,
      @NonNull RelativeLayout relativeClick, @NonNull TextView relativeTvTips,
      @NonNull TextView relativeTvType, @NonNull ActivityActionbarBinding top,
      @NonNull TextView tvAddress, @NonNull TextView tvAmount, @NonNull TextView tvBank,
      @NonNull TextView tvBankNum, @NonNull TextView tvCancel, @NonNull TextView tvCarAccount,
      @NonNull TextView tvCarCode, @NonNull TextView tvCarTime, @NonNull TextView tvCode,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvEwm, @NonNull TextView tvEwmTips,
      @NonNull TextView tvFpTips, @NonNull TextView tvFreightPrice, @NonNull TextView tvFz,
      @NonNull TextView tvGjgs, @NonNull TextView tvGs, @NonNull TextView tvHykNum,
      @NonNull TextView tvId, @NonNull TextView tvMaskAddress, @NonNull TextView tvMaskName,
      @NonNull TextView tvMaskNum, @NonNull TextView tvMaskPharmacy, @NonNull TextView tvMounts,
      @NonNull TextView tvName, @NonNull TextView tvOrderHyk, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderPay, @NonNull TextView tvOrderTips, @NonNull TextView tvOrderYhk,
      @NonNull TextView tvPAddress, @NonNull TextView tvPay, @NonNull TextView tvPayOk,
      @NonNull TextView tvPayType, @NonNull TextView tvPhone, @NonNull TextView tvService,
      @NonNull TextView tvSlbh, @NonNull TextView tvTime, @NonNull TextView tvTopAddress,
      @NonNull TextView tvType, @NonNull TextView tvUu, @NonNull TextView tvYh,
      @NonNull TextView tvYwlx, @NonNull TextView tvYy) {
    // Plain assignments with no checks or copies, so the binding shares the very view objects in
    // the hierarchy. Changes made through a field show up on screen, and the fields go stale if
    // the hierarchy is rebuilt.
    this.rootView = rootView;
    this.assetNameTv = assetNameTv;
    this.chargeTv = chargeTv;
    this.collectionTv = collectionTv;
    this.content1 = content1;
    this.content2 = content2;
    this.couponTv = couponTv;
    this.expenseDetailRela = expenseDetailRela;
    this.image = image;
    this.imageEwm = imageEwm;
    this.imageOrderHyk = imageOrderHyk;
    this.imageOrderYhk = imageOrderYhk;
    this.imageType = imageType;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linear4 = linear4;
    this.linear5 = linear5;
    this.linear6 = linear6;
    this.linear7 = linear7;
    this.linear8 = linear8;
    this.linearBdc = linearBdc;
    this.linearBottom = linearBottom;
    this.linearCard = linearCard;
    this.linearCard1 = linearCard1;
    this.linearEwm = linearEwm;
    this.linearFp = linearFp;
    this.linearHyk = linearHyk;
    this.linearYhk = linearYhk;
    this.listBdc = listBdc;
    this.listHyk = listHyk;
    this.listYhk = listYhk;
    this.payerTv = payerTv;
    this.propertyLl = propertyLl;
    this.receiveTv1 = receiveTv1;
    this.receiveTv2 = receiveTv2;
    this.relativeClick = relativeClick;
    this.relativeTvTips = relativeTvTips;
    this.relativeTvType = relativeTvType;
    this.top = top;
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvBank = tvBank;
    this.tvBankNum = tvBankNum;
    this.tvCancel = tvCancel;
    this.tvCarAccount = tvCarAccount;
    this.tvCarCode = tvCarCode;
    this.tvCarTime = tvCarTime;
    this.tvCode = tvCode;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvEwm = tvEwm;
    this.tvEwmTips = tvEwmTips;
    this.tvFpTips = tvFpTips;
    this.tvFreightPrice = tvFreightPrice;
    this.tvFz = tvFz;
    this.tvGjgs = tvGjgs;
    this.tvGs = tvGs;
    this.tvHykNum = tvHykNum;
    this.tvId = tvId;
    this.tvMaskAddress = tvMaskAddress;
    this.tvMaskName = tvMaskName;
    this.tvMaskNum = tvMaskNum;
    this.tvMaskPharmacy = tvMaskPharmacy;
    this.tvMounts = tvMounts;
    this.tvName = tvName;
    this.tvOrderHyk = tvOrderHyk;
    this.tvOrderId = tvOrderId;
    this.tvOrderPay = tvOrderPay;
    this.tvOrderTips = tvOrderTips;
    this.tvOrderYhk = tvOrderYhk;
    this.tvPAddress = tvPAddress;
    this.tvPay = tvPay;
    this.tvPayOk = tvPayOk;
    this.tvPayType = tvPayType;
    this.tvPhone = tvPhone;
    this.tvService = tvService;
    this.tvSlbh = tvSlbh;
    this.tvTime = tvTime;
    this.tvTopAddress = tvTopAddress;
    this.tvType = tvType;
    this.tvUu = tvUu;
    this.tvYh = tvYh;
    this.tvYwlx = tvYwlx;
    this.tvYy = tvYy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind. On the inflate path this is the freshly inflated
    // layout root, not the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static ActivityNewMyOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. With no parent, LayoutInflater cannot resolve the root
    // element's layout_ attributes against a container, so whoever later adds this root to a
    // parent supplies the layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMyOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root, not the
    // parent. The parent, when given, only supplies layout params for that root. Attaching is done
    // by hand just below.
    View root = inflater.inflate(R.layout.activity_new_my_order_info, parent, false);
    // Precondition: when attachToParent is true, parent must not be null, or addView is called on
    // null and throws NullPointerException before bind ever runs.
    if (attachToParent) {
      // The root is added to the parent before bind checks its children. If bind then throws for a
      // missing id, the root stays attached to the parent with no binding returned.
      parent.addView(root);
    }
    // Both inflate overloads end here, so the inflate path and a direct bind call go through the
    // same id checks and the same failure message.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, because findViewById searches rootView and
   * all its descendants. The view passed in must itself be a LinearLayout because of the cast at
   * construction. The lookups run in a fixed order, so when several views are absent, only the
   * first one in that order is reported.
   */
  @NonNull
  public static ActivityNewMyOrderInfoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported after the block.
    int id;
    // Labeled block that replaces a chain of nested ifs. A break leaves the block and skips the
    // return, so control reaches the exception code below with id still holding the id that
    // failed.
    missingId: {
      // id is set before each lookup, not after. For example, if the layout lacks charge_tv, the
      // first lookup passes, id becomes R.id.charge_tv, the lookup returns null, and the break
      // carries that id out to the error message.
      id = R.id.asset_name_tv;
      TextView assetNameTv = rootView.findViewById(id);
      if (assetNameTv == null) {
        break missingId;
      }

      id = R.id.charge_tv;
      TextView chargeTv = rootView.findViewById(id);
      if (chargeTv == null) {
        break missingId;
      }

      id = R.id.collection_tv;
      TextView collectionTv = rootView.findViewById(id);
      if (collectionTv == null) {
        break missingId;
      }

      id = R.id.content1;
      TextView content1 = rootView.findViewById(id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = rootView.findViewById(id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.coupon_tv;
      TextView couponTv = rootView.findViewById(id);
      if (couponTv == null) {
        break missingId;
      }

      id = R.id.expense_detail_rela;
      // findViewById is generic and takes its type from this local. A view of the wrong class
      // under this id throws ClassCastException on assignment; only a truly absent id takes the
      // null path.
      RelativeLayout expenseDetailRela = rootView.findViewById(id);
      if (expenseDetailRela == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_ewm;
      ImageView imageEwm = rootView.findViewById(id);
      if (imageEwm == null) {
        break missingId;
      }

      id = R.id.image_order_hyk;
      ImageView imageOrderHyk = rootView.findViewById(id);
      if (imageOrderHyk == null) {
        break missingId;
      }

      id = R.id.image_order_yhk;
      ImageView imageOrderYhk = rootView.findViewById(id);
      if (imageOrderYhk == null) {
        break missingId;
      }

      id = R.id.image_type;
      ImageView imageType = rootView.findViewById(id);
      if (imageType == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = rootView.findViewById(id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = rootView.findViewById(id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear3;
      LinearLayout linear3 = rootView.findViewById(id);
      if (linear3 == null) {
        break missingId;
      }

      id = R.id.linear4;
      LinearLayout linear4 = rootView.findViewById(id);
      if (linear4 == null) {
        break missingId;
      }

      id = R.id.linear5;
      LinearLayout linear5 = rootView.findViewById(id);
      if (linear5 == null) {
        break missingId;
      }

      id = R.id.linear6;
      LinearLayout linear6 = rootView.findViewById(id);
      if (linear6 == null) {
        break missingId;
      }

      id = R.id.linear7;
      LinearLayout linear7 = rootView.findViewById(id);
      if (linear7 == null) {
        break missingId;
      }

      id = R.id.linear8;
      LinearLayout linear8 = rootView.findViewById(id);
      if (linear8 == null) {
        break missingId;
      }

      id = R.id.linear_bdc;
      LinearLayout linearBdc = rootView.findViewById(id);
      if (linearBdc == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = rootView.findViewById(id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.linear_card;
      LinearLayout linearCard = rootView.findViewById(id);
      if (linearCard == null) {
        break missingId;
      }

      id = R.id.linear_card1;
      LinearLayout linearCard1 = rootView.findViewById(id);
      if (linearCard1 == null) {
        break missingId;
      }

      id = R.id.linear_ewm;
      LinearLayout linearEwm = rootView.findViewById(id);
      if (linearEwm == null) {
        break missingId;
      }

      id = R.id.linear_fp;
      LinearLayout linearFp = rootView.findViewById(id);
      if (linearFp == null) {
        break missingId;
      }

      id = R.id.linear_hyk;
      LinearLayout linearHyk = rootView.findViewById(id);
      if (linearHyk == null) {
        break missingId;
      }

      id = R.id.linear_yhk;
      LinearLayout linearYhk = rootView.findViewById(id);
      if (linearYhk == null) {
        break missingId;
      }

      id = R.id.list_bdc;
      // Same lookup pattern for the list views. Only existence and type are checked here; the
      // lists' contents are left to the caller.
      MyListView listBdc = rootView.findViewById(id);
      if (listBdc == null) {
        break missingId;
      }

      id = R.id.list_hyk;
      MyListView listHyk = rootView.findViewById(id);
      if (listHyk == null) {
        break missingId;
      }

      id = R.id.list_yhk;
      MyListView listYhk = rootView.findViewById(id);
      if (listYhk == null) {
        break missingId;
      }

      id = R.id.payer_tv;
      TextView payerTv = rootView.findViewById(id);
      if (payerTv == null) {
        break missingId;
      }

      id = R.id.property_ll;
      LinearLayout propertyLl = rootView.findViewById(id);
      if (propertyLl == null) {
        break missingId;
      }

      id = R.id.receive_tv1;
      TextView receiveTv1 = rootView.findViewById(id);
      if (receiveTv1 == null) {
        break missingId;
      }

      id = R.id.receive_tv2;
      TextView receiveTv2 = rootView.findViewById(id);
      if (receiveTv2 == null) {
        break missingId;
      }

      id = R.id.relative_click;
      RelativeLayout relativeClick = rootView.findViewById(id);
      if (relativeClick == null) {
        break missingId;
      }

      id = R.id.relative_tv_tips;
      TextView relativeTvTips = rootView.findViewById(id);
      if (relativeTvTips == null) {
        break missingId;
      }

      id = R.id.relative_tv_type;
      TextView relativeTvType = rootView.findViewById(id);
      if (relativeTvType == null) {
        break missingId;
      }

      id = R.id.top;
      // Looked up as a plain View because this binding needs only the container. The container is
      // then handed to ActivityActionbarBinding.bind, which builds the nested binding for it.
      View top = rootView.findViewById(id);
      // This null check covers R.id.top itself. Checks on the views inside the bar are left to the
      // nested binding's own bind.
      if (top == null) {
        break missingId;
      }
      // The nested binding, not the raw view, is what goes into the constructor, so the top field
      // exposes the bar's views directly.
      ActivityActionbarBinding binding_top = ActivityActionbarBinding.bind(top);

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_num;
      TextView tvBankNum = rootView.findViewById(id);
      if (tvBankNum == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_car_account;
      TextView tvCarAccount = rootView.findViewById(id);
      if (tvCarAccount == null) {
        break missingId;
      }

      id = R.id.tv_car_code;
      TextView tvCarCode = rootView.findViewById(id);
      if (tvCarCode == null) {
        break missingId;
      }

      id = R.id.tv_car_time;
      TextView tvCarTime = rootView.findViewById(id);
      if (tvCarTime == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      // The id keeps its mixed-case form tv_discountPrice while the field is tvDiscountPrice.
      // Renaming the id in the layout breaks this line at build time, because the R constant no
      // longer exists.
      id = R.id.tv_discountPrice;
      TextView tvDiscountPrice = rootView.findViewById(id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_ewm;
      TextView tvEwm = rootView.findViewById(id);
      if (tvEwm == null) {
        break missingId;
      }

      id = R.id.tv_ewm_tips;
      TextView tvEwmTips = rootView.findViewById(id);
      if (tvEwmTips == null) {
        break missingId;
      }

      id = R.id.tv_fp_tips;
      TextView tvFpTips = rootView.findViewById(id);
      if (tvFpTips == null) {
        break missingId;
      }

      // Like tv_discountPrice, this id mixes underscores and camel case. The lookup depends only
      // on the R constant, not on the field name.
      id = R.id.tv_freightPrice;
      TextView tvFreightPrice = rootView.findViewById(id);
      if (tvFreightPrice == null) {
        break missingId;
      }

      id = R.id.tv_fz;
      TextView tvFz = rootView.findViewById(id);
      if (tvFz == null) {
        break missingId;
      }

      id = R.id.tv_gjgs;
      TextView tvGjgs = rootView.findViewById(id);
      if (tvGjgs == null) {
        break missingId;
      }

      id = R.id.tv_gs;
      TextView tvGs = rootView.findViewById(id);
      if (tvGs == null) {
        break missingId;
      }

      id = R.id.tv_hyk_num;
      TextView tvHykNum = rootView.findViewById(id);
      if (tvHykNum == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_mask_address;
      TextView tvMaskAddress = rootView.findViewById(id);
      if (tvMaskAddress == null) {
        break missingId;
      }

      id = R.id.tv_mask_name;
      TextView tvMaskName = rootView.findViewById(id);
      if (tvMaskName == null) {
        break missingId;
      }

      id = R.id.tv_mask_num;
      TextView tvMaskNum = rootView.findViewById(id);
      if (tvMaskNum == null) {
        break missingId;
      }

      id = R.id.tv_mask_pharmacy;
      TextView tvMaskPharmacy = rootView.findViewById(id);
      if (tvMaskPharmacy == null) {
        break missingId;
      }

      id = R.id.tv_mounts;
      TextView tvMounts = rootView.findViewById(id);
      if (tvMounts == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_hyk;
      TextView tvOrderHyk = rootView.findViewById(id);
      if (tvOrderHyk == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_pay;
      TextView tvOrderPay = rootView.findViewById(id);
      if (tvOrderPay == null) {
        break missingId;
      }

      id = R.id.tv_order_tips;
      TextView tvOrderTips = rootView.findViewById(id);
      if (tvOrderTips == null) {
        break missingId;
      }

      id = R.id.tv_order_yhk;
      TextView tvOrderYhk = rootView.findViewById(id);
      if (tvOrderYhk == null) {
        break missingId;
      }

      id = R.id.tv_p_address;
      TextView tvPAddress = rootView.findViewById(id);
      if (tvPAddress == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_ok;
      TextView tvPayOk = rootView.findViewById(id);
      if (tvPayOk == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_slbh;
      TextView tvSlbh = rootView.findViewById(id);
      if (tvSlbh == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_top_address;
      TextView tvTopAddress = rootView.findViewById(id);
      if (tvTopAddress == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_uu;
      TextView tvUu = rootView.findViewById(id);
      if (tvUu == null) {
        break missingId;
      }

      id = R.id.tv_yh;
      TextView tvYh = rootView.findViewById(id);
      if (tvYh == null) {
        break missingId;
      }

      id = R.id.tv_ywlx;
      TextView tvYwlx = rootView.findViewById(id);
      if (tvYwlx == null) {
        break missingId;
      }

      // Last lookup in the sequence. Passing this check means every required id was found, so the
      // return below always receives non-null views.
      id = R.id.tv_yy;
      TextView tvYy = rootView.findViewById(id);
      if (tvYy == null) {
        break missingId;
      }

      // Builds the binding only after all lookups succeed, so a partly built binding is never
      // returned. The cast of rootView to LinearLayout happens here, after the searches.
      // binding_top fills the top slot in the same position the constructor declares.
      return new ActivityNewMyOrderInfoBinding((LinearLayout) rootView, assetNameTv, chargeTv,
          collectionTv, content1, content2, couponTv, expenseDetailRela, image, imageEwm,
          imageOrderHyk, imageOrderYhk, imageType, linear1, linear2, linear3, linear4, linear5,
          linear6, linear7, linear8, linearBdc, linearBottom, linearCard, linearCard1, linearEwm,
          linearFp, linearHyk, linearYhk, listBdc, listHyk, listYhk, payerTv, propertyLl,
          receiveTv1, receiveTv2, relativeClick, relativeTvTips, relativeTvType, binding_top,
          tvAddress, tvAmount, tvBank, tvBankNum, tvCancel, tvCarAccount, tvCarCode, tvCarTime,
          tvCode, tvDiscountPrice, tvEwm, tvEwmTips, tvFpTips, tvFreightPrice, tvFz, tvGjgs, tvGs,
          tvHykNum, tvId, tvMaskAddress, tvMaskName, tvMaskNum, tvMaskPharmacy, tvMounts, tvName,
          tvOrderHyk, tvOrderId, tvOrderPay, tvOrderTips, tvOrderYhk, tvPAddress, tvPay, tvPayOk,
          tvPayType, tvPhone, tvService, tvSlbh, tvTime, tvTopAddress, tvType, tvUu, tvYh, tvYwlx,
          tvYy);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/entry
    // form, so the message names the view by its resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resolved name, for example a message ending in
    // id/charge_tv. Callers of inflate or bind therefore fail at once on a layout that lacks any
    // required view, rather than on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
