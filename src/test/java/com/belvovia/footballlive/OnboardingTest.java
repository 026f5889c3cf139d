/*
 * Walks the first-run flow. It covers the disclosure screen's links and consent dialog, and
 * agreement stored in shared preferences. It then goes through the welcome and continue steps to
 * the day-select screen, each step gated by an interstitial when AdConfig.adCounter allows one.
 * setUp saves the counter and restore puts it back, so tests may set it freely; restore also ends
 * the screens started along the way.
 */
package com.belvovia.footballlive;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import ads.AdConfig;
import com.belvovia.footballlive.disclosure.DisclosurActivity;
import com.belvovia.footballlive.view.TwoDaySelectActivity;
import com.belvovia.footballlive.view.welcome.TwoContinueActivity1;
import com.belvovia.footballlive.view.welcome.TwoContinueActivity2;
import com.belvovia.footballlive.view.welcome.TwoContinueActivity4;
import com.belvovia.footballlive.view.welcome.TwoWelcomeActivity;
import com.kaopiz.kprogresshud.KProgressHUD;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The AdConfig.adCounter value from before the test, written back in restore.
     */
    private int adCounter;

    @Before
    public void setUp() {
        adCounter = AdConfig.adCounter;
        Screens.setupLifecycle();
    }

    @After
    public void restore() {
        AdConfig.adCounter = adCounter;
        Screens.endProcess();
    }

    @Test
    public void disclosureLinksOpenTheirPagesAndUserAgreementNeedsOk() {
        DisclosurActivity screen = Screens.start(DisclosurActivity.class, new Intent(app, DisclosurActivity.class));
        // Both links start ACTION_VIEW intents with fixed web addresses.
        screen.findViewById(R.id.termsOfService).performClick();
        Intent terms = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals(Uri.parse("https://apps.example/home/terms-services"), terms.getData());
        screen.findViewById(R.id.privacyPolicy).performClick();
        Intent privacy = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Uri.parse("https://apps.example/home/privacy-policy"), privacy.getData());

        screen.findViewById(R.id.userAgreement).performClick();
        // The consent dialog is not cancelable, so only its positive button closes it. Closing it
        // leaves the disclosure screen running.
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(consent.isShowing());
        assertTrue(shadowOf(consent).getMessage().toString().contains("Consent to Collection"));
        assertFalse(shadowOf(consent).isCancelable());
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertFalse(consent.isShowing());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void agreeingStoresTermsAndOpensWelcome() throws Exception {
        DisclosurActivity screen = Screens.start(DisclosurActivity.class, new Intent(app, DisclosurActivity.class));
        screen.findViewById(R.id.agreeAndContinue).performClick();
        // Agreement is saved under the key "terms" with the value "accepted", in the preferences
        // file named after the package. The screen then finishes.
        assertEquals("accepted", app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).getString("terms", null));
        assertTrue(screen.isFinishing());
        assertTrue(Screens.follow(screen) instanceof TwoWelcomeActivity);
    }

    /** Clicks {@code button}: an interstitial shows; once it closes the next screen opens and this one finishes. */
    private Activity throughAd(Activity screen, int button) throws Exception {
        screen.findViewById(button).performClick();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue("no interstitial", ad instanceof KProgressHUD && ad.isShowing());
        assertNull("went on before the ad closed", shadowOf(screen).peekNextStartedActivity());
        Screens.idle();
        assertFalse(ad.isShowing());
        assertTrue(screen.isFinishing());
        return Screens.follow(screen);
    }

    @Test
    public void onboardingReachesDaySelectThroughInterstitials() throws Exception {
        // Far above 1, the counter value at which a step skips its ad, so every step here shows
        // one.
        AdConfig.adCounter = 100;
        Activity welcome = Screens.start(TwoWelcomeActivity.class, new Intent(app, TwoWelcomeActivity.class));
        welcome.findViewById(R.id.btnStart).performClick();
        assertTrue(welcome.isFinishing());
        Activity step1 = Screens.follow(welcome);
        assertTrue(step1 instanceof TwoContinueActivity1);
        Activity step2 = throughAd(step1, R.id.btnContinue);
        assertTrue(step2 instanceof TwoContinueActivity2);
        Activity step4 = throughAd(step2, R.id.btnContinue);
        assertTrue(step4 instanceof TwoContinueActivity4);

        // today, tomorrow and next each lead to day-select. A new step-four screen is started each
        // round because throughAd has finished the previous one.
        for (int button : new int[] {R.id.today, R.id.tomorrow, R.id.btnNext}) {
            Activity day = throughAd(step4, button);
            // The button's resource entry name is the failure message, so it tells which button
            // misbehaved.
            assertTrue(app.getResources().getResourceEntryName(button), day instanceof TwoDaySelectActivity);
            step4 = Screens.start(TwoContinueActivity4.class, new Intent(app, TwoContinueActivity4.class));
        }
    }

    @Test
    public void withTooFewAdLoadsTheStepMovesOnWithoutAd() {
        // With the counter at 1, no dialog appears: the next step starts at once and this one
        // finishes.
        AdConfig.adCounter = 1;
        Activity step1 = Screens.start(TwoContinueActivity1.class, new Intent(app, TwoContinueActivity1.class));
        step1.findViewById(R.id.btnContinue).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(TwoContinueActivity2.class.getName(), shadowOf(step1).getNextStartedActivity().getComponent().getClassName());
        assertTrue(step1.isFinishing());
    }
}
