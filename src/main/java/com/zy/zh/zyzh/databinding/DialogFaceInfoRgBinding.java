/*
 * Binds the dialog_face_info_rg layout: a LinearLayout root plus cancel, info_name, line and
 * submit, a smaller set than DialogFaceInfoBinding. The inflate overloads delegate to bind, which
 * resolves those four views by ID under the root. It then either builds an unchanging binding or
 * throws, naming the first missing ID.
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

public final class DialogFaceInfoRgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView infoName;

  @NonNull
  public final View line;

  @NonNull
  public final TextView submit;

  private DialogFaceInfoRgBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView infoName, @NonNull View line, @NonNull TextView submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.infoName = infoName;
    this.line = line;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFaceInfoRgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFaceInfoRgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only lets the inflater derive the root's LayoutParams; attaching happens
    // separately below, and only on request.
    View root = inflater.inflate(R.layout.dialog_face_info_rg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFaceInfoRgBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.info_name;
      TextView infoName = rootView.findViewById(id);
      if (infoName == null) {
        break missingId;
      }

      // Bound as View, so any widget type with this ID is accepted.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      return new DialogFaceInfoRgBinding((LinearLayout) rootView, cancel, infoName, line, submit);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable resource name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
