/*
 * Gives typed access to the views of the layout_dialog_bottom layout: a LinearLayout root holding
 * cancelBtn, localPhotosBtn, photographBtn and vLine. Instances come only from the static
 * factories, because the constructor is private. inflate builds the view tree and passes its root
 * to bind, which resolves each child by id before it constructs the object. All fields are final,
 * so one binding stays tied to the one tree it was built from.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class LayoutDialogBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button localPhotosBtn;

  @NonNull
  public final Button photographBtn;

  @NonNull
  public final View vLine;

  private LayoutDialogBottomBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull Button localPhotosBtn, @NonNull Button photographBtn, @NonNull View vLine) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.localPhotosBtn = localPhotosBtn;
    this.photographBtn = photographBtn;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that the inflater returns the layout root rather than the parent, while
    // parent is still used to build the root's layout params. Attaching happens below only when
    // requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_dialog_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBottomBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      Button cancelBtn = (Button) rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      // For example, if cancelBtn is found but localPhotosBtn is not, id still holds
      // R.id.localPhotosBtn at the break. The exception then names that id, and photographBtn is
      // never searched.
      id = R.id.localPhotosBtn;
      Button localPhotosBtn = (Button) rootView.findViewById(id);
      if (localPhotosBtn == null) {
        break missingId;
      }

      id = R.id.photographBtn;
      Button photographBtn = (Button) rootView.findViewById(id);
      if (photographBtn == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new LayoutDialogBottomBinding((LinearLayout) rootView, cancelBtn, localPhotosBtn,
          photographBtn, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
