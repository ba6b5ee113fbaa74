/*
 * Binds the activity_mobile_door layout, whose root is a RelativeLayout rather than a
 * LinearLayout. It keeps seventeen typed child references: layouts, images, a TextView, a
 * RecyclerView, a ScrollView and a MyListView. inflate builds the tree and passes it to bind. bind
 * looks up every id in declaration order and constructs the binding only when all seventeen were
 * found. Otherwise it throws a NullPointerException whose message names the first absent id. The
 * fields are final and assigned once in the private constructor, so a binding never changes after
 * bind returns it.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.activity.door.mobiledoor.MyListView;

public final class ActivityMobileDoorBinding implements ViewBinding {
  /**
   * A RelativeLayout here, so getRoot returns RelativeLayout and bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout administratorBtn;

  @NonNull
  public final TextView baseListEmpty;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final LinearLayout emptyLl;

  /**
   * MyListView is typed as its own class, so the view with id list_code_card must be a MyListView
   * or a subclass of it.
   */
  @NonNull
  public final MyListView listCodeCard;

  @NonNull
  public final RelativeLayout netRela;

  @NonNull
  public final RecyclerView recyclerviewClick;

  @NonNull
  public final RelativeLayout relativeBg;

  @NonNull
  public final RelativeLayout relativeBg2;

  @NonNull
  public final RelativeLayout relativeBg3;

  @NonNull
  public final ImageView scanIv;

  @NonNull
  public final ImageView scanIv2;

  @NonNull
  public final ImageView scanIv3;

  @NonNull
  public final ImageView scanIv4;

  @NonNull
  public final RelativeLayout scanRela;

  /**
   * The layout id is scrollView in camel case, unlike the snake-case ids around it, so the field
   * keeps that name unchanged.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout top;

  /**
   * Private; only bind calls it, after every argument has passed its null check.
   */
  private ActivityMobileDoorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout administratorBtn, @NonNull TextView baseListEmpty,
      @NonNull LinearLayout contentLl, @NonNull LinearLayout emptyLl,
      @NonNull MyListView listCodeCard, @NonNull RelativeLayout netRela,
      @NonNull RecyclerView recyclerviewClick, @NonNull RelativeLayout relativeBg,
      @NonNull RelativeLayout relativeBg2, @NonNull RelativeLayout relativeBg3,
      @NonNull ImageView scanIv, @NonNull ImageView scanIv2, @NonNull ImageView scanIv3,
      @NonNull ImageView scanIv4, @NonNull RelativeLayout scanRela, @NonNull ScrollView scrollView,
      @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.administratorBtn = administratorBtn;
    this.baseListEmpty = baseListEmpty;
    this.contentLl = contentLl;
    this.emptyLl = emptyLl;
    this.listCodeCard = listCodeCard;
    this.netRela = netRela;
    this.recyclerviewClick = recyclerviewClick;
    this.relativeBg = relativeBg;
    this.relativeBg2 = relativeBg2;
    this.relativeBg3 = relativeBg3;
    this.scanIv = scanIv;
    this.scanIv2 = scanIv2;
    this.scanIv3 = scanIv3;
    this.scanIv4 = scanIv4;
    this.scanRela = scanRela;
    this.scrollView = scrollView;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches. addView below attaches,
    // so root stays the RelativeLayout that bind expects.
    View root = inflater.inflate(R.layout.activity_mobile_door, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileDoorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Seventeen lookups run in this order. For example, if net_rela and top are both missing,
      // the message names net_rela because the block exits at the first null.
      id = R.id.administrator_btn;
      RelativeLayout administratorBtn = rootView.findViewById(id);
      if (administratorBtn == null) {
        break missingId;
      }

      id = R.id.base_list_empty;
      TextView baseListEmpty = rootView.findViewById(id);
      if (baseListEmpty == null) {
        break missingId;
      }

      id = R.id.content_ll;
      LinearLayout contentLl = rootView.findViewById(id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.empty_ll;
      LinearLayout emptyLl = rootView.findViewById(id);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.list_code_card;
      // The assignment casts to MyListView, so a plain ListView with this id throws
      // ClassCastException instead of reaching the break.
      MyListView listCodeCard = rootView.findViewById(id);
      if (listCodeCard == null) {
        break missingId;
      }

      id = R.id.net_rela;
      RelativeLayout netRela = rootView.findViewById(id);
      if (netRela == null) {
        break missingId;
      }

      id = R.id.recyclerview_click;
      RecyclerView recyclerviewClick = rootView.findViewById(id);
      if (recyclerviewClick == null) {
        break missingId;
      }

      id = R.id.relative_bg;
      RelativeLayout relativeBg = rootView.findViewById(id);
      if (relativeBg == null) {
        break missingId;
      }

      id = R.id.relative_bg2;
      RelativeLayout relativeBg2 = rootView.findViewById(id);
      if (relativeBg2 == null) {
        break missingId;
      }

      id = R.id.relative_bg3;
      RelativeLayout relativeBg3 = rootView.findViewById(id);
      if (relativeBg3 == null) {
        break missingId;
      }

      id = R.id.scan_iv;
      ImageView scanIv = rootView.findViewById(id);
      if (scanIv == null) {
        break missingId;
      }

      id = R.id.scan_iv2;
      ImageView scanIv2 = rootView.findViewById(id);
      if (scanIv2 == null) {
        break missingId;
      }

      id = R.id.scan_iv3;
      ImageView scanIv3 = rootView.findViewById(id);
      if (scanIv3 == null) {
        break missingId;
      }

      id = R.id.scan_iv4;
      ImageView scanIv4 = rootView.findViewById(id);
      if (scanIv4 == null) {
        break missingId;
      }

      id = R.id.scan_rela;
      RelativeLayout scanRela = rootView.findViewById(id);
      if (scanRela == null) {
        break missingId;
      }

      // Looked up through R.id.scrollView, matching the camel-case id declared in the layout.
      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // Reached only when all seventeen views were found. The cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ActivityMobileDoorBinding((RelativeLayout) rootView, administratorBtn,
          baseListEmpty, contentLl, emptyLl, listCodeCard, netRela, recyclerviewClick, relativeBg,
          relativeBg2, relativeBg3, scanIv, scanIv2, scanIv3, scanIv4, scanRela, scrollView, top);
    }
    // id still holds whichever lookup failed last before the break, and getResourceName gives its
    // full name, for example ending in id/scan_iv3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
