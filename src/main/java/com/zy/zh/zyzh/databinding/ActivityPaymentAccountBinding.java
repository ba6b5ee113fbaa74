/*
 * Gives typed access to the image, switch, text and container views of the
 * activity_payment_account layout. inflate loads the layout and hands its root to bind, which
 * finds the four views by ID under that root. bind returns a binding only if all four are present,
 * else it throws naming the first absent one. getRoot returns the root LinearLayout the views were
 * found under.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityPaymentAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView accountIv;

  @NonNull
  public final Switch accountSwitch;

  @NonNull
  public final TextView accountTv;

  @NonNull
  public final RelativeLayout switchRela;

  private ActivityPaymentAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView accountIv, @NonNull Switch accountSwitch, @NonNull TextView accountTv,
      @NonNull RelativeLayout switchRela) {
    this.rootView = rootView;
    this.accountIv = accountIv;
    this.accountSwitch = accountSwitch;
    this.accountTv = accountTv;
    this.switchRela = switchRela;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is inflated without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is never left to the inflater; addView below performs it when asked, and requires
    // parent to be non-null then.
    View root = inflater.inflate(R.layout.activity_payment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentAccountBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // account_iv is checked first, so if it and switch_rela are both absent, account_iv is the
      // one reported.
      id = R.id.account_iv;
      ImageView accountIv = rootView.findViewById(id);
      if (accountIv == null) {
        break missingId;
      }

      id = R.id.account_switch;
      Switch accountSwitch = rootView.findViewById(id);
      if (accountSwitch == null) {
        break missingId;
      }

      id = R.id.account_tv;
      TextView accountTv = rootView.findViewById(id);
      if (accountTv == null) {
        break missingId;
      }

      id = R.id.switch_rela;
      RelativeLayout switchRela = rootView.findViewById(id);
      if (switchRela == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view.
      return new ActivityPaymentAccountBinding((LinearLayout) rootView, accountIv, accountSwitch,
          accountTv, switchRela);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
