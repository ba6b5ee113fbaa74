/*
 * Binds the activity_express_query layout, exposing nine views under its LinearLayout root: an
 * ImageView, an EditText, five TextViews, the project's FlowLayout and a LinearLayout. Both
 * inflate overloads create the tree and route it through bind. bind can also wrap a tree that is
 * already inflated. bind looks up each ID in field order, stops at the first one it cannot find,
 * and throws with that ID's resource name. Otherwise it returns a holder whose final fields all
 * point into the same tree.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.FlowLayout;

public final class ActivityExpressQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView expressBarcode;

  @NonNull
  public final EditText expressCodeEt;

  @NonNull
  public final TextView expressCodeTv;

  @NonNull
  public final TextView expressDelete;

  @NonNull
  public final TextView expressName;

  @NonNull
  public final TextView expressNameTv;

  @NonNull
  public final TextView expressQuery;

  /**
   * Typed as the project's FlowLayout; if the view under this ID has another class, bind fails
   * with ClassCastException on assignment.
   */
  @NonNull
  public final FlowLayout flowlayout;

  @NonNull
  public final LinearLayout historyRela;

  private ActivityExpressQueryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView expressBarcode, @NonNull EditText expressCodeEt,
      @NonNull TextView expressCodeTv, @NonNull TextView expressDelete,
      @NonNull TextView expressName, @NonNull TextView expressNameTv,
      @NonNull TextView expressQuery, @NonNull FlowLayout flowlayout,
      @NonNull LinearLayout historyRela) {
    this.rootView = rootView;
    this.expressBarcode = expressBarcode;
    this.expressCodeEt = expressCodeEt;
    this.expressCodeTv = expressCodeTv;
    this.expressDelete = expressDelete;
    this.expressName = expressName;
    this.expressNameTv = expressNameTv;
    this.expressQuery = expressQuery;
    this.flowlayout = flowlayout;
    this.historyRela = historyRela;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpressQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the caller must attach getRoot() or pass it to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpressQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes root the layout's own LinearLayout, not the parent, so bind both
    // searches and casts the right view.
    View root = inflater.inflate(R.layout.activity_express_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpressQueryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from express_barcode to history_rela. For example, if express_delete is absent,
    // the first three succeed, id is left as R.id.express_delete, and the remaining five are
    // skipped.
    missingId: {
      id = R.id.express_barcode;
      ImageView expressBarcode = rootView.findViewById(id);
      if (expressBarcode == null) {
        break missingId;
      }

      id = R.id.express_code_et;
      EditText expressCodeEt = rootView.findViewById(id);
      if (expressCodeEt == null) {
        break missingId;
      }

      id = R.id.express_code_tv;
      TextView expressCodeTv = rootView.findViewById(id);
      if (expressCodeTv == null) {
        break missingId;
      }

      id = R.id.express_delete;
      TextView expressDelete = rootView.findViewById(id);
      if (expressDelete == null) {
        break missingId;
      }

      id = R.id.express_name;
      TextView expressName = rootView.findViewById(id);
      if (expressName == null) {
        break missingId;
      }

      id = R.id.express_name_tv;
      TextView expressNameTv = rootView.findViewById(id);
      if (expressNameTv == null) {
        break missingId;
      }

      id = R.id.express_query;
      TextView expressQuery = rootView.findViewById(id);
      if (expressQuery == null) {
        break missingId;
      }

      id = R.id.flowlayout;
      // findViewById searches the whole subtree under rootView, so flowlayout may be nested at any
      // depth in the layout.
      FlowLayout flowlayout = rootView.findViewById(id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.history_rela;
      LinearLayout historyRela = rootView.findViewById(id);
      if (historyRela == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityExpressQueryBinding((LinearLayout) rootView, expressBarcode, expressCodeEt,
          expressCodeTv, expressDelete, expressName, expressNameTv, expressQuery, flowlayout,
          historyRela);
    }
    // Turns the failing ID into its "package:type/name" form so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
