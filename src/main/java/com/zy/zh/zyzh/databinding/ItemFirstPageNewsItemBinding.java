/*
 * Wraps the view tree of the item_first_page_news_item layout and exposes its one RecyclerView as
 * a final field. The root of that tree must be a LinearLayout. Both inflate overloads end in bind,
 * which looks up the RecyclerView by id. It then either builds the holder or throws a
 * NullPointerException that names the missing id, so any returned object has non-null views.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ItemFirstPageNewsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItemFirstPageNewsItem;

  private ItemFirstPageNewsItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItemFirstPageNewsItem) {
    this.rootView = rootView;
    this.rvItemFirstPageNewsItem = rvItemFirstPageNewsItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstPageNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstPageNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attach is
    // always false here and handled by hand below, so inflate returns this layout's root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_first_page_news_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstPageNewsItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      RecyclerView rvItemFirstPageNewsItem = rootView.findViewById(R.id.rv_item_first_page_news_item);
      if (rvItemFirstPageNewsItem == null) {
        id = R.id.rv_item_first_page_news_item;
        break missingId;
      }
      // This cast throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new ItemFirstPageNewsItemBinding((LinearLayout) rootView, rvItemFirstPageNewsItem);
    }
    // Reached only through the break, with id set to the missing view's id, which is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
