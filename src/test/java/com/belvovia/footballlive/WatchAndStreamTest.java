/*
 * Tests the live-match flow: tapping a server row opens a watch dialog, and Yes shows an ad before
 * the stream screen opens. The ad comes from AdMob while admobEnabled holds and from AppLovin
 * otherwise, as an interstitial or, with rewardedAdEnabled, a rewarded ad. Offline, no ad is
 * shown. It also checks how the stream screen plays its error video and looping sound across
 * pause, resume, back and destroy. Every test starts from the same match screen, built in @Before,
 * and from AdConfig values that reset sets both before and after each test.
 */
package com.belvovia.footballlive;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ads.AdConfig;
import ads.AdManager;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.belvovia.footballlive.view.TwoLiveStreamingActivity;
import com.belvovia.footballlive.view.TwoMatchDetailsActivity;
import models.LiveServerInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WatchAndStreamTest {
    TwoMatchDetailsActivity details;

    /**
     * Sets the four AdConfig fields the tests change to the values they all assume: AdMob on,
     * rewarded ads off, counter at 0.
     */
    @After
    public void reset() {
        Screens.endProcess();
        AdConfig.useAdMob = true;
        AdConfig.admobEnabled = true;
        AdConfig.rewardedAdEnabled = false;
        AdConfig.adCounter = 0;
    }

    /** The live match screen, its server list bound after the app's 2 s delay. */
    @Before
    public void openLiveMatch() {
        // Also run first, so the opening test does not depend on whatever AdConfig held before.
        reset();
        details = Screens.start(TwoMatchDetailsActivity.class, new Intent().putExtra("link", "").putExtra("time", "LIVE").putExtra("over", "2 - 1"));
        // Advances the main looper's clock by 2 s, running the delayed binding of the server list
        // along with anything else posted up to then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView list = details.findViewById(R.id.links_recyclerview);
        // A RecyclerView creates its row views only during layout, so without this getChildAt(0)
        // in ask() has no row to tap. The 1080 by 1920 size just needs to fit at least one row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** Taps the first server row: the watch dialog opens. */
    Dialog ask() {
        ((RecyclerView) details.findViewById(R.id.links_recyclerview)).getChildAt(0).performClick();
        Screens.idle();
        // The latest dialog is the one the tap just opened, since earlier dialogs are not reused.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Watch Match!!!", ((TextView) dialog.findViewById(R.id.dialogTitle)).getText().toString());
        return dialog;
    }

    static void yes(Dialog dialog) {
        dialog.findViewById(R.id.dialogYes).performClick();
        assertFalse(dialog.isShowing());
    }

    /** The stream of the tapped server opened, with its video and message. */
    void assertStreamStarted() {
        // Consumes the started intent, so a later check needs a new start.
        Intent next = shadowOf(details).getNextStartedActivity();
        assertNotNull("stream started", next);
        assertEquals(TwoLiveStreamingActivity.class.getName(), next.getComponent().getClassName());
        // The tapped row is row 0, so its server is the first in the activity's streams list.
        LiveServerInfo server = details.streams.get(0);
        assertEquals(server.videoPath, next.getStringExtra("videoPath"));
        assertEquals(server.errorMessage, next.getStringExtra("errorMsg"));
    }

    void watchAfterAnAd() {
        yes(ask());
        // Right after Yes nothing is started yet, because the stream opens only once the ad flow
        // ends.
        assertNull("waits for the ad", shadowOf(details).getNextStartedActivity());
        // Runs the posted ad callbacks, after which the stream is started.
        Screens.idle();
        assertStreamStarted();
    }

    @Test
    public void interstitialFromAdmobOrAppLovinThenTheStream() {
        Dialog dialog = ask();
        ViewGroup ad = dialog.findViewById(R.id.nativeDialogAd);
        // The native ad view in the dialog is visible and has content.
        assertTrue(ad.isShown() && ad.getChildCount() > 0);
        // No dismisses the dialog without starting anything.
        dialog.findViewById(R.id.dialogNo).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(details).getNextStartedActivity());
        watchAfterAnAd();
        // The test reads adCounter going back to 0 as a sign that an AppLovin interstitial was
        // shown. Worked case: 0 after reset, non-zero after the AdMob path, 0 again after the
        // AppLovin path.
        assertNotEquals("no AppLovin ad", 0, AdConfig.adCounter);
        AdConfig.admobEnabled = false;
        watchAfterAnAd();
        assertEquals("AppLovin interstitial displayed", 0, AdConfig.adCounter);
    }

    @Test
    public void rewardedFromAdmobOrAppLovinThenTheStream() {
        AdConfig.rewardedAdEnabled = true;
        // An instance placed beforehand, so the test can see whether the AppLovin path replaced
        // AdManager.rewardedAd.
        MaxRewardedAd earlier = MaxRewardedAd.getInstance("earlier", details);
        AdManager.rewardedAd = earlier;
        watchAfterAnAd();
        assertSame("no AppLovin ad", earlier, AdManager.rewardedAd);
        AdConfig.admobEnabled = false;
        watchAfterAnAd();
        assertNotSame("AppLovin rewarded ad", earlier, AdManager.rewardedAd);
    }

    @Test
    public void offlineTheStreamOpensWithoutAnAd() {
        ConnectivityManager cm = (ConnectivityManager) details.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With the default network inactive, the app treats the device as offline.
        shadowOf(cm).setDefaultNetworkActive(false);
        yes(ask());
        // No idle comes between Yes and this check, so offline the stream starts at once, during
        // the click.
        assertStreamStarted();
        // The rewarded setting also skips the ad while offline.
        AdConfig.rewardedAdEnabled = true;
        yes(ask());
        assertStreamStarted();
    }

    @Test
    public void streamShowsTheErrorAndLoopsTheLostSoundWhileVisible() {
        String res = "android.resource://" + details.getPackageName() + "/", video = res + R.raw.connection_out_1;
        // Robolectric plays only media it is told about: the sound as MediaPlayer.create names it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(res + R.raw.connection_lost), new ShadowMediaPlayer.MediaInfo());
        ActivityController<TwoLiveStreamingActivity> c = Robolectric.buildActivity(TwoLiveStreamingActivity.class,
                new Intent(details, TwoLiveStreamingActivity.class).putExtra("videoPath", video).putExtra("errorMsg", "Server busy")).setup();
        TwoLiveStreamingActivity stream = c.get();
        // The screen appends its own second line after the passed error message.
        assertEquals("Server busy\nPlease try again later...", ((TextView) stream.findViewById(R.id.tvErrorMsg)).getText().toString());
        ShadowVideoView videoView = shadowOf(stream.vdPlayer);
        assertEquals(video, videoView.getVideoURIString());
        MediaPlayer sound = stream.mediaPlayer;
        // Right after setup the sound already plays and loops.
        assertTrue(sound.isPlaying() && sound.isLooping());
        // Pausing the activity pauses both the sound and the video; resuming starts both again.
        c.pause();
        assertFalse(sound.isPlaying());
        assertEquals(ShadowVideoView.PAUSE, videoView.getCurrentVideoState());
        c.resume();
        assertTrue(sound.isPlaying());
        assertEquals(ShadowVideoView.START, videoView.getCurrentVideoState());
        // Back stops both players.
        stream.onBackPressed();
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(sound).getState());
        assertEquals(ShadowVideoView.STOP, videoView.getCurrentVideoState());
        c.destroy();
        // END is the state a MediaPlayer reaches after release, so destroying the activity
        // releases the sound.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(sound).getState());
    }
}
