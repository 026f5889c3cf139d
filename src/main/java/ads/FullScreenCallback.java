package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.kaopiz.kprogresshud.KProgressHUD;

/** Continues the caller's flow once an AdMob full-screen ad is closed or could not be shown. */
public final class FullScreenCallback extends FullScreenContentCallback {
    private final KProgressHUD hud;
    private final AdConfig.AdCallback callback;

    public FullScreenCallback(KProgressHUD hud, AdConfig.AdCallback callback) {
        this.hud = hud;
        this.callback = callback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        hud.dismiss();
        callback.onComplete();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        hud.dismiss();
        callback.onComplete();
    }
}
