/*
 * Wraps an inflated activity_add_visitors layout whose root is a LinearLayout and holds a typed
 * reference to each of the twenty-three views looked up from that root. Callers either let inflate
 * build the view tree or hand an existing tree to bind. Both routes end in bind, which resolves
 * every id, stops at the first one it cannot find, and only then calls the private constructor.
 * All references are final, so the object reflects the tree as it was when bound.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.EditTextWithDel;

public final class ActivityAddVisitorsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; it is reachable from outside only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is set once in the constructor from a lookup in bind that returned
   * non-null, so none is null while the binding exists.
   */
  @NonNull
  public final EditTextWithDel cardCode;

  @NonNull
  public final Switch drawableSwitch;

  @NonNull
  public final EditTextWithDel etName;

  @NonNull
  public final EditTextWithDel etPhone;

  @NonNull
  public final ImageView imageName;

  @NonNull
  public final ImageView imageNext;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout relativeAre;

  @NonNull
  public final RelativeLayout relativeBottom;

  @NonNull
  public final RelativeLayout relativeCard;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the constructor only copies references and does no validation of its own.
   */
  private ActivityAddVisitorsBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithDel cardCode, @NonNull Switch drawableSwitch,
      @NonNull EditTextWithDel etName, @NonNull EditTextWithDel etPhone,
      @NonNull ImageView imageName, @NonNull ImageView imageNext, @NonNull LinearLayout linear,
      @NonNull RelativeLayout relative, @NonNull RelativeLayout relativeAre,
      @NonNull RelativeLayout relativeBottom, @NonNull RelativeLayout relativeCard,
      @NonNull RelativeLayout relativeTop, @NonNull ScrollView scrollView, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView text5, @NonNull TextView text6, @NonNull TextView tvName,
      @NonNull TextView tvSend, @NonNull TextView tvTime, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.cardCode = cardCode;
    this.drawableSwitch = drawableSwitch;
    this.etName = etName;
    this.etPhone = etPhone;
    this.imageName = imageName;
    this.imageNext = imageNext;
    this.linear = linear;
    this.relative = relative;
    this.relativeAre = relativeAre;
    this.relativeBottom = relativeBottom;
    this.relativeCard = relativeCard;
    this.relativeTop = relativeTop;
    this.scrollView = scrollView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.tvName = tvName;
    this.tvSend = tvSend;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
  }

  /**
   * Returns the root stored at construction, typed as LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent and is not
   * attached anywhere; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityAddVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static ActivityAddVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent, when given, only supplies layout parameters.
    // LayoutInflater returns the parent instead of the layout root when it attaches, so attaching
    // separately keeps bind working on the layout's own root.
    View root = inflater.inflate(R.layout.activity_add_visitors, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws, the inflated view stays in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; a root of another type passes every lookup and then fails
   * with ClassCastException at the cast. Each findViewById searches the whole tree under rootView,
   * in a fixed order from card_code to tv_tips.
   */
  @NonNull
  public static ActivityAddVisitorsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup so that a break leaves it holding the id just searched
      // for. Example: if card_code and drawableSwitch exist but et_name does not, the block exits
      // with id = R.id.et_name and the later lookups never run.
      id = R.id.card_code;
      EditTextWithDel cardCode = rootView.findViewById(id);
      if (cardCode == null) {
        break missingId;
      }

      id = R.id.drawableSwitch;
      Switch drawableSwitch = rootView.findViewById(id);
      if (drawableSwitch == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditTextWithDel etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditTextWithDel etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.image_name;
      ImageView imageName = rootView.findViewById(id);
      if (imageName == null) {
        break missingId;
      }

      id = R.id.image_next;
      ImageView imageNext = rootView.findViewById(id);
      if (imageNext == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.relative_are;
      RelativeLayout relativeAre = rootView.findViewById(id);
      if (relativeAre == null) {
        break missingId;
      }

      id = R.id.relative_bottom;
      RelativeLayout relativeBottom = rootView.findViewById(id);
      if (relativeBottom == null) {
        break missingId;
      }

      id = R.id.relative_card;
      RelativeLayout relativeCard = rootView.findViewById(id);
      if (relativeCard == null) {
        break missingId;
      }

      id = R.id.relative_top;
      RelativeLayout relativeTop = rootView.findViewById(id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = rootView.findViewById(id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityAddVisitorsBinding((LinearLayout) rootView, cardCode, drawableSwitch,
          etName, etPhone, imageName, imageNext, linear, relative, relativeAre, relativeBottom,
          relativeCard, relativeTop, scrollView, text1, text2, text3, text4, text5, text6, tvName,
          tvSend, tvTime, tvTips);
    }
    // getResourceName turns the int id into its readable package:type/name form for the message;
    // it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a fully populated binding or an
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
