/*
 * Turns the activity_convenient_pay_list layout into a typed holder. bind finds an image, a
 * FixItemListView, an included action bar and two text views by ID, and collects them with the
 * root in final fields. The root RelativeLayout is also exposed as relativeTop. The action bar
 * include is wrapped in its own ActivityActionbarBinding under top. A missing ID stops binding
 * with a NullPointerException that names it.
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
import com.zy.zh.zyzh.view.FixItemListView;

public final class ActivityConvenientPayListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgConvenient;

  @NonNull
  public final FixItemListView listView;

  /**
   * Same object as the root; no separate lookup is made for it.
   */
  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final ActivityActionbarBinding top;

  @NonNull
  public final TextView tvPaymentRecord;

  @NonNull
  public final TextView tvSend;

  private ActivityConvenientPayListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgConvenient, @NonNull FixItemListView listView,
      @NonNull RelativeLayout relativeTop, @NonNull ActivityActionbarBinding top,
      @NonNull TextView tvPaymentRecord, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.imgConvenient = imgConvenient;
    this.listView = listView;
    this.relativeTop = relativeTop;
    this.top = top;
    this.tvPaymentRecord = tvPaymentRecord;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConvenientPayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConvenientPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns this layout's own root and not the parent.
    // bind casts that root to RelativeLayout, which would not hold for an arbitrary parent.
    View root = inflater.inflate(R.layout.activity_convenient_pay_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConvenientPayListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_convenient;
      ImageView imgConvenient = rootView.findViewById(id);
      if (imgConvenient == null) {
        break missingId;
      }

      id = R.id.listView;
      FixItemListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // No ID check is needed: this is the root itself cast directly, so relativeTop and getRoot()
      // return the same RelativeLayout.
      RelativeLayout relativeTop = (RelativeLayout) rootView;

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_top = ActivityActionbarBinding.bind(top);

      id = R.id.tv_payment_record;
      TextView tvPaymentRecord = rootView.findViewById(id);
      if (tvPaymentRecord == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      return new ActivityConvenientPayListBinding((RelativeLayout) rootView, imgConvenient,
          listView, relativeTop, binding_top, tvPaymentRecord, tvSend);
    }
    // Reached only after a break. id holds the lookup that failed, for example tv_send if only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
