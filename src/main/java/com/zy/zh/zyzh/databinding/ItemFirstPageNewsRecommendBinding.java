/*
 * Holds the LinearLayout root of the item_first_page_news_recommend layout and its single
 * TextView. Inflating always goes through bind. bind finds the TextView by id and either returns
 * the holder or throws a NullPointerException that carries the resource name of the missing id.
 * Callers therefore get either a complete object or an exception, never a holder with a null view.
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

public final class ItemFirstPageNewsRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemFirstPageNewsRecommendName;

  private ItemFirstPageNewsRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemFirstPageNewsRecommendName) {
    this.rootView = rootView;
    this.tvItemFirstPageNewsRecommendName = tvItemFirstPageNewsRecommendName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstPageNewsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstPageNewsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below so that inflate returns this layout's root; the parent
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_first_page_news_recommend, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstPageNewsRecommendBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      TextView tvItemFirstPageNewsRecommendName = rootView.findViewById(R.id.tv_item_first_page_news_recommend_name);
      if (tvItemFirstPageNewsRecommendName == null) {
        id = R.id.tv_item_first_page_news_recommend_name;
        break missingId;
      }
      // Fails with ClassCastException if the root given to bind is not a LinearLayout.
      return new ItemFirstPageNewsRecommendBinding((LinearLayout) rootView,
          tvItemFirstPageNewsRecommendName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
