/*
 * Ties the order search layout to typed fields: a back image, an `EditTextWithDel` search box, a
 * search icon and button, a `FlowLayout`, a delete icon, a `ListView`, three `LinearLayout`
 * containers and a result text. `inflate` builds `R.layout.activity_my_order_search` and passes it
 * to `bind`. `bind` checks eleven IDs in order and either returns a holder with every field found
 * or throws, naming the first absent ID.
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

public final class ActivityMyOrderSearchBinding implements ViewBinding {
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

  /**
   * Declared as the custom `EditTextWithDel`, so the view with ID `search_et` in the layout must
   * be that class or a subclass. A plain `EditText` there makes the assignment in `bind` fail with
   * `ClassCastException`.
   */
  @NonNull
  public final EditTextWithDel searchEt;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final TextView searchOrderBtn;

  @NonNull
  public final TextView tvSearchResult;

  private ActivityMyOrderSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteIv, @NonNull FlowLayout flowlayout,
      @NonNull LinearLayout historyRela, @NonNull ListView listView,
      @NonNull LinearLayout resultNoLl, @NonNull LinearLayout resultRela,
      @NonNull ImageView searchBack, @NonNull EditTextWithDel searchEt,
      @NonNull ImageView searchIv, @NonNull TextView searchOrderBtn,
      @NonNull TextView tvSearchResult) {
    this.rootView = rootView;
    this.deleteIv = deleteIv;
    this.flowlayout = flowlayout;
    this.historyRela = historyRela;
    this.listView = listView;
    this.resultNoLl = resultNoLl;
    this.resultRela = resultRela;
    this.searchBack = searchBack;
    this.searchEt = searchEt;
    this.searchIv = searchIv;
    this.searchOrderBtn = searchOrderBtn;
    this.tvSearchResult = tvSearchResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root comes back detached and receives no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `parent` with attaching off applies the parent's layout parameters, while the
    // explicit `addView` below does the attaching. That call needs a non-null `parent` when the
    // flag is true.
    View root = inflater.inflate(R.layout.activity_my_order_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each `break` leaves `id` set to the lookup that failed. For example, if `result_no_ll` is
    // missing, `id` is `R.id.result_no_ll` when the block exits, and the four views already found
    // are discarded.
    missingId: {
      id = R.id.delete_iv;
      ImageView deleteIv = rootView.findViewById(id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.flowlayout;
      // The generic `findViewById` casts to the variable's type at this assignment, so a view of
      // the wrong class for `FlowLayout` or `EditTextWithDel` fails here rather than later.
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

      id = R.id.search_order_btn;
      TextView searchOrderBtn = rootView.findViewById(id);
      if (searchOrderBtn == null) {
        break missingId;
      }

      id = R.id.tv_search_result;
      TextView tvSearchResult = rootView.findViewById(id);
      if (tvSearchResult == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a `LinearLayout`; any other root fails
      // here only after all eleven lookups pass.
      return new ActivityMyOrderSearchBinding((LinearLayout) rootView, deleteIv, flowlayout,
          historyRela, listView, resultNoLl, resultRela, searchBack, searchEt, searchIv,
          searchOrderBtn, tvSearchResult);
    }
    // `getResourceName` maps the failing int back to its `package:id/name` form, so the exception
    // text identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
