package ads

/**
 * Ad settings read by every screen. The defaults are placeholders; the splash overwrites them with
 * the values stored in the database (see data.DatabaseValueListener).
 */
object AdConfig {
    @JvmField var useGoogleAds = true
    @JvmField var useAdMob = true
    @JvmField var admobEnabled = true
    @JvmField var adsEnabled = true
    @JvmField var interstitialEnabled = true
    @JvmField var rewardedAdEnabled = false
    @JvmField var nativeAdEnabled = true

    @JvmField var appOpenAdUnitId = "YOUR_ADMOB_APP_OPEN_ID"
    @JvmField var maxAppOpenAdUnitId = "YOUR_MAX_APP_OPEN_ID"
    @JvmField var bannerAdUnitId = "YOUR_ADMOB_BANNER_ID"
    @JvmField var admobNativeAdUnitId = "YOUR_ADMOB_NATIVE_ID"
    @JvmField var admobInterstitialId = "YOUR_ADMOB_INTERSTITIAL_ID"
    @JvmField var admobRewardedId = "YOUR_ADMOB_REWARDED_ID"
    @JvmField var applovinBannerId = "YOUR_MAX_BANNER_ID"
    @JvmField var applovinNativeId = "YOUR_MAX_NATIVE_ID"
    @JvmField var applovinInterstitialId = "YOUR_MAX_INTERSTITIAL_ID"
    @JvmField var applovinRewardedId = "YOUR_MAX_REWARDED_ID"

    /** Banner and native loads since the last AppLovin interstitial; see AdManager.showInterstitial. */
    @JvmField var adCounter = 0

    /** What a screen does once an ad is over (closed, failed or skipped). */
    interface AdCallback {
        fun onComplete()
    }
}
