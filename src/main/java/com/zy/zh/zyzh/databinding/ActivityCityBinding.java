/*
 * Gives typed access to the six required child views of the activity_city layout. The inflate
 * overloads create the tree and delegate to bind, which finds each child by id in a fixed order.
 * bind throws on the first missing child; otherwise it builds an instance holding final references
 * to the root and those children. Callers then reach the EditText, both ListViews and the
 * LetterListView through public fields.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.LetterListView;

public final class ActivityCityBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so this binding works only when the layout's root
   * element is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final TextView noSearchResultTv;

  @NonNull
  public final ListView searchCityLv;

  @NonNull
  public final LetterListView totalCityLettersLv;

  @NonNull
  public final ListView totalCityLv;

  @NonNull
  public final TextView tvSousuo;

  private ActivityCityBinding(@NonNull LinearLayout rootView, @NonNull EditText editContent,
      @NonNull TextView noSearchResultTv, @NonNull ListView searchCityLv,
      @NonNull LetterListView totalCityLettersLv, @NonNull ListView totalCityLv,
      @NonNull TextView tvSousuo) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.noSearchResultTv = noSearchResultTv;
    this.searchCityLv = searchCityLv;
    this.totalCityLettersLv = totalCityLettersLv;
    this.totalCityLv = totalCityLv;
    this.tvSousuo = tvSousuo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is detached and has no container layout
   * params.
   */
  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root. The parent, when given, only
    // supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_city, parent, false);
    // A true attachToParent with a null parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.edit_content;
      EditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.no_search_result_tv;
      TextView noSearchResultTv = rootView.findViewById(id);
      if (noSearchResultTv == null) {
        break missingId;
      }

      id = R.id.search_city_lv;
      ListView searchCityLv = rootView.findViewById(id);
      if (searchCityLv == null) {
        break missingId;
      }

      id = R.id.total_city_letters_lv;
      // findViewById infers its type from the assignment, so a view with this id that is not a
      // LetterListView throws ClassCastException here.
      LetterListView totalCityLettersLv = rootView.findViewById(id);
      if (totalCityLettersLv == null) {
        break missingId;
      }

      id = R.id.total_city_lv;
      ListView totalCityLv = rootView.findViewById(id);
      if (totalCityLv == null) {
        break missingId;
      }

      id = R.id.tv_sousuo;
      TextView tvSousuo = rootView.findViewById(id);
      if (tvSousuo == null) {
        break missingId;
      }

      return new ActivityCityBinding((LinearLayout) rootView, editContent, noSearchResultTv,
          searchCityLv, totalCityLettersLv, totalCityLv, tvSousuo);
    }
    // Reached only through a break, where id still holds the lookup that failed; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
