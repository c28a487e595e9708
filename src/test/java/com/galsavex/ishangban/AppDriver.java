package com.galsavex.ishangban;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/**
 * Runs the app under Robolectric against the replacement server: starts it from the manifest's launcher and
 * follows the screens the app itself opens.
 */
public final class AppDriver {

    /** One server for all tests of a run (the app keeps clients in static fields), reset to its seed for each. */
    private static StubServer shared;

    public final StubServer server;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    public AppDriver() {
        if (shared == null) {
            shared = StubServer.start();
        } else {
            shared.reset();
        }
        server = shared;
        System.setProperty("ishangban.server", server.url());
        System.setProperty("ishangban.location", "30.27,120.15,杭州市");
    }

    public void stop() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            try {
                screens.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
    }

    public Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Launches the launcher activity of the manifest, as the device's home screen does. */
    public Activity launch() {
        Context context = context();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("no launcher activity", intent);
        return open(intent);
    }

    /** Launches the app and follows the screens it opens until one of the given class shows. */
    public <T extends Activity> T launchTo(Class<T> type) {
        launch();
        return follow(type);
    }

    /** Follows the activities the app starts until one of the given class shows. */
    public <T extends Activity> T follow(Class<T> type) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle(50);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                continue;
            }
            Activity opened = open(next);
            if (type.isInstance(opened)) {
                return type.cast(opened);
            }
        }
        fail("the app did not open " + type.getSimpleName());
        return null;
    }

    private Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            screens.add(controller);
            idle(0);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands the result a finished screen set back to the screen that opened it for a result. */
    public void returnResult(Activity from, Activity to) {
        Intent started = shadowOf(to).getNextStartedActivityForResult().intent;
        shadowOf(to).receiveResult(started, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idle(0);
    }

    /** Runs the main looper for the given time, letting background requests answer and delayed tasks run. */
    public void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (millis > 0) {
                sleep();
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    public void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            sleep();
        }
        fail("timed out waiting for " + what);
    }

    /** Clicks a view and lets the app react. */
    public void click(View view) {
        view.performClick();
        idle(0);
    }

    /** The texts of every shown text view under the given view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    public static boolean shows(Activity activity, String text) {
        for (String shown : texts(activity.getWindow().getDecorView())) {
            if (shown.contains(text)) {
                return true;
            }
        }
        return false;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
