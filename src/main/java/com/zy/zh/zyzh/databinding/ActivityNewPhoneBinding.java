/*
 * Gives typed access to the six child views of the activity_new_phone layout under a LinearLayout
 * root. inflate creates R.layout.activity_new_phone and passes its root to bind, which finds
 * code_iv, et_new_code, et_new_phone, phone_iv, tv_get_code and tv_send in that order. The first
 * id that is not found causes a NullPointerException naming it.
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
import com.zy.zh.zyzh.view.EditTextWithDel;

public final class ActivityNewPhoneBinding implements ViewBinding {
  /**
   * The view given to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView codeIv;

  @NonNull
  public final EditText etNewCode;

  /**
   * Must be an EditTextWithDel in the layout, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final EditTextWithDel etNewPhone;

  @NonNull
  public final ImageView phoneIv;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvSend;

  /**
   * Only bind calls this, after all six lookups succeed, so every final field is non-null.
   */
  private ActivityNewPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView codeIv,
      @NonNull EditText etNewCode, @NonNull EditTextWithDel etNewPhone, @NonNull ImageView phoneIv,
      @NonNull TextView tvGetCode, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.codeIv = codeIv;
    this.etNewCode = etNewCode;
    this.etNewPhone = etNewPhone;
    this.phoneIv = phoneIv;
    this.tvGetCode = tvGetCode;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches separately below; a non-null parent still gives the root its
    // layout params.
    View root = inflater.inflate(R.layout.activity_new_phone, parent, false);
    // parent is used without a null check, so attachToParent true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id tracks the lookup in progress; if et_new_phone is missing, id equals R.id.et_new_phone at
    // the break, and the last three ids are not looked up.
    missingId: {
      id = R.id.code_iv;
      ImageView codeIv = rootView.findViewById(id);
      if (codeIv == null) {
        break missingId;
      }

      id = R.id.et_new_code;
      EditText etNewCode = rootView.findViewById(id);
      if (etNewCode == null) {
        break missingId;
      }

      id = R.id.et_new_phone;
      EditTextWithDel etNewPhone = rootView.findViewById(id);
      if (etNewPhone == null) {
        break missingId;
      }

      id = R.id.phone_iv;
      ImageView phoneIv = rootView.findViewById(id);
      if (phoneIv == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and throws ClassCastException otherwise.
      return new ActivityNewPhoneBinding((LinearLayout) rootView, codeIv, etNewCode, etNewPhone,
          phoneIv, tvGetCode, tvSend);
    }
    // Gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
