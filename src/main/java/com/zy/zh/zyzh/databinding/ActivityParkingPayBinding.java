/*
 * Gives typed access to the sixteen child views of the activity_parking_pay layout, among them
 * eight EditTexts with ids code_et1 to code_et8 and a platform KeyboardView. Either inflate
 * overload creates the tree and routes its root to bind. bind looks each id up in a fixed order
 * and builds the binding only when every one is found. A missing id aborts with a
 * NullPointerException naming it, and the root must be a LinearLayout, because bind casts it last.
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

public final class ActivityParkingPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final LinearLayout carLayout;

  @NonNull
  public final TextView carNumber;

  /**
   * codeEt1 to codeEt8 are separate final fields rather than an array, so code that walks them in
   * order must list all eight by name.
   */
  @NonNull
  public final EditText codeEt1;

  @NonNull
  public final EditText codeEt2;

  @NonNull
  public final EditText codeEt3;

  @NonNull
  public final EditText codeEt4;

  @NonNull
  public final EditText codeEt5;

  @NonNull
  public final EditText codeEt6;

  @NonNull
  public final EditText codeEt7;

  @NonNull
  public final EditText codeEt8;

  /**
   * The KeyboardView class from android.inputmethodservice. The view under keyboard_view must be
   * that class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final RelativeLayout parkEmpty;

  @NonNull
  public final ImageView parkIv;

  @NonNull
  public final TextView plateBtn;

  @NonNull
  public final RelativeLayout switchRela;

  /**
   * Private and reached only from bind, so each argument has already been found in the tree.
   */
  private ActivityParkingPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView addIv,
      @NonNull LinearLayout carLayout, @NonNull TextView carNumber, @NonNull EditText codeEt1,
      @NonNull EditText codeEt2, @NonNull EditText codeEt3, @NonNull EditText codeEt4,
      @NonNull EditText codeEt5, @NonNull EditText codeEt6, @NonNull EditText codeEt7,
      @NonNull EditText codeEt8, @NonNull KeyboardView keyboardView,
      @NonNull RelativeLayout parkEmpty, @NonNull ImageView parkIv, @NonNull TextView plateBtn,
      @NonNull RelativeLayout switchRela) {
    this.rootView = rootView;
    this.addIv = addIv;
    this.carLayout = carLayout;
    this.carNumber = carNumber;
    this.codeEt1 = codeEt1;
    this.codeEt2 = codeEt2;
    this.codeEt3 = codeEt3;
    this.codeEt4 = codeEt4;
    this.codeEt5 = codeEt5;
    this.codeEt6 = codeEt6;
    this.codeEt7 = codeEt7;
    this.codeEt8 = codeEt8;
    this.keyboardView = keyboardView;
    this.parkEmpty = parkEmpty;
    this.parkIv = parkIv;
    this.plateBtn = plateBtn;
    this.switchRela = switchRela;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, leaving the caller to attach the root; with no parent, no
   * LayoutParams are generated from the root's layout attributes.
   */
  @NonNull
  public static ActivityParkingPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false at inflation. The root is added to parent afterwards only when
   * attachToParent is true, and that path requires parent to be non-null.
   */
  @NonNull
  public static ActivityParkingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_parking_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are tried in the order below: with code_et3 and code_et7 both missing, the message names
   * code_et3 and the later ids are not searched.
   */
  @NonNull
  public static ActivityParkingPayBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.add_iv;
      ImageView addIv = rootView.findViewById(id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.car_layout;
      LinearLayout carLayout = rootView.findViewById(id);
      if (carLayout == null) {
        break missingId;
      }

      id = R.id.car_number;
      TextView carNumber = rootView.findViewById(id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.code_et1;
      EditText codeEt1 = rootView.findViewById(id);
      if (codeEt1 == null) {
        break missingId;
      }

      id = R.id.code_et2;
      EditText codeEt2 = rootView.findViewById(id);
      if (codeEt2 == null) {
        break missingId;
      }

      id = R.id.code_et3;
      EditText codeEt3 = rootView.findViewById(id);
      if (codeEt3 == null) {
        break missingId;
      }

      id = R.id.code_et4;
      EditText codeEt4 = rootView.findViewById(id);
      if (codeEt4 == null) {
        break missingId;
      }

      id = R.id.code_et5;
      EditText codeEt5 = rootView.findViewById(id);
      if (codeEt5 == null) {
        break missingId;
      }

      id = R.id.code_et6;
      EditText codeEt6 = rootView.findViewById(id);
      if (codeEt6 == null) {
        break missingId;
      }

      id = R.id.code_et7;
      EditText codeEt7 = rootView.findViewById(id);
      if (codeEt7 == null) {
        break missingId;
      }

      id = R.id.code_et8;
      EditText codeEt8 = rootView.findViewById(id);
      if (codeEt8 == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      KeyboardView keyboardView = rootView.findViewById(id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.park_empty;
      RelativeLayout parkEmpty = rootView.findViewById(id);
      if (parkEmpty == null) {
        break missingId;
      }

      id = R.id.park_iv;
      ImageView parkIv = rootView.findViewById(id);
      if (parkIv == null) {
        break missingId;
      }

      id = R.id.plate_btn;
      TextView plateBtn = rootView.findViewById(id);
      if (plateBtn == null) {
        break missingId;
      }

      id = R.id.switch_rela;
      RelativeLayout switchRela = rootView.findViewById(id);
      if (switchRela == null) {
        break missingId;
      }

      // Only reached when all sixteen lookups found a view. The cast of rootView happens here, so
      // a root of another class fails with ClassCastException, not the missing-view error.
      return new ActivityParkingPayBinding((LinearLayout) rootView, addIv, carLayout, carNumber,
          codeEt1, codeEt2, codeEt3, codeEt4, codeEt5, codeEt6, codeEt7, codeEt8, keyboardView,
          parkEmpty, parkIv, plateBtn, switchRela);
    }
    // getResourceName yields package:type/entry, so a missing switch_rela is reported by a message
    // ending in :id/switch_rela.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
