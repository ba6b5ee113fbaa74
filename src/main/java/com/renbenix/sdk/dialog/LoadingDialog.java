/*
 * Overlays a full-screen progress view on an activity's window, shared as one instance. show
 * dismisses any earlier overlay and records the activity and a fresh container in prepare. It then
 * posts showProgress, which inflates the view and attaches the container to the window manager on
 * the UI thread. dismiss removes that container on the UI thread and clears the state with reset.
 * The activity and container fields are shared between these steps, so prepare must run before
 * showProgress is posted, and dismiss captures both fields before posting its removal.
 */
package com.renbenix.sdk.dialog;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renbenix.sdk.pay.ResourceUtils;
import com.renbenix.sdk.pay.SdkLog;

public class LoadingDialog {

    /**
     * Created lazily under the class lock in getInstance, so every caller shares one overlay
     * state.
     */
    private static LoadingDialog instance;
    private Activity activity;
    private View progressView;
    private boolean cancelled = false;
    private LinearLayout container;

    public static synchronized LoadingDialog getInstance() {
        if (instance == null) {
            instance = new LoadingDialog();
        }
        return instance;
    }


    /**
     * Drops every reference so no activity is held after dismissal. dismiss treats a null
     * container as "nothing shown".
     */
    private void reset() {
        this.activity = null;
        this.progressView = null;
        this.cancelled = false;
        this.container = null;
    }

    // msgId: -1 keeps the layout's default text, -2 hides the text view
    private void showProgress(int msgId) {
        if (activity == null) {
            SdkLog.debugMessage("dialog test mActivity = null");
            return;
        }

        // Layout and view ids are looked up by name at run time through ResourceUtils, not through
        // generated R constants.
        progressView = activity.getLayoutInflater().inflate(ResourceUtils.getResourceId("renbenix_dialog_progress", "layout"), null);
        TextView tv = progressView.findViewById(ResourceUtils.getResourceId("progress_txt", "id"));

        if (msgId != -1) {
            if (msgId == -2) {
                tv.setVisibility(View.GONE);
            } else {
                tv.setText(ResourceUtils.getString(msgId));
            }
        }

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        progressView.setLayoutParams(layoutParams);
        // The progress view goes into the container; the container, not the view, is what is added
        // to the window manager and later removed from it.
        container.addView(progressView);

        // TYPE_APPLICATION ties the overlay to the activity's window, and FLAG_NOT_FOCUSABLE keeps
        // key input going to windows behind the overlay.
        WindowManager.LayoutParams layoutParam = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        // The overlay is attached only while the activity is not finishing. An addView failure is
        // swallowed and leaves container set, so a later dismiss still calls removeView, whose
        // exception it catches.
        if (!activity.isFinishing()) {
            try {
                activity.getWindowManager().addView(container, layoutParam);
            } catch (Exception e) {
                // ignore
            }
        }
    }

    private void prepare(Activity activity) {
        reset();
        this.activity = activity;
        container = new LinearLayout(this.activity.getApplicationContext());
        cancelled = false;
    }

    public void show(final Activity activity, final int msgId) {
        // Dismissing first means at most one container is tracked. The reference check in
        // dismiss's posted task stops that older removal from resetting the new state that prepare
        // sets below.
        if (container != null) {
            dismiss();
        }
        if (activity == null) return;
        prepare(activity);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showProgress(msgId);
            }
        });
    }

    public void cancel() {
        this.cancelled = true;
    }

    public void dismiss() {
        if (container == null) return;
        if (activity == null) {
            SdkLog.debugMessage("dialog dismiss mActivity = null");
            return;
        }
        // These locals pin the pair being dismissed, because show may replace the fields before
        // the posted task runs.
        final Activity shownActivity = activity;
        final LinearLayout shownContainer = container;
        shownActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    shownActivity.getWindowManager().removeView(shownContainer);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Resets only if no newer show has installed a different container. For
                    // example, dismiss followed by show before this task runs leaves the new
                    // container's fields intact.
                    if (container == shownContainer) {
                        reset();
                    }
                    SdkLog.debugMessage("dialog dismiss end");
                }
            }
        });
    }

    /**
     * A msgId of -1 keeps the layout's default text.
     */
    public void showDefault(Activity activity) {
        show(activity, -1);
    }
}
