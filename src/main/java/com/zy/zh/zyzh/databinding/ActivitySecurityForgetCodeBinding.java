/*
 * Holds typed references to the views of the activity_security_forget_code layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the inflate overloads or hand an
 * existing root to bind, and both paths end in bind. bind looks up every required child first and
 * only then calls the private constructor, so a binding exists only when all four views were
 * found. Each field then keeps the same view for the binding's lifetime.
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

public final class ActivitySecurityForgetCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etOkPwd;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvSend;

  private ActivitySecurityForgetCodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etOkPwd, @NonNull ImageView image3, @NonNull TextView tvCode,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etOkPwd = etOkPwd;
    this.image3 = image3;
    this.tvCode = tvCode;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityForgetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // own layout_ attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityForgetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams from it; attaching is done by hand
    // below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_security_forget_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityForgetCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view's id; with
    // et_ok_pwd present and image3 absent, the message names image3 and tv_code is never searched.
    missingId: {
      id = R.id.et_ok_pwd;
      EditText etOkPwd = rootView.findViewById(id);
      if (etOkPwd == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      return new ActivitySecurityForgetCodeBinding((LinearLayout) rootView, etOkPwd, image3,
          tvCode, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
