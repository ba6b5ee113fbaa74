/*
 * Holds typed references into the activity_mask layout: a ViewPager with a TabLayout, two image
 * views and six text views under a LinearLayout root. Inflation hands the root to bind, which
 * looks up ten ids in declaration order and throws with the resource name of the first absent one;
 * the holder is built only when all are found.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zy.zh.zyzh.R;

public final class ActivityMaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares the id R.id.ViewPagerLayout with ActivityMainBinding, where the field is a
   * CustomViewPager; here it is the androidx ViewPager, and the lookup searches only this root.
   */
  @NonNull
  public final ViewPager ViewPagerLayout;

  @NonNull
  public final TextView appintmentInfo;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvAppintment;

  @NonNull
  public final TextView tvAppintmentList;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTips;

  /**
   * Private and called only from bind, after all ten references have passed their null checks.
   */
  private ActivityMaskBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager ViewPagerLayout, @NonNull TextView appintmentInfo,
      @NonNull ImageView imageIcon, @NonNull ImageView imageTop, @NonNull TabLayout tab,
      @NonNull TextView tvAppintment, @NonNull TextView tvAppintmentList, @NonNull TextView tvInfo1,
      @NonNull TextView tvNum, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ViewPagerLayout = ViewPagerLayout;
    this.appintmentInfo = appintmentInfo;
    this.imageIcon = imageIcon;
    this.imageTop = imageTop;
    this.tab = tab;
    this.tvAppintment = tvAppintment;
    this.tvAppintmentList = tvAppintmentList;
    this.tvInfo1 = tvInfo1;
    this.tvNum = tvNum;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added to parent
    // afterwards, so parent may be null only when that flag is false.
    View root = inflater.inflate(R.layout.activity_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of lookups sets which missing view is reported: with both tab and tv_tips absent,
    // tab is checked fifth and breaks first, so only tab's name appears.
    missingId: {
      id = R.id.ViewPagerLayout;
      ViewPager ViewPagerLayout = rootView.findViewById(id);
      if (ViewPagerLayout == null) {
        break missingId;
      }

      id = R.id.appintment_info;
      TextView appintmentInfo = rootView.findViewById(id);
      if (appintmentInfo == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = rootView.findViewById(id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = rootView.findViewById(id);
      if (imageTop == null) {
        break missingId;
      }

      // A view of another class at this id would fail the assignment with a ClassCastException
      // rather than reaching the null check.
      id = R.id.tab;
      TabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_appintment;
      TextView tvAppintment = rootView.findViewById(id);
      if (tvAppintment == null) {
        break missingId;
      }

      id = R.id.tv_appintment_list;
      TextView tvAppintmentList = rootView.findViewById(id);
      if (tvAppintmentList == null) {
        break missingId;
      }

      id = R.id.tv_info1;
      TextView tvInfo1 = rootView.findViewById(id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityMaskBinding((LinearLayout) rootView, ViewPagerLayout, appintmentInfo,
          imageIcon, imageTop, tab, tvAppintment, tvAppintmentList, tvInfo1, tvNum, tvTips);
    }
    // Reached only through a break; the message is the fixed prefix joined with the resource name
    // of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
