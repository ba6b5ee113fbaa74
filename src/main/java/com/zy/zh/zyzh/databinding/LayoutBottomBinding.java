/*
 * Binds layout_bottom, whose LinearLayout root holds eighteen required children: five
 * LinearLayouts named first, second, three, four and news, five IconViews, six TextViews, plus
 * rlCount and rrlMainMessage. The inflate overloads inflate the layout and pass it to bind. bind
 * resolves every child by ID, stops at the first one that is absent and throws with its resource
 * name. Only a complete lookup reaches the private constructor, so each field of a built binding
 * points into the same view tree that getRoot returns.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.IconView;
import com.zy.zh.zyzh.view.RoundRelativeLayout;

public final class LayoutBottomBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconView firstImageView;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final IconView fourImageView;

  @NonNull
  public final LinearLayout fourLinearLayout;

  @NonNull
  public final TextView fourTextView;

  @NonNull
  public final IconView newsImageView;

  @NonNull
  public final LinearLayout newsLinearLayout;

  @NonNull
  public final TextView newsTextView;

  @NonNull
  public final RelativeLayout rlCount;

  @NonNull
  public final RoundRelativeLayout rrlMainMessage;

  @NonNull
  public final IconView secondImageView;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final IconView threeImageView;

  @NonNull
  public final LinearLayout threeLinearLayout;

  @NonNull
  public final TextView threeTextView;

  @NonNull
  public final TextView tvCount;

  /**
   * The second slot's text view is bound from R.id.tv_secondTextView. That ID is not patterned
   * like firstTextView or threeTextView, so search for it by this exact name when editing the
   * layout.
   */
  @NonNull
  public final TextView tvSecondTextView;

  /**
   * Stores the eighteen references unchanged. Being private, it is reached only from bind, after
   * every argument has been checked for null.
   */
  private LayoutBottomBinding(@NonNull LinearLayout rootView, @NonNull IconView firstImageView,
      @NonNull LinearLayout firstLinearLayout, @NonNull TextView firstTextView,
      @NonNull IconView fourImageView, @NonNull LinearLayout fourLinearLayout,
      @NonNull TextView fourTextView, @NonNull IconView newsImageView,
      @NonNull LinearLayout newsLinearLayout, @NonNull TextView newsTextView,
      @NonNull RelativeLayout rlCount, @NonNull RoundRelativeLayout rrlMainMessage,
      @NonNull IconView secondImageView, @NonNull LinearLayout secondLinearLayout,
      @NonNull IconView threeImageView, @NonNull LinearLayout threeLinearLayout,
      @NonNull TextView threeTextView, @NonNull TextView tvCount,
      @NonNull TextView tvSecondTextView) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.firstLinearLayout = firstLinearLayout;
    this.firstTextView = firstTextView;
    this.fourImageView = fourImageView;
    this.fourLinearLayout = fourLinearLayout;
    this.fourTextView = fourTextView;
    this.newsImageView = newsImageView;
    this.newsLinearLayout = newsLinearLayout;
    this.newsTextView = newsTextView;
    this.rlCount = rlCount;
    this.rrlMainMessage = rrlMainMessage;
    this.secondImageView = secondImageView;
    this.secondLinearLayout = secondLinearLayout;
    this.threeImageView = threeImageView;
    this.threeLinearLayout = threeLinearLayout;
    this.threeTextView = threeTextView;
    this.tvCount = tvCount;
    this.tvSecondTextView = tvSecondTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, and the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent for layout parameters. Attaching
    // happens on the next lines and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Lookups follow the constructor's argument order. For example, if rl_count and tv_count are
    // both absent, id holds rl_count's value when the block is left. Only rl_count is named in the
    // message, and the eight lookups after it never run.
    missingId: {
      id = R.id.firstImageView;
      // findViewById has a generic return type. A view found under this ID that is not an IconView
      // throws ClassCastException here instead of taking the missing-view path, and the same holds
      // for each lookup below.
      IconView firstImageView = rootView.findViewById(id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.firstLinearLayout;
      LinearLayout firstLinearLayout = rootView.findViewById(id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = R.id.firstTextView;
      TextView firstTextView = rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.fourImageView;
      IconView fourImageView = rootView.findViewById(id);
      if (fourImageView == null) {
        break missingId;
      }

      id = R.id.fourLinearLayout;
      LinearLayout fourLinearLayout = rootView.findViewById(id);
      if (fourLinearLayout == null) {
        break missingId;
      }

      id = R.id.fourTextView;
      TextView fourTextView = rootView.findViewById(id);
      if (fourTextView == null) {
        break missingId;
      }

      id = R.id.newsImageView;
      IconView newsImageView = rootView.findViewById(id);
      if (newsImageView == null) {
        break missingId;
      }

      id = R.id.newsLinearLayout;
      LinearLayout newsLinearLayout = rootView.findViewById(id);
      if (newsLinearLayout == null) {
        break missingId;
      }

      id = R.id.newsTextView;
      TextView newsTextView = rootView.findViewById(id);
      if (newsTextView == null) {
        break missingId;
      }

      id = R.id.rl_count;
      RelativeLayout rlCount = rootView.findViewById(id);
      if (rlCount == null) {
        break missingId;
      }

      // rrlMainMessage must be a RoundRelativeLayout, while rlCount just above is a plain
      // RelativeLayout. Swapping their types in the layout fails these assignments.
      id = R.id.rrl_main_message;
      RoundRelativeLayout rrlMainMessage = rootView.findViewById(id);
      if (rrlMainMessage == null) {
        break missingId;
      }

      id = R.id.secondImageView;
      IconView secondImageView = rootView.findViewById(id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.secondLinearLayout;
      LinearLayout secondLinearLayout = rootView.findViewById(id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = R.id.threeImageView;
      IconView threeImageView = rootView.findViewById(id);
      if (threeImageView == null) {
        break missingId;
      }

      id = R.id.threeLinearLayout;
      LinearLayout threeLinearLayout = rootView.findViewById(id);
      if (threeLinearLayout == null) {
        break missingId;
      }

      id = R.id.threeTextView;
      TextView threeTextView = rootView.findViewById(id);
      if (threeTextView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_secondTextView;
      TextView tvSecondTextView = rootView.findViewById(id);
      if (tvSecondTextView == null) {
        break missingId;
      }

      // Reached only when all eighteen children exist. The root cast still throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutBottomBinding((LinearLayout) rootView, firstImageView, firstLinearLayout,
          firstTextView, fourImageView, fourLinearLayout, fourTextView, newsImageView,
          newsLinearLayout, newsTextView, rlCount, rrlMainMessage, secondImageView,
          secondLinearLayout, threeImageView, threeLinearLayout, threeTextView, tvCount,
          tvSecondTextView);
    }
    // getResourceName yields a package:type/entry string, so the message ends in a form like
    // id/rrl_main_message when that view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
