package com.zy.zh.zyzh.start;

import android.content.Intent;
import android.os.Handler;

import com.zy.zh.zyzh.AppTestHost;
import com.zy.zh.zyzh.activity.MyService;

import org.junit.Before;

import stubserver.StubBackend;

/** The start tests and the start command (StartApp): a fresh install whose backend answers from the example data. */
public abstract class StartHost extends AppTestHost {

    @Before
    public void exampleData() {
        backend.load(StubBackend.EXAMPLE_DATA);
    }

    /** The launcher's intent for WelcomeActivity. */
    static Intent launcher() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return intent != null ? intent : new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, "com.zy.zh.zyzh.activity.WelcomeActivity");
    }

    /** MyService's 1 s timer ticks into this handler. */
    static Handler ticks(MyService service) throws Exception {
        java.lang.reflect.Field handler = MyService.class.getDeclaredField("mhandle");
        handler.setAccessible(true);
        return (Handler) handler.get(service);
    }

    static void tick(Handler ticks, int seconds) {
        for (int i = 0; i < seconds; i++) {
            ticks.sendEmptyMessage(291);
            idle();
        }
    }
}
