/*
 * Acts on ad completion with the same branches as DaySelectCallback, chosen by kind. Kind 0
 * expects a TwoDaySelectActivity and shows another interstitial. Any other kind expects a
 * TwoContinueActivity4, launches TwoDaySelectActivity and finishes itself.
 * TodayChoiceClickListener builds it with kind 0 and TomorrowChoiceClickListener with kind 1.
 */
package app.ui.events;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdConfig;
import ads.AdManager;

import com.safedk.android.utils.Logger;
import com.belvovia.footballlive.view.TwoDaySelectActivity;
import com.belvovia.footballlive.view.welcome.TwoContinueActivity4;

import com.applovin.exoplayer2.a.i0_2;

import kotlin.jvm.internal.Intrinsics;

public final class FinishToDayCallback implements AdConfig.AdCallback {


	public final int kind;
    public final AppCompatActivity activity;

	public FinishToDayCallback(AppCompatActivity activity,int kind) {
		this.kind=kind;
        this.activity=activity;
	}

	@Override
    public final void onComplete() {
		switch (kind) {
			case 0:
				// A mismatched activity for kind 0 fails here with a ClassCastException.
				TwoDaySelectActivity daySelectActivity=(TwoDaySelectActivity) activity;
				Intrinsics.checkNotNullParameter(daySelectActivity, "this$0");
				// Chains a second ad, with i0_2 kind 1 as its follow-up.
				AdManager.controller.showInterstitial(daySelectActivity, new i0_2(daySelectActivity,1));
				break;
			default:
				Activity continueActivity4=(TwoContinueActivity4) activity;
				Intrinsics.checkNotNullParameter(continueActivity4, "this$0");
				startActivityLogged(continueActivity4, new Intent(continueActivity4, TwoDaySelectActivity.class));
				// Finishing the welcome screen after the launch means back from the day screen
				// does not return to it.
				continueActivity4.finish();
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
