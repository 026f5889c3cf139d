/*
 * Wraps the Robolectric steps the tests repeat so each test reads as a path through the app. start
 * launches a screen and then drains the main looper, so the caller sees it after its posted
 * startup work; follow reuses start for whatever intent a screen fired. idleUntil waits on
 * background work, and texts reads what a screen shows. appOpenManagers and endProcess inspect,
 * then clear, the observers on ProcessLifecycleOwner's registry. Tests call setupLifecycle before
 * any screen starts and endProcess when they finish, because that registry is a singleton that
 * keeps its observers and state from one test to the next.
 */
package com.belvovia.footballlive;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.belvovia.footballlive.utils.AppOpenManager;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** What the host does for the app under Robolectric: start screens, run posted work, read screens. */
public final class Screens {
    private Screens() {}

    /** lifecycle-process's provider, which Robolectric does not create from the manifest. */
    public static void setupLifecycle() {
        // The initializer is what connects ProcessLifecycleOwner to the application's activity
        // callbacks. Without it the process lifecycle never moves when activities start, so
        // observers registered on it never get ON_START.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.belvovia.footballlive.lifecycle-process");
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() drives the activity through create, start, resume and visible in one go, so the
        // returned activity is already in the resumed state.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs whatever the activity posted to the main looper while it was being set up, such as
        // delayed navigation or dialogs.
        idle();
        return activity;
    }

    /** Starts the screen that {@code from} asked for last; fails when it asked for none. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity also removes the intent from the queue, so a second follow on the
        // same activity needs a second started screen.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
        // The class to build comes from the intent's explicit component, so the intent must name
        // one; the intent itself is passed along so the new screen sees the same extras.
        return start((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs main-looper work until {@code done} holds (background tasks post their results there). */
    public static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls every 20 ms against a 10 s wall-clock deadline. The check runs before idling, so
        // if done already holds on entry, no looper work runs at all. The sleep gives background
        // threads time to post their results.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.sleep(20)) {
            // The deadline is tested before each idle, so once 10 s have passed the call fails
            // without one more drain.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            idle();
        }
    }

    /** The texts of the shown TextViews (buttons included), in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // isShown is false for a view whose ancestor is hidden, so returning here skips the whole
        // hidden subtree.
        if (!root.isShown()) return out;
        // Empty texts are dropped. Buttons count because they extend TextView.
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            // Recurses depth-first over children in index order, which yields the texts in layout
            // order.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    /** The app-open managers on the process lifecycle (how they learn of app starts), of {@code app} or any. */
    public static List<LifecycleObserver> appOpenManagers(Class<?> type, Object app) {
        List<LifecycleObserver> out = new ArrayList<>();
        // Reads the private observer map of the lifecycle registry by reflection. Its entries are
        // keyed by the registered observer.
        for (Map.Entry<LifecycleObserver, ?> o : ReflectionHelpers.<Iterable<Map.Entry<LifecycleObserver, ?>>>getField(
                ProcessLifecycleOwner.get().getLifecycle(), "mObserverMap")) {
            // With app null, every observer of the type matches and no field is read. Otherwise
            // the observer's application field (for AppOpenManager) or context field (for any
            // other type) must be that exact object, compared by identity.
            if (type.isInstance(o.getKey()) && (app == null || app == ReflectionHelpers.getField(o.getKey(),
                    o.getKey() instanceof AppOpenManager ? "application" : "context"))) out.add(o.getKey());
        }
        return out;
    }

    /** The process lifecycle outlives a test: drop the managers and go back to CREATED, as a new process starts. */
    public static void endProcess() {
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // Passing LifecycleObserver with no app removes every observer on the process lifecycle,
        // not only the app-open managers.
        for (LifecycleObserver m : appOpenManagers(LifecycleObserver.class, null)) process.removeObserver(m);
        // ON_STOP's target state is CREATED, so this also brings a RESUMED lifecycle straight
        // back. A lifecycle that never reached STARTED is left as it is.
        if (process.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }
}
