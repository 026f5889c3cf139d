/*
 * Exercises the app's ad layer under Robolectric: banner, native, interstitial and app-open ads on
 * the day-select screen. The static AdConfig.useAdMob flag switches between the AdMob and AppLovin
 * paths. AdConfig fields and AppOpenManager's showing flag are process-wide statics, so reset()
 * runs before and after every test to restore them and end any started screens. Each check asserts
 * once before and once after Screens.idle(), which separates what a call does at once from what
 * happens only after queued work has run.
 */
package com.belvovia.footballlive;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.belvovia.footballlive.utils.AppOpenManager;
import com.belvovia.footballlive.utils.MaxAppOpenManager;
import com.belvovia.footballlive.view.TwoDaySelectActivity;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Date;

import ads.AdConfig;
import ads.AdManager;

/** The ads layer on the SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdsLayerTest {
    /**
     * Age in milliseconds at which the app-open test expects a held ad to stop counting as
     * available: 4 × 3600 × 1000 = 14,400,000.
     */
    private static final long FOUR_HOURS = 4L * 3600 * 1000;
    /**
     * The cast throws when the test application is not a TwoMainApplicationNew, so every test here
     * would then fail at construction.
     */
    private final TwoMainApplicationNew app = (TwoMainApplicationNew) RuntimeEnvironment.getApplication();
    /**
     * Counts runs of the completion callbacks passed to showInterstitial. JUnit makes a new
     * instance per test, so it starts at zero each time.
     */
    private int completed;

    /** An activity of the kind app-open ads must never cover. */
    public static class LockedScreenActivity extends Activity {}

    /**
     * Runs on both sides of each test, so a failing test cannot leave a network choice, counter
     * value or showing flag behind for the next test in the process.
     */
    @Before
    @After
    public void reset() {
        Screens.endProcess();
        AdConfig.useAdMob = true;
        AdConfig.nativeAdEnabled = true;
        AdConfig.adCounter = 0;
        // While this flag is true, onStart leaves the held app-open ad unshown, so tests that
        // expect a show depend on it starting false.
        AppOpenManager.Companion.setShowingAd(false);
    }

    /**
     * Starts a fresh screen on every call, so its ad loads see the AdConfig values set at that
     * moment; the banner test calls it again after each change.
     */
    private TwoDaySelectActivity daySelect() {
        return Screens.start(TwoDaySelectActivity.class, new Intent(app, TwoDaySelectActivity.class));
    }

    /**
     * Clears the active network in the ConnectivityManager shadow. Nothing here restores it within
     * a test, which is why offline checks come last.
     */
    private void offline() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * Returns the newest child of the container, or null when it is empty, so the view an ad load
     * added last is the one checked.
     */
    private static View lastChild(Activity a, int id) {
        ViewGroup slot = a.findViewById(id);
        return slot.getChildCount() == 0 ? null : slot.getChildAt(slot.getChildCount() - 1);
    }

    @Test
    public void bannerGoesIntoAdViewPerNetworkOnlyOnline() {
        // Online, useAdMob true yields an AdManagerAdView and false yields a MaxAdView. Offline,
        // neither flag adds a view.
        assertTrue(lastChild(daySelect(), R.id.adView) instanceof AdManagerAdView);
        AdConfig.useAdMob = false;
        assertTrue(lastChild(daySelect(), R.id.adView) instanceof MaxAdView);
        offline();
        assertNull(lastChild(daySelect(), R.id.adView));
        AdConfig.useAdMob = true;
        assertNull(lastChild(daySelect(), R.id.adView));
    }

    @Test
    public void nativeAdFillsFrameAndHidesSample() {
        TwoDaySelectActivity a = daySelect();
        // The cast fails if the native frame's last child is not the AdMob view type.
        NativeAdView ad = (NativeAdView) lastChild(a, R.id.nativeAd);
        assertEquals(View.VISIBLE, a.findViewById(R.id.nativeAd).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.sampleNativeAd).getVisibility());
        // A blank ad: the missing assets keep their space.
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.ad_body).getVisibility());
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.ad_call_to_action).getVisibility());
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.ad_stars).getVisibility());

        // The exit dialog loads into its own layouts; here from AppLovin.
        AdConfig.useAdMob = false;
        // The exit dialog is read only after idling. By then its native frame holds exactly one
        // MaxNativeAdView, and the sample placeholder is gone.
        a.onBackPressed();
        Screens.idle();
        Dialog exit = ShadowDialog.getLatestDialog();
        ViewGroup frame = exit.findViewById(R.id.nativeDialogAd);
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertEquals(1, frame.getChildCount());
        assertTrue(frame.getChildAt(0) instanceof MaxNativeAdView);
        assertEquals(View.GONE, exit.findViewById(R.id.sampleDialogNativeAd).getVisibility());
    }

    @Test
    public void interstitialSkippedWhileCounterAtMostOneOrOffline() {
        TwoDaySelectActivity a = daySelect();
        // With the counter at 1, the callback runs inside showInterstitial itself. With 5 but no
        // network it does the same. Idling afterwards adds no further call, and no dialog was ever
        // shown.
        AdConfig.adCounter = 1;
        AdManager.controller.showInterstitial(a, () -> completed++);
        assertEquals(1, completed);
        AdConfig.adCounter = 5;
        offline();
        AdManager.controller.showInterstitial(a, () -> completed++);
        assertEquals(2, completed);
        Screens.idle();
        assertEquals(2, completed);
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Shows an interstitial on {@code a}; returns AdConfig.adCounter as it was when the flow completed. */
    private int completesOnlyAfterClose(Activity a) {
        // A counter of 2 lets the ad show. Completion has not run when showInterstitial returns,
        // and the progress dialog is up. After idling, the callback has run once and the dialog is
        // closed. The one-slot array lets the lambda record the counter; -1 remains if it never
        // ran.
        AdConfig.adCounter = 2;
        int[] counterAtComplete = {-1};
        AdManager.controller.showInterstitial(a, () -> {
            completed++;
            counterAtComplete[0] = AdConfig.adCounter;
        });
        assertEquals(0, completed);
        Dialog hud = ShadowDialog.getLatestDialog();
        assertTrue(hud.isShowing());
        Screens.idle();
        assertEquals(1, completed);
        assertFalse(hud.isShowing());
        return counterAtComplete[0];
    }

    @Test
    public void admobInterstitialCompletesOnlyAfterClose() {
        // The AdMob path leaves the counter at 2; the AppLovin path has set it to 0 by the time
        // completion runs.
        assertEquals(2, completesOnlyAfterClose(daySelect()));
    }

    @Test
    public void applovinInterstitialCompletesAfterItWasDisplayedAndResetsCounter() {
        TwoDaySelectActivity a = daySelect();
        AdConfig.useAdMob = false;
        assertEquals(0, completesOnlyAfterClose(a));
    }

    /**
     * loadTime is private, so reflection ages the held ad without waiting. Renaming the field
     * makes this throw NoSuchFieldException.
     */
    private static void setLoadTime(AppOpenManager m, long time) throws Exception {
        Field f = AppOpenManager.class.getDeclaredField("loadTime");
        f.setAccessible(true);
        f.setLong(m, time);
    }

    @Test
    public void appOpenAdKeptFourHoursShownOnStartExceptOverLockedScreen() throws Exception {
        // The finally block removes the manager from both the application's activity callbacks and
        // the process lifecycle. A failed assertion therefore cannot leave it receiving later
        // tests' events.
        AppOpenManager m = new AppOpenManager(app);
        try {
            assertFalse(m.isAdAvailable());
            // Gives the manager a current activity before it fetches and shows.
            daySelect();
            m.fetchAd();
            Screens.idle();
            AppOpenAd first = m.getAppOpenAd();
            assertTrue(m.isAdAvailable());
            // One minute (60,000 ms) short of four hours still counts as available; exactly four
            // hours, set further on, does not.
            setLoadTime(m, new Date().getTime() - FOUR_HOURS + 60_000);
            assertTrue(m.isAdAvailable());

            // Shown on start; once closed it is dropped and the next one fetched.
            m.onStart();
            Screens.idle();
            AppOpenAd second = m.getAppOpenAd();
            // A callback on the first ad marks that it was shown. Closing it dropped it, so the
            // manager now holds a different, freshly fetched ad.
            assertNotNull(first.getFullScreenContentCallback());
            assertNotSame(first, second);
            assertTrue(m.isAdAvailable());
            assertFalse(AppOpenManager.Companion.isShowingAd());

            // While the showing flag is set, onStart keeps the same ad and never shows it, so no
            // callback is attached.
            AppOpenManager.Companion.setShowingAd(true);
            m.onStart();
            Screens.idle();
            assertSame(second, m.getAppOpenAd());
            assertNull(second.getFullScreenContentCallback());
            AppOpenManager.Companion.setShowingAd(false);

            // Four hours old: not shown, a new one is fetched.
            setLoadTime(m, new Date().getTime() - FOUR_HOURS);
            assertFalse(m.isAdAvailable());
            m.onStart();
            Screens.idle();
            assertNull(second.getFullScreenContentCallback());
            AppOpenAd third = m.getAppOpenAd();
            assertNotSame(second, third);
            assertTrue(m.isAdAvailable());

            // Makes a LockedScreenActivity the current screen; onStart then leaves the third ad
            // held and unshown.
            Robolectric.buildActivity(LockedScreenActivity.class).setup();
            m.onStart();
            Screens.idle();
            assertSame(third, m.getAppOpenAd());
            assertNull(third.getFullScreenContentCallback());
        } finally {
            app.unregisterActivityLifecycleCallbacks(m);
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(m);
        }
    }

    @Test
    public void maxAppOpenShowsReadyAdAndReloadsAfterHidden() throws Exception {
        // A screen for the app's own AppOpenManager: ProcessLifecycleOwner is process-wide and keeps
        // it, and a later test's ON_START would otherwise reach it with no activity (NPE).
        daySelect();
        // appOpenAd is private and is read by reflection. It is ready after idling, no longer
        // ready right after onStart shows it, and ready again once idling lets the reload finish.
        MaxAppOpenManager m = new MaxAppOpenManager(app);
        try {
            Field f = MaxAppOpenManager.class.getDeclaredField("appOpenAd");
            f.setAccessible(true);
            MaxAppOpenAd ad = (MaxAppOpenAd) f.get(m);
            Screens.idle();
            assertTrue(ad.isReady());
            m.onStart();
            assertFalse(ad.isReady());
            Screens.idle();
            assertTrue(ad.isReady());
        } finally {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(m);
        }
    }
}
