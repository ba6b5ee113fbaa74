/*
 * Inflates the student_add_item layout, or wraps a view already inflated from it, and keeps typed
 * references to its eleven identified child views plus the LinearLayout root. Both inflate
 * overloads end in bind, which is the only caller of the private constructor, so an instance
 * exists only when every view field was found. bind checks the ids one at a time and throws as
 * soon as one is absent, naming that id. Callers keep the binding and read its public fields
 * instead of calling findViewById themselves.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class StudentAddItemBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed LinearLayout because bind casts the root view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etIdCode;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final TextView etSex;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView imageShuxian;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearOut;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private StudentAddItemBinding(@NonNull LinearLayout rootView, @NonNull TextView etIdCode,
      @NonNull EditText etNum, @NonNull TextView etSex, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView imageShuxian, @NonNull LinearLayout linear,
      @NonNull LinearLayout linearOut, @NonNull TextView tvName, @NonNull TextView tvOut,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etIdCode = etIdCode;
    this.etNum = etNum;
    this.etSex = etSex;
    this.image1 = image1;
    this.image2 = image2;
    this.imageShuxian = imageShuxian;
    this.linear = linear;
    this.linearOut = linearOut;
    this.tvName = tvName;
    this.tvOut = tvOut;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static StudentAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params from the
    // parent and still return the layout's own root, which bind needs; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.student_add_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentAddItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; if every lookup
    // succeeds, control reaches the return inside it.
    missingId: {
      id = R.id.et_idCode;
      TextView etIdCode = rootView.findViewById(id);
      if (etIdCode == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.et_sex;
      TextView etSex = rootView.findViewById(id);
      if (etSex == null) {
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

      id = R.id.image_shuxian;
      ImageView imageShuxian = rootView.findViewById(id);
      if (imageShuxian == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear_out;
      LinearLayout linearOut = rootView.findViewById(id);
      if (linearOut == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = rootView.findViewById(id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of any other class throws
      // ClassCastException here.
      return new StudentAddItemBinding((LinearLayout) rootView, etIdCode, etNum, etSex, image1,
          image2, imageShuxian, linear, linearOut, tvName, tvOut, tvTitle);
    }
    // Turns the numeric id into its resource name; for a missing tv_out, for example, the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
