/*
 * Gives typed access to a cancel text view and two LinearLayouts inside the RelativeLayout root of
 * the dialog_bottom_government layout. inflate creates the view tree and passes it to bind. bind
 * looks up set_cancel, set_introduce and set_safe in that order and throws, naming the first one
 * absent.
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

public final class DialogBottomGovernmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView setCancel;

  @NonNull
  public final LinearLayout setIntroduce;

  @NonNull
  public final LinearLayout setSafe;

  private DialogBottomGovernmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView setCancel, @NonNull LinearLayout setIntroduce,
      @NonNull LinearLayout setSafe) {
    this.rootView = rootView;
    this.setCancel = setCancel;
    this.setIntroduce = setIntroduce;
    this.setSafe = setSafe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomGovernmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomGovernmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends only layout parameters here. Adding to it happens below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_government, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomGovernmentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and lands on the error path, with
    // id holding the failed lookup. If set_safe is absent, the message names set_safe.
    missingId: {
      id = R.id.set_cancel;
      TextView setCancel = rootView.findViewById(id);
      if (setCancel == null) {
        break missingId;
      }

      id = R.id.set_introduce;
      LinearLayout setIntroduce = rootView.findViewById(id);
      if (setIntroduce == null) {
        break missingId;
      }

      id = R.id.set_safe;
      LinearLayout setSafe = rootView.findViewById(id);
      if (setSafe == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, matching the return type of getRoot.
      return new DialogBottomGovernmentBinding((RelativeLayout) rootView, setCancel, setIntroduce,
          setSafe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
