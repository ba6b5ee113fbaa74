/*
 * Gives typed access to nine child views of the activity_add_my_info layout, including one
 * EditText, two ImageViews, two RelativeLayouts, three TextViews and a Button. inflate builds the
 * tree, and bind resolves each view by id beneath the root. bind returns a binding only when all
 * nine are found; otherwise it throws, naming the first absent view in lookup order.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityAddMyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  /**
   * etArea and etName are plain TextViews despite the et prefix; only etAddress is an EditText.
   */
  @NonNull
  public final TextView etArea;

  @NonNull
  public final TextView etName;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final RelativeLayout relativeArea;

  @NonNull
  public final RelativeLayout relativeName;

  @NonNull
  public final TextView tv;

  /**
   * A Button, unlike the TextView tvSend in the other bindings here. The view under tv_send must
   * be a Button or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final Button tvSend;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ActivityAddMyInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddress,
      @NonNull TextView etArea, @NonNull TextView etName, @NonNull ImageView image,
      @NonNull ImageView image1, @NonNull RelativeLayout relativeArea,
      @NonNull RelativeLayout relativeName, @NonNull TextView tv, @NonNull Button tvSend) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etArea = etArea;
    this.etName = etName;
    this.image = image;
    this.image1 = image1;
    this.relativeArea = relativeArea;
    this.relativeName = relativeName;
    this.tv = tv;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. attachToParent true then adds the root to parent, which
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_add_my_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMyInfoBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; stops at the first one that is missing.
    int id;
    missingId: {
      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_area;
      TextView etArea = rootView.findViewById(id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextView etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.relative_area;
      RelativeLayout relativeArea = rootView.findViewById(id);
      if (relativeArea == null) {
        break missingId;
      }

      id = R.id.relative_name;
      RelativeLayout relativeName = rootView.findViewById(id);
      if (relativeName == null) {
        break missingId;
      }

      // Looks up tv_, the trailing-underscore id behind the field tv; a missing tv_ is reported
      // under that name.
      id = R.id.tv_;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_send;
      Button tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      return new ActivityAddMyInfoBinding((LinearLayout) rootView, etAddress, etArea, etName, image,
          image1, relativeArea, relativeName, tv, tvSend);
    }
    // If relative_name is absent, relative_area and every view before it were found, and the
    // message gives relative_name's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
