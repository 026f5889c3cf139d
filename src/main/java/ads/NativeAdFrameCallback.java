package ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.belvovia.footballlive.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/** Puts each loaded AdMob native ad, in the large or small layout, into {@code frame} in place of the previous one. */
public final class NativeAdFrameCallback implements NativeAd.OnNativeAdLoadedListener {
    private final Context context;
    private final boolean largeAd;
    private final FrameLayout frame;

    public NativeAdFrameCallback(Context context, boolean largeAd, FrameLayout frame) {
        this.context = context;
        this.largeAd = largeAd;
        this.frame = frame;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        int layout = largeAd ? R.layout.admob_native_large : R.layout.admob_native_small;
        NativeAdView view = (NativeAdView) LayoutInflater.from(context).inflate(layout, frame, false);
        AdManager.controller.populateNativeAdView(nativeAd, view, largeAd);
        frame.removeAllViews();
        frame.addView(view);
    }
}
