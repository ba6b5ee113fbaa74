/*
 * Binds the activity_express_result layout: three TextViews and an androidx RecyclerView under a
 * LinearLayout root. inflate builds the tree detached, attaches it if asked, and calls bind. bind
 * resolves express_compony, express_no, express_status and recyclerView in that order and returns
 * a holder of final references. If any of these IDs cannot be found, bind throws, naming that ID.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityExpressResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expressCompony;

  @NonNull
  public final TextView expressNo;

  @NonNull
  public final TextView expressStatus;

  /**
   * bind returns the RecyclerView as it finds it; nothing here sets a layout manager or adapter.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ActivityExpressResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView expressCompony, @NonNull TextView expressNo,
      @NonNull TextView expressStatus, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.expressCompony = expressCompony;
    this.expressNo = expressNo;
    this.expressStatus = expressStatus;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpressResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned tree is detached and the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpressResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that bind receives the layout root; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_express_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpressResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id holding that ID. For example, if express_status is
    // absent, the two text views before it resolve and recyclerView is never searched.
    missingId: {
      id = R.id.express_compony;
      TextView expressCompony = rootView.findViewById(id);
      if (expressCompony == null) {
        break missingId;
      }

      id = R.id.express_no;
      TextView expressNo = rootView.findViewById(id);
      if (expressNo == null) {
        break missingId;
      }

      id = R.id.express_status;
      TextView expressStatus = rootView.findViewById(id);
      if (expressStatus == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityExpressResultBinding((LinearLayout) rootView, expressCompony, expressNo,
          expressStatus, recyclerView);
    }
    // The failing ID's resource name, not its integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
