/*
 * Binds the activity_government_list layout: it inflates or receives the root, looks up twelve
 * views by id and stores them in public final fields. The fields mix plain widgets with a
 * RecyclerView, a SmartRefreshLayout and the app's EditTextWithDel, so the class of each match
 * matters as well as its presence. inflate always leads to bind, and bind is the only caller of
 * the private constructor, so an instance holds only views that bind found non-null under one
 * root.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.EditTextWithDel;

public final class ActivityGovernmentListBinding implements ViewBinding {
  /**
   * The same object passed to bind, kept privately and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baseListEmpty;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView imageHi;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeDialog;

  @NonNull
  public final EditTextWithDel tvAccount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCertain;

  @NonNull
  public final TextView tvCode;

  private ActivityGovernmentListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView baseListEmpty, @NonNull LinearLayout emptyLl, @NonNull EditText etCode,
      @NonNull EditText etPwd, @NonNull ImageView imageHi, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout relativeDialog,
      @NonNull EditTextWithDel tvAccount, @NonNull TextView tvCancel, @NonNull TextView tvCertain,
      @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.baseListEmpty = baseListEmpty;
    this.emptyLl = emptyLl;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.imageHi = imageHi;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.relativeDialog = relativeDialog;
    this.tvAccount = tvAccount;
    this.tvCancel = tvCancel;
    this.tvCertain = tvCertain;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGovernmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGovernmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false so the returned view is the layout root, which
    // bind requires; when parent is given it still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_government_list, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, where a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGovernmentListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // findViewById searches the root and its descendants; the block is left by break at the first
    // null, keeping that id for the message below.
    missingId: {
      id = R.id.base_list_empty;
      TextView baseListEmpty = rootView.findViewById(id);
      if (baseListEmpty == null) {
        break missingId;
      }

      id = R.id.empty_ll;
      LinearLayout emptyLl = rootView.findViewById(id);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.image_hi;
      ImageView imageHi = rootView.findViewById(id);
      if (imageHi == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Assignment casts to SmartRefreshLayout, so a view with this id of another class throws
      // ClassCastException instead of reaching the missing-view path.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.relative_dialog;
      RelativeLayout relativeDialog = rootView.findViewById(id);
      if (relativeDialog == null) {
        break missingId;
      }

      id = R.id.tv_account;
      EditTextWithDel tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_certain;
      TextView tvCertain = rootView.findViewById(id);
      if (tvCertain == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast then fails with ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityGovernmentListBinding((LinearLayout) rootView, baseListEmpty, emptyLl,
          etCode, etPwd, imageHi, recyclerview, refreshLayout, relativeDialog, tvAccount, tvCancel,
          tvCertain, tvCode);
    }
    // Lookups run in field order, so if recyclerview is absent the five before it were found and
    // the reported name ends in id/recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
