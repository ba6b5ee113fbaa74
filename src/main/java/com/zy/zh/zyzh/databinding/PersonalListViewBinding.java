/*
 * Binds personal_list_view, a LinearLayout root holding one MyListView under the ID mylistView.
 * inflate creates the tree and passes it to bind, which is the single place the view is looked up
 * and checked.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.MyListView;

public final class PersonalListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MyListView, so the view with the ID mylistView must be that class or a subclass. Any
   * other type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final MyListView mylistView;

  private PersonalListViewBinding(@NonNull LinearLayout rootView,
      @NonNull MyListView mylistView) {
    this.rootView = rootView;
    this.mylistView = mylistView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.personal_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalListViewBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so the first missing view can be reported by name.
    int id;
    // With a single lookup, the block either returns a binding or breaks out with id set to
    // mylistView.
    missingId: {
      id = R.id.mylistView;
      MyListView mylistView = rootView.findViewById(id);
      if (mylistView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new PersonalListViewBinding((LinearLayout) rootView, mylistView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
