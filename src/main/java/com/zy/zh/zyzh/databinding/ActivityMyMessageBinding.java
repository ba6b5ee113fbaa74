/*
 * Binds the activity_my_message layout to twenty-seven typed child views plus its root
 * LinearLayout. Callers either inflate the layout through one of the inflate overloads or hand an
 * existing tree to bind directly. In both cases bind fetches every child by ID in one fixed
 * sequence and stops at the first lookup that returns null, turning that ID into an exception
 * message. A binding exists only when all lookups succeed. Its final fields then keep those view
 * references for the binding's lifetime.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.MyListView;

public final class ActivityMyMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The family_, my_message_, notice_ and system_ fields form four parallel groups, each with
   * _con, _title, _image and _linear views. notice has no _icon and my_message has no _tv_count,
   * so code that treats the groups alike must allow for those gaps.
   */
  @NonNull
  public final TextView familyCon;

  @NonNull
  public final ImageView familyIcon;

  @NonNull
  public final ImageView familyImage;

  @NonNull
  public final LinearLayout familyLinear;

  @NonNull
  public final TextView familyTitle;

  @NonNull
  public final TextView familyTvCount;

  @NonNull
  public final LinearLayout linear;

  /**
   * bind assigns its lookup result to a MyListView variable. The view carrying this ID in the
   * layout must therefore be of that type, or the assignment fails with ClassCastException.
   */
  @NonNull
  public final MyListView listView;

  @NonNull
  public final TextView myMessageCon;

  @NonNull
  public final ImageView myMessageIcon;

  @NonNull
  public final ImageView myMessageImage;

  @NonNull
  public final LinearLayout myMessageLinear;

  @NonNull
  public final TextView myMessageTitle;

  @NonNull
  public final TextView noticeCon;

  @NonNull
  public final ImageView noticeImage;

  @NonNull
  public final LinearLayout noticeLinear;

  @NonNull
  public final TextView noticeTitle;

  @NonNull
  public final TextView noticeTvCount;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView systemCon;

  @NonNull
  public final ImageView systemIcon;

  @NonNull
  public final ImageView systemImage;

  @NonNull
  public final LinearLayout systemLinear;

  @NonNull
  public final TextView systemTitle;

  @NonNull
  public final TextView systemTvCount;

  @NonNull
  public final TextView tvAllRead;

  @NonNull
  public final TextView tvCount;

  /**
   * Only bind calls this, and only once every argument has been checked for null. It just stores
   * the references, so the layout root's type is decided by bind's cast.
   */
  private ActivityMyMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView familyCon,
      @NonNull ImageView familyIcon, @NonNull ImageView familyImage,
      @NonNull LinearLayout familyLinear, @NonNull TextView familyTitle,
      @NonNull TextView familyTvCount, @NonNull LinearLayout linear, @NonNull MyListView listView,
      @NonNull TextView myMessageCon, @NonNull ImageView myMessageIcon,
      @NonNull ImageView myMessageImage, @NonNull LinearLayout myMessageLinear,
      @NonNull TextView myMessageTitle, @NonNull TextView noticeCon,
      @NonNull ImageView noticeImage, @NonNull LinearLayout noticeLinear,
      @NonNull TextView noticeTitle, @NonNull TextView noticeTvCount,
      @NonNull ScrollView scrollView, @NonNull TextView systemCon, @NonNull ImageView systemIcon,
      @NonNull ImageView systemImage, @NonNull LinearLayout systemLinear,
      @NonNull TextView systemTitle, @NonNull TextView systemTvCount, @NonNull TextView tvAllRead,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.familyCon = familyCon;
    this.familyIcon = familyIcon;
    this.familyImage = familyImage;
    this.familyLinear = familyLinear;
    this.familyTitle = familyTitle;
    this.familyTvCount = familyTvCount;
    this.linear = linear;
    this.listView = listView;
    this.myMessageCon = myMessageCon;
    this.myMessageIcon = myMessageIcon;
    this.myMessageImage = myMessageImage;
    this.myMessageLinear = myMessageLinear;
    this.myMessageTitle = myMessageTitle;
    this.noticeCon = noticeCon;
    this.noticeImage = noticeImage;
    this.noticeLinear = noticeLinear;
    this.noticeTitle = noticeTitle;
    this.noticeTvCount = noticeTvCount;
    this.scrollView = scrollView;
    this.systemCon = systemCon;
    this.systemIcon = systemIcon;
    this.systemImage = systemImage;
    this.systemLinear = systemLinear;
    this.systemTitle = systemTitle;
    this.systemTvCount = systemTvCount;
    this.tvAllRead = tvAllRead;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout params for the root and nothing is
   * attached.
   */
  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added by hand below, so a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each block sets id first and then looks it up, so the break always leaves id pointing at the
   * view that was not found. findViewById searches rootView and its whole subtree. With a tree
   * from another layout, any child that has these IDs is bound, and the first one absent stops the
   * method.
   */
  @NonNull
  public static ActivityMyMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.family_con;
      TextView familyCon = rootView.findViewById(id);
      if (familyCon == null) {
        break missingId;
      }

      id = R.id.family_icon;
      ImageView familyIcon = rootView.findViewById(id);
      if (familyIcon == null) {
        break missingId;
      }

      id = R.id.family_image;
      ImageView familyImage = rootView.findViewById(id);
      if (familyImage == null) {
        break missingId;
      }

      id = R.id.family_linear;
      LinearLayout familyLinear = rootView.findViewById(id);
      if (familyLinear == null) {
        break missingId;
      }

      id = R.id.family_title;
      TextView familyTitle = rootView.findViewById(id);
      if (familyTitle == null) {
        break missingId;
      }

      id = R.id.family_tv_count;
      TextView familyTvCount = rootView.findViewById(id);
      if (familyTvCount == null) {
        break missingId;
      }

      // R.id.linear is also used by other layouts, but the lookup is limited to this rootView's
      // subtree. The first match there is the one bound.
      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.listView;
      MyListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.my_message_con;
      TextView myMessageCon = rootView.findViewById(id);
      if (myMessageCon == null) {
        break missingId;
      }

      id = R.id.my_message_icon;
      ImageView myMessageIcon = rootView.findViewById(id);
      if (myMessageIcon == null) {
        break missingId;
      }

      id = R.id.my_message_image;
      ImageView myMessageImage = rootView.findViewById(id);
      if (myMessageImage == null) {
        break missingId;
      }

      id = R.id.my_message_linear;
      LinearLayout myMessageLinear = rootView.findViewById(id);
      if (myMessageLinear == null) {
        break missingId;
      }

      id = R.id.my_message_title;
      TextView myMessageTitle = rootView.findViewById(id);
      if (myMessageTitle == null) {
        break missingId;
      }

      id = R.id.notice_con;
      TextView noticeCon = rootView.findViewById(id);
      if (noticeCon == null) {
        break missingId;
      }

      id = R.id.notice_image;
      ImageView noticeImage = rootView.findViewById(id);
      if (noticeImage == null) {
        break missingId;
      }

      id = R.id.notice_linear;
      LinearLayout noticeLinear = rootView.findViewById(id);
      if (noticeLinear == null) {
        break missingId;
      }

      id = R.id.notice_title;
      TextView noticeTitle = rootView.findViewById(id);
      if (noticeTitle == null) {
        break missingId;
      }

      id = R.id.notice_tv_count;
      TextView noticeTvCount = rootView.findViewById(id);
      if (noticeTvCount == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.system_con;
      TextView systemCon = rootView.findViewById(id);
      if (systemCon == null) {
        break missingId;
      }

      id = R.id.system_icon;
      ImageView systemIcon = rootView.findViewById(id);
      if (systemIcon == null) {
        break missingId;
      }

      id = R.id.system_image;
      ImageView systemImage = rootView.findViewById(id);
      if (systemImage == null) {
        break missingId;
      }

      id = R.id.system_linear;
      LinearLayout systemLinear = rootView.findViewById(id);
      if (systemLinear == null) {
        break missingId;
      }

      id = R.id.system_title;
      TextView systemTitle = rootView.findViewById(id);
      if (systemTitle == null) {
        break missingId;
      }

      id = R.id.system_tv_count;
      TextView systemTvCount = rootView.findViewById(id);
      if (systemTvCount == null) {
        break missingId;
      }

      id = R.id.tv_all_read;
      TextView tvAllRead = rootView.findViewById(id);
      if (tvAllRead == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. Otherwise a ClassCastException is thrown
      // even though every child was found.
      return new ActivityMyMessageBinding((LinearLayout) rootView, familyCon, familyIcon,
          familyImage, familyLinear, familyTitle, familyTvCount, linear, listView, myMessageCon,
          myMessageIcon, myMessageImage, myMessageLinear, myMessageTitle, noticeCon, noticeImage,
          noticeLinear, noticeTitle, noticeTvCount, scrollView, systemCon, systemIcon, systemImage,
          systemLinear, systemTitle, systemTvCount, tvAllRead, tvCount);
    }
    // Example: if only tv_count is missing, all twenty-six earlier lookups pass and id is
    // R.id.tv_count when the break happens. The message then ends with a name of the form
    // package:id/tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
