/*
 * Binds activity_quick_pay: a text view with ID btn, a code_get text view and two EditTextWithDel
 * views, phone_et and code_et. The inflate overloads create the layout and hand its root to bind,
 * which confirms all four views exist before building the object. The first ID that cannot be
 * found is reported in the thrown exception.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.EditTextWithDel;

public final class ActivityQuickPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn;

  /**
   * The lookup in bind assigns directly to EditTextWithDel, so the view with ID code_et must be
   * that class or a subclass; the same applies to phoneEt.
   */
  @NonNull
  public final EditTextWithDel codeEt;

  @NonNull
  public final TextView codeGet;

  @NonNull
  public final EditTextWithDel phoneEt;

  private ActivityQuickPayBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
      @NonNull EditTextWithDel codeEt, @NonNull TextView codeGet,
      @NonNull EditTextWithDel phoneEt) {
    this.rootView = rootView;
    this.btn = btn;
    this.codeEt = codeEt;
    this.codeGet = codeGet;
    this.phoneEt = phoneEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout parameters here, then attaching below on request, lets a true
    // flag and a manual addView give the same result.
    View root = inflater.inflate(R.layout.activity_quick_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn is looked up as a TextView, so any TextView subclass in the layout at this ID
      // satisfies the check.
      id = R.id.btn;
      TextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.code_et;
      EditTextWithDel codeEt = rootView.findViewById(id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.code_get;
      TextView codeGet = rootView.findViewById(id);
      if (codeGet == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditTextWithDel phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      // All four lookups passed, so every field of the new binding is non-null.
      return new ActivityQuickPayBinding((LinearLayout) rootView, btn, codeEt, codeGet, phoneEt);
    }
    // getResourceName converts the int in id to a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
