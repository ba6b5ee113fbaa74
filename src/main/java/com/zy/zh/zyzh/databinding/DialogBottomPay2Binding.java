/*
 * Holds typed references to the views of the dialog_bottom_pay2 layout: a LinearLayout root, three
 * LinearLayout entries and the TextView with id set_cancel. Both inflate overloads end in bind,
 * which looks up each child once and fails fast if one is absent. A binding object therefore
 * exists only when all four children were found. Callers then read the public final fields instead
 * of calling findViewById themselves.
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

public final class DialogBottomPay2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menu1;

  @NonNull
  public final LinearLayout menu2;

  @NonNull
  public final LinearLayout menu3;

  @NonNull
  public final TextView setCancel;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogBottomPay2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout menu1,
      @NonNull LinearLayout menu2, @NonNull LinearLayout menu3, @NonNull TextView setCancel) {
    this.rootView = rootView;
    this.menu1 = menu1;
    this.menu2 = menu2;
    this.menu3 = menu3;
    this.setCancel = setCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomPay2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; the caller must
    // attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomPay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params for the root
    // while the add is done by hand below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_bottom_pay2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomPay2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so after a break id names the view not found; if
    // menu2 is absent, id is R.id.menu2 and menu3 and set_cancel are never searched.
    missingId: {
      id = R.id.menu1;
      LinearLayout menu1 = (LinearLayout) rootView.findViewById(id);
      if (menu1 == null) {
        break missingId;
      }

      id = R.id.menu2;
      LinearLayout menu2 = (LinearLayout) rootView.findViewById(id);
      if (menu2 == null) {
        break missingId;
      }

      id = R.id.menu3;
      LinearLayout menu3 = (LinearLayout) rootView.findViewById(id);
      if (menu3 == null) {
        break missingId;
      }

      id = R.id.set_cancel;
      TextView setCancel = (TextView) rootView.findViewById(id);
      if (setCancel == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root class throws
      // ClassCastException here.
      return new DialogBottomPay2Binding((LinearLayout) rootView, menu1, menu2, menu3, setCancel);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
