/*
 * Drives the day-select and game screens through clicks, back presses and the exit dialog. Each
 * check covers which screen an action starts and how many interstitial progress dialogs appear on
 * the way. reset() runs before and after every test and restores AdConfig flags and the static
 * selectedDay, because all of them are shared statics. Interstitials are counted as KProgressHUD
 * dialogs shown, using the difference taken around an action.
 */
package com.belvovia.footballlive;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import ads.AdConfig;
import com.belvovia.footballlive.view.TwoDaySelectActivity;
import com.belvovia.footballlive.view.TwoLeaguesMatchesActivity;
import com.belvovia.footballlive.view.TwoPlayGameActivity;
import com.kaopiz.kprogresshud.KProgressHUD;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DaySelectAndGameTest {
    /**
     * Prefix of the value the day screen stores in selectedDay; pickDay appends "today",
     * "tomorrow" or "yesterday" to it.
     */
    static final String DAY = "https://totalsportk.org/soccerstreams?date=";

    @Before @After
    public void reset() {
        Screens.endProcess();
        AdConfig.useAdMob = true;
        AdConfig.admobEnabled = true;
        AdConfig.adsEnabled = true;
        AdConfig.rewardedAdEnabled = false;
        AdConfig.nativeAdEnabled = true;
        AdConfig.adCounter = 0;
        TwoDaySelectActivity.selectedDay = null;
    }

    /**
     * A running total over every dialog shown so far; callers take it before an action and
     * subtract.
     */
    static long huds() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof KProgressHUD).count();
    }

    /** Clicks a day and checks the URL it chose and that the leagues screen opens after {@code ads} interstitials. */
    static void pickDay(TwoDaySelectActivity screen, int id, String day, int ads) {
        // When ads is positive, no screen may have started before idling. Afterwards there must be
        // exactly ads new HUDs and an intent for the leagues screen. When ads is 0, the start may
        // happen at once.
        long before = huds();
        screen.findViewById(id).performClick();
        assertEquals(DAY + day, TwoDaySelectActivity.selectedDay);
        if (ads > 0) assertNull("waits for the ad", shadowOf(screen).getNextStartedActivity());
        Screens.idle();
        assertEquals(ads, huds() - before);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(day + " opened no screen", next);
        assertEquals(TwoLeaguesMatchesActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void screenLoadsItsAdsAndEachDayOpensLeaguesAfterItsInterstitials() {
        TwoDaySelectActivity screen = Screens.start(TwoDaySelectActivity.class, new Intent());
        assertTrue(((ViewGroup) screen.findViewById(R.id.adView)).getChildCount() > 0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.nativeAd).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.sampleNativeAd).getVisibility());
        // All three days use the same screen; today and tomorrow each pass two interstitials,
        // yesterday one.
        pickDay(screen, R.id.today, "today", 2);
        pickDay(screen, R.id.tomorrow, "tomorrow", 2);
        pickDay(screen, R.id.yesterday, "yesterday", 1);
    }

    @Test
    public void withAdsOffEachDayOpensLeaguesAtOnceAndPlayGameOpensTheGame() {
        // With ads off, every click starts its screen with no HUD shown.
        AdConfig.adsEnabled = false;
        TwoDaySelectActivity screen = Screens.start(TwoDaySelectActivity.class, new Intent());
        pickDay(screen, R.id.today, "today", 0);
        pickDay(screen, R.id.tomorrow, "tomorrow", 0);
        pickDay(screen, R.id.yesterday, "yesterday", 0);
        screen.findViewById(R.id.playGame).performClick();
        assertEquals(TwoPlayGameActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksBeforeExitNoStaysYesLeavesTheApp() {
        TwoDaySelectActivity screen = Screens.start(TwoDaySelectActivity.class, new Intent());
        // The first back press idles so the dialog's native ad can fill its frame. The second
        // needs no idling because only the Yes button is used.
        screen.onBackPressed();
        Screens.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Exit", ((TextView) dialog.findViewById(R.id.dialogTitle)).getText().toString());
        // The message must end with a newline followed by the app-name string resource.
        assertTrue(((TextView) dialog.findViewById(R.id.dialogMsg)).getText().toString().endsWith("\n" + screen.getString(R.string.app_name)));
        ViewGroup ad = dialog.findViewById(R.id.nativeDialogAd);
        assertTrue(ad.isShown() && ad.getChildCount() > 0);
        assertEquals(View.GONE, dialog.findViewById(R.id.sampleDialogNativeAd).getVisibility());
        // No closes the dialog and keeps the screen; Yes closes it and finishes the screen.
        dialog.findViewById(R.id.dialogNo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());

        screen.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialogYes).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void gameKeepsLinksInItsWebView() {
        TwoPlayGameActivity game = Screens.start(TwoPlayGameActivity.class, new Intent());
        WebView web = game.findViewById(R.id.webView);
        WebSettings settings = web.getSettings();
        // JavaScript on; zoom by gesture with no on-screen controls; wide viewport, loaded zoomed
        // out to fit.
        assertTrue(settings.getJavaScriptEnabled() && settings.getBuiltInZoomControls() && !settings.getDisplayZoomControls());
        assertTrue(settings.getUseWideViewPort() && settings.getLoadWithOverviewMode());
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://www.gamezop.com/"));
        WebViewClient client = shadowOf(web).getWebViewClient();
        View bar = game.findViewById(R.id.progressBar);
        // Returning true means the client has taken the URL; it loads the URL into the same view
        // and shows the progress bar. onPageStarted then hides the bar.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://www.gamezop.com/game/1"));
        assertEquals("https://www.gamezop.com/game/1", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, bar.getVisibility());
        client.onPageStarted(web, "https://www.gamezop.com/game/1", null);
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void backArrowAndBackKeyCloseTheGameOnlyAfterAnInterstitial() {
        // Runs the same flow twice, once for the arrow and once for the back key, each on a new
        // screen. A counter of 2 gives one interstitial, and the screen finishes only after
        // idling.
        for (boolean arrow : new boolean[] {true, false}) {
            TwoPlayGameActivity game = Screens.start(TwoPlayGameActivity.class, new Intent());
            AdConfig.adCounter = 2;
            long before = huds();
            if (arrow) game.findViewById(R.id.ivBack).performClick(); else game.onBackPressed();
            assertFalse(game.isFinishing());
            Screens.idle();
            assertEquals(1, huds() - before);
            assertTrue(game.isFinishing());
        }
    }
}
