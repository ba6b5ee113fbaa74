/*
 * Turns the activity_convenient_service_info layout into a typed holder: a LinearLayout root with
 * an image, a MyListView, seven RelativeLayout rows and seventeen text views. Seven of the text
 * views come in pairs found under paired IDs, one plain and one with a trailing underscore, such
 * as tv_address and tv_address_. bind looks up all twenty-six child views in a fixed order, stops
 * at the first missing one with a NullPointerException naming it, and passes the rest to the
 * private constructor. The constructor crosses each pair, so a field's name does not match the ID
 * of the view it holds.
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

public final class ActivityConvenientServiceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Assigning the lookup to this type throws ClassCastException if the view under mylistView is of
   * another class.
   */
  @NonNull
  public final MyListView mylistView;

  @NonNull
  public final RelativeLayout relativeAddress;

  @NonNull
  public final RelativeLayout relativeContent;

  @NonNull
  public final RelativeLayout relativeInfo;

  @NonNull
  public final RelativeLayout relativeName;

  @NonNull
  public final RelativeLayout relativePhone;

  @NonNull
  public final RelativeLayout relativeRange;

  @NonNull
  public final RelativeLayout relativeTime;

  /**
   * Holds the view found under tv_address_, not tv_address, because of how the constructor assigns
   * the pair.
   */
  @NonNull
  public final TextView tvAddress;

  /**
   * Holds the view found under tv_address.
   */
  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfoBotton;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhone1;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvRange1;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive in bind's order, underscore ID first, and are stored crosswise. The
   * parameter tvAddress1, which carries the tv_address_ view, goes to field tvAddress, and the
   * parameter tvAddress goes to field tvAddress1. The same swap applies to the content, info,
   * name, phone, range and time pairs. tvGetCode, tvInfoBotton and tvTitle map straight through.
   */
  private ActivityConvenientServiceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull MyListView mylistView,
      @NonNull RelativeLayout relativeAddress, @NonNull RelativeLayout relativeContent,
      @NonNull RelativeLayout relativeInfo, @NonNull RelativeLayout relativeName,
      @NonNull RelativeLayout relativePhone, @NonNull RelativeLayout relativeRange,
      @NonNull RelativeLayout relativeTime, @NonNull TextView tvAddress1,
      @NonNull TextView tvAddress, @NonNull TextView tvContent1, @NonNull TextView tvContent,
      @NonNull TextView tvGetCode, @NonNull TextView tvInfo1, @NonNull TextView tvInfo,
      @NonNull TextView tvInfoBotton, @NonNull TextView tvName1, @NonNull TextView tvName,
      @NonNull TextView tvPhone1, @NonNull TextView tvPhone, @NonNull TextView tvRange1,
      @NonNull TextView tvRange, @NonNull TextView tvTime1, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.mylistView = mylistView;
    this.relativeAddress = relativeAddress;
    this.relativeContent = relativeContent;
    this.relativeInfo = relativeInfo;
    this.relativeName = relativeName;
    this.relativePhone = relativePhone;
    this.relativeRange = relativeRange;
    this.relativeTime = relativeTime;
    // Trace: bind's local tvAddress1 = findViewById(tv_address_) is passed first, lands in
    // parameter tvAddress1, and is stored in field tvAddress.
    this.tvAddress = tvAddress1;
    this.tvAddress1 = tvAddress;
    this.tvContent = tvContent1;
    this.tvContent1 = tvContent;
    // Unpaired views are stored under their own names.
    this.tvGetCode = tvGetCode;
    this.tvInfo = tvInfo1;
    this.tvInfo1 = tvInfo;
    this.tvInfoBotton = tvInfoBotton;
    this.tvName = tvName1;
    this.tvName1 = tvName;
    this.tvPhone = tvPhone1;
    this.tvPhone1 = tvPhone;
    this.tvRange = tvRange1;
    this.tvRange1 = tvRange;
    this.tvTime = tvTime1;
    this.tvTime1 = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConvenientServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConvenientServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns this layout's own root, which bind casts to
    // LinearLayout. Attaching, when requested, is done by addView below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_convenient_service_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConvenientServiceInfoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id. A break skips the constructor and leaves id pointing
    // at the view that was absent.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mylistView;
      MyListView mylistView = rootView.findViewById(id);
      if (mylistView == null) {
        break missingId;
      }

      id = R.id.relative_address;
      RelativeLayout relativeAddress = rootView.findViewById(id);
      if (relativeAddress == null) {
        break missingId;
      }

      id = R.id.relative_content;
      RelativeLayout relativeContent = rootView.findViewById(id);
      if (relativeContent == null) {
        break missingId;
      }

      id = R.id.relative_info;
      RelativeLayout relativeInfo = rootView.findViewById(id);
      if (relativeInfo == null) {
        break missingId;
      }

      id = R.id.relative_name;
      RelativeLayout relativeName = rootView.findViewById(id);
      if (relativeName == null) {
        break missingId;
      }

      id = R.id.relative_phone;
      RelativeLayout relativePhone = rootView.findViewById(id);
      if (relativePhone == null) {
        break missingId;
      }

      id = R.id.relative_range;
      RelativeLayout relativeRange = rootView.findViewById(id);
      if (relativeRange == null) {
        break missingId;
      }

      id = R.id.relative_time;
      RelativeLayout relativeTime = rootView.findViewById(id);
      if (relativeTime == null) {
        break missingId;
      }

      // Each underscore ID is looked up before its plain counterpart. With tv_address_ missing,
      // the error names it even if tv_address is also absent.
      id = R.id.tv_address_;
      TextView tvAddress1 = rootView.findViewById(id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_content_;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_info_;
      TextView tvInfo1 = rootView.findViewById(id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_botton;
      TextView tvInfoBotton = rootView.findViewById(id);
      if (tvInfoBotton == null) {
        break missingId;
      }

      id = R.id.tv_name_;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone_;
      TextView tvPhone1 = rootView.findViewById(id);
      if (tvPhone1 == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_range_;
      TextView tvRange1 = rootView.findViewById(id);
      if (tvRange1 == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = rootView.findViewById(id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_time_;
      TextView tvTime1 = rootView.findViewById(id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Last check: once it passes, every required view exists and no lookup can fail.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow bind's lookup order, which matches the constructor's parameter order.
      // Reordering one without the other would store views under the wrong fields.
      return new ActivityConvenientServiceInfoBinding((LinearLayout) rootView, image, mylistView,
          relativeAddress, relativeContent, relativeInfo, relativeName, relativePhone,
          relativeRange, relativeTime, tvAddress1, tvAddress, tvContent1, tvContent, tvGetCode,
          tvInfo1, tvInfo, tvInfoBotton, tvName1, tvName, tvPhone1, tvPhone, tvRange1, tvRange,
          tvTime1, tvTime, tvTitle);
    }
    // The resource name includes package and type, so a missing tv_time_ is reported as
    // package:id/tv_time_.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
