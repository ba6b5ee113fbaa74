/*
 * Inflates the activity_new_search layout, or wraps an existing view from it, and keeps final
 * references to its LinearLayout root and ten child views, including a ListView and the project's
 * FlowLayout and EditTextWithDel types. Construction goes only through bind, which searches the
 * root for each id in turn and builds the binding once all are found. The first absent id ends the
 * search with an exception naming it.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.EditTextWithDel;
import com.zy.zh.zyzh.view.FlowLayout;

public final class ActivityNewSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final FlowLayout flowlayout;

  @NonNull
  public final LinearLayout historyRela;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout resultNoLl;

  @NonNull
  public final LinearLayout resultRela;

  @NonNull
  public final ImageView searchBack;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final EditTextWithDel searchEt;

  @NonNull
  public final ImageView searchIv;

  private ActivityNewSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteIv,
      @NonNull FlowLayout flowlayout, @NonNull LinearLayout historyRela, @NonNull ListView listView,
      @NonNull LinearLayout resultNoLl, @NonNull LinearLayout resultRela,
      @NonNull ImageView searchBack, @NonNull TextView searchBtn,
      @NonNull EditTextWithDel searchEt, @NonNull ImageView searchIv) {
    this.rootView = rootView;
    this.deleteIv = deleteIv;
    this.flowlayout = flowlayout;
    this.historyRela = historyRela;
    this.listView = listView;
    this.resultNoLl = resultNoLl;
    this.resultRela = resultRela;
    this.searchBack = searchBack;
    this.searchBtn = searchBtn;
    this.searchEt = searchEt;
    this.searchIv = searchIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind, so a binding and its root always stay paired.
    return rootView;
  }

  @NonNull
  public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller adds the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forbidding the inflater to attach lets the root take layout params from
    // parent; the manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.delete_iv;
      ImageView deleteIv = rootView.findViewById(id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.flowlayout;
      // FlowLayout and EditTextWithDel are project views; if the view under an id has a different
      // class, the assignment from the inferred findViewById type throws ClassCastException rather
      // than breaking out.
      FlowLayout flowlayout = rootView.findViewById(id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.history_rela;
      LinearLayout historyRela = rootView.findViewById(id);
      if (historyRela == null) {
        break missingId;
      }

      id = R.id.listView;
      // The id here is listView rather than snake case, so this lookup depends on that exact name
      // in the layout.
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.result_no_ll;
      LinearLayout resultNoLl = rootView.findViewById(id);
      if (resultNoLl == null) {
        break missingId;
      }

      id = R.id.result_rela;
      LinearLayout resultRela = rootView.findViewById(id);
      if (resultRela == null) {
        break missingId;
      }

      id = R.id.search_back;
      ImageView searchBack = rootView.findViewById(id);
      if (searchBack == null) {
        break missingId;
      }

      id = R.id.search_btn;
      TextView searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditTextWithDel searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = rootView.findViewById(id);
      if (searchIv == null) {
        break missingId;
      }

      // Only reached when all ten views exist; the LinearLayout cast assumes the layout's top
      // element has that type.
      return new ActivityNewSearchBinding((LinearLayout) rootView, deleteIv, flowlayout,
          historyRela, listView, resultNoLl, resultRela, searchBack, searchBtn, searchEt, searchIv);
    }
    // Only the first missing id reaches this message, since the labeled block is left at that
    // check and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
