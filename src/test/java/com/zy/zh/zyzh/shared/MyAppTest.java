/*
 * Checks two jobs of MyApp. onCreate fills the backend settings "xx_root_url" and "xx_url_h5" in
 * SpUtil with the stub_backend_url resource only where they are missing. exit finishes every
 * activity registered through addActivity.
 */
package com.zy.zh.zyzh.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zy.zh.zyzh.AppTestHost;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.Util.SpUtil;
import com.zy.zh.zyzh.application.MyApp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** MyApp: the backend settings it writes before anything reads UrlUtils, and exit() closing the pages. */
public class MyAppTest extends AppTestHost {

    @Test
    public void backendSettingsDefaultToTheStandInAndAStoredOneIsKept() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        // The Robolectric application is the app's MyApp, and the static accessor returns that
        // same instance.
        assertSame(app, MyApp.getApplication());
        String standIn = app.getString(R.string.stub_backend_url);
        // A stored root URL must survive onCreate, while the removed h5 setting is refilled from
        // the resource.
        SpUtil.getInstance().savaString("xx_root_url", "http://127.0.0.1:1");
        SpUtil.getInstance().remove("xx_url_h5");
        app.onCreate();
        assertEquals("http://127.0.0.1:1", SpUtil.getInstance().getString("xx_root_url"));
        assertEquals(standIn, SpUtil.getInstance().getString("xx_url_h5"));

        // Once removed, the root URL is refilled on the next onCreate.
        SpUtil.getInstance().remove("xx_root_url");
        app.onCreate();
        assertEquals(standIn, SpUtil.getInstance().getString("xx_root_url"));
    }

    @Test
    public void exitFinishesEveryPage() {
        // Plain activities are enough, since exit only needs them registered through addActivity.
        Activity a = Robolectric.buildActivity(Activity.class).create().get();
        Activity b = Robolectric.buildActivity(Activity.class).create().get();
        MyApp.getApplication().addActivity(a);
        MyApp.getApplication().addActivity(b);
        MyApp.getApplication().exit();
        // isFinishing turns true as soon as finish() is called, before any destroy runs.
        assertTrue(a.isFinishing() && b.isFinishing());
    }
}
