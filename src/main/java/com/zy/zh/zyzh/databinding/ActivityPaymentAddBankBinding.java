/*
 * Gives typed access to the views of the activity_payment_add_bank layout, including the custom
 * EditTextWithDel and MyListView types from the view package. inflate loads the layout and passes
 * its root to bind, which looks up six views by ID in a fixed order. It either returns a binding
 * holding all of them or throws with the name of the first absent ID. Fields are final, so the
 * binding is fixed once built.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.EditTextWithDel;
import com.zy.zh.zyzh.view.MyListView;

public final class ActivityPaymentAddBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardlistLl;

  /**
   * Typed as EditTextWithDel, so the et_account view must be that class or a subclass for the
   * lookup in bind to assign.
   */
  @NonNull
  public final EditTextWithDel etAccount;

  @NonNull
  public final MyListView listview;

  @NonNull
  public final ImageView scan;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTip;

  private ActivityPaymentAddBankBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardlistLl, @NonNull EditTextWithDel etAccount,
      @NonNull MyListView listview, @NonNull ImageView scan, @NonNull TextView tvSend,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.cardlistLl = cardlistLl;
    this.etAccount = etAccount;
    this.listview = listview;
    this.scan = scan;
    this.tvSend = tvSend;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentAddBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only shapes the root's layout params, and addView below
    // attaches when asked, needing a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_add_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentAddBankBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run cardlist_ll, et_account, listview, scan, tv_send, tv_tip; if listview is the
      // first null, id holds R.id.listview when the block is left.
      id = R.id.cardlist_ll;
      LinearLayout cardlistLl = rootView.findViewById(id);
      if (cardlistLl == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditTextWithDel etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.listview;
      MyListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.scan;
      ImageView scan = rootView.findViewById(id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; it becomes the root that
      // getRoot returns.
      return new ActivityPaymentAddBankBinding((LinearLayout) rootView, cardlistLl, etAccount,
          listview, scan, tvSend, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
