/*
 * start walks the app as a user would. It sets up WelcomeActivity from the launcher intent and
 * follows each started intent through nextStarted: GuideActivity goes through guide, any other
 * screen through open, until MainActivity is reached or nothing more starts. On the main screen it
 * clicks each tab; a tab that starts an activity instead has that screen opened, shown and
 * finished while main is paused. show numbers each screen in the shared screens field, gathers
 * visible texts with collect, and draws a PNG with writePng while png is still true. leave pauses
 * and stops each screen that was left and destroys only finished ones.
 */
package com.zy.zh.zyzh.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.activity.GuideActivity;
import com.zy.zh.zyzh.activity.MainActivity;
import com.zy.zh.zyzh.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import stubserver.StubBackend;

/**
 * The start command (README, "Start"):
 * {@code mvn -B test -Dtest=StartApp -Dstart.data=stubs/stubserver/example-data.json}.
 * It starts the stand-in backend with the data file, opens the app from the launcher as a user does
 * on a fresh install (WelcomeActivity), follows it to the guide (accepting the privacy consent and
 * turning the pages) and to the main screen, taps the five tabs (办事 and 我的 send a logged-out user to
 * the login screen; signed in, they open), and prints each screen reached:
 * its class and its visible texts. With Robolectric's native graphics it also writes a PNG of each
 * screen to the build directory's start/ folder (or -Dstart.out).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xxhdpi")
public class StartApp extends StartHost {
    /**
     * Upper bound in milliseconds for nextStarted to wait for a screen to start the next one; a
     * null result ends the walk below.
     */
    private static final long WAIT_MS = 15000;
    /**
     * Labels run parallel to TAB_IDS by index, and indexes 2 and 4 are the tabs tapped again after
     * signing in.
     */
    private static final String[] TABS = {"首页", "资讯", "办事", "生活", "我的"};
    private static final int[] TAB_IDS = {R.id.firstLinearLayout, R.id.newsLinearLayout,
            R.id.secondLinearLayout, R.id.threeLinearLayout, R.id.fourLinearLayout};

    /**
     * Output folder for the PNGs; screens numbers both the printed screens and the file names; png
     * turns false after the first drawing failure.
     */
    private File out;
    private int screens;
    private boolean png = true;

    @Test
    public void start() throws Exception {
        // Without -Dstart.data the example data is used, the same file StartHost loads before each
        // test; loading here replaces it when another file is named.
        String data = System.getProperty("start.data", StubBackend.EXAMPLE_DATA);
        out = new File(System.getProperty("start.out", defaultOut()));
        out.mkdirs();
        backend.load(data);
        System.out.println("== stand-in backend on " + backend.url() + " with " + data);

        ActivityController<WelcomeActivity> welcome =
                Robolectric.buildActivity(WelcomeActivity.class, launcher()).setup();
        // setup runs create, start and resume but reports no window focus, so focus is signalled
        // explicitly.
        welcome.windowFocusChanged(true);
        show(welcome.get(), "launch");
        // The intent is read before leave pauses, stops and possibly destroys the welcome screen.
        Intent next = nextStarted(welcome.get());
        leave(welcome);

        // Screens between the welcome and the main screen are followed in order; the guide needs
        // its own handling for the consent dialog and the last page's button.
        while (next != null && !MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            if (GuideActivity.class.getName().equals(next.getComponent().getClassName())) {
                next = guide(next);
            } else {
                ActivityController<? extends Activity> other = open(next);
                show(other.get(), "");
                next = nextStarted(other.get());
                leave(other);
            }
        }
        if (next == null) {
            System.out.println("== the app opened no further screen");
            return;
        }

        ActivityController<? extends Activity> main = open(next);
        // A supplier that never yields a value makes await serve as a fixed wait.
        await(() -> null, 2000);
        for (int i = 0; i < TABS.length; i++) {
            later();
            main.get().findViewById(TAB_IDS[i]).performClick();
            await(() -> null, 1500);
            // A tab that needs a login starts an activity instead of switching, and its intent is
            // taken off the recorded queue here.
            Intent asked = shadowOf(main.get()).getNextStartedActivity();
            if (asked == null) {
                show(main.get(), "tab " + TABS[i]);
            } else {
                System.out.println("== tab " + TABS[i] + " asks for login: " + asked.getComponent().getShortClassName());
                // Main is paused while the login screen is in front and resumed afterwards, as it
                // would be on a device.
                main.pause();
                try {
                    ActivityController<? extends Activity> login = open(asked);
                    show(login.get(), "tab " + TABS[i]);
                    login.get().finish();
                    leave(login);
                } catch (Throwable e) {
                    System.out.println("   (" + asked.getComponent().getShortClassName() + " could not be shown: " + e + ")");
                }
                main.resume();
            }
        }

        // signed in (the session the stand-in issues, stored as the login screens store it), 办事 and 我的 open
        signIn(PHONE);
        // The broadcast makes the already open main screen pick up the new login, so the tabs
        // below open instead of asking.
        main.get().sendBroadcast(new Intent("zkt_action_refresh_login"));
        await(() -> null, 1500);
        System.out.println("== signed in as " + PHONE);
        // Only 办事 and 我的 are tapped again, the two that asked for a login before.
        for (int i : new int[]{2, 4}) {
            later();
            main.get().findViewById(TAB_IDS[i]).performClick();
            await(() -> null, 1500);
            show(main.get(), "tab " + TABS[i] + ", signed in");
        }
        // Ends with the screen count and the number of requests the backend recorded.
        System.out.println("== " + screens + " screens; " + backend.requests().size() + " requests to the stand-in backend");
    }

    /** The guide: accept the consent, turn the pages, and tap the last page's button. */
    private Intent guide(Intent intent) {
        ActivityController<? extends Activity> guide = open(intent);
        Activity activity = guide.get();
        show(activity, "privacy consent");
        // The consent is tapped only when a dialog is showing; otherwise the pages are turned
        // straight away.
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) {
            consent.findViewById(R.id.tv_guide_protocol_agree).performClick();
            await(() -> null, 300);
        }
        ViewPager pager = activity.findViewById(R.id.guide_ViewPager);
        // Each page is selected without smooth scrolling, then a short wait and a print, so every
        // page gets its own PNG.
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page, false);
            await(() -> null, 300);
            show(activity, "page " + (page + 1));
        }
        // The last child is only the default; the loop replaces it with any child whose start
        // button is visible, since ViewPager's child order need not match page order.
        View start = pager.getChildAt(pager.getChildCount() - 1).findViewById(R.id.tv_guide_start);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View button = pager.getChildAt(i).findViewById(R.id.tv_guide_start);
            if (button.getVisibility() == View.VISIBLE) {
                start = button;
            }
        }
        start.performClick();
        Intent next = nextStarted(activity);
        leave(guide);
        return next;
    }

    @SuppressWarnings("unchecked")
    private ActivityController<? extends Activity> open(Intent intent) {
        try {
            // The class named by the intent's component is loaded reflectively so any screen the
            // app starts can be built; the unchecked cast assumes it is an Activity.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            controller.windowFocusChanged(true);
            await(() -> null, 500);
            return controller;
        } catch (ClassNotFoundException e) {
            // An unknown class becomes an assertion failure and ends the run.
            throw new AssertionError(e);
        }
    }

    private static Intent nextStarted(Activity from) {
        return await(() -> shadowOf(from).getNextStartedActivity(), WAIT_MS);
    }

    /** An activity the user left: paused and stopped, and destroyed once it finished. */
    private static void leave(ActivityController<? extends Activity> controller) {
        Activity activity = controller.get();
        // A screen that already destroyed itself needs no further lifecycle calls.
        if (activity.isDestroyed()) {
            return;
        }
        controller.pause().stop();
        // A screen that did not finish stays stopped, like a screen behind another, and is not
        // destroyed.
        if (activity.isFinishing()) {
            controller.destroy();
        }
    }

    /** Prints the screen's class and visible texts (dialogs on top included) and writes its PNG. */
    private void show(Activity activity, String label) {
        // The counter is raised first, so the printed number and the PNG file name share it.
        screens++;
        View decor = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(decor, texts);
        List<Dialog> dialogs = new ArrayList<>();
        // Robolectric records every shown dialog, so only those still showing with a window are
        // kept; their texts follow a "[dialog]" marker.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                dialogs.add(dialog);
                texts.add("[dialog]");
                collect(dialog.getWindow().getDecorView(), texts);
            }
        }
        String name = activity.getClass().getSimpleName();
        System.out.println("== screen " + screens + ": " + activity.getClass().getName()
                + (label.isEmpty() ? "" : " (" + label + ")"));
        System.out.println("   " + (texts.isEmpty() ? "(no text)" : String.join(" | ", texts)));
        if (png) {
            try {
                // The file name is the two-digit screen number, the simple class name and the
                // label with each run of non-letters and non-digits turned into one underscore,
                // e.g. "tab 首页, signed in" gives "tab_首页_signed_in".
                writePng(decor, dialogs, new File(out, String.format("%02d-%s%s.png", screens, name,
                        label.isEmpty() ? "" : "-" + label.replaceAll("[^\\p{L}\\p{N}]+", "_"))));
            } catch (Throwable e) {
                // Any failure turns PNGs off for the rest of the run, so a setup without native
                // graphics still prints the texts.
                png = false;
                System.out.println("   (no PNG: Robolectric's native graphics do not run here: " + e + ")");
            }
        }
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            Rect visible = new Rect();
            // Blank texts and text views with no visible area on screen are left out.
            if (text != null && text.toString().trim().length() > 0 && view.getGlobalVisibleRect(visible)) {
                String t = text.toString().trim().replaceAll("\\s+", " ");
                // A text equal to the one just added is dropped, so adjacent repeats print once;
                // the same text further apart still repeats.
                if (texts.isEmpty() || !texts.get(texts.size() - 1).equals(t)) {
                    texts.add(t);
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static void writePng(View decor, List<Dialog> dialogs, File file) throws Exception {
        // A view not yet laid out has a width or height of 0, which createBitmap rejects, so at
        // least 1 px is used.
        int width = Math.max(1, decor.getWidth());
        int height = Math.max(1, decor.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A white ground keeps transparent parts of the window from coming out as transparent
        // pixels.
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        for (Dialog dialog : dialogs) {
            View window = dialog.getWindow().getDecorView();
            // Each dialog first dims everything drawn so far with black at alpha 0x99, about 60%,
            // so with two dialogs the first one ends up dimmed under the second.
            canvas.drawColor(0x99000000);
            canvas.save();
            // Centres the dialog: a 1080 px wide screen and a 900 px dialog give an offset of
            // (1080 - 900) / 2 = 90 px.
            canvas.translate((width - window.getWidth()) / 2f, (height - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("   png: " + file.getPath());
    }

    /** build.dir/start: the build writes the resources apk Robolectric reads to build.dir (test_config.properties). */
    private static String defaultOut() {
        // A missing resource leaves in null and load throws, as does a missing property, so either
        // case falls back to target/start.
        Properties config = new Properties();
        try (InputStream in = StartApp.class.getResourceAsStream("/com/android/tools/test_config.properties")) {
            config.load(in);
            // The start folder is placed next to the resources apk.
            return new File(new File(config.getProperty("android_resource_apk")).getParentFile(), "start").getPath();
        } catch (Exception e) {
            return "target/start";
        }
    }
}
