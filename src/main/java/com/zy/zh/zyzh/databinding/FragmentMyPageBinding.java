/*
 * Binds the fragment_my_page layout to one object holding thirty-eight typed views, among them a
 * SmartRefreshLayout with its ClassicsHeader, a grid, a list, a RecyclerView, a CircleImageView
 * and many image, text and layout rows. The inflate overloads produce the view tree and pass its
 * root to bind, which resolves each view by id in the order the fields are declared and stops at
 * the first one absent. Only when all are present does the private constructor run, so every
 * public field of a built binding is non-null and stays fixed for its lifetime.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.MyGridView;
import com.zy.zh.zyzh.view.MyListView;
import com.zy.zh.zyzh.view.RoundRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMyPageBinding implements ViewBinding {
  /**
   * Private root of type RelativeLayout; bind casts the view it receives to this type, and getRoot
   * hands it back.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as MyGridView, so the layout element with id gridview must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyGridView gridview;

  /**
   * Looked up from the root by its own id rather than through refreshLayout, so it is found
   * wherever it sits under the root.
   */
  @NonNull
  public final ClassicsHeader header;

  /**
   * Declared as CircleImageView rather than plain ImageView, so code using this field can call
   * that class's own methods without a cast.
   */
  @NonNull
  public final CircleImageView imageHare;

  @NonNull
  public final ImageView imageMessage;

  @NonNull
  public final ImageView imageMysetting;

  @NonNull
  public final ImageView imgBankCard;

  @NonNull
  public final ImageView imgBankNext;

  @NonNull
  public final ImageView imgBjtCard;

  @NonNull
  public final ImageView imgBjtCardNext;

  @NonNull
  public final ImageView imgElecAccount;

  @NonNull
  public final ImageView imgElecAccountNext;

  @NonNull
  public final ImageView imgIdentify;

  @NonNull
  public final ImageView imgIdentifyNext;

  @NonNull
  public final ImageView imgTop;

  /**
   * Shares the id name listView with the authorization layout's ListView, but here the element
   * must be a MyListView; lookups are scoped to this root, so the names do not conflict.
   */
  @NonNull
  public final MyListView listView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llBankCard;

  @NonNull
  public final LinearLayout llBjtCard;

  @NonNull
  public final LinearLayout llElecAccount;

  @NonNull
  public final LinearLayout llIdentify;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlMyInfos;

  @NonNull
  public final RelativeLayout rlMyPageInfo;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RoundRelativeLayout rrlMyPageMessage;

  @NonNull
  public final RecyclerView rvMyPageMenu;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvBjtCard;

  @NonNull
  public final TextView tvElecAccount;

  @NonNull
  public final TextView tvGoBjtCard;

  @NonNull
  public final TextView tvGoElecAccount;

  @NonNull
  public final TextView tvGoIdentify;

  @NonNull
  public final TextView tvIdentify;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMyIdentify;

  @NonNull
  public final TextView tvNoElecAccount;

  @NonNull
  public final TextView tvNoIdentify;

  @NonNull
  public final TextView tvPhone;

  /**
   * Stores each argument unchanged; it performs no checks of its own and relies on bind having
   * rejected nulls.
   */
  private FragmentMyPageBinding(@NonNull RelativeLayout rootView, @NonNull MyGridView gridview,
      @NonNull ClassicsHeader header, @NonNull CircleImageView imageHare,
      @NonNull ImageView imageMessage, @NonNull ImageView imageMysetting,
      @NonNull ImageView imgBankCard, @NonNull ImageView imgBankNext,
      @NonNull ImageView imgBjtCard, @NonNull ImageView imgBjtCardNext,
      @NonNull ImageView imgElecAccount, @NonNull ImageView imgElecAccountNext,
      @NonNull ImageView imgIdentify, @NonNull ImageView imgIdentifyNext,
      @NonNull ImageView imgTop, @NonNull MyListView listView, @NonNull LinearLayout ll1,
      @NonNull LinearLayout llBankCard, @NonNull LinearLayout llBjtCard,
      @NonNull LinearLayout llElecAccount, @NonNull LinearLayout llIdentify,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlMyInfos,
      @NonNull RelativeLayout rlMyPageInfo, @NonNull RelativeLayout rlSetting,
      @NonNull RoundRelativeLayout rrlMyPageMessage, @NonNull RecyclerView rvMyPageMenu,
      @NonNull TextView tvBankCard, @NonNull TextView tvBjtCard, @NonNull TextView tvElecAccount,
      @NonNull TextView tvGoBjtCard, @NonNull TextView tvGoElecAccount,
      @NonNull TextView tvGoIdentify, @NonNull TextView tvIdentify, @NonNull TextView tvMessage,
      @NonNull TextView tvMyIdentify, @NonNull TextView tvNoElecAccount,
      @NonNull TextView tvNoIdentify, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.header = header;
    this.imageHare = imageHare;
    this.imageMessage = imageMessage;
    this.imageMysetting = imageMysetting;
    this.imgBankCard = imgBankCard;
    this.imgBankNext = imgBankNext;
    this.imgBjtCard = imgBjtCard;
    this.imgBjtCardNext = imgBjtCardNext;
    this.imgElecAccount = imgElecAccount;
    this.imgElecAccountNext = imgElecAccountNext;
    this.imgIdentify = imgIdentify;
    this.imgIdentifyNext = imgIdentifyNext;
    this.imgTop = imgTop;
    this.listView = listView;
    this.ll1 = ll1;
    this.llBankCard = llBankCard;
    this.llBjtCard = llBjtCard;
    this.llElecAccount = llElecAccount;
    this.llIdentify = llIdentify;
    this.refreshLayout = refreshLayout;
    this.rlMyInfos = rlMyInfos;
    this.rlMyPageInfo = rlMyPageInfo;
    this.rlSetting = rlSetting;
    this.rrlMyPageMessage = rrlMyPageMessage;
    this.rvMyPageMenu = rvMyPageMenu;
    this.tvBankCard = tvBankCard;
    this.tvBjtCard = tvBjtCard;
    this.tvElecAccount = tvElecAccount;
    this.tvGoBjtCard = tvGoBjtCard;
    this.tvGoElecAccount = tvGoElecAccount;
    this.tvGoIdentify = tvGoIdentify;
    this.tvIdentify = tvIdentify;
    this.tvMessage = tvMessage;
    this.tvMyIdentify = tvMyIdentify;
    this.tvNoElecAccount = tvNoElecAccount;
    this.tvNoIdentify = tvNoIdentify;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returned as RelativeLayout rather than View, so callers can use layout-specific methods
    // without casting.
    return rootView;
  }

  @NonNull
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The root's layout attributes are then not turned
    // into params, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent even though attachToRoot is false lets the root's layout attributes
    // be resolved as params of that parent type.
    View root = inflater.inflate(R.layout.fragment_my_page, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with one
    // break, skipping the constructor. The block never ends normally because its last statement
    // returns.
    missingId: {
      // Field order and lookup order match, so for a layout missing several ids the reported view
      // is the earliest in this sequence. For example, with both gridview and tv_phone absent, the
      // message names gridview.
      id = R.id.gridview;
      MyGridView gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      // findViewById walks the whole tree under rootView depth first, so header is matched at any
      // nesting depth; if the id appears twice, the first match in that walk wins.
      id = R.id.header;
      ClassicsHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // The target type is inferred from the variable, so a plain ImageView under image_hare would
      // fail at this assignment with ClassCastException before the null check runs.
      id = R.id.image_hare;
      CircleImageView imageHare = rootView.findViewById(id);
      if (imageHare == null) {
        break missingId;
      }

      id = R.id.image_message;
      ImageView imageMessage = rootView.findViewById(id);
      if (imageMessage == null) {
        break missingId;
      }

      id = R.id.image_mysetting;
      ImageView imageMysetting = rootView.findViewById(id);
      if (imageMysetting == null) {
        break missingId;
      }

      id = R.id.img_bank_card;
      ImageView imgBankCard = rootView.findViewById(id);
      if (imgBankCard == null) {
        break missingId;
      }

      id = R.id.img_bank_next;
      ImageView imgBankNext = rootView.findViewById(id);
      if (imgBankNext == null) {
        break missingId;
      }

      id = R.id.img_bjt_card;
      ImageView imgBjtCard = rootView.findViewById(id);
      if (imgBjtCard == null) {
        break missingId;
      }

      id = R.id.img_bjt_card_next;
      ImageView imgBjtCardNext = rootView.findViewById(id);
      if (imgBjtCardNext == null) {
        break missingId;
      }

      id = R.id.img_elec_account;
      ImageView imgElecAccount = rootView.findViewById(id);
      if (imgElecAccount == null) {
        break missingId;
      }

      id = R.id.img_elec_account_next;
      ImageView imgElecAccountNext = rootView.findViewById(id);
      if (imgElecAccountNext == null) {
        break missingId;
      }

      id = R.id.img_identify;
      ImageView imgIdentify = rootView.findViewById(id);
      if (imgIdentify == null) {
        break missingId;
      }

      id = R.id.img_identify_next;
      ImageView imgIdentifyNext = rootView.findViewById(id);
      if (imgIdentifyNext == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = rootView.findViewById(id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.listView;
      MyListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_bank_card;
      LinearLayout llBankCard = rootView.findViewById(id);
      if (llBankCard == null) {
        break missingId;
      }

      id = R.id.ll_bjt_card;
      LinearLayout llBjtCard = rootView.findViewById(id);
      if (llBjtCard == null) {
        break missingId;
      }

      id = R.id.ll_elec_account;
      LinearLayout llElecAccount = rootView.findViewById(id);
      if (llElecAccount == null) {
        break missingId;
      }

      id = R.id.ll_identify;
      LinearLayout llIdentify = rootView.findViewById(id);
      if (llIdentify == null) {
        break missingId;
      }

      // refreshLayout is resolved after views it may contain. That order is harmless because every
      // lookup starts from rootView, not from a container found earlier.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_my_infos;
      RelativeLayout rlMyInfos = rootView.findViewById(id);
      if (rlMyInfos == null) {
        break missingId;
      }

      id = R.id.rl_my_page_info;
      RelativeLayout rlMyPageInfo = rootView.findViewById(id);
      if (rlMyPageInfo == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      RelativeLayout rlSetting = rootView.findViewById(id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.rrl_my_page_message;
      RoundRelativeLayout rrlMyPageMessage = rootView.findViewById(id);
      if (rrlMyPageMessage == null) {
        break missingId;
      }

      // bind sets nothing on the views it finds, including this RecyclerView; it only checks that
      // each one is present and of the right type.
      id = R.id.rv_my_page_menu;
      RecyclerView rvMyPageMenu = rootView.findViewById(id);
      if (rvMyPageMenu == null) {
        break missingId;
      }

      id = R.id.tv_bank_card;
      TextView tvBankCard = rootView.findViewById(id);
      if (tvBankCard == null) {
        break missingId;
      }

      id = R.id.tv_bjt_card;
      TextView tvBjtCard = rootView.findViewById(id);
      if (tvBjtCard == null) {
        break missingId;
      }

      id = R.id.tv_elec_account;
      TextView tvElecAccount = rootView.findViewById(id);
      if (tvElecAccount == null) {
        break missingId;
      }

      id = R.id.tv_go_bjt_card;
      TextView tvGoBjtCard = rootView.findViewById(id);
      if (tvGoBjtCard == null) {
        break missingId;
      }

      id = R.id.tv_go_elec_account;
      TextView tvGoElecAccount = rootView.findViewById(id);
      if (tvGoElecAccount == null) {
        break missingId;
      }

      id = R.id.tv_go_identify;
      TextView tvGoIdentify = rootView.findViewById(id);
      if (tvGoIdentify == null) {
        break missingId;
      }

      id = R.id.tv_identify;
      TextView tvIdentify = rootView.findViewById(id);
      if (tvIdentify == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_my_identify;
      TextView tvMyIdentify = rootView.findViewById(id);
      if (tvMyIdentify == null) {
        break missingId;
      }

      id = R.id.tv_no_elec_account;
      TextView tvNoElecAccount = rootView.findViewById(id);
      if (tvNoElecAccount == null) {
        break missingId;
      }

      id = R.id.tv_no_identify;
      TextView tvNoIdentify = rootView.findViewById(id);
      if (tvNoIdentify == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all thirty-eight ids resolved.
      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The call passes thirty-nine arguments in declaration order. Many share a type (eleven
      // ImageView, twelve TextView, five LinearLayout), so a reordering would compile and silently
      // swap fields.
      return new FragmentMyPageBinding((RelativeLayout) rootView, gridview, header, imageHare,
          imageMessage, imageMysetting, imgBankCard, imgBankNext, imgBjtCard, imgBjtCardNext,
          imgElecAccount, imgElecAccountNext, imgIdentify, imgIdentifyNext, imgTop, listView, ll1,
          llBankCard, llBjtCard, llElecAccount, llIdentify, refreshLayout, rlMyInfos, rlMyPageInfo,
          rlSetting, rrlMyPageMessage, rvMyPageMenu, tvBankCard, tvBjtCard, tvElecAccount,
          tvGoBjtCard, tvGoElecAccount, tvGoIdentify, tvIdentify, tvMessage, tvMyIdentify,
          tvNoElecAccount, tvNoIdentify, tvPhone);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/tv_phone. The
    // thrown NullPointerException carries it, so a layout mismatch shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
