/*
 * Binds the dialog_commom_order_payment layout, rooted in a LinearLayout, to typed references: two
 * LinearLayouts, two ListViews and four TextViews. Both inflate overloads end in bind, which
 * resolves each child by id and throws for the first one it cannot find. Only the widgets are
 * bound: the shown code sets no adapter, text or listener, so a ListView stays empty until the
 * caller gives it an adapter. The fields are final, so each binding refers to one fixed view tree.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class DialogCommomOrderPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content2;

  @NonNull
  public final LinearLayout linearHyk;

  @NonNull
  public final LinearLayout linearYhk;

  @NonNull
  public final ListView listHyk;

  @NonNull
  public final ListView listYhk;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  /**
   * Private; only bind calls it, with every child already checked for null.
   */
  private DialogCommomOrderPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content1, @NonNull TextView content2, @NonNull LinearLayout linearHyk,
      @NonNull LinearLayout linearYhk, @NonNull ListView listHyk, @NonNull ListView listYhk,
      @NonNull TextView submit, @NonNull TextView title) {
    this.rootView = rootView;
    this.content1 = content1;
    this.content2 = content2;
    this.linearHyk = linearHyk;
    this.linearYhk = linearYhk;
    this.listHyk = listHyk;
    this.listYhk = listYhk;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommomOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach; the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommomOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only shapes the root's layout params; attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.dialog_commom_order_payment, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommomOrderPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Eight lookups in fixed order; on the first null the block is left with id naming that view.
    // If linear_yhk is missing, content1, content2 and linear_hyk were found and the remaining
    // four ids are not searched.
    missingId: {
      id = R.id.content1;
      TextView content1 = (TextView) rootView.findViewById(id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = (TextView) rootView.findViewById(id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.linear_hyk;
      LinearLayout linearHyk = (LinearLayout) rootView.findViewById(id);
      if (linearHyk == null) {
        break missingId;
      }

      id = R.id.linear_yhk;
      LinearLayout linearYhk = (LinearLayout) rootView.findViewById(id);
      if (linearYhk == null) {
        break missingId;
      }

      id = R.id.list_hyk;
      // The cast throws ClassCastException if the view under list_hyk is not a ListView.
      ListView listHyk = (ListView) rootView.findViewById(id);
      if (listHyk == null) {
        break missingId;
      }

      id = R.id.list_yhk;
      ListView listYhk = (ListView) rootView.findViewById(id);
      if (listYhk == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = (TextView) rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayout for this cast to succeed.
      return new DialogCommomOrderPaymentBinding((LinearLayout) rootView, content1, content2,
          linearHyk, linearYhk, listHyk, listYhk, submit, title);
    }
    // getResourceName makes the message show the id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
