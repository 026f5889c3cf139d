package ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.safedk.android.internal.special.SpecialsBridge;

/** Shows the loaded AdMob interstitial; the action runs when it closes or anything fails. */
public final class AdmobInterstitialCallback extends InterstitialAdLoadCallback {
    private final KProgressHUD hud;
    private final Context context;
    private final AdConfig.AdCallback action;

    public AdmobInterstitialCallback(KProgressHUD hud, Context context, AdConfig.AdCallback action) {
        this.hud = hud;
        this.context = context;
        this.action = action;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        hud.dismiss();
        ad.setFullScreenContentCallback(new FullScreenCallback(hud, action));
        SpecialsBridge.interstitialAdShow(ad, (Activity) context);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        hud.dismiss();
        action.onComplete();
    }
}
