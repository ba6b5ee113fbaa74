/*
 * Binds the activity_open_account layout, a RelativeLayout root with two checkboxes, linear
 * containers and clickable containers, a code entry field, an EditTextWithDel field named phone,
 * several text labels and a nested action bar. Instances come from inflate, which always ends in
 * bind, or from bind called directly on an existing root. bind resolves eighteen IDs in order and
 * throws a NullPointerException naming the first one it cannot find. The fields are final, so each
 * keeps pointing at the view found when bind ran, even if the tree changes later.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.EditTextWithDel;

public final class ActivityOpenAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CheckBox checkbox2;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView idAccount;

  @NonNull
  public final TextView idCode;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linearClick;

  @NonNull
  public final LinearLayout linearClick2;

  @NonNull
  public final TextView name;

  /**
   * This is the app's EditTextWithDel type. The lookup in bind needs the element at ID phone to be
   * that type or a subclass.
   */
  @NonNull
  public final EditTextWithDel phone;

  /**
   * Holds the nested action bar binding built from the view with ID top, not the view itself.
   */
  @NonNull
  public final ActivityActionbarBinding top;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCheck2;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCode1;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTopTips;

  private ActivityOpenAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkbox, @NonNull CheckBox checkbox2, @NonNull EditText etCode,
      @NonNull TextView idAccount, @NonNull TextView idCode, @NonNull LinearLayout linear,
      @NonNull LinearLayout linear2, @NonNull LinearLayout linearClick,
      @NonNull LinearLayout linearClick2, @NonNull TextView name, @NonNull EditTextWithDel phone,
      @NonNull ActivityActionbarBinding top, @NonNull TextView tvCheck, @NonNull TextView tvCheck2,
      @NonNull TextView tvCode, @NonNull TextView tvCode1, @NonNull TextView tvSend,
      @NonNull TextView tvTopTips) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.checkbox2 = checkbox2;
    this.etCode = etCode;
    this.idAccount = idAccount;
    this.idCode = idCode;
    this.linear = linear;
    this.linear2 = linear2;
    this.linearClick = linearClick;
    this.linearClick2 = linearClick2;
    this.name = name;
    this.phone = phone;
    this.top = top;
    this.tvCheck = tvCheck;
    this.tvCheck2 = tvCheck2;
    this.tvCode = tvCode;
    this.tvCode1 = tvCode1;
    this.tvSend = tvSend;
    this.tvTopTips = tvTopTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload. The root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and addView below handles attachment. This way bind always sees
    // the layout root, whatever attachToParent is.
    View root = inflater.inflate(R.layout.activity_open_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then searches. A null result breaks to the throw with id still naming
    // that view.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkbox2;
      CheckBox checkbox2 = rootView.findViewById(id);
      if (checkbox2 == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      // The IDs idAccount and idCode are camel case in the layout, so the field names match them
      // unchanged.
      id = R.id.idAccount;
      TextView idAccount = rootView.findViewById(id);
      if (idAccount == null) {
        break missingId;
      }

      id = R.id.idCode;
      TextView idCode = rootView.findViewById(id);
      if (idCode == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = rootView.findViewById(id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear_click;
      LinearLayout linearClick = rootView.findViewById(id);
      if (linearClick == null) {
        break missingId;
      }

      id = R.id.linear_click2;
      LinearLayout linearClick2 = rootView.findViewById(id);
      if (linearClick2 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      EditTextWithDel phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // The top view is wrapped in its own binding before the remaining lookups continue. Fields
      // reached through top belong to that nested binding.
      ActivityActionbarBinding binding_top = ActivityActionbarBinding.bind(top);

      id = R.id.tv_check;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_check2;
      TextView tvCheck2 = rootView.findViewById(id);
      if (tvCheck2 == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code1;
      TextView tvCode1 = rootView.findViewById(id);
      if (tvCode1 == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_top_tips;
      TextView tvTopTips = rootView.findViewById(id);
      if (tvTopTips == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The root must be a RelativeLayout for the
      // cast to succeed.
      return new ActivityOpenAccountBinding((RelativeLayout) rootView, checkbox, checkbox2, etCode,
          idAccount, idCode, linear, linear2, linearClick, linearClick2, name, phone, binding_top,
          tvCheck, tvCheck2, tvCode, tvCode1, tvSend, tvTopTips);
    }
    // Resolves the failing ID to its package:type/entry name so the exception message identifies
    // the missing layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
