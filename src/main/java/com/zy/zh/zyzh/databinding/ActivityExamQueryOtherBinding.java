/*
 * Binds the activity_exam_query_other layout, holding one TextView and one ImageView under a
 * LinearLayout root. inflate builds the tree and passes it to bind. bind resolves exam_btn and
 * then scan_iv, and either returns the holder or throws, naming the ID it could not find.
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

public final class ActivityExamQueryOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView examBtn;

  @NonNull
  public final ImageView scanIv;

  private ActivityExamQueryOtherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView examBtn, @NonNull ImageView scanIv) {
    this.rootView = rootView;
    this.examBtn = examBtn;
    this.scanIv = scanIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamQueryOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is detached and the caller places getRoot() on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamQueryOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that bind gets the layout root; with attachToParent true,
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_exam_query_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamQueryOtherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If exam_btn is absent, the block exits at once with id set to R.id.exam_btn, and scan_iv is
    // never searched.
    missingId: {
      id = R.id.exam_btn;
      TextView examBtn = rootView.findViewById(id);
      if (examBtn == null) {
        break missingId;
      }

      id = R.id.scan_iv;
      ImageView scanIv = rootView.findViewById(id);
      if (scanIv == null) {
        break missingId;
      }

      return new ActivityExamQueryOtherBinding((LinearLayout) rootView, examBtn, scanIv);
    }
    // Converts the failing ID to its resource name for a readable message before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
