/*
 * Tracks the most recently resumed Activity through application-wide lifecycle callbacks, and
 * re-registers the WeChat pay app when a payment activity that asks for a restart is destroyed.
 * register must be called with the Application first; until then getCurrentActivity returns null.
 * The activity is held only through a WeakReference, so the tracker does not keep it alive.
 */
package com.garneren.business.ewallet;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.garneren.business.ewallet.business.pay.result.RestartablePayActivity;
import com.garneren.business.ewallet.business.pay.wechat.WxPayHelper;
import com.garneren.business.ewallet.core.EWalletManager;

import java.lang.ref.WeakReference;

/**
 * description: 获取当前展示的Activity
 **/

public class CurrentActivityTracker {

  private static CurrentActivityTracker instance;
  /**
   * Replaced on every resume, so it points at the last activity to reach onResume, even after that
   * activity pauses.
   */
  private WeakReference<Activity> currentActivityRef;

  private CurrentActivityTracker() {

  }

  /**
   * Lazily creates the single shared instance on first call.
   */
  public static CurrentActivityTracker getInstance() {
    if (instance == null) {
      instance = new CurrentActivityTracker();
    }
    return instance;
  }

  public void register(Application application) {
    registerLifecycleCallbacks(application);
  }

  /**
   * Returns null when nothing has resumed yet, when the activity has been collected, or when it is
   * finishing.
   */
  public Activity getCurrentActivity() {
    if (currentActivityRef != null && currentActivityRef.get() != null
        && !currentActivityRef.get().isFinishing()) {
      return currentActivityRef.get();
    }
    return null;
  }

  private void registerLifecycleCallbacks(Application application) {
    ///监听Activity的生命周期回调
    application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
      @Override
      public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      }

      @Override
      public void onActivityStarted(Activity activity) {
      }

      @Override
      public void onActivityResumed(Activity activity) {
        currentActivityRef = new WeakReference<>(activity);
      }

      @Override
      public void onActivityPaused(Activity activity) {
      }

      @Override
      public void onActivityStopped(Activity activity) {
      }

      @Override
      public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      }

      @Override
      public void onActivityDestroyed(Activity activity) {
        // Only activities implementing RestartablePayActivity are checked, and registration is
        // redone only when the destroyed one reports that a restart is required.
        if (activity != null && activity instanceof RestartablePayActivity) {
          if (((RestartablePayActivity) activity).isRestartRequired()) {
            restartPayment();
          }
        }
      }
    });
  }

  /**
   * Registers again against the application held by EWalletManager, with the app id WxPayHelper
   * currently returns.
   */
  void restartPayment(){
    WxPayHelper.registerWxApp(EWalletManager.getInstance().getApplication(), WxPayHelper.getAppId());
  }
}
