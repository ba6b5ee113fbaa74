/*
 * Binds the views of the activity_my_family layout to typed fields, so callers reach each child
 * without their own lookups. A caller either inflates the layout through inflate, which hands the
 * new tree to bind, or passes an already inflated tree straight to bind. bind looks up eighteen
 * required children by id, in a fixed order. It builds the binding only after every one is found,
 * so each public field is non-null for the binding's whole life and refers to the live view in the
 * tree.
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
import com.zy.zh.zyzh.view.MyGridView;
import com.zy.zh.zyzh.view.MyListView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMyFamilyBinding implements ViewBinding {
  /**
   * The tree's top view, returned by getRoot; bind casts the view it is given to LinearLayout, so
   * the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView gridview;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final ImageView imageNext;

  @NonNull
  public final ImageView imageNext3;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final MyListView listView;

  @NonNull
  public final RelativeLayout relativeCode;

  @NonNull
  public final RelativeLayout relativeEwm;

  @NonNull
  public final RelativeLayout relativeInfo;

  @NonNull
  public final RelativeLayout relativeName;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCreate;

  /**
   * Despite its tv prefix this field is an ImageView. Because findViewById is generic, bind's
   * assignment to an ImageView variable throws ClassCastException if the view with id tv_ewm is of
   * another type.
   */
  @NonNull
  public final ImageView tvEwm;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvExit1;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor just stores the references it receives.
   */
  private ActivityMyFamilyBinding(@NonNull LinearLayout rootView, @NonNull MyGridView gridview,
      @NonNull CircleImageView image, @NonNull ImageView imageNext, @NonNull ImageView imageNext3,
      @NonNull LinearLayout linear, @NonNull MyListView listView,
      @NonNull RelativeLayout relativeCode, @NonNull RelativeLayout relativeEwm,
      @NonNull RelativeLayout relativeInfo, @NonNull RelativeLayout relativeName,
      @NonNull TextView tvAdd, @NonNull TextView tvCode, @NonNull TextView tvCreate,
      @NonNull ImageView tvEwm, @NonNull TextView tvExit, @NonNull TextView tvExit1,
      @NonNull TextView tvInfo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.image = image;
    this.imageNext = imageNext;
    this.imageNext3 = imageNext3;
    this.linear = linear;
    this.listView = listView;
    this.relativeCode = relativeCode;
    this.relativeEwm = relativeEwm;
    this.relativeInfo = relativeInfo;
    this.relativeName = relativeName;
    this.tvAdd = tvAdd;
    this.tvCode = tvCode;
    this.tvCreate = tvCreate;
    this.tvEwm = tvEwm;
    this.tvExit = tvExit;
    this.tvExit1 = tvExit1;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  /**
   * Returns the stored root reference itself, the same object bind received, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the inflated root gets no LayoutParams from a parent and
   * stays detached until a caller adds it somewhere.
   */
  @NonNull
  public static ActivityMyFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build LayoutParams that suit its type. attachToRoot is false,
    // so inflate returns the new root rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.activity_my_family, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it. The root
    // is added before bind runs, so a failed lookup still leaves it inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each miss breaks out of the labeled block while id still holds the id that failed, so the
   * message names the first missing view. For example, if gridview and image are found but
   * image_next is absent, id equals R.id.image_next at the break, and no later ids are checked.
   */
  @NonNull
  public static ActivityMyFamilyBinding bind(@NonNull View rootView) {
    int id;
    // The block ends in a return, so control reaches the lines after it only through a break, and
    // a break always means a required view is missing.
    missingId: {
      id = R.id.gridview;
      MyGridView gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_next;
      ImageView imageNext = rootView.findViewById(id);
      if (imageNext == null) {
        break missingId;
      }

      id = R.id.image_next3;
      ImageView imageNext3 = rootView.findViewById(id);
      if (imageNext3 == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.listView;
      MyListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.relative_code;
      RelativeLayout relativeCode = rootView.findViewById(id);
      if (relativeCode == null) {
        break missingId;
      }

      id = R.id.relative_ewm;
      RelativeLayout relativeEwm = rootView.findViewById(id);
      if (relativeEwm == null) {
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

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = rootView.findViewById(id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_ewm;
      ImageView tvEwm = rootView.findViewById(id);
      if (tvEwm == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_exit1;
      TextView tvExit1 = rootView.findViewById(id);
      if (tvExit1 == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // the given root is not a LinearLayout.
      return new ActivityMyFamilyBinding((LinearLayout) rootView, gridview, image, imageNext,
          imageNext3, linear, listView, relativeCode, relativeEwm, relativeInfo, relativeName,
          tvAdd, tvCode, tvCreate, tvEwm, tvExit, tvExit1, tvInfo, tvName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for a readable
    // message; the exception is a NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
