package listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdConfig;
import ads.AdManager;

import com.applovin.exoplayer2.a.i0_2;
import com.belvovia.footballlive.view.TwoDaySelectActivity;
import com.belvovia.footballlive.view.TwoLeaguesMatchesActivity;

/**
 * Yesterday button of the day-select screen; works as the Today button does, with i0_2 kind 1
 * opening the leagues screen after the interstitial.
 */
public final class YesterdayClickListener implements View.OnClickListener {

    public final AppCompatActivity activity;
    public final int kind;

    public YesterdayClickListener(AppCompatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        TwoDaySelectActivity.selectedDay = "https://totalsportk.org/soccerstreams?date=yesterday";
        if (AdConfig.adsEnabled) {
            AdManager.controller.showInterstitial(activity, new i0_2(activity, 1));
        } else {
            activity.startActivity(new Intent(activity, TwoLeaguesMatchesActivity.class));
        }
    }
}
