/*
 * Wraps section_list_item, a LinearLayout root holding twenty-six child views. Most of them come
 * in numbered sets of three: check1–3, image1–3, imgArea1–3, localAlarm1–3, localL1–3,
 * localTimePart1–3 and text1–3. The rest are header, headerParent, layout, layoutMoreLy and
 * moreBtn. Both inflate overloads end in bind, which searches the tree for every child ID in a
 * fixed order and constructs the binding only when all of them are found. A missing ID stops the
 * search at that point and raises a NullPointerException naming it, so no field of a returned
 * instance is null.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

/**
 * Auto-generated ViewBinding class for section_list_item.xml layout.
 */
public final class SectionListItemBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout. A root of another type fails with
   * ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * check1, check2 and check3 are each found by their own ID, so renaming one in the layout breaks
   * only that lookup.
   */
  @NonNull
  public final CheckBox check1;

  @NonNull
  public final CheckBox check2;

  @NonNull
  public final CheckBox check3;

  @NonNull
  public final TextView header;

  /**
   * Declared as RelativeLayout, so the header_parent view must be a RelativeLayout or a subclass,
   * or the assignment in bind fails.
   */
  @NonNull
  public final RelativeLayout headerParent;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  /**
   * Each imgArea field is typed as FrameLayout, and the matching view in the layout has to be one.
   */
  @NonNull
  public final FrameLayout imgArea1;

  @NonNull
  public final FrameLayout imgArea2;

  @NonNull
  public final FrameLayout imgArea3;

  /**
   * The child found by R.id.layout, kept separate from rootView, which bind casts on its own.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutMoreLy;

  @NonNull
  public final ImageView localAlarm1;

  @NonNull
  public final ImageView localAlarm2;

  @NonNull
  public final ImageView localAlarm3;

  @NonNull
  public final LinearLayout localL1;

  @NonNull
  public final LinearLayout localL2;

  @NonNull
  public final LinearLayout localL3;

  @NonNull
  public final TextView localTimePart1;

  @NonNull
  public final TextView localTimePart2;

  @NonNull
  public final TextView localTimePart3;

  @NonNull
  public final TextView moreBtn;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * Only bind calls this, with the twenty-six views in exactly this parameter order.
   */
  private SectionListItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox check1,
      @NonNull CheckBox check2, @NonNull CheckBox check3, @NonNull TextView header,
      @NonNull RelativeLayout headerParent, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull FrameLayout imgArea1, @NonNull FrameLayout imgArea2,
      @NonNull FrameLayout imgArea3, @NonNull LinearLayout layout,
      @NonNull LinearLayout layoutMoreLy, @NonNull ImageView localAlarm1,
      @NonNull ImageView localAlarm2, @NonNull ImageView localAlarm3, @NonNull LinearLayout localL1,
      @NonNull LinearLayout localL2, @NonNull LinearLayout localL3,
      @NonNull TextView localTimePart1, @NonNull TextView localTimePart2,
      @NonNull TextView localTimePart3, @NonNull TextView moreBtn, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3) {
    this.rootView = rootView;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.header = header;
    this.headerParent = headerParent;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imgArea1 = imgArea1;
    this.imgArea2 = imgArea2;
    this.imgArea3 = imgArea3;
    this.layout = layout;
    this.layoutMoreLy = layoutMoreLy;
    this.localAlarm1 = localAlarm1;
    this.localAlarm2 = localAlarm2;
    this.localAlarm3 = localAlarm3;
    this.localL1 = localL1;
    this.localL2 = localL2;
    this.localL3 = localL3;
    this.localTimePart1 = localTimePart1;
    this.localTimePart2 = localTimePart2;
    this.localTimePart3 = localTimePart3;
    this.moreBtn = moreBtn;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without LayoutParams from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; the addView call attaches the view, so
    // attachToParent set to true needs a non-null parent.
    final View inflatedView = inflater.inflate(R.layout.section_list_item, parent, false);
    if (attachToParent) {
      parent.addView(inflatedView);
    }
    return bind(inflatedView);
  }

  @NonNull
  public static SectionListItemBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup, so a break leaves the failing ID in id. If check1
    // through header are found but header_parent is missing, the error names header_parent and the
    // other twenty-one IDs are not searched.
    missingId: {
      id = R.id.check1;
      // findViewById is generic, so each assignment casts to the declared type. A view with the
      // right ID but a different class fails here with ClassCastException, not through the
      // missing-ID path.
      CheckBox check1 = rootView.findViewById(id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check2;
      CheckBox check2 = rootView.findViewById(id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.check3;
      CheckBox check3 = rootView.findViewById(id);
      if (check3 == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_parent;
      RelativeLayout headerParent = rootView.findViewById(id);
      if (headerParent == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.img_area1;
      FrameLayout imgArea1 = rootView.findViewById(id);
      if (imgArea1 == null) {
        break missingId;
      }

      id = R.id.img_area2;
      FrameLayout imgArea2 = rootView.findViewById(id);
      if (imgArea2 == null) {
        break missingId;
      }

      id = R.id.img_area3;
      FrameLayout imgArea3 = rootView.findViewById(id);
      if (imgArea3 == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_more_ly;
      LinearLayout layoutMoreLy = rootView.findViewById(id);
      if (layoutMoreLy == null) {
        break missingId;
      }

      id = R.id.local_alarm1;
      ImageView localAlarm1 = rootView.findViewById(id);
      if (localAlarm1 == null) {
        break missingId;
      }

      id = R.id.local_alarm2;
      ImageView localAlarm2 = rootView.findViewById(id);
      if (localAlarm2 == null) {
        break missingId;
      }

      id = R.id.local_alarm3;
      ImageView localAlarm3 = rootView.findViewById(id);
      if (localAlarm3 == null) {
        break missingId;
      }

      id = R.id.local_l1;
      LinearLayout localL1 = rootView.findViewById(id);
      if (localL1 == null) {
        break missingId;
      }

      id = R.id.local_l2;
      LinearLayout localL2 = rootView.findViewById(id);
      if (localL2 == null) {
        break missingId;
      }

      id = R.id.local_l3;
      LinearLayout localL3 = rootView.findViewById(id);
      if (localL3 == null) {
        break missingId;
      }

      id = R.id.local_time_part1;
      TextView localTimePart1 = rootView.findViewById(id);
      if (localTimePart1 == null) {
        break missingId;
      }

      id = R.id.local_time_part2;
      TextView localTimePart2 = rootView.findViewById(id);
      if (localTimePart2 == null) {
        break missingId;
      }

      id = R.id.local_time_part3;
      TextView localTimePart3 = rootView.findViewById(id);
      if (localTimePart3 == null) {
        break missingId;
      }

      id = R.id.more_btn;
      TextView moreBtn = rootView.findViewById(id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. Swapping two views of the same type, such
      // as text1 and text2, would still compile but bind each field to the wrong view.
      return new SectionListItemBinding((LinearLayout) rootView, check1, check2, check3, header,
          headerParent, image1, image2, image3, imgArea1, imgArea2, imgArea3, layout, layoutMoreLy,
          localAlarm1, localAlarm2, localAlarm3, localL1, localL2, localL3, localTimePart1,
          localTimePart2, localTimePart3, moreBtn, text1, text2, text3);
    }
    // Converts the failing integer ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
