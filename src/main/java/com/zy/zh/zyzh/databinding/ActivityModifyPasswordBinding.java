/*
 * Wraps the view tree of the activity_modify_password layout, whose root is a RelativeLayout, in
 * one object that holds direct references to twenty of its views plus a nested binding built from
 * the il_show view. Both inflate methods build the tree from the layout and pass its root to bind.
 * bind looks up every id in a fixed order, stops at the first absent one and throws with that id's
 * resource name. Only when every lookup succeeds does bind reach the private constructor, so every
 * public field is non-null on any instance.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and the final fields
 * keep pointing at the same views for the binding's whole life.
 */
public final class ActivityModifyPasswordBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it typed as RelativeLayout rather
   * than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etOkPwd;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final EditText etPwd;

  /**
   * Holds the binding that ActivityActionbarBinding.bind made from the il_show view, not that view
   * itself.
   */
  @NonNull
  public final ActivityActionbarBinding ilShow;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView imageGesture;

  @NonNull
  public final ImageView imageHi;

  @NonNull
  public final ImageView imageHi2;

  @NonNull
  public final ImageView imageHi3;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout llFace;

  @NonNull
  public final LinearLayout llPassword1;

  @NonNull
  public final LinearLayout llPassword2;

  @NonNull
  public final LinearLayout llPassword3;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final LinearLayout llVerification;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvSend;

  /**
   * Performs no checks of its own; non-null arguments are guaranteed by bind, its only caller.
   */
  private ActivityModifyPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etOkPwd, @NonNull EditText etOldPwd, @NonNull EditText etPwd,
      @NonNull ActivityActionbarBinding ilShow, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView imageGesture,
      @NonNull ImageView imageHi, @NonNull ImageView imageHi2, @NonNull ImageView imageHi3,
      @NonNull LinearLayout linear, @NonNull LinearLayout llFace, @NonNull LinearLayout llPassword1,
      @NonNull LinearLayout llPassword2, @NonNull LinearLayout llPassword3,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llShow,
      @NonNull LinearLayout llVerification, @NonNull TextView tv, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etOkPwd = etOkPwd;
    this.etOldPwd = etOldPwd;
    this.etPwd = etPwd;
    this.ilShow = ilShow;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imageGesture = imageGesture;
    this.imageHi = imageHi;
    this.imageHi2 = imageHi2;
    this.imageHi3 = imageHi3;
    this.linear = linear;
    this.llFace = llFace;
    this.llPassword1 = llPassword1;
    this.llPassword2 = llPassword2;
    this.llPassword3 = llPassword3;
    this.llPhone = llPhone;
    this.llShow = llShow;
    this.llVerification = llVerification;
    this.tv = tv;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // needs, rather than parent. A non-null parent still supplies layout params. A true
    // attachToParent requires a non-null parent because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws while the tree is already inside
    // parent.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants, so ids that other layouts also use, such as tv_send and
   * linear, resolve within this tree only.
   */
  @NonNull
  public static ActivityModifyPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // id is set before each lookup so that at any break it names the view not found. For
      // example, if et_ok_pwd exists but et_old_pwd does not, the block ends with id equal to
      // R.id.et_old_pwd, and et_pwd and every later id are never checked.
      id = R.id.et_ok_pwd;
      EditText etOkPwd = rootView.findViewById(id);
      if (etOkPwd == null) {
        break missingId;
      }

      id = R.id.et_old_pwd;
      EditText etOldPwd = rootView.findViewById(id);
      if (etOldPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.il_show;
      // Found as a plain View because only ActivityActionbarBinding.bind uses it; an exception
      // thrown there leaves this method before image1 is looked up.
      View ilShow = rootView.findViewById(id);
      if (ilShow == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_ilShow = ActivityActionbarBinding.bind(ilShow);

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

      id = R.id.image_gesture;
      ImageView imageGesture = rootView.findViewById(id);
      if (imageGesture == null) {
        break missingId;
      }

      id = R.id.image_hi;
      ImageView imageHi = rootView.findViewById(id);
      if (imageHi == null) {
        break missingId;
      }

      id = R.id.image_hi2;
      ImageView imageHi2 = rootView.findViewById(id);
      if (imageHi2 == null) {
        break missingId;
      }

      id = R.id.image_hi3;
      ImageView imageHi3 = rootView.findViewById(id);
      if (imageHi3 == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.ll_face;
      LinearLayout llFace = rootView.findViewById(id);
      if (llFace == null) {
        break missingId;
      }

      id = R.id.ll_password1;
      LinearLayout llPassword1 = rootView.findViewById(id);
      if (llPassword1 == null) {
        break missingId;
      }

      id = R.id.ll_password2;
      LinearLayout llPassword2 = rootView.findViewById(id);
      if (llPassword2 == null) {
        break missingId;
      }

      id = R.id.ll_password3;
      LinearLayout llPassword3 = rootView.findViewById(id);
      if (llPassword3 == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_show;
      LinearLayout llShow = rootView.findViewById(id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.ll_verification;
      LinearLayout llVerification = rootView.findViewById(id);
      if (llVerification == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the cast to RelativeLayout can still
      // fail with ClassCastException if the root has another type.
      return new ActivityModifyPasswordBinding((RelativeLayout) rootView, etOkPwd, etOldPwd, etPwd,
          binding_ilShow, image1, image2, image3, imageGesture, imageHi, imageHi2, imageHi3, linear,
          llFace, llPassword1, llPassword2, llPassword3, llPhone, llShow, llVerification, tv,
          tvSend);
    }
    // Turns the numeric id into its full package:type/entry name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
