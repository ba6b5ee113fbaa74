/*
 * Binds the views of the fragment_basic_form1 layout to typed final fields so callers reach them
 * without repeated lookups. Each inflate overload builds the tree and hands its root to bind. bind
 * finds twelve required children by id in a fixed order and passes them to the private
 * constructor. If any lookup returns null, bind throws a NullPointerException naming the first
 * missing id instead of returning a binding.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class FragmentBasicForm1Binding implements ViewBinding {
  /**
   * Same object that was passed to bind; getRoot returns it for the caller to attach or display.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etEm;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPhone1;

  @NonNull
  public final LinearLayout linear;

  /**
   * Typed as EditText, so the view with id tv_name must be an EditText or bind throws
   * ClassCastException at this assignment.
   */
  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final EditText tvNumber;

  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final TextView tvSuspend;

  @NonNull
  public final EditText tvType;

  private FragmentBasicForm1Binding(@NonNull RelativeLayout rootView, @NonNull EditText etEm,
      @NonNull EditText etName, @NonNull EditText etNumber, @NonNull EditText etPhone,
      @NonNull EditText etPhone1, @NonNull LinearLayout linear, @NonNull EditText tvName,
      @NonNull TextView tvNext, @NonNull EditText tvNumber, @NonNull EditText tvPhone,
      @NonNull TextView tvSuspend, @NonNull EditText tvType) {
    this.rootView = rootView;
    this.etEm = etEm;
    this.etName = etName;
    this.etNumber = etNumber;
    this.etPhone = etPhone;
    this.etPhone1 = etPhone1;
    this.linear = linear;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvNumber = tvNumber;
    this.tvPhone = tvPhone;
    this.tvSuspend = tvSuspend;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's XML layout parameters are not resolved against any container
   * and nothing is attached; the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static FragmentBasicForm1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasicForm1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and parent only supplies layout parameters. A true
    // attachToParent with a null parent throws NullPointerException at addView below.
    View root = inflater.inflate(R.layout.fragment_basic_form1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws while the root is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBasicForm1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Each null lookup breaks to the error path below. With et_name and tv_type both absent, the
    // break happens at et_name, so only that id is reported.
    missingId: {
      id = R.id.et_em;
      EditText etEm = rootView.findViewById(id);
      if (etEm == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_phone1;
      EditText etPhone1 = rootView.findViewById(id);
      if (etPhone1 == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.tv_name;
      EditText tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_number;
      EditText tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      EditText tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_suspend;
      TextView tvSuspend = rootView.findViewById(id);
      if (tvSuspend == null) {
        break missingId;
      }

      id = R.id.tv_type;
      EditText tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups pass, so a root that is not a RelativeLayout
      // surfaces as ClassCastException, not as a missing-view error.
      return new FragmentBasicForm1Binding((RelativeLayout) rootView, etEm, etName, etNumber,
          etPhone, etPhone1, linear, tvName, tvNext, tvNumber, tvPhone, tvSuspend, tvType);
    }
    // Only reached by a break, so id holds the failed lookup's value; getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
