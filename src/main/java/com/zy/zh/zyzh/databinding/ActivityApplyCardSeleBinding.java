/*
 * Binds the activity_apply_card_sele layout to two RelativeLayouts and a TextView named tvName.
 * inflate creates the tree and defers to bind. bind finds relative1, relative2 and tv_name in that
 * order and returns a holder of final references with the root, or throws naming the first id it
 * could not find.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityApplyCardSeleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final RelativeLayout relative2;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so a binding exists only after bind has found all three views non-null.
   */
  private ActivityApplyCardSeleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relative1, @NonNull RelativeLayout relative2,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.relative1 = relative1;
    this.relative2 = relative2;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyCardSeleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyCardSeleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachToParent true leads to the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_apply_card_sele, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyCardSeleBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.relative1;
      RelativeLayout relative1 = rootView.findViewById(id);
      if (relative1 == null) {
        break missingId;
      }

      id = R.id.relative2;
      RelativeLayout relative2 = rootView.findViewById(id);
      if (relative2 == null) {
        break missingId;
      }

      // Example: with relative2 missing, the break happens before this lookup and the message
      // names relative2, whether or not tv_name exists.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityApplyCardSeleBinding((LinearLayout) rootView, relative1, relative2,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
