/*
 * Handles the "today" choice on two screens, selected by kind. With kind 0 on
 * TwoDaySelectActivity, it records the today listing address in the static
 * TwoDaySelectActivity.selectedDay. It then either shows an interstitial whose FinishToDayCallback
 * kind 0 chains a second ad or, with ads off, opens TwoLeaguesMatchesActivity directly. Any other
 * kind treats the activity as TwoContinueActivity4 and shows an interstitial with an h0_2
 * follow-up.
 */
package app.ui.events;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdConfig;
import ads.AdManager;

import com.safedk.android.utils.Logger;
import com.belvovia.footballlive.view.TwoDaySelectActivity;
import com.belvovia.footballlive.view.TwoLeaguesMatchesActivity;
import com.belvovia.footballlive.view.welcome.TwoContinueActivity4;

import kotlin.jvm.internal.Intrinsics;

public final class TodayChoiceClickListener implements View.OnClickListener{

    public final AppCompatActivity activity;
    public final int kind;

    public TodayChoiceClickListener(AppCompatActivity activity,int kind) {
        this.kind=kind;
        this.activity=activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                TwoDaySelectActivity daySelectActivity=(TwoDaySelectActivity) activity;
                Intrinsics.checkNotNullParameter(daySelectActivity, "this$0");
                // The value is set before the ad so it is already in place whichever path runs
                // next.
                TwoDaySelectActivity.selectedDay = "https://totalsportk.org/soccerstreams?date=today";
                if (AdConfig.adsEnabled) {
                    AdManager.controller.showInterstitial(daySelectActivity, new FinishToDayCallback(daySelectActivity,0));
                } else {
                    // The day screen is not finished here, so back returns to it.
                    startActivityLogged(daySelectActivity, new Intent(daySelectActivity, TwoLeaguesMatchesActivity.class));
                }
                break;
            default:
                TwoContinueActivity4 continueActivity4=(TwoContinueActivity4) activity;
                Intrinsics.checkNotNullParameter(continueActivity4, "this$0");
                // Unlike kind 0, this branch does not consult AdConfig.adsEnabled.
                AdManager.controller.showInterstitial(continueActivity4, new com.applovin.exoplayer2.a.h0_2(continueActivity4));
                break;
        }
    }

    // Logs the launch and skips it when there is no intent
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
