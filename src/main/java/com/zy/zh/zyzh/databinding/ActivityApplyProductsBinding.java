/*
 * Wraps the inflated activity_apply_products layout and holds a typed reference to each of its
 * thirteen required child views, plus the LinearLayout root. Callers either use one of the inflate
 * methods, which build the view tree and pass it to bind, or call bind directly on a tree they
 * already have. bind looks up every ID in a fixed order and builds the binding only when all of
 * them are found. Otherwise it throws, naming the first missing ID.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityApplyProductsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it is given to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etBottomData;

  @NonNull
  public final TextView etData;

  @NonNull
  public final EditText etFrom;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final RelativeLayout relativeBottom;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvLx;

  @NonNull
  public final TextView tvSend;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityApplyProductsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etBottomData, @NonNull TextView etData, @NonNull EditText etFrom,
      @NonNull EditText etNum, @NonNull ImageView imageClose, @NonNull LinearLayout linearBottom,
      @NonNull ListView listView, @NonNull RelativeLayout relative,
      @NonNull RelativeLayout relative1, @NonNull RelativeLayout relativeBottom,
      @NonNull TextView tv, @NonNull TextView tvLx, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etBottomData = etBottomData;
    this.etData = etData;
    this.etFrom = etFrom;
    this.etNum = etNum;
    this.imageClose = imageClose;
    this.linearBottom = linearBottom;
    this.listView = listView;
    this.relative = relative;
    this.relative1 = relative1;
    this.relativeBottom = relativeBottom;
    this.tv = tv;
    this.tvLx = tvLx;
    this.tvSend = tvSend;
  }

  /**
   * Returns the root stored at construction; each call gives the same object, not a new inflation.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static ActivityApplyProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params and the
    // explicit addView below does the attaching; parent must be non-null whenever attachToParent
    // is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_apply_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyProductsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // which skips the remaining lookups and the constructor.
    missingId: {
      id = R.id.et_bottom_data;
      TextView etBottomData = rootView.findViewById(id);
      if (etBottomData == null) {
        break missingId;
      }

      id = R.id.et_data;
      TextView etData = rootView.findViewById(id);
      if (etData == null) {
        break missingId;
      }

      id = R.id.et_from;
      EditText etFrom = rootView.findViewById(id);
      if (etFrom == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = rootView.findViewById(id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.relative1;
      RelativeLayout relative1 = rootView.findViewById(id);
      if (relative1 == null) {
        break missingId;
      }

      id = R.id.relative_bottom;
      RelativeLayout relativeBottom = rootView.findViewById(id);
      if (relativeBottom == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_lx;
      TextView tvLx = rootView.findViewById(id);
      if (tvLx == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the arguments must follow the
      // constructor's parameter order, because several share a type and a swap would still
      // compile.
      return new ActivityApplyProductsBinding((LinearLayout) rootView, etBottomData, etData, etFrom,
          etNum, imageClose, linearBottom, listView, relative, relative1, relativeBottom, tv, tvLx,
          tvSend);
    }
    // Example: if et_from is absent, the first three lookups succeed and the fourth breaks out
    // with id = R.id.et_from, so the message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
