/*
 * Collects the sixteen child views of the activity_finance_loan layout into one object rooted at a
 * LinearLayout: images, nested LinearLayouts, two MyListView lists and text views. Callers either
 * inflate the layout, which builds the tree and passes its root to bind, or call bind on a tree
 * they already hold. bind resolves each ID in turn and calls the private constructor only once all
 * sixteen are found, so every field of a returned instance refers to a view from that tree. A
 * missing view makes bind throw instead of returning.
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
import com.zy.zh.zyzh.view.MyListView;

public final class ActivityFinanceLoanBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it receives to LinearLayout before it is stored
   * here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final LinearLayout linearTuijian;

  @NonNull
  public final LinearLayout linearZixun;

  /**
   * The element with ID mylistView must be a MyListView; a view of another class under that ID
   * fails with a ClassCastException in bind.
   */
  @NonNull
  public final MyListView mylistView;

  @NonNull
  public final MyListView mylistView1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvTuijian;

  @NonNull
  public final TextView tvZixun;

  private ActivityFinanceLoanBinding(@NonNull LinearLayout rootView, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView imageTop,
      @NonNull LinearLayout linear1, @NonNull LinearLayout linear2, @NonNull LinearLayout linear3,
      @NonNull LinearLayout linearTuijian, @NonNull LinearLayout linearZixun,
      @NonNull MyListView mylistView, @NonNull MyListView mylistView1, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvTuijian,
      @NonNull TextView tvZixun) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imageTop = imageTop;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linearTuijian = linearTuijian;
    this.linearZixun = linearZixun;
    this.mylistView = mylistView;
    this.mylistView1 = mylistView1;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvTuijian = tvTuijian;
    this.tvZixun = tvZixun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinanceLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no parent sets the root's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinanceLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when the caller asks for attachment, so the root is added
    // exactly once, by the addView below. A true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_finance_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinanceLoanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go from image1 through tv_zixun in a fixed order, and id is reassigned before each
    // one, so a break leaves id at the first ID that came back null. For instance, if
    // linear_tuijian is missing, the four images and linear1 to linear3 have already been found.
    // The block then exits at that check, and the error names linear_tuijian; later IDs such as
    // tv_zixun are never checked.
    missingId: {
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

      id = R.id.image_top;
      ImageView imageTop = rootView.findViewById(id);
      if (imageTop == null) {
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

      id = R.id.linear_tuijian;
      LinearLayout linearTuijian = rootView.findViewById(id);
      if (linearTuijian == null) {
        break missingId;
      }

      id = R.id.linear_zixun;
      LinearLayout linearZixun = rootView.findViewById(id);
      if (linearZixun == null) {
        break missingId;
      }

      id = R.id.mylistView;
      MyListView mylistView = rootView.findViewById(id);
      if (mylistView == null) {
        break missingId;
      }

      id = R.id.mylistView1;
      MyListView mylistView1 = rootView.findViewById(id);
      if (mylistView1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_tuijian;
      TextView tvTuijian = rootView.findViewById(id);
      if (tvTuijian == null) {
        break missingId;
      }

      id = R.id.tv_zixun;
      TextView tvZixun = rootView.findViewById(id);
      if (tvZixun == null) {
        break missingId;
      }

      return new ActivityFinanceLoanBinding((LinearLayout) rootView, image1, image2, image3,
          imageTop, linear1, linear2, linear3, linearTuijian, linearZixun, mylistView, mylistView1,
          tv1, tv2, tv3, tvTuijian, tvZixun);
    }
    // The name comes from the root's own Resources, which gives package:type/entry text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
