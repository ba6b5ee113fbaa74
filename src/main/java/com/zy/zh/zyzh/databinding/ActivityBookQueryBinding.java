/*
 * Builds or wraps the book query view tree and keeps typed references to its nine required
 * children under a LinearLayout root. These are an EditText, four TextViews, a FlowLayout, a
 * LinearLayout, a RecyclerView and a SmartRefreshLayout. inflate creates the tree and passes it to
 * bind, which checks the children in a fixed order and calls the private constructor only when all
 * are present. Callers can rely on every public field being non-null for the life of the instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.FlowLayout;

public final class ActivityBookQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookDelete;

  /**
   * The only editable widget in this binding. The lookup casts to EditText, so the layout must
   * provide that type or a subclass under book_keyword_et.
   */
  @NonNull
  public final EditText bookKeywordEt;

  @NonNull
  public final TextView bookKeywordTv;

  @NonNull
  public final TextView bookQuery;

  @NonNull
  public final TextView bookRecommand;

  @NonNull
  public final FlowLayout flowlayout;

  @NonNull
  public final LinearLayout historyRela;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Takes the views in the same order that bind finds them. When adding a child, the field, this
   * parameter list and the call in bind must change together.
   */
  private ActivityBookQueryBinding(@NonNull LinearLayout rootView, @NonNull TextView bookDelete,
      @NonNull EditText bookKeywordEt, @NonNull TextView bookKeywordTv,
      @NonNull TextView bookQuery, @NonNull TextView bookRecommand, @NonNull FlowLayout flowlayout,
      @NonNull LinearLayout historyRela, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bookDelete = bookDelete;
    this.bookKeywordEt = bookKeywordEt;
    this.bookKeywordTv = bookKeywordTv;
    this.bookQuery = bookQuery;
    this.bookRecommand = bookRecommand;
    this.flowlayout = flowlayout;
    this.historyRela = historyRela;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching mean getRoot() must be placed in a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here, and addView does the attaching. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_book_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookQueryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.book_delete;
      TextView bookDelete = rootView.findViewById(id);
      if (bookDelete == null) {
        break missingId;
      }

      id = R.id.book_keyword_et;
      EditText bookKeywordEt = rootView.findViewById(id);
      if (bookKeywordEt == null) {
        break missingId;
      }

      id = R.id.book_keyword_tv;
      TextView bookKeywordTv = rootView.findViewById(id);
      if (bookKeywordTv == null) {
        break missingId;
      }

      id = R.id.book_query;
      TextView bookQuery = rootView.findViewById(id);
      if (bookQuery == null) {
        break missingId;
      }

      id = R.id.book_recommand;
      TextView bookRecommand = rootView.findViewById(id);
      if (bookRecommand == null) {
        break missingId;
      }

      // A missing flowlayout ends the scan here. history_rela, recyclerView and refreshLayout are
      // then never looked up, and only flowlayout appears in the exception.
      id = R.id.flowlayout;
      FlowLayout flowlayout = rootView.findViewById(id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.history_rela;
      LinearLayout historyRela = rootView.findViewById(id);
      if (historyRela == null) {
        break missingId;
      }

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

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new ActivityBookQueryBinding((LinearLayout) rootView, bookDelete, bookKeywordEt,
          bookKeywordTv, bookQuery, bookRecommand, flowlayout, historyRela, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
