/*
 * Finds every compiled binding class in the app's databinding package on the test classpath and
 * inflates each one with an inflater themed with AppTheme. Each class found is tried once,
 * failures are gathered rather than stopping the loop, and the test passes only with no failures
 * and at least one class checked.
 */
package com.zy.zh.zyzh;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Each binding class in the build inflates its layout from the aapt-built resources and finds every view it binds. */
@Config(application = android.app.Application.class) // layouts only: no need to start the app
public class BindingLayoutsTest extends AppTestHost {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The package must resolve to a plain directory, because File(URI) accepts only file URIs
        // and the test would fail before checking anything.
        File dir = new File(BindingLayoutsTest.class.getResource("/com/zy/zh/zyzh/databinding").toURI());
        // The theme wrapper lets layouts that refer to theme attributes resolve them, as they
        // would inside an AppTheme screen.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) continue;
            Class<?> c = Class.forName("com.zy.zh.zyzh.databinding." + name.replace(".class", ""));
            // A class whose name ends in Binding but that is not a ViewBinding is skipped and not
            // counted.
            if (!ViewBinding.class.isAssignableFrom(c)) continue;
            try {
                try {
                    // The receiver is null because inflate is static on binding classes.
                    c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    // a <merge> layout inflates into the parent it is given
                    ViewGroup parent = new FrameLayout(inflater.getContext());
                    // A class with neither inflate form throws NoSuchMethodException, which is not
                    // caught below and fails the test outright.
                    Method m = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    m.invoke(null, inflater, parent);
                }
                checked++;
            } catch (java.lang.reflect.InvocationTargetException e) {
                failures.add(c.getSimpleName() + ": " + e.getCause());
            }
        }
        assertTrue("failed: " + failures, failures.isEmpty());
        // This stops a directory with no binding classes from passing without checking anything.
        assertTrue("no binding classes checked", checked > 0);
    }
}
