// Stand-in for the AppLovin MAX SDK (not served here): events of a native ad load; override what you need.
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public abstract class MaxNativeAdListener {
    public void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {}

    public void onNativeAdClicked(MaxAd ad) {}

    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {}
}
