/*
 * Declares the typed views of the activity_resvie_result layout for the data binding library: a
 * button, an included toolbar binding and a result text. Every inflate and bind overload ends in a
 * ViewDataBinding helper keyed by R.layout.activity_resvie_result. That helper creates the
 * concrete subclass, and the result is cast back to this type. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.zh.zyzh.R;

public abstract class ActivityResvieResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBackLogin;

  /**
   * Nested binding for the included toolbar layout. The subclass builds it with
   * ActivityActionbarBinding.bind from the included root view, or passes null when that view is
   * absent.
   */
  @NonNull
  public final ActivityActionbarBinding includeToolbar;

  @NonNull
  public final TextView tvResultTip;

  protected ActivityResvieResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBackLogin, ActivityActionbarBinding includeToolbar, TextView tvResultTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackLogin = btnBackLogin;
    this.includeToolbar = includeToolbar;
    this.tvResultTip = tvResultTip;
  }

  @NonNull
  public static ActivityResvieResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResvieResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to inflateInternal unchanged, and the layout is attached to root
    // only if attachToRoot is true.
    return ViewDataBinding.<ActivityResvieResultBinding>inflateInternal(inflater, R.layout.activity_resvie_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResvieResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResvieResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResvieResultBinding>inflateInternal(inflater, R.layout.activity_resvie_result, null, false, component);
  }

  @NonNull
  public static ActivityResvieResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResvieResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_resvie_result layout.
    return (ActivityResvieResultBinding)bind(component, view, R.layout.activity_resvie_result);
  }
}
