/*
 * Wraps the main2_layout tree and exposes two TextViews and a SignatureView from the app's view
 * package as fields. The inflate overloads build the tree and forward it to bind. bind resolves
 * the three children by id in a fixed order and throws on the first one it does not find.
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
import com.zy.zh.zyzh.view.SignatureView;

public final class Main2LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final SignatureView signview;

  private Main2LayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
      @NonNull TextView btn2, @NonNull SignatureView signview) {
    this.rootView = rootView;
    this.btn = btn;
    this.btn2 = btn2;
    this.signview = signview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Main2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Main2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to shape layout params. With attachToParent true the
    // parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.main2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Main2LayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn;
      TextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.signview;
      // Because findViewById is generic, the result is cast to SignatureView on assignment; a view
      // of another type under this id fails with ClassCastException rather than giving null.
      SignatureView signview = rootView.findViewById(id);
      if (signview == null) {
        break missingId;
      }

      return new Main2LayoutBinding((LinearLayout) rootView, btn, btn2, signview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
