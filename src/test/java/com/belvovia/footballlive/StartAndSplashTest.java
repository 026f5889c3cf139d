/*
 * Exercises app start and the first screens: what the application's onCreate wires up (OneSignal
 * and an app-open manager picked by AdConfig), what an opened notification launches, and where the
 * splash screen leads. The splash is tested with readable settings, with unreadable settings and
 * while offline. The tests mutate AdConfig's static fields, OneSignal's static fields, a system
 * property and the process lifecycle, all of which live beyond one test. So @Before snapshots
 * AdConfig and @After puts every one of these back, which keeps the test order from mattering.
 */
package com.belvovia.footballlive;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import ads.AdConfig;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import com.belvovia.footballlive.disclosure.DisclosurActivity;
import com.belvovia.footballlive.utils.AppOpenManager;
import com.belvovia.footballlive.utils.MaxAppOpenManager;
import com.belvovia.footballlive.view.TwoSplashFootActivity;
import com.belvovia.footballlive.view.welcome.TwoWelcomeActivity;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.util.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPendingIntent;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StartAndSplashTest {
    private final Map<Field, Object> adConfig = new HashMap<>();
    /**
     * Robolectric creates the application from the manifest and runs its onCreate before the test
     * method starts, so the first test only reads what that start left behind.
     */
    private final TwoMainApplicationNew app = (TwoMainApplicationNew) RuntimeEnvironment.getApplication();

    @Before
    public void saveAdConfig() throws Exception {
        // f.get(null) reads static values only; final fields are skipped because they cannot be
        // set back.
        for (Field f : AdConfig.class.getFields()) if (!Modifier.isFinal(f.getModifiers())) adConfig.put(f, f.get(null));
        Screens.setupLifecycle();
    }

    @After
    public void restore() throws Exception {
        for (Map.Entry<Field, Object> e : adConfig.entrySet()) e.getKey().set(null, e.getValue());
        // Without clearing it, a later test's splash would read the previous test's settings file.
        System.clearProperty("firebase.database.file");
        OneSignal.context = null;
        OneSignal.appId = null;
        OneSignal.notificationOpenedHandler = null;
        // Put back to true so the next app start's assertFalse on o shows that the start itself
        // changed it.
        OneSignal.o = true;
        Screens.endProcess();
    }

    @Test
    public void appStartInitialisesOneSignalAndTheAppOpenManagerChosenByAdConfig() {
        // These hold straight after app creation, with no call made by the test.
        assertSame(app, OneSignal.context);
        assertEquals("YOUR_ONESIGNAL_APP_ID", OneSignal.appId);
        assertTrue(OneSignal.notificationOpenedHandler instanceof TwoMainApplicationNew.NotificationOpenedHandler);
        assertFalse("consent", OneSignal.o);
        List<LifecycleObserver> google = Screens.appOpenManagers(AppOpenManager.class, app);
        assertEquals(1, google.size());
        // Reads the Application's private callback list to show the same manager object also
        // receives activity lifecycle callbacks.
        assertTrue("tracks screens", ReflectionHelpers.<List<?>>getField(app, "mActivityLifecycleCallbacks").contains(google.get(0)));
        assertTrue(Screens.appOpenManagers(MaxAppOpenManager.class, app).isEmpty());

        // Worked case: counts are 1 AppOpenManager and 0 MaxAppOpenManager after the first start.
        // After onCreate runs again with Google ads off they are 1 and 1, so the earlier manager
        // stays registered and the second start adds only the MAX one.
        AdConfig.useGoogleAds = false;
        app.onCreate();
        assertEquals(1, Screens.appOpenManagers(AppOpenManager.class, app).size());
        assertEquals(1, Screens.appOpenManagers(MaxAppOpenManager.class, app).size());
    }

    /** The platform rule Robolectric leaves out: from S on, a PendingIntent must say whether it is mutable. */
    @Implements(PendingIntent.class)
    public static class MutabilityRule extends ShadowPendingIntent {
        /**
         * Only getActivities is checked, so this rule catches the app only on the PendingIntent
         * path it takes through that method.
         */
        @Implementation
        protected static PendingIntent getActivities(Context context, int code, Intent[] intents, int flags, Bundle options) {
            // Neither FLAG_IMMUTABLE nor FLAG_MUTABLE is set when the masked bits are zero.
            if ((flags & (PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_MUTABLE)) == 0) throw new IllegalArgumentException("no mutability flag");
            // With a flag present, the normal Robolectric shadow builds the PendingIntent.
            return ShadowPendingIntent.getActivities(context, code, intents, flags, options);
        }
    }

    @Test
    @Config(shadows = MutabilityRule.class)
    public void openedNotificationStartsItsLinkOrElseTheSplash() {
        OneSignal.notificationOpenedHandler.notificationOpened(new OSNotificationOpenedResult("https://example.org/match/42"));
        // Runs anything the handler posted before the started intents are read from the
        // application.
        Screens.idle();
        // The handler starts its screen from the application context, so the intent is queued on
        // the app rather than on an activity.
        Intent link = shadowOf(app).getNextStartedActivity();
        assertNotNull("link not opened", link);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Uri.parse("https://example.org/match/42"), link.getData());

        // A result with no link falls back to starting the splash screen.
        OneSignal.notificationOpenedHandler.notificationOpened(new OSNotificationOpenedResult(null));
        Screens.idle();
        assertEquals(TwoSplashFootActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private TwoSplashFootActivity startSplash() {
        // The activity class is fixed by the argument; the launcher intent supplies only what a
        // launcher would send.
        return Screens.start(TwoSplashFootActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    @Test
    public void splashCopiesSettingsThenOpensDisclosureAndAfterAgreeingWelcome() throws Exception {
        File db = File.createTempFile("database", ".json");
        db.deleteOnExit();
        // Only keys under "ads" are copied. The top-level bannerAdUnitId must not reach AdConfig,
        // and the string "yes" for the boolean adsEnabled must be ignored.
        Files.write(db.toPath(), ("{\"ads\":{\"useAdMob\":false,\"bannerAdUnitId\":\"banner-77\",\"adCounter\":5,"
                + "\"adsEnabled\":\"yes\"},\"bannerAdUnitId\":\"not-under-ads\"}").getBytes("UTF-8"));
        // Points the splash's settings read at this file for this test.
        System.setProperty("firebase.database.file", db.getPath());
        // Kept so the test can show the mistyped value left the field unchanged.
        boolean adsEnabled = AdConfig.adsEnabled;

        TwoSplashFootActivity splash = startSplash();
        assertFalse(AdConfig.useAdMob);
        assertEquals("banner-77", AdConfig.bannerAdUnitId);
        assertEquals(5, AdConfig.adCounter);
        assertEquals("a mistyped value is skipped", adsEnabled, AdConfig.adsEnabled);
        // The splash finishes itself once it has started the next screen.
        assertTrue(splash.isFinishing());
        Activity disclosure = Screens.follow(splash);
        assertTrue(disclosure instanceof DisclosurActivity);

        // Agreeing is remembered, so the next launch skips the disclosure.
        disclosure.findViewById(R.id.agreeAndContinue).performClick();
        TwoSplashFootActivity again = startSplash();
        assertTrue(again.isFinishing());
        assertTrue(Screens.follow(again) instanceof TwoWelcomeActivity);
    }

    @Test
    public void splashWithoutReadableSettingsMovesOnWithDefaults() throws Exception {
        // A path that does not exist makes the settings read fail.
        System.setProperty("firebase.database.file", "no-such-database.json");
        String banner = AdConfig.bannerAdUnitId;
        TwoSplashFootActivity splash = startSplash();
        assertEquals(banner, AdConfig.bannerAdUnitId);
        assertTrue(splash.isFinishing());
        // No earlier test's agreement carries over here, so the disclosure comes next again.
        assertTrue(Screens.follow(splash) instanceof DisclosurActivity);
    }

    @Test
    public void splashOfflineShowsExitDialogWithoutAd() {
        // A null active network makes the device offline for the splash's connection check.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        TwoSplashFootActivity splash = startSplash();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Intenet Connection!!!", ((TextView) dialog.findViewById(R.id.dialogTitle)).getText().toString());
        // The dialog's ad area stays hidden while offline.
        assertEquals(View.GONE, dialog.findViewById(R.id.adLayout).getVisibility());
        // Nothing is started while the dialog is up.
        assertNull(shadowOf(splash).getNextStartedActivity());

        TextView exit = dialog.findViewById(R.id.dialogYes);
        assertEquals("EXIT", exit.getText().toString());
        exit.performClick();
        assertFalse(dialog.isShowing());
        // EXIT both dismisses the dialog and finishes the splash.
        assertTrue(splash.isFinishing());
    }
}
