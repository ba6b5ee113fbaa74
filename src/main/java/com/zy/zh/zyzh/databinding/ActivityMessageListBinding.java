/*
 * Binds the activity_message_list layout: a LinearLayout root and one required FrameLayout,
 * comman_fragment. Both inflate overloads feed the inflated tree to bind. bind either returns a
 * binding holding both views or throws, naming the missing id.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Searched for across the whole tree under the root, not only its first level of children.
   */
  @NonNull
  public final FrameLayout commanFragment;

  private ActivityMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout commanFragment) {
    this.rootView = rootView;
    this.commanFragment = commanFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is handled by addView below rather than by the inflater, so bind gets the
    // layout's root; a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.comman_fragment;
      // Cast to FrameLayout happens on assignment, so a view of another type with this id throws
      // ClassCastException.
      FrameLayout commanFragment = rootView.findViewById(id);
      if (commanFragment == null) {
        break missingId;
      }

      return new ActivityMessageListBinding((LinearLayout) rootView, commanFragment);
    }
    // The only way here is the break, so id is comman_fragment's, and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
