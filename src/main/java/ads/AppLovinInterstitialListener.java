package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * Shows AdManager's AppLovin interstitial once it loads, as AdManager.showInterstitial does; the action
 * runs when it is hidden or anything fails.
 */
public final class AppLovinInterstitialListener implements MaxAdListener {
    private final KProgressHUD hud;
    private final AdConfig.AdCallback action;

    public AppLovinInterstitialListener(KProgressHUD hud, AdConfig.AdCallback action) {
        this.hud = hud;
        this.action = action;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        hud.dismiss();
        AdManager.controller.getApplovinInterstitial().showAd();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        AdConfig.adCounter = 0;
        hud.dismiss();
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
