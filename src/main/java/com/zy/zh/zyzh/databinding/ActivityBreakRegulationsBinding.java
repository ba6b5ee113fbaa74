/*
 * Builds or wraps the break regulations view tree under a RelativeLayout root and keeps typed
 * references to eighteen looked-up children plus the root itself. Most children are stored as
 * found. The child with id top is instead passed to ActivityActionbarBinding.bind, and that result
 * is stored. relativeTop is never looked up, because it is the root. inflate creates the tree and
 * hands it to bind, which checks every id in a fixed order and constructs the binding only when
 * none is missing, so no field is ever null.
 */
package com.zy.zh.zyzh.databinding;

import android.inputmethodservice.KeyboardView;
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

public final class ActivityBreakRegulationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText etEngineid;

  @NonNull
  public final EditText etPenaltyNumber;

  @NonNull
  public final EditText etPunishAmount;

  @NonNull
  public final ImageView imgNoRegulationsBg;

  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final LinearLayout linear;

  /**
   * Holds the same object as rootView under a second name.
   */
  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final RelativeLayout relativeType;

  /**
   * Not a View: this holds the object that ActivityActionbarBinding.bind returned for the child
   * with id top.
   */
  @NonNull
  public final ActivityActionbarBinding top;

  /**
   * Declared as EditText despite its prefix. The lookup casts to that type, so the layout must
   * provide an EditText under tv_car_code.
   */
  @NonNull
  public final EditText tvCarCode;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvNameType;

  @NonNull
  public final TextView tvPenalty;

  @NonNull
  public final TextView tvPunish;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvZdjCode;

  /**
   * Typed as plain View, so any widget under id view passes the check.
   */
  @NonNull
  public final View view;

  /**
   * Private, so only bind calls it, and only after every lookup has succeeded.
   */
  private ActivityBreakRegulationsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editText, @NonNull EditText etEngineid, @NonNull EditText etPenaltyNumber,
      @NonNull EditText etPunishAmount, @NonNull ImageView imgNoRegulationsBg,
      @NonNull KeyboardView keyboardView, @NonNull LinearLayout linear,
      @NonNull RelativeLayout relativeTop, @NonNull RelativeLayout relativeType,
      @NonNull ActivityActionbarBinding top, @NonNull EditText tvCarCode, @NonNull TextView tvCode,
      @NonNull TextView tvNameType, @NonNull TextView tvPenalty, @NonNull TextView tvPunish,
      @NonNull TextView tvSend, @NonNull TextView tvType, @NonNull TextView tvZdjCode,
      @NonNull View view) {
    this.rootView = rootView;
    this.editText = editText;
    this.etEngineid = etEngineid;
    this.etPenaltyNumber = etPenaltyNumber;
    this.etPunishAmount = etPunishAmount;
    this.imgNoRegulationsBg = imgNoRegulationsBg;
    this.keyboardView = keyboardView;
    this.linear = linear;
    this.relativeTop = relativeTop;
    this.relativeType = relativeType;
    this.top = top;
    this.tvCarCode = tvCarCode;
    this.tvCode = tvCode;
    this.tvNameType = tvNameType;
    this.tvPenalty = tvPenalty;
    this.tvPunish = tvPunish;
    this.tvSend = tvSend;
    this.tvType = tvType;
    this.tvZdjCode = tvZdjCode;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBreakRegulationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreakRegulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params, and the single addView attaches the root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_break_regulations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBreakRegulationsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.edit_text;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.et_engineid;
      EditText etEngineid = rootView.findViewById(id);
      if (etEngineid == null) {
        break missingId;
      }

      id = R.id.et_penalty_number;
      EditText etPenaltyNumber = rootView.findViewById(id);
      if (etPenaltyNumber == null) {
        break missingId;
      }

      id = R.id.et_punish_amount;
      EditText etPunishAmount = rootView.findViewById(id);
      if (etPunishAmount == null) {
        break missingId;
      }

      id = R.id.img_no_regulations_bg;
      ImageView imgNoRegulationsBg = rootView.findViewById(id);
      if (imgNoRegulationsBg == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      KeyboardView keyboardView = rootView.findViewById(id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      // relative_top is the root view itself
      RelativeLayout relativeTop = (RelativeLayout) rootView;

      // The relativeTop cast above has already thrown ClassCastException if the root is not a
      // RelativeLayout, so that case fails before relative_type is ever searched.
      id = R.id.relative_type;
      RelativeLayout relativeType = rootView.findViewById(id);
      if (relativeType == null) {
        break missingId;
      }

      // Fetched as a plain View because it is handed to another binding instead of being stored
      // directly.
      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // Runs only once top was found, so it never receives null. Anything it throws leaves this
      // bind at once, before tv_car_code and the later ids are checked.
      ActivityActionbarBinding binding_top = ActivityActionbarBinding.bind(top);

      id = R.id.tv_car_code;
      EditText tvCarCode = rootView.findViewById(id);
      if (tvCarCode == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name_type;
      TextView tvNameType = rootView.findViewById(id);
      if (tvNameType == null) {
        break missingId;
      }

      id = R.id.tv_penalty;
      TextView tvPenalty = rootView.findViewById(id);
      if (tvPenalty == null) {
        break missingId;
      }

      id = R.id.tv_punish;
      TextView tvPunish = rootView.findViewById(id);
      if (tvPunish == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_zdj_code;
      TextView tvZdjCode = rootView.findViewById(id);
      if (tvZdjCode == null) {
        break missingId;
      }

      // This is the last lookup. Because view is checked after tv_zdj_code, if both are absent
      // tv_zdj_code is the one named.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, since the same cast already succeeded for
      // relativeTop.
      return new ActivityBreakRegulationsBinding((RelativeLayout) rootView, editText, etEngineid,
          etPenaltyNumber, etPunishAmount, imgNoRegulationsBg, keyboardView, linear, relativeTop,
          relativeType, binding_top, tvCarCode, tvCode, tvNameType, tvPenalty, tvPunish, tvSend,
          tvType, tvZdjCode, view);
    }
    // Only a break reaches this line, so id holds the first absent id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
