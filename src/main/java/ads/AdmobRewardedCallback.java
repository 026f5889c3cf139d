package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.kaopiz.kprogresshud.KProgressHUD;

import kotlin.jvm.internal.Ref;

/** Keeps the loaded AdMob rewarded ad in {@code ref} and shows it; the action runs when it closes or anything fails. */
public final class AdmobRewardedCallback extends RewardedAdLoadCallback {
    private final KProgressHUD hud;
    private final AdConfig.AdCallback action;
    private final Ref.ObjectRef<RewardedAd> ref;
    private final Context context;

    public AdmobRewardedCallback(KProgressHUD hud, AdConfig.AdCallback action, Ref.ObjectRef<RewardedAd> ref, Context context) {
        this.hud = hud;
        this.action = action;
        this.ref = ref;
        this.context = context;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        hud.dismiss();
        ref.element = ad;
        ad.setFullScreenContentCallback(new FullScreenCallback(hud, action));
        ad.show((Activity) context, reward -> Log.d("AdmobRewardedCallback", "user earned the reward"));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        hud.dismiss();
        action.onComplete();
    }
}
