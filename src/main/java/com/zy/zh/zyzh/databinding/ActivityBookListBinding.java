/*
 * Builds or wraps the book list view tree and keeps typed references to a TextView, a
 * LinearLayout, a RecyclerView and a SmartRefreshLayout under a LinearLayout root. inflate creates
 * the tree and hands it to bind, which finds all four children before constructing, so an instance
 * never carries a null field.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zy.zh.zyzh.R;

public final class ActivityBookListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baseListEmpty;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityBookListBinding(@NonNull LinearLayout rootView, @NonNull TextView baseListEmpty,
      @NonNull LinearLayout emptyLl, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.baseListEmpty = baseListEmpty;
    this.emptyLl = emptyLl;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place getRoot() in a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.base_list_empty;
      TextView baseListEmpty = rootView.findViewById(id);
      if (baseListEmpty == null) {
        break missingId;
      }

      id = R.id.empty_ll;
      LinearLayout emptyLl = rootView.findViewById(id);
      if (emptyLl == null) {
        break missingId;
      }

      // A view found under an id must really be of the declared type; otherwise the cast made by
      // the generic findViewById throws ClassCastException at this assignment, not the
      // missing-view exception.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityBookListBinding((LinearLayout) rootView, baseListEmpty, emptyLl,
          recyclerView, refreshLayout);
    }
    // Reached only through a break, so id names the lookup that returned null. getResourceName
    // turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
