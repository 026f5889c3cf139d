package ads;

import android.content.Context;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.kaopiz.kprogresshud.KProgressHUD;

/** Shows AdManager's AppLovin rewarded ad once it loads; the action runs when it is hidden or anything fails. */
public final class RewardedAdListener implements MaxRewardedAdListener {
    private final KProgressHUD hud;
    private final AdConfig.AdCallback action;

    // The context is the screen the ad was loaded for; nothing here needs it.
    public RewardedAdListener(KProgressHUD hud, AdConfig.AdCallback action, Context context) {
        this.hud = hud;
        this.action = action;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        hud.dismiss();
        AdManager.controller.getRewardedAd().showAd();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        hud.dismiss();
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        Log.d("RewardedAdListener", "user earned the reward");
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        action.onComplete();
    }

    @Override
    public void onAdClicked(MaxAd ad) {}

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        hud.dismiss();
        action.onComplete();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        hud.dismiss();
        action.onComplete();
    }
}
