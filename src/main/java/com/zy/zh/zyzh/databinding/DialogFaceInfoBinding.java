/*
 * Holds typed references to the views of the dialog_face_info layout so callers can reach them
 * without doing their own ID lookups. Both inflate overloads build the layout and hand its root to
 * bind, which resolves twelve child views under a LinearLayout root and throws if one of them is
 * absent. bind also accepts a view tree that was inflated elsewhere. Every public field and the
 * root are set once in the private constructor, and getRoot returns the very LinearLayout that was
 * bound.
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

public final class DialogFaceInfoBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to it when constructing, so a layout whose top
   * element is another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView infoAddress;

  @NonNull
  public final TextView infoIdnum;

  @NonNull
  public final TextView infoIssueAuthority;

  @NonNull
  public final TextView infoName;

  @NonNull
  public final TextView infoNation;

  @NonNull
  public final TextView infoSex;

  @NonNull
  public final TextView infoTime;

  @NonNull
  public final TextView infoValidity;

  /**
   * Declared as plain View, so the element with ID line can be any view type and bind still
   * accepts it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  private DialogFaceInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView infoAddress, @NonNull TextView infoIdnum,
      @NonNull TextView infoIssueAuthority, @NonNull TextView infoName, @NonNull TextView infoNation,
      @NonNull TextView infoSex, @NonNull TextView infoTime, @NonNull TextView infoValidity,
      @NonNull View line, @NonNull TextView submit, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.infoAddress = infoAddress;
    this.infoIdnum = infoIdnum;
    this.infoIssueAuthority = infoIssueAuthority;
    this.infoName = infoName;
    this.infoNation = infoNation;
    this.infoSex = infoSex;
    this.infoTime = infoTime;
    this.infoValidity = infoValidity;
    this.line = line;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFaceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes that need a parent are not turned into
    // LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and then adds the root itself, so the binding wraps
   * the layout's own root; inflating with true would have returned the parent instead. The parent
   * still supplies the root's LayoutParams. When attachToParent is true, parent must not be null,
   * since addView is called on it directly.
   */
  @NonNull
  public static DialogFaceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_face_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFaceInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    // The block is left either by the return below or by a break; after a break, id still holds
    // the ID whose lookup came back null.
    missingId: {
      // This fixed order decides what is reported when several views are missing: with both
      // info_name and submit absent, the lookup stops at info_name and that name appears in the
      // message.
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.info_address;
      TextView infoAddress = rootView.findViewById(id);
      if (infoAddress == null) {
        break missingId;
      }

      id = R.id.info_idnum;
      TextView infoIdnum = rootView.findViewById(id);
      if (infoIdnum == null) {
        break missingId;
      }

      id = R.id.info_issueAuthority;
      TextView infoIssueAuthority = rootView.findViewById(id);
      if (infoIssueAuthority == null) {
        break missingId;
      }

      id = R.id.info_name;
      TextView infoName = rootView.findViewById(id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.info_nation;
      TextView infoNation = rootView.findViewById(id);
      if (infoNation == null) {
        break missingId;
      }

      id = R.id.info_sex;
      TextView infoSex = rootView.findViewById(id);
      if (infoSex == null) {
        break missingId;
      }

      id = R.id.info_time;
      TextView infoTime = rootView.findViewById(id);
      if (infoTime == null) {
        break missingId;
      }

      id = R.id.info_validity;
      TextView infoValidity = rootView.findViewById(id);
      if (infoValidity == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogFaceInfoBinding((LinearLayout) rootView, cancel, infoAddress, infoIdnum,
          infoIssueAuthority, infoName, infoNation, infoSex, infoTime, infoValidity, line, submit,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
