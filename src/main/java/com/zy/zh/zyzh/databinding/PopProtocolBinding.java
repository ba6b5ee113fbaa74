/*
 * Gives typed, non-null references into the R.layout.pop_protocol view tree: four TextViews, two
 * LinearLayouts, an ImageView and two more TextViews under a RelativeLayout root. Both inflate
 * overloads end in bind, and callers can also pass an already inflated tree straight to bind. bind
 * resolves each child by ID in a fixed order and either builds the instance or throws, so a
 * constructed object never holds a missing view. Every field is final and set once, so the
 * references reflect the tree as it was when bound.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class PopProtocolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final TextView btn4;

  @NonNull
  public final LinearLayout btnLl1;

  @NonNull
  public final LinearLayout btnLl2;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private PopProtocolBinding(@NonNull RelativeLayout rootView, @NonNull TextView btn1,
      @NonNull TextView btn2, @NonNull TextView btn3, @NonNull TextView btn4,
      @NonNull LinearLayout btnLl1, @NonNull LinearLayout btnLl2, @NonNull ImageView logo,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btnLl1 = btnLl1;
    this.btnLl2 = btnLl2;
    this.logo = logo;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself, and
    // parent only supplies layout parameters. Attaching is done below with addView, and only when
    // attachToParent is true; in that case parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.pop_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopProtocolBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the ID of the lookup that just ran, so the message names the first missing view in this
    // order. For example, if btn1 and btn2 resolve but btn3 is absent, id is R.id.btn3 when the
    // break happens, and the lookups after it never run.
    missingId: {
      id = R.id.btn1;
      TextView btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      TextView btn3 = rootView.findViewById(id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      TextView btn4 = rootView.findViewById(id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn_ll1;
      LinearLayout btnLl1 = rootView.findViewById(id);
      if (btnLl1 == null) {
        break missingId;
      }

      id = R.id.btn_ll2;
      LinearLayout btnLl2 = rootView.findViewById(id);
      if (btnLl2 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a RelativeLayout; any other root type
      // throws ClassCastException here even if every child was found.
      return new PopProtocolBinding((RelativeLayout) rootView, btn1, btn2, btn3, btn4, btnLl1,
          btnLl2, logo, tv1, tv2);
    }
    // Reached only through a break. The numeric ID is turned into its resource name so the
    // exception text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
