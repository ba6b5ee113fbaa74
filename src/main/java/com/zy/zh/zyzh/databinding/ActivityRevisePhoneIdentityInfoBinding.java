/*
 * Declares the typed views and three string properties of the activity_revise_phone_identity_info
 * layout for the data binding library. The properties phoneNumber, name and idCard have abstract
 * setters, so the concrete subclass that inflate and bind create decides how a new value reaches
 * the views. The getters read the protected fields that the subclass fills. Every inflate and bind
 * overload ends in a ViewDataBinding helper keyed by this layout, and those without a component
 * argument use DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.zh.zyzh.R;

public abstract class ActivityRevisePhoneIdentityInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView etAccount;

  @NonNull
  public final TextView etIDcode;

  @NonNull
  public final TextView etName;

  /**
   * Nested binding for the included toolbar layout, built by the subclass from the included view.
   */
  @NonNull
  public final ActivityActionbarBinding includeToolbar;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivName1;

  @NonNull
  public final ImageView ivName2;

  @NonNull
  public final RelativeLayout rlIDcode;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextView tvSend;

  @Bindable
  protected String mPhoneNumber;

  @Bindable
  protected String mName;

  @Bindable
  protected String mIdCard;

  protected ActivityRevisePhoneIdentityInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etAccount, TextView etIDcode, TextView etName,
      ActivityActionbarBinding includeToolbar, ImageView ivName, ImageView ivName1,
      ImageView ivName2, RelativeLayout rlIDcode, RelativeLayout rlName, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etIDcode = etIDcode;
    this.etName = etName;
    this.includeToolbar = includeToolbar;
    this.ivName = ivName;
    this.ivName1 = ivName1;
    this.ivName2 = ivName2;
    this.rlIDcode = rlIDcode;
    this.rlName = rlName;
    this.tvSend = tvSend;
  }

  /**
   * Abstract, so the effect of a call lies in the concrete subclass; getPhoneNumber returns
   * mPhoneNumber, which stays null until something assigns it.
   */
  public abstract void setPhoneNumber(@Nullable String phoneNumber);

  @Nullable
  public String getPhoneNumber() {
    return mPhoneNumber;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setIdCard(@Nullable String idCard);

  @Nullable
  public String getIdCard() {
    return mIdCard;
  }

  @NonNull
  public static ActivityRevisePhoneIdentityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRevisePhoneIdentityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the component on unchanged; the layout is attached to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityRevisePhoneIdentityInfoBinding>inflateInternal(inflater, R.layout.activity_revise_phone_identity_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRevisePhoneIdentityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRevisePhoneIdentityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root has no layout params from a container.
    return ViewDataBinding.<ActivityRevisePhoneIdentityInfoBinding>inflateInternal(inflater, R.layout.activity_revise_phone_identity_info, null, false, component);
  }

  @NonNull
  public static ActivityRevisePhoneIdentityInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRevisePhoneIdentityInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_revise_phone_identity_info
    // layout.
    return (ActivityRevisePhoneIdentityInfoBinding)bind(component, view, R.layout.activity_revise_phone_identity_info);
  }
}
