/*
 * Runs PayTask.pay on a worker thread, because it blocks until the payment flow answers, while the
 * test drives the page it opens. The test polls for the started intent, builds that activity,
 * presses back, and expects the blocked call to return the cancel status and text.
 */
package com.garneren.renbenix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.renbenix.sdk.app.PayModeActivity;
import com.renbenix.sdk.app.PayTask;
import com.renbenix.sdk.model.PayResult;

import com.zy.zh.zyzh.AppTestHost;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/** The README's PayTask example: no wallet app on the device, so the pay-mode page opens; leaving it cancels. */
@Config(application = android.app.Application.class)
public class PayTaskExampleTest extends AppTestHost {

    @Test
    public void leavingThePayModePageAnswersCancelled() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        final PayTask task = new PayTask(activity);
        Future<PayResult> pay = Executors.newSingleThreadExecutor().submit(() ->
                task.pay("appId=demo&orderId=1001&returnUrl=https://shop.example/done", false));

        Intent opened = null;
        // Polls up to 200 times at 20 ms, about 4 seconds, because the pay call starts the page
        // from the worker thread.
        for (int i = 0; i < 200 && opened == null; i++) {
            Thread.sleep(20);
            opened = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(PayModeActivity.class.getName(), opened.getComponent().getClassName());
        // The page is built from the intent the task started, so it sees the same extras.
        PayModeActivity payMode = Robolectric.buildActivity(PayModeActivity.class, opened).setup().get();
        payMode.onBackPressed();

        // A bounded wait, so a pay call that never returns fails the test instead of hanging it.
        PayResult result = pay.get(5, TimeUnit.SECONDS);
        assertEquals("0002", result.getResultStatus());
        assertEquals("操作取消", result.getResult());
    }
}
