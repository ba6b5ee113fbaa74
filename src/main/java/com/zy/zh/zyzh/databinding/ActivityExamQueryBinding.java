/*
 * Binds the activity_exam_query layout, exposing thirteen views under its LinearLayout root: three
 * LinearLayout sections, two EditTexts, an image, several TextViews, a RelativeLayout, an
 * EditTextWithDel, and the included action bar wrapped as its own ActivityActionbarBinding.
 * inflate builds the tree unattached, attaches it if asked, and calls bind. bind resolves each ID
 * in field order, binds the included layout when it reaches it, and either returns the holder or
 * throws, naming the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.EditTextWithDel;

public final class ActivityExamQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appointLl;

  @NonNull
  public final LinearLayout consultationLl;

  @NonNull
  public final LinearLayout documentLl;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView imageHi;

  /**
   * A binding for the included layout, not a raw view; the included views are reached through this
   * object's fields, and its root is the view found under R.id.include.
   */
  @NonNull
  public final ActivityActionbarBinding include;

  @NonNull
  public final TextView queryBtn;

  @NonNull
  public final RelativeLayout relativeDialog;

  /**
   * Typed as the project's EditTextWithDel; a view with this ID of another class fails with
   * ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final EditTextWithDel tvAccount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCertain;

  @NonNull
  public final TextView tvCode;

  private ActivityExamQueryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appointLl, @NonNull LinearLayout consultationLl,
      @NonNull LinearLayout documentLl, @NonNull EditText etCode, @NonNull EditText etPwd,
      @NonNull ImageView imageHi, @NonNull ActivityActionbarBinding include,
      @NonNull TextView queryBtn, @NonNull RelativeLayout relativeDialog,
      @NonNull EditTextWithDel tvAccount, @NonNull TextView tvCancel, @NonNull TextView tvCertain,
      @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.appointLl = appointLl;
    this.consultationLl = consultationLl;
    this.documentLl = documentLl;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.imageHi = imageHi;
    this.include = include;
    this.queryBtn = queryBtn;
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
  public static ActivityExamQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root rather than the parent, which is the view bind
    // must search and cast.
    View root = inflater.inflate(R.layout.activity_exam_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamQueryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first failure. For example, if et_pwd is absent,
    // appoint_ll through et_code resolve, id is left as R.id.et_pwd, and the error path names it.
    missingId: {
      id = R.id.appoint_ll;
      LinearLayout appointLl = rootView.findViewById(id);
      if (appointLl == null) {
        break missingId;
      }

      id = R.id.consultation_ll;
      LinearLayout consultationLl = rootView.findViewById(id);
      if (consultationLl == null) {
        break missingId;
      }

      id = R.id.document_ll;
      LinearLayout documentLl = rootView.findViewById(id);
      if (documentLl == null) {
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

      id = R.id.include;
      // The include is found as a plain View because its root type comes from the included layout;
      // the nested bind then searches inside that view, not inside rootView.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // If this nested bind throws, the exception leaves this method as is, before query_btn and
      // the later IDs are checked.
      ActivityActionbarBinding binding_include = ActivityActionbarBinding.bind(include);

      id = R.id.query_btn;
      TextView queryBtn = rootView.findViewById(id);
      if (queryBtn == null) {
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

      // Reached only when every lookup succeeded; the root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityExamQueryBinding((LinearLayout) rootView, appointLl, consultationLl,
          documentLl, etCode, etPwd, imageHi, binding_include, queryBtn, relativeDialog, tvAccount,
          tvCancel, tvCertain, tvCode);
    }
    // Only direct lookups in this method reach here; failures inside the action-bar binding do not
    // pass through this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
