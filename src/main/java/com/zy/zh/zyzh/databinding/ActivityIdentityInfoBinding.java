/*
 * Binds the activity_identity_info layout, whose root LinearLayout holds twenty-one required
 * children: two check boxes, two image views, two text entry fields, a radio group with two radio
 * buttons, several containers and a set of text views. inflate creates the tree and passes it to
 * bind; bind searches the tree once per id, in the order the fields are declared, and stops at the
 * first id it cannot find. The private constructor runs only after every search has succeeded, so
 * every public field is non-null and fixed for the life of the binding. getRoot returns the
 * LinearLayout that the caller attaches or sets as the content view.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityIdentityInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CheckBox checkbox2;

  @NonNull
  public final ImageView identityBackIv;

  @NonNull
  public final RelativeLayout identityBackLayout;

  @NonNull
  public final TextView identityBtn1;

  @NonNull
  public final TextView identityBtn2;

  @NonNull
  public final ImageView identityFrontIv;

  @NonNull
  public final RelativeLayout identityFrontLayout;

  @NonNull
  public final RelativeLayout identityLayout1;

  @NonNull
  public final LinearLayout identityLayout2;

  @NonNull
  public final RelativeLayout inputDelete;

  /**
   * Both text entry fields are EditText, so the layout must declare an EditText or a subclass
   * under these ids.
   */
  @NonNull
  public final EditText inputIdnum;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  /**
   * Bound separately from radio1 and radio2; bind checks only that each id exists, not that the
   * buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView switchTv1;

  @NonNull
  public final TextView switchTv2;

  @NonNull
  public final TextView tvFront;

  @NonNull
  public final TextView tvSide;

  /**
   * The argument list has to match the order bind passes the views in, because many parameters
   * share a type and a swap would still compile.
   */
  private ActivityIdentityInfoBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull CheckBox checkbox2, @NonNull ImageView identityBackIv,
      @NonNull RelativeLayout identityBackLayout, @NonNull TextView identityBtn1,
      @NonNull TextView identityBtn2, @NonNull ImageView identityFrontIv,
      @NonNull RelativeLayout identityFrontLayout, @NonNull RelativeLayout identityLayout1,
      @NonNull LinearLayout identityLayout2, @NonNull RelativeLayout inputDelete,
      @NonNull EditText inputIdnum, @NonNull EditText inputName, @NonNull LinearLayout linear,
      @NonNull RadioButton radio1, @NonNull RadioButton radio2, @NonNull RadioGroup radioGroup,
      @NonNull TextView switchTv1, @NonNull TextView switchTv2, @NonNull TextView tvFront,
      @NonNull TextView tvSide) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.checkbox2 = checkbox2;
    this.identityBackIv = identityBackIv;
    this.identityBackLayout = identityBackLayout;
    this.identityBtn1 = identityBtn1;
    this.identityBtn2 = identityBtn2;
    this.identityFrontIv = identityFrontIv;
    this.identityFrontLayout = identityFrontLayout;
    this.identityLayout1 = identityLayout1;
    this.identityLayout2 = identityLayout2;
    this.inputDelete = inputDelete;
    this.inputIdnum = inputIdnum;
    this.inputName = inputName;
    this.linear = linear;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radioGroup = radioGroup;
    this.switchTv1 = switchTv1;
    this.switchTv2 = switchTv2;
    this.tvFront = tvFront;
    this.tvSide = tvSide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for callers with no container: the root is built without parent layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false yields layout params suited to that parent, while
    // attachment stays under this method's control. When attachToParent is true the parent must
    // not be null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_identity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Each lookup searches rootView and its descendants. If two views in the tree share an id,
      // the first one the search reaches is bound.
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkbox2;
      CheckBox checkbox2 = rootView.findViewById(id);
      if (checkbox2 == null) {
        break missingId;
      }

      id = R.id.identity_back_iv;
      ImageView identityBackIv = rootView.findViewById(id);
      if (identityBackIv == null) {
        break missingId;
      }

      id = R.id.identity_back_layout;
      RelativeLayout identityBackLayout = rootView.findViewById(id);
      if (identityBackLayout == null) {
        break missingId;
      }

      id = R.id.identity_btn1;
      TextView identityBtn1 = rootView.findViewById(id);
      if (identityBtn1 == null) {
        break missingId;
      }

      id = R.id.identity_btn2;
      TextView identityBtn2 = rootView.findViewById(id);
      if (identityBtn2 == null) {
        break missingId;
      }

      id = R.id.identity_front_iv;
      ImageView identityFrontIv = rootView.findViewById(id);
      if (identityFrontIv == null) {
        break missingId;
      }

      id = R.id.identity_front_layout;
      RelativeLayout identityFrontLayout = rootView.findViewById(id);
      if (identityFrontLayout == null) {
        break missingId;
      }

      id = R.id.identity_layout1;
      RelativeLayout identityLayout1 = rootView.findViewById(id);
      if (identityLayout1 == null) {
        break missingId;
      }

      id = R.id.identity_layout2;
      LinearLayout identityLayout2 = rootView.findViewById(id);
      if (identityLayout2 == null) {
        break missingId;
      }

      id = R.id.input_delete;
      RelativeLayout inputDelete = rootView.findViewById(id);
      if (inputDelete == null) {
        break missingId;
      }

      // findViewById casts to the declared local type, so a view under input_idnum that is not an
      // EditText throws ClassCastException instead of taking the break.
      id = R.id.input_idnum;
      EditText inputIdnum = rootView.findViewById(id);
      if (inputIdnum == null) {
        break missingId;
      }

      id = R.id.input_name;
      EditText inputName = rootView.findViewById(id);
      if (inputName == null) {
        break missingId;
      }

      // R.id.linear is one constant shared by every layout that uses that id, but this search
      // stays within rootView's subtree, so only this layout's view is found.
      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = rootView.findViewById(id);
      if (radio2 == null) {
        break missingId;
      }

      // The id is spelled radioGroup in camel case, unlike the snake_case ids around it; the
      // lookup uses it exactly as written.
      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.switch_tv1;
      TextView switchTv1 = rootView.findViewById(id);
      if (switchTv1 == null) {
        break missingId;
      }

      id = R.id.switch_tv2;
      TextView switchTv2 = rootView.findViewById(id);
      if (switchTv2 == null) {
        break missingId;
      }

      id = R.id.tv_front;
      TextView tvFront = rootView.findViewById(id);
      if (tvFront == null) {
        break missingId;
      }

      id = R.id.tv_side;
      TextView tvSide = rootView.findViewById(id);
      if (tvSide == null) {
        break missingId;
      }

      // Running this line means all twenty-one lookups succeeded; the cast then requires the root
      // itself to be a LinearLayout.
      return new ActivityIdentityInfoBinding((LinearLayout) rootView, checkbox, checkbox2,
          identityBackIv, identityBackLayout, identityBtn1, identityBtn2, identityFrontIv,
          identityFrontLayout, identityLayout1, identityLayout2, inputDelete, inputIdnum, inputName,
          linear, radio1, radio2, radioGroup, switchTv1, switchTv2, tvFront, tvSide);
    }
    // id holds the constant that ended the sequence. For example, if everything up to input_delete
    // is found but input_idnum is not, id is R.id.input_idnum and getResourceName adds its
    // package, type and entry name to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
