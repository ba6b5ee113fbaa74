/*
 * Holds direct references to the views of the company_common_item layout, so callers can fill in
 * one item without repeated lookups. Instances come only from bind, and both inflate overloads end
 * in it. inflate creates the layout; bind then looks up each required child by id under the root.
 * If a child is absent, bind stops at the first one and throws a NullPointerException naming it;
 * otherwise it passes every found view to the private constructor. The fields are final and set
 * once, so a binding stays tied to the single view tree it was built from, and a different tree
 * needs its own bind call.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

/**
 * getRoot narrows the ViewBinding return type to LinearLayout, matching the cast that bind applies
 * to the root it is given.
 */
public final class CompanyCommonItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot rather than publicly; it is the very object passed to bind, not a
   * child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baseListEmpty;

  @NonNull
  public final TextView bottomContent1;

  @NonNull
  public final TextView bottomContent2;

  @NonNull
  public final TextView bottomContent3;

  @NonNull
  public final TextView bottomType1;

  @NonNull
  public final TextView bottomType2;

  @NonNull
  public final TextView bottomType3;

  @NonNull
  public final TextView contentTv1;

  @NonNull
  public final TextView contentTv2;

  @NonNull
  public final TextView contentTv3;

  @NonNull
  public final TextView contentTv4;

  @NonNull
  public final TextView contentTv5;

  @NonNull
  public final TextView contentTv6;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final TextView holderTv1;

  @NonNull
  public final TextView holderTv2;

  @NonNull
  public final TextView holderTv3;

  /**
   * Typed as plain View, so bind accepts whatever view class the layout puts under this id, while
   * the typed fields need the matching class.
   */
  @NonNull
  public final View infoView;

  @NonNull
  public final LinearLayout layoutLl1;

  @NonNull
  public final LinearLayout layoutLl2;

  @NonNull
  public final LinearLayout layoutLl3;

  @NonNull
  public final TextView titleContent1;

  @NonNull
  public final TextView titleContent2;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleLeft;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final LinearLayout titleLl2;

  @NonNull
  public final TextView titleName;

  /**
   * The one RelativeLayout field; a view of another class under its id makes bind fail with
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final RelativeLayout titleRela;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView titleStatus;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView titleTv2;

  @NonNull
  public final TextView titleType1;

  @NonNull
  public final TextView titleType2;

  @NonNull
  public final TextView topContent1;

  @NonNull
  public final TextView topContent2;

  @NonNull
  public final TextView topType1;

  @NonNull
  public final TextView topType2;

  @NonNull
  public final TextView typeTv1;

  @NonNull
  public final TextView typeTv2;

  @NonNull
  public final TextView typeTv3;

  @NonNull
  public final TextView typeTv4;

  @NonNull
  public final TextView typeTv5;

  @NonNull
  public final TextView typeTv6;

  /**
   * Private, so every instance has passed the null checks in bind. Most parameters share the
   * TextView type, so a swapped argument in the call from bind would compile but wire the wrong
   * views; the order here and in that call must stay aligned one for one.
   */
  private CompanyCommonItemBinding(@NonNull LinearLayout rootView, @NonNull TextView baseListEmpty,
      @NonNull TextView bottomContent1, @NonNull TextView bottomContent2,
      @NonNull TextView bottomContent3, @NonNull TextView bottomType1,
      @NonNull TextView bottomType2, @NonNull TextView bottomType3, @NonNull TextView contentTv1,
      @NonNull TextView contentTv2, @NonNull TextView contentTv3, @NonNull TextView contentTv4,
      @NonNull TextView contentTv5, @NonNull TextView contentTv6, @NonNull LinearLayout emptyLl,
      @NonNull TextView holderTv1, @NonNull TextView holderTv2, @NonNull TextView holderTv3,
      @NonNull View infoView, @NonNull LinearLayout layoutLl1, @NonNull LinearLayout layoutLl2,
      @NonNull LinearLayout layoutLl3, @NonNull TextView titleContent1,
      @NonNull TextView titleContent2, @NonNull LinearLayout titleLayout,
      @NonNull TextView titleLeft, @NonNull LinearLayout titleLl, @NonNull LinearLayout titleLl2,
      @NonNull TextView titleName, @NonNull RelativeLayout titleRela, @NonNull TextView titleRight,
      @NonNull TextView titleStatus, @NonNull TextView titleTv, @NonNull TextView titleTv2,
      @NonNull TextView titleType1, @NonNull TextView titleType2, @NonNull TextView topContent1,
      @NonNull TextView topContent2, @NonNull TextView topType1, @NonNull TextView topType2,
      @NonNull TextView typeTv1, @NonNull TextView typeTv2, @NonNull TextView typeTv3,
      @NonNull TextView typeTv4, @NonNull TextView typeTv5, @NonNull TextView typeTv6) {
    this.rootView = rootView;
    this.baseListEmpty = baseListEmpty;
    this.bottomContent1 = bottomContent1;
    this.bottomContent2 = bottomContent2;
    this.bottomContent3 = bottomContent3;
    this.bottomType1 = bottomType1;
    this.bottomType2 = bottomType2;
    this.bottomType3 = bottomType3;
    this.contentTv1 = contentTv1;
    this.contentTv2 = contentTv2;
    this.contentTv3 = contentTv3;
    this.contentTv4 = contentTv4;
    this.contentTv5 = contentTv5;
    this.contentTv6 = contentTv6;
    this.emptyLl = emptyLl;
    this.holderTv1 = holderTv1;
    this.holderTv2 = holderTv2;
    this.holderTv3 = holderTv3;
    this.infoView = infoView;
    this.layoutLl1 = layoutLl1;
    this.layoutLl2 = layoutLl2;
    this.layoutLl3 = layoutLl3;
    this.titleContent1 = titleContent1;
    this.titleContent2 = titleContent2;
    this.titleLayout = titleLayout;
    this.titleLeft = titleLeft;
    this.titleLl = titleLl;
    this.titleLl2 = titleLl2;
    this.titleName = titleName;
    this.titleRela = titleRela;
    this.titleRight = titleRight;
    this.titleStatus = titleStatus;
    this.titleTv = titleTv;
    this.titleTv2 = titleTv2;
    this.titleType1 = titleType1;
    this.titleType2 = titleType2;
    this.topContent1 = topContent1;
    this.topContent2 = topContent2;
    this.topType1 = topType1;
    this.topType2 = topType2;
    this.typeTv1 = typeTv1;
    this.typeTv2 = typeTv2;
    this.typeTv3 = typeTv3;
    this.typeTv4 = typeTv4;
    this.typeTv5 = typeTv5;
    this.typeTv6 = typeTv6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the view bind received, which is the inflated layout root when the binding came from
    // inflate; it is not attached anywhere unless the caller asked inflate to attach it.
    return rootView;
  }

  @NonNull
  public static CompanyCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root and leaves it unattached,
    // so the caller must place the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout root
    // rather than parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.company_common_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a required id throws only after its root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * findViewById searches the given view and its descendants, so required views may sit at any
   * depth. The root itself must be a LinearLayout, or the cast at the return throws
   * ClassCastException.
   */
  @NonNull
  public static CompanyCommonItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it holds exactly the id that failed;
      // lookups run in the listed order, which decides which id is reported.
      id = R.id.base_list_empty;
      TextView baseListEmpty = rootView.findViewById(R.id.base_list_empty);
      if (baseListEmpty == null) {
        break missingId;
      }

      // Example: if bottom_content2 and type_tv6 are both absent, this check passes, the one for
      // bottom_content2 breaks out, and the exception names bottom_content2; type_tv6 is never
      // looked up.
      id = R.id.bottom_content1;
      TextView bottomContent1 = rootView.findViewById(R.id.bottom_content1);
      if (bottomContent1 == null) {
        break missingId;
      }

      id = R.id.bottom_content2;
      TextView bottomContent2 = rootView.findViewById(R.id.bottom_content2);
      if (bottomContent2 == null) {
        break missingId;
      }

      id = R.id.bottom_content3;
      TextView bottomContent3 = rootView.findViewById(R.id.bottom_content3);
      if (bottomContent3 == null) {
        break missingId;
      }

      id = R.id.bottom_type1;
      TextView bottomType1 = rootView.findViewById(R.id.bottom_type1);
      if (bottomType1 == null) {
        break missingId;
      }

      id = R.id.bottom_type2;
      TextView bottomType2 = rootView.findViewById(R.id.bottom_type2);
      if (bottomType2 == null) {
        break missingId;
      }

      id = R.id.bottom_type3;
      TextView bottomType3 = rootView.findViewById(R.id.bottom_type3);
      if (bottomType3 == null) {
        break missingId;
      }

      id = R.id.content_tv1;
      TextView contentTv1 = rootView.findViewById(R.id.content_tv1);
      if (contentTv1 == null) {
        break missingId;
      }

      id = R.id.content_tv2;
      TextView contentTv2 = rootView.findViewById(R.id.content_tv2);
      if (contentTv2 == null) {
        break missingId;
      }

      id = R.id.content_tv3;
      TextView contentTv3 = rootView.findViewById(R.id.content_tv3);
      if (contentTv3 == null) {
        break missingId;
      }

      id = R.id.content_tv4;
      TextView contentTv4 = rootView.findViewById(R.id.content_tv4);
      if (contentTv4 == null) {
        break missingId;
      }

      id = R.id.content_tv5;
      TextView contentTv5 = rootView.findViewById(R.id.content_tv5);
      if (contentTv5 == null) {
        break missingId;
      }

      id = R.id.content_tv6;
      TextView contentTv6 = rootView.findViewById(R.id.content_tv6);
      if (contentTv6 == null) {
        break missingId;
      }

      id = R.id.empty_ll;
      LinearLayout emptyLl = rootView.findViewById(R.id.empty_ll);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.holder_tv1;
      TextView holderTv1 = rootView.findViewById(R.id.holder_tv1);
      if (holderTv1 == null) {
        break missingId;
      }

      id = R.id.holder_tv2;
      TextView holderTv2 = rootView.findViewById(R.id.holder_tv2);
      if (holderTv2 == null) {
        break missingId;
      }

      id = R.id.holder_tv3;
      TextView holderTv3 = rootView.findViewById(R.id.holder_tv3);
      if (holderTv3 == null) {
        break missingId;
      }

      id = R.id.info_view;
      // Assigned to a plain View, so this lookup applies no class check beyond the null test
      // below.
      View infoView = rootView.findViewById(R.id.info_view);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.layout_ll1;
      LinearLayout layoutLl1 = rootView.findViewById(R.id.layout_ll1);
      if (layoutLl1 == null) {
        break missingId;
      }

      id = R.id.layout_ll2;
      LinearLayout layoutLl2 = rootView.findViewById(R.id.layout_ll2);
      if (layoutLl2 == null) {
        break missingId;
      }

      id = R.id.layout_ll3;
      LinearLayout layoutLl3 = rootView.findViewById(R.id.layout_ll3);
      if (layoutLl3 == null) {
        break missingId;
      }

      id = R.id.title_content1;
      TextView titleContent1 = rootView.findViewById(R.id.title_content1);
      if (titleContent1 == null) {
        break missingId;
      }

      id = R.id.title_content2;
      TextView titleContent2 = rootView.findViewById(R.id.title_content2);
      if (titleContent2 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_left;
      TextView titleLeft = rootView.findViewById(R.id.title_left);
      if (titleLeft == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = rootView.findViewById(R.id.title_ll);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.title_ll2;
      LinearLayout titleLl2 = rootView.findViewById(R.id.title_ll2);
      if (titleLl2 == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = rootView.findViewById(R.id.title_name);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.title_rela;
      // The generic findViewById result is cast to RelativeLayout on assignment, so a different
      // view class under this id throws ClassCastException here, before the null check can run.
      RelativeLayout titleRela = rootView.findViewById(R.id.title_rela);
      if (titleRela == null) {
        break missingId;
      }

      id = R.id.title_right;
      TextView titleRight = rootView.findViewById(R.id.title_right);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.title_status;
      TextView titleStatus = rootView.findViewById(R.id.title_status);
      if (titleStatus == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.title_tv2;
      TextView titleTv2 = rootView.findViewById(R.id.title_tv2);
      if (titleTv2 == null) {
        break missingId;
      }

      id = R.id.title_type1;
      TextView titleType1 = rootView.findViewById(R.id.title_type1);
      if (titleType1 == null) {
        break missingId;
      }

      id = R.id.title_type2;
      TextView titleType2 = rootView.findViewById(R.id.title_type2);
      if (titleType2 == null) {
        break missingId;
      }

      id = R.id.top_content1;
      TextView topContent1 = rootView.findViewById(R.id.top_content1);
      if (topContent1 == null) {
        break missingId;
      }

      id = R.id.top_content2;
      TextView topContent2 = rootView.findViewById(R.id.top_content2);
      if (topContent2 == null) {
        break missingId;
      }

      id = R.id.top_type1;
      TextView topType1 = rootView.findViewById(R.id.top_type1);
      if (topType1 == null) {
        break missingId;
      }

      id = R.id.top_type2;
      TextView topType2 = rootView.findViewById(R.id.top_type2);
      if (topType2 == null) {
        break missingId;
      }

      id = R.id.type_tv1;
      TextView typeTv1 = rootView.findViewById(R.id.type_tv1);
      if (typeTv1 == null) {
        break missingId;
      }

      id = R.id.type_tv2;
      TextView typeTv2 = rootView.findViewById(R.id.type_tv2);
      if (typeTv2 == null) {
        break missingId;
      }

      id = R.id.type_tv3;
      TextView typeTv3 = rootView.findViewById(R.id.type_tv3);
      if (typeTv3 == null) {
        break missingId;
      }

      id = R.id.type_tv4;
      TextView typeTv4 = rootView.findViewById(R.id.type_tv4);
      if (typeTv4 == null) {
        break missingId;
      }

      id = R.id.type_tv5;
      TextView typeTv5 = rootView.findViewById(R.id.type_tv5);
      if (typeTv5 == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means each earlier one found a view.
      id = R.id.type_tv6;
      TextView typeTv6 = rootView.findViewById(R.id.type_tv6);
      if (typeTv6 == null) {
        break missingId;
      }

      // The only exit that yields a binding. The root cast happens here after all lookups, so a
      // root that is not a LinearLayout fails only once every id has been found.
      return new CompanyCommonItemBinding((LinearLayout) rootView, baseListEmpty, bottomContent1,
          bottomContent2, bottomContent3, bottomType1, bottomType2, bottomType3, contentTv1,
          contentTv2, contentTv3, contentTv4, contentTv5, contentTv6, emptyLl, holderTv1,
          holderTv2, holderTv3, infoView, layoutLl1, layoutLl2, layoutLl3, titleContent1,
          titleContent2, titleLayout, titleLeft, titleLl, titleLl2, titleName, titleRela,
          titleRight, titleStatus, titleTv, titleTv2, titleType1, titleType2, topContent1,
          topContent2, topType1, topType2, typeTv1, typeTv2, typeTv3, typeTv4, typeTv5, typeTv6);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: when base_list_empty is the first absent view, the message is the fixed prefix
    // followed by that resource's full name, which contains base_list_empty.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
