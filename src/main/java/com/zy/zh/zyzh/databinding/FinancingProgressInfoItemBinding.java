/*
 * Binds the financing_progress_info_item layout, with its RelativeLayout root, to five typed child
 * views. Four of them are TextViews; tv_chat is held as an ImageView. Callers inflate through
 * either inflate overload, which ends in bind, or call bind directly on an existing tree. bind
 * either returns a holder with all five fields set or throws, naming the first missing id.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class FinancingProgressInfoItemBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final TextView tvBank;

   @NonNull
   public final ImageView tvChat;

   @NonNull
   public final TextView tvInterest;

   @NonNull
   public final TextView tvNum;

   @NonNull
   public final TextView tvType;

   /**
    * Only bind calls this, so the constructor never receives a missing view.
    */
   private FinancingProgressInfoItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvBank,
       @NonNull ImageView tvChat, @NonNull TextView tvInterest, @NonNull TextView tvNum,
       @NonNull TextView tvType) {
     this.rootView = rootView;
     this.tvBank = tvBank;
     this.tvChat = tvChat;
     this.tvInterest = tvInterest;
     this.tvNum = tvNum;
     this.tvType = tvType;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static FinancingProgressInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
     // Shorthand for inflating with no parent and no attaching.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static FinancingProgressInfoItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The root is created detached; the parent, if given, only supplies the type of its layout
     // params.
     View root = inflater.inflate(R.layout.financing_progress_info_item, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FinancingProgressInfoItemBinding bind(@NonNull View rootView) {
     // On the first missing view, id holds its resource id for the error message.
     int id;
     missingId: {
       id = R.id.tv_bank;
       TextView tvBank = rootView.findViewById(id);
       if (tvBank == null) {
         break missingId;
       }

       id = R.id.tv_chat;
       // tv_chat is looked up as an ImageView. The layout must declare an ImageView, or a
       // subclass, under that id, or this assignment throws ClassCastException.
       ImageView tvChat = rootView.findViewById(id);
       if (tvChat == null) {
         break missingId;
       }

       id = R.id.tv_interest;
       TextView tvInterest = rootView.findViewById(id);
       if (tvInterest == null) {
         break missingId;
       }

       id = R.id.tv_num;
       TextView tvNum = rootView.findViewById(id);
       if (tvNum == null) {
         break missingId;
       }

       id = R.id.tv_type;
       TextView tvType = rootView.findViewById(id);
       if (tvType == null) {
         break missingId;
       }

       // The cast requires the root of this layout to be a RelativeLayout.
       return new FinancingProgressInfoItemBinding((RelativeLayout) rootView, tvBank, tvChat,
           tvInterest, tvNum, tvType);
     }
     // Reports only the first missing id in the order tv_bank, tv_chat, tv_interest, tv_num,
     // tv_type, even when several are absent.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
