/*
 * Holds typed references into the R.layout.pop_secret_open view tree: an ImageView, a TextView and
 * a nested RelativeLayout under a RelativeLayout root. Both inflate overloads end in bind, which
 * looks up the three children in order and either returns a fully populated instance or throws a
 * NullPointerException naming the first absent ID.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class PopSecretOpenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView openBtn;

  @NonNull
  public final RelativeLayout titleRela;

  private PopSecretOpenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView openBtn, @NonNull RelativeLayout titleRela) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.openBtn = openBtn;
    this.titleRela = titleRela;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSecretOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSecretOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by an explicit addView rather than by the inflater, so the
    // value handed to bind is always the inflated root. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.pop_secret_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSecretOpenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several are missing: close_iv is checked
      // first, title_rela last.
      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.open_btn;
      TextView openBtn = rootView.findViewById(id);
      if (openBtn == null) {
        break missingId;
      }

      id = R.id.title_rela;
      RelativeLayout titleRela = rootView.findViewById(id);
      if (titleRela == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; any other root type fails this cast with
      // ClassCastException.
      return new PopSecretOpenBinding((RelativeLayout) rootView, closeIv, openBtn, titleRela);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
