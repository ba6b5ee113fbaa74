/*
 * Gives typed access to the activity_logout_hint layout: a LinearLayout root holding a CheckBox
 * and two TextViews. The inflate paths turn the layout into a view tree and pass its root to bind.
 * bind fetches the three ids in order, then builds the binding or throws with the name of the
 * first id it did not find.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityLogoutHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view reference only; the binding neither reads nor sets its checked state.
   */
  @NonNull
  public final CheckBox cbLogoutHint;

  @NonNull
  public final TextView tvLogoutHintAgreement;

  @NonNull
  public final TextView tvLogoutHintSure;

  private ActivityLogoutHintBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbLogoutHint,
      @NonNull TextView tvLogoutHintAgreement, @NonNull TextView tvLogoutHintSure) {
    this.rootView = rootView;
    this.cbLogoutHint = cbLogoutHint;
    this.tvLogoutHintAgreement = tvLogoutHintAgreement;
    this.tvLogoutHintSure = tvLogoutHintSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the layout root is returned; when asked to attach, the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_logout_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutHintBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // findViewById searches the root and its descendants; a view of another class under this id
      // fails the assignment with a ClassCastException.
      id = R.id.cb_logout_hint;
      CheckBox cbLogoutHint = rootView.findViewById(id);
      if (cbLogoutHint == null) {
        break missingId;
      }

      id = R.id.tv_logout_hint_agreement;
      TextView tvLogoutHintAgreement = rootView.findViewById(id);
      if (tvLogoutHintAgreement == null) {
        break missingId;
      }

      id = R.id.tv_logout_hint_sure;
      TextView tvLogoutHintSure = rootView.findViewById(id);
      if (tvLogoutHintSure == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast fails for a non-LinearLayout
      // root.
      return new ActivityLogoutHintBinding((LinearLayout) rootView, cbLogoutHint,
          tvLogoutHintAgreement, tvLogoutHintSure);
    }
    // Only a break reaches here, so id names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
