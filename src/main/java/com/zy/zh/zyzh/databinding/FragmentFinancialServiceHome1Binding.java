/*
 * Binds the fragment_financial_service_home1 layout by holding a LinearLayout root and twenty-nine
 * required children in final fields for typed access. inflate builds the tree and always passes
 * its root to bind. bind looks up every child by id in the declared order and hands them to the
 * private constructor in that same order. The first lookup that returns null stops the sequence
 * with a NullPointerException carrying the missing id's resource name, so no partially filled
 * binding is ever created. Instances stay tied to the one tree they were built from.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.MyListView;
import com.zy.zh.zyzh.view.RoundRelativeLayout;

public final class FragmentFinancialServiceHome1Binding implements ViewBinding {
  /**
   * The root as passed to bind after the cast; getRoot hands back this object for the caller to
   * attach or display.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView image1;

  /**
   * Bound to id image_1, not image1; likewise image21 holds image_2 and image31 holds image_3.
   * Swapping these ids in the layout swaps the fields without any error.
   */
  @NonNull
  public final ImageView image11;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image21;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image31;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView imageTop;

  /**
   * line1 to line3 are typed as RoundRelativeLayout; a view of another class under these ids makes
   * bind throw ClassCastException at its assignment.
   */
  @NonNull
  public final RoundRelativeLayout line1;

  @NonNull
  public final RoundRelativeLayout line2;

  @NonNull
  public final RoundRelativeLayout line3;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final LinearLayout linear4;

  @NonNull
  public final LinearLayout linearTuijian;

  @NonNull
  public final LinearLayout linearZixun;

  /**
   * mylistView and mylistView1 are bound to ids of the same names and must be MyListView
   * instances.
   */
  @NonNull
  public final MyListView mylistView;

  @NonNull
  public final MyListView mylistView1;

  @NonNull
  public final TextView nameFirst;

  @NonNull
  public final TextView nameS;

  @NonNull
  public final TextView nameT;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvTuijian;

  @NonNull
  public final TextView tvZixun;

  /**
   * The argument order matches the lookup order in bind. Many arguments share a type, so a
   * reordering in one place that is not mirrored in the other would still compile but bind views
   * to the wrong fields.
   */
  private FragmentFinancialServiceHome1Binding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView image1,
      @NonNull ImageView image11, @NonNull ImageView image2, @NonNull ImageView image21,
      @NonNull ImageView image3, @NonNull ImageView image31, @NonNull ImageView image4,
      @NonNull ImageView imageTop, @NonNull RoundRelativeLayout line1,
      @NonNull RoundRelativeLayout line2, @NonNull RoundRelativeLayout line3,
      @NonNull LinearLayout linear1, @NonNull LinearLayout linear2, @NonNull LinearLayout linear3,
      @NonNull LinearLayout linear4, @NonNull LinearLayout linearTuijian,
      @NonNull LinearLayout linearZixun, @NonNull MyListView mylistView,
      @NonNull MyListView mylistView1, @NonNull TextView nameFirst, @NonNull TextView nameS,
      @NonNull TextView nameT, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tvTuijian, @NonNull TextView tvZixun) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.image1 = image1;
    this.image11 = image11;
    this.image2 = image2;
    this.image21 = image21;
    this.image3 = image3;
    this.image31 = image31;
    this.image4 = image4;
    this.imageTop = imageTop;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linear4 = linear4;
    this.linearTuijian = linearTuijian;
    this.linearZixun = linearZixun;
    this.mylistView = mylistView;
    this.mylistView1 = mylistView1;
    this.nameFirst = nameFirst;
    this.nameS = nameS;
    this.nameT = nameT;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvTuijian = tvTuijian;
    this.tvZixun = tvZixun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinancialServiceHome1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container-derived layout parameters;
    // the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinancialServiceHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; parent only lets the inflater build layout parameters for the root,
    // and attaching is done by the check below.
    View root = inflater.inflate(R.layout.fragment_financial_service_home1, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws after the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFinancialServiceHome1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Any null lookup breaks to the error path with id still set to that lookup. With both
    // image_top and tv_zixun missing, the break happens at image_top, the ninth lookup, and the
    // remaining twenty lookups never run.
    missingId: {
      id = R.id.horizontalScrollView;
      // findViewById searches rootView and its descendants; if an id appears more than once, only
      // the view it reaches first is bound.
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_1;
      ImageView image11 = rootView.findViewById(id);
      if (image11 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image_2;
      ImageView image21 = rootView.findViewById(id);
      if (image21 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image_3;
      ImageView image31 = rootView.findViewById(id);
      if (image31 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = rootView.findViewById(id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = rootView.findViewById(id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.line1;
      RoundRelativeLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      RoundRelativeLayout line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      RoundRelativeLayout line3 = rootView.findViewById(id);
      if (line3 == null) {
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

      id = R.id.name_first;
      TextView nameFirst = rootView.findViewById(id);
      if (nameFirst == null) {
        break missingId;
      }

      id = R.id.name_s;
      TextView nameS = rootView.findViewById(id);
      if (nameS == null) {
        break missingId;
      }

      id = R.id.name_t;
      TextView nameT = rootView.findViewById(id);
      if (nameT == null) {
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

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      // tv_tuijian and tv_zixun come last in lookup order, so either is reported as missing only
      // when every earlier view was found.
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

      // Reached only after all twenty-nine lookups succeed. The root is cast to LinearLayout here,
      // so a different root type throws ClassCastException even though every child is present.
      return new FragmentFinancialServiceHome1Binding((LinearLayout) rootView,
          horizontalScrollView, image1, image11, image2, image21, image3, image31, image4, imageTop,
          line1, line2, line3, linear1, linear2, linear3, linear4, linearTuijian, linearZixun,
          mylistView, mylistView1, nameFirst, nameS, nameT, tv1, tv2, tv3, tv4, tvTuijian, tvZixun);
    }
    // getResourceName converts the failed integer id into its full resource name so the exception
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
