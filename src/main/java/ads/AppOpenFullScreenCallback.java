package ads;

import com.belvovia.footballlive.utils.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/** Tracks whether an app open ad is on screen; once it is gone, drops it and fetches the next one. */
public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    private final AppOpenManager manager;

    public AppOpenFullScreenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.Companion.setShowingAd(true);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        clearAndFetch();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        clearAndFetch();
    }

    private void clearAndFetch() {
        AppOpenManager.Companion.setShowingAd(false);
        manager.setAppOpenAd(null);
        manager.fetchAd();
    }
}
