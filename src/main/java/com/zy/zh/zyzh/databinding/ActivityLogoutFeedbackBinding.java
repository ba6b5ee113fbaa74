/*
 * Gives typed access to the activity_logout_feedback layout: a LinearLayout root holding one
 * EditText and two TextViews. The inflate paths build the tree and pass its root to bind. bind
 * fetches the three ids in order and builds the binding, or throws naming the first id that could
 * not be found.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityLogoutFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so the view under et_logout_feedback_content must be one; a plain TextView
   * there fails with ClassCastException in bind.
   */
  @NonNull
  public final EditText etLogoutFeedbackContent;

  @NonNull
  public final TextView tvLogoutFeedbackNum;

  @NonNull
  public final TextView tvLogoutFeedbackSure;

  private ActivityLogoutFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etLogoutFeedbackContent, @NonNull TextView tvLogoutFeedbackNum,
      @NonNull TextView tvLogoutFeedbackSure) {
    this.rootView = rootView;
    this.etLogoutFeedbackContent = etLogoutFeedbackContent;
    this.tvLogoutFeedbackNum = tvLogoutFeedbackNum;
    this.tvLogoutFeedbackSure = tvLogoutFeedbackSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root comes back; the parent is only consulted for
    // layout params until addView.
    View root = inflater.inflate(R.layout.activity_logout_feedback, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutFeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order decides the reported id: with the content field present and tv_logout_feedback_num
      // missing, the message names tv_logout_feedback_num.
      id = R.id.et_logout_feedback_content;
      EditText etLogoutFeedbackContent = rootView.findViewById(id);
      if (etLogoutFeedbackContent == null) {
        break missingId;
      }

      id = R.id.tv_logout_feedback_num;
      TextView tvLogoutFeedbackNum = rootView.findViewById(id);
      if (tvLogoutFeedbackNum == null) {
        break missingId;
      }

      id = R.id.tv_logout_feedback_sure;
      TextView tvLogoutFeedbackSure = rootView.findViewById(id);
      if (tvLogoutFeedbackSure == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityLogoutFeedbackBinding((LinearLayout) rootView, etLogoutFeedbackContent,
          tvLogoutFeedbackNum, tvLogoutFeedbackSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
