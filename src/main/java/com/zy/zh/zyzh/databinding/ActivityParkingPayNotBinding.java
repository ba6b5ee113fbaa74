/*
 * Gives typed access to three text views of the activity_parking_pay_not layout: inflate loads the
 * layout and hands its root to bind, which looks up base_list_empty, car_number and retry_brn in
 * that order and either returns a fully filled binding or throws naming the first ID it could not
 * find.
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

public final class ActivityParkingPayNotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baseListEmpty;

  @NonNull
  public final TextView carNumber;

  @NonNull
  public final TextView retryBrn;

  private ActivityParkingPayNotBinding(@NonNull LinearLayout rootView,
      @NonNull TextView baseListEmpty, @NonNull TextView carNumber, @NonNull TextView retryBrn) {
    this.rootView = rootView;
    this.baseListEmpty = baseListEmpty;
    this.carNumber = carNumber;
    this.retryBrn = retryBrn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingPayNotBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach, so the root gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingPayNotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true; addView below does the attach,
    // and throws if parent is null then.
    View root = inflater.inflate(R.layout.activity_parking_pay_not, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingPayNotBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.base_list_empty;
      TextView baseListEmpty = rootView.findViewById(id);
      if (baseListEmpty == null) {
        break missingId;
      }

      id = R.id.car_number;
      TextView carNumber = rootView.findViewById(id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.retry_brn;
      TextView retryBrn = rootView.findViewById(id);
      if (retryBrn == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view; the root cast requires a
      // LinearLayout.
      return new ActivityParkingPayNotBinding((LinearLayout) rootView, baseListEmpty, carNumber,
          retryBrn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
