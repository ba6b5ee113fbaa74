/*
 * Wraps the bus_search_clear_history layout, a LinearLayout root holding one TextView, so callers
 * reach that view through a field instead of repeated lookups. Either inflate overload builds the
 * view tree and hands it to bind, which finds the child by ID and throws if it is absent; bind can
 * also wrap a tree inflated elsewhere.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class BusSearchClearHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchClearHistory;

  private BusSearchClearHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchClearHistory) {
    this.rootView = rootView;
    this.searchClearHistory = searchClearHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusSearchClearHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the layout gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusSearchClearHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout params
    // here; the add happens in the next step and needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.bus_search_clear_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusSearchClearHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labeled block lets a failed lookup jump to the single error path below, with id still
    // holding the ID that was being searched.
    missingId: {
      id = R.id.search_clear_history;
      TextView searchClearHistory = rootView.findViewById(id);
      if (searchClearHistory == null) {
        break missingId;
      }

      // The cast requires the given view to be a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new BusSearchClearHistoryBinding((LinearLayout) rootView, searchClearHistory);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
