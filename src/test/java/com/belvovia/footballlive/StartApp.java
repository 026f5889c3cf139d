/*
 * Drives one launch of the app through Screens, printing the application class, the screen the
 * splash leads to, and every visible text on that screen, so the start can be checked by eye
 * instead of by assertions.
 */
package com.belvovia.footballlive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as a launcher would: Robolectric creates TwoMainApplicationNew from the manifest,
 * this starts the launcher activity from its launcher intent, lets the splash read the database
 * stand-in, follows the screen it opens and prints that screen's activity and visible texts.
 * Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Must come before the launch so the process lifecycle follows the splash's start.
        Screens.setupLifecycle();
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Activity splash = Screens.start((Class<? extends Activity>) Class.forName(launch.getComponent().getClassName()), launch);
        // Fails if the splash started no screen.
        Activity screen = Screens.follow(splash);
        System.out.println("Application: " + app.getClass().getName());
        System.out.println("Screen: " + screen.getClass().getName());
        // The decor view is the window's root, so dialogs are not included, but the whole activity
        // layout is.
        for (String text : Screens.texts(screen.getWindow().getDecorView())) System.out.println("  " + text);
    }
}
