/*
 * Loads and shows banner, native and interstitial ads for an Activity, using either Google Mobile
 * Ads with Ad Manager requests or AppLovin MAX, as chosen by AdConfig.useAdMob on each call.
 * Callers go through the single controller, whose methods read and overwrite the object's fields,
 * so those fields always hold the request, loader, banner view and interstitial from the most
 * recent call. Every banner and native load adds one to AdConfig.adCounter, and showInterstitial
 * only loads an ad once that counter is above 1. Most methods cast the context to Activity and
 * look up R.id.adView, R.id.nativeAd or R.id.sampleNativeAd in its layout, so that layout must be
 * set first. Impression callbacks post reload runnables on the calling thread's Looper 10 seconds
 * later.
 */
package ads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.kaopiz.kprogresshud.KProgressHUD
import com.safedk.android.internal.special.SpecialsBridge
import com.belvovia.footballlive.R
import tasks.DelayedAdRunnable
import revenue.AdRevenueLogger
import java.util.Arrays

object AdManager {
    @JvmField var interstitialRequest: AdManagerAdRequest? = null
    var nativeAd: NativeAd? = null
    /**
     * Overwritten by each AdMob native load in either native method, so only the latest loader is
     * kept.
     */
    var adLoader: AdLoader? = null
    /**
     * Assigned a new instance on every AppLovin interstitial request. Because it is lateinit,
     * reading it first, directly or via AdController, throws UninitializedPropertyAccessException.
     */
    lateinit var applovinInterstitial: MaxInterstitialAd
    /**
     * Also lateinit, so reading it directly or through AdController.rewardedAd before it has a
     * value throws UninitializedPropertyAccessException.
     */
    lateinit var rewardedAd: MaxRewardedAd
    var nativeAdRequest: AdManagerAdRequest? = null

    /**
     * Shared by loadNativeAd and loadNativeAdIntoLayouts; each call replaces it with a new builder
     * before configuring it.
     */
    var adLoaderBuilder: AdLoader.Builder? = null
    /**
     * Created by loadBanner before loadAdmobBanner runs. loadAdmobBanner dereferences it with !!,
     * so a call without a prior banner ends in an exception that its catch only prints.
     */
    var bannerAdView: AdManagerAdView? = null

    @JvmField val controller = AdController()

    /**
     * Holds no state of its own. Every field it touches belongs to the enclosing AdManager object.
     */
    class AdController {

        // Delegates to the object's field, so the controller and Java callers always see the same
        // instance.
        val applovinInterstitial: MaxInterstitialAd
            get() = AdManager.applovinInterstitial

        val rewardedAd: MaxRewardedAd
            get() = AdManager.rewardedAd

        fun loadBanner(context: Context) {

            // Counts this banner toward the interstitial gate in showInterstitial.
            AdConfig.adCounter += 1
            Log.e("Ad Counter", "${AdConfig.adCounter}")

            if (AdConfig.useAdMob) {
                try {
                    MobileAds.initialize(context)
                    // The Activity cast and the lookup sit inside the try, so on this path a
                    // non-Activity context or a missing container is printed, not thrown.
                    val bannerContainer = (context as Activity).findViewById<RelativeLayout>(R.id.adView)

                    // When offline, nothing is added and the container keeps its current
                    // visibility.
                    if (isNetworkAvailable(context)) {
                        bannerContainer.visibility = View.VISIBLE

                        bannerAdView = AdManagerAdView(context).apply {
                            adUnitId = AdConfig.bannerAdUnitId
                        }
                        // The view is added before it has a size. loadAdmobBanner sets the size
                        // and starts the load.
                        bannerContainer.addView(bannerAdView)
                        bannerAdView!!.adListener = object : AdListener() {
                            override fun onAdLoaded() {}

                            // Each impression queues a DelayedAdRunnable 10 s later on the current
                            // thread's Looper. myLooper()!! throws if the callback arrives on a
                            // thread without one.
                            override fun onAdImpression() {
                                val handler = Handler(Looper.myLooper()!!)
                                handler.postDelayed(DelayedAdRunnable(context, 1), 10000)
                            }

                            override fun onAdFailedToLoad(p0: LoadAdError) {}
                        }

                        // The container is passed as the outer layout, so its measured width
                        // decides the adaptive banner width.
                        loadAdmobBanner(context, bannerContainer)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                if (isNetworkAvailable(context)) {
                    // This branch has no try, so a failed cast or a missing view propagates to the
                    // caller.
                    val adViewContainer: ViewGroup = (context as Activity).findViewById<RelativeLayout>(R.id.adView)
                    val banner = MaxAdView(AdConfig.applovinBannerId, context)
                    // The banner height comes from R.dimen.banner_height in pixels, while the
                    // width fills the container.
                    val heightPx = context.getResources().getDimensionPixelSize(R.dimen.banner_height)
                    banner.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx)
                    banner.setBackgroundColor(context.getResources().getColor(R.color.white))
                    adViewContainer.addView(banner)
                    // No listener is attached, so this method never sees load results.
                    banner.loadAd()
                }
            }

        }

        // Converts the available width from pixels to dp for the anchored adaptive size. Example:
        // the container is not laid out yet (width 0), the screen is 1080 px wide and density is
        // 2.75, so 1080 / 2.75 = 392.7, which becomes 392 dp.
        fun getAdaptiveBannerSize(context: Context, outerLayout: View): AdSize {
            val display = (context as Activity).windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)

            val density = outMetrics.density

            var adWidthPixels = outerLayout.width.toFloat()

            // A view that has not been measured reports width 0, so the full screen width is used
            // instead.
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }

            // toInt truncates, so the requested width never exceeds the available space.
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
        }


        // Returns true only when the active network has a Wi-Fi, cellular or VPN transport. Any
        // other transport, or no active network, gives false. It does not test whether the network
        // actually reaches the internet.
        fun isNetworkAvailable(context: Context): Boolean {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (connectivityManager != null) {
                    val activeNetwork = connectivityManager.activeNetwork
                    val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                    return networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
                }
            } else {
                if (connectivityManager != null) {
                    val networkInfo = connectivityManager.activeNetworkInfo
                    return (networkInfo != null && (networkInfo.type == ConnectivityManager.TYPE_WIFI ||
                            networkInfo.type == ConnectivityManager.TYPE_MOBILE ||
                            networkInfo.type == ConnectivityManager.TYPE_VPN))
                }
            }
            // Reached only when the connectivity service is null.
            return false
        }

        fun loadAdmobBanner(context: Context, outerlayout: View) {
            try {
                // Initialization runs again on every banner load, this time with
                // AdInitializer.listener.
                MobileAds.initialize(context, AdInitializer.listener)
                val adSize = getAdaptiveBannerSize(context, outerlayout)
                // Requires bannerAdView to have been created by loadBanner. Otherwise the !!
                // throws and the catch prints it.
                bannerAdView!!.setAdSize(adSize)
                val adManagerAdRequest = AdManagerAdRequest.Builder().build()
                bannerAdView!!.loadAd(adManagerAdRequest)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }




        // largeAd chooses the full layout with media, or the medium layout without it. The AdMob
        // path also passes it to the render callback and to the reload task.
        fun loadNativeAd(context: Context, largeAd: Boolean) {

            AdConfig.adCounter += 1
            Log.e("Ad Counter", "${AdConfig.adCounter}")


            if (AdConfig.useAdMob) {

                if (isNetworkAvailable(context)) {

                    try {
                        MobileAds.initialize(context)
                        // sampleNativeAd stays visible until an ad loads, then gives way to the
                        // nativeAd frame.
                        val nativeAdFrame = (context as Activity).findViewById<FrameLayout>(R.id.nativeAd)
                        val sample_native_ad = context.findViewById<LinearLayout>(R.id.sampleNativeAd)

                        adLoaderBuilder = AdLoader.Builder(context, AdConfig.admobNativeAdUnitId)
                        // The loaded NativeAd goes to NativeAdFrameCallback together with the
                        // frame it should fill.
                        adLoaderBuilder!!.forNativeAd(NativeAdFrameCallback(context, largeAd, nativeAdFrame))

                        // Video ads start muted.
                        val adOptions = NativeAdOptions.Builder()
                            .setVideoOptions(VideoOptions.Builder().setStartMuted(true).build())
                            .build()
                        adLoaderBuilder!!.withNativeAdOptions(adOptions)

                        adLoader = adLoaderBuilder!!.withAdListener(object : AdListener() {
                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {}
                            // Each impression queues a NativeReloadTask 10 s later, on the same
                            // Looper rules as the banner.
                            override fun onAdImpression() {
                                val handler = Handler(Looper.myLooper()!!)
                                handler.postDelayed(NativeReloadTask(context, largeAd), 10000)
                            }

                            // The placeholder and the ad frame only swap once a load succeeds. On
                            // failure the placeholder stays.
                            override fun onAdLoaded() {
                                sample_native_ad.visibility = View.GONE
                                nativeAdFrame.visibility = View.VISIBLE
                            }
                        }).build()

                        // The request is stored in the object field before it is used, replacing
                        // the one from the previous load.
                        nativeAdRequest = AdManagerAdRequest.Builder().build()
                        adLoader!!.loadAd(nativeAdRequest!!)
                    }   catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                // This local shadows the object's nativeAd field. The listener captures it, so it
                // only tracks ads from this call's loader, and ads from an earlier call are never
                // destroyed here.
                var nativeAd: MaxAd? = null
                val nativeAdFrame = (context as Activity).findViewById<FrameLayout>(R.id.nativeAd)
                val sample_native_ad = context.findViewById<LinearLayout>(R.id.sampleNativeAd)

                // Both binders map the same text, icon and button ids. Only the large layout binds
                // a media container.
                val binder = if (largeAd) {
                    MaxNativeAdViewBinder.Builder(R.layout.ad_applovin_native)
                        .setTitleTextViewId(R.id.title_text_view)
                        .setBodyTextViewId(R.id.body_text_view)
                        .setAdvertiserTextViewId(R.id.advertiser_textView)
                        .setIconImageViewId(R.id.icon_image_view)
                        .setMediaContentViewGroupId(R.id.media_view_container)
                        .setCallToActionButtonId(R.id.cta_button)
                        .build()
                } else {
                    MaxNativeAdViewBinder.Builder(R.layout.ad_applovin_medium_native)
                        .setTitleTextViewId(R.id.title_text_view)
                        .setBodyTextViewId(R.id.body_text_view)
                        .setAdvertiserTextViewId(R.id.advertiser_textView)
                        .setIconImageViewId(R.id.icon_image_view)
                        .setCallToActionButtonId(R.id.cta_button)
                        .build()
                }



                // This single view is passed to loadAd, and the loaded ad is rendered into it.
                val nativeAdView = MaxNativeAdView(binder, context)

                val nativeAdLoader = MaxNativeAdLoader(AdConfig.applovinNativeId, context)
                nativeAdLoader.setRevenueListener(AdRevenueLogger.revenueListener)
                nativeAdLoader.setNativeAdListener(object : MaxNativeAdListener() {
                    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                        sample_native_ad.visibility = View.GONE
                        nativeAdFrame.visibility = View.VISIBLE


                        // Release the previously shown ad before keeping the new one
                        if (nativeAd != null) {
                            nativeAdLoader.destroy(nativeAd)
                        }

                        nativeAd = ad

                        // Clearing first keeps exactly one ad view in the frame.
                        nativeAdFrame.removeAllViews()
                        nativeAdFrame.addView(nativeAdView)
                    }

                    override fun onNativeAdClicked(ad: MaxAd) {
                        // Optional click callback
                    }

                    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {}
                })

                // The load result arrives only through the listener above. Failures are ignored,
                // so the placeholder stays.
                nativeAdLoader.loadAd(nativeAdView)
            }

        }


        // Works like loadNativeAd, but the caller supplies the placeholder and the frame. No view
        // ids are looked up, so the views can come from any layout, such as a list item.
        fun loadNativeAdIntoLayouts(context: Context, largeAd: Boolean, mNativeAdLinearLayout: LinearLayout, nativeAdFrame: FrameLayout) {

            AdConfig.adCounter += 1
            Log.e("Ad Counter", "${AdConfig.adCounter}")

            if (AdConfig.useAdMob) {

                if (isNetworkAvailable(context)) {
                    try {
                        MobileAds.initialize(context)

                        // This replaces the shared builder and loader, so a concurrent
                        // loadNativeAd call loses its references.
                        adLoaderBuilder = AdLoader.Builder(context, AdConfig.admobNativeAdUnitId)
                        adLoaderBuilder!!.forNativeAd(NativeAdFrameCallback(context, largeAd, nativeAdFrame))

                        val adOptions = NativeAdOptions.Builder()
                            .setVideoOptions(VideoOptions.Builder().setStartMuted(true).build())
                            .build()
                        adLoaderBuilder!!.withNativeAdOptions(adOptions)

                        adLoader = adLoaderBuilder!!.withAdListener(object : AdListener() {
                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {}
                            override fun onAdImpression() {
                                val handler = Handler(Looper.myLooper()!!)
                                // Each impression queues a NativeReloadTask 10 s later, as in
                                // loadNativeAd.
                                handler.postDelayed(NativeReloadTask(context, largeAd), 10000)
                            }

                            // The caller's placeholder is hidden only after a successful load.
                            override fun onAdLoaded() {
                                mNativeAdLinearLayout.visibility = View.GONE
                                nativeAdFrame.visibility = View.VISIBLE
                            }
                        }).build()

                        nativeAdRequest = AdManagerAdRequest.Builder().build()
                        adLoader!!.loadAd(nativeAdRequest!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                // A fresh local per call, captured by this call's listener, exactly as in
                // loadNativeAd.
                var nativeAd: MaxAd? = null

                // The same binder choice as loadNativeAd: the large layout adds the media
                // container.
                val binder = if (largeAd) {
                    MaxNativeAdViewBinder.Builder(R.layout.ad_applovin_native)
                        .setTitleTextViewId(R.id.title_text_view)
                        .setBodyTextViewId(R.id.body_text_view)
                        .setAdvertiserTextViewId(R.id.advertiser_textView)
                        .setIconImageViewId(R.id.icon_image_view)
                        .setMediaContentViewGroupId(R.id.media_view_container)
                        .setCallToActionButtonId(R.id.cta_button)
                        .build()
                } else {
                    MaxNativeAdViewBinder.Builder(R.layout.ad_applovin_medium_native)
                        .setTitleTextViewId(R.id.title_text_view)
                        .setBodyTextViewId(R.id.body_text_view)
                        .setAdvertiserTextViewId(R.id.advertiser_textView)
                        .setIconImageViewId(R.id.icon_image_view)
                        .setCallToActionButtonId(R.id.cta_button)
                        .build()
                }



                // The ad view is built here and added to the caller's frame once the ad loads.
                val nativeAdView = MaxNativeAdView(binder, context)

                val nativeAdLoader = MaxNativeAdLoader(AdConfig.applovinNativeId, context)
                nativeAdLoader.setRevenueListener(AdRevenueLogger.revenueListener)
                nativeAdLoader.setNativeAdListener(object : MaxNativeAdListener() {
                    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                        mNativeAdLinearLayout.visibility = View.GONE
                        nativeAdFrame.visibility = View.VISIBLE


                        // Release the previously shown ad before keeping the new one
                        if (nativeAd != null) {
                            nativeAdLoader.destroy(nativeAd)
                        }

                        nativeAd = ad

                        // The frame is emptied first, so it holds only the newest ad view.
                        nativeAdFrame.removeAllViews()
                        nativeAdFrame.addView(nativeAdView)
                    }

                    override fun onNativeAdClicked(ad: MaxAd) {
                        // Optional click callback
                    }

                    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {}
                })

                // Success or failure is handled only by the listener.
                nativeAdLoader.loadAd(nativeAdView)
            }

        }


        // Binds a loaded NativeAd's assets into a NativeAdView whose layout must contain the ids
        // used here. The large layout also needs media, price, stars and store views. A missing or
        // null asset hides its view as INVISIBLE, which keeps its space in the layout. Any
        // exception is printed, and setNativeAd is then skipped.
        fun populateNativeAdView(nativeAd: NativeAd, nativeAdView: NativeAdView, largeAd: Boolean) {
            try {
                if (largeAd) {
                    // If R.id.ad_media is missing, casting null to MediaView throws and the catch
                    // below handles it.
                    nativeAdView.mediaView = nativeAdView.findViewById<View>(R.id.ad_media) as MediaView
                }

                // Set other ad assets.
                nativeAdView.headlineView = nativeAdView.findViewById(R.id.ad_headline)
                // These views are registered with the NativeAdView so the SDK can track them as ad
                // assets.
                nativeAdView.bodyView = nativeAdView.findViewById(R.id.ad_body)
                nativeAdView.callToActionView = nativeAdView.findViewById(R.id.ad_call_to_action)
                nativeAdView.iconView = nativeAdView.findViewById(R.id.ad_app_icon)
                if (largeAd) {
                    nativeAdView.priceView = nativeAdView.findViewById(R.id.ad_price)
                    nativeAdView.starRatingView = nativeAdView.findViewById(R.id.ad_stars)
                    nativeAdView.storeView = nativeAdView.findViewById(R.id.ad_store)
                }

                (nativeAdView.headlineView as TextView).setText(nativeAd.headline)
                // INVISIBLE instead of GONE keeps the layout from shifting when the body is
                // absent.
                if (nativeAd.body == null) {
                    nativeAdView.bodyView!!.visibility = View.INVISIBLE
                } else {
                    nativeAdView.bodyView!!.visibility = View.VISIBLE
                    (nativeAdView.bodyView as TextView).setText(nativeAd.body)
                }

                // The call-to-action view must be an AppCompatButton, or the cast in the else
                // branch throws.
                if (nativeAd.callToAction == null) {
                    nativeAdView.callToActionView!!.visibility = View.INVISIBLE
                } else {
                    nativeAdView.callToActionView!!.visibility = View.VISIBLE
                    (nativeAdView.callToActionView as AppCompatButton).setText(nativeAd.callToAction)
                }
                if (largeAd) {
                    // Store, star rating and price are only bound for the large layout, because
                    // only that branch registers their views.
                    if (nativeAd.store == null) {
                        nativeAdView.storeView!!.visibility = View.INVISIBLE
                    } else {
                        nativeAdView.storeView!!.visibility = View.VISIBLE
                        (nativeAdView.storeView as TextView).setText(nativeAd.store)
                    }
                    if (nativeAd.starRating == null) {
                        nativeAdView.starRatingView!!.visibility = View.INVISIBLE
                    } else {
                        (nativeAdView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
                        nativeAdView.starRatingView!!.visibility = View.VISIBLE
                    }
                    if (nativeAd.price == null) {
                        nativeAdView.priceView!!.visibility = View.INVISIBLE
                    } else {
                        nativeAdView.priceView!!.visibility = View.VISIBLE
                        (nativeAdView.priceView as TextView).setText(nativeAd.price)
                    }
                }

                if (nativeAd.icon == null) {
                    nativeAdView.iconView!!.visibility = View.INVISIBLE
                } else {
                    (nativeAdView.iconView as ImageView).setImageDrawable(nativeAd.icon!!.drawable)
                    nativeAdView.iconView!!.visibility = View.VISIBLE
                }

                // Called last, after every asset view is registered and filled.
                nativeAdView.setNativeAd(nativeAd)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Loads and shows an interstitial only when enough ads have been loaded since the counter
        // was last reset. callback.onComplete runs whenever no ad is shown: the counter is too
        // low, the device is offline on the AdMob path, or a load or display fails. For AdMob
        // display it is handed to FullScreenCallback, and for AppLovin it runs when the ad is
        // hidden.
        fun showInterstitial(context: Context, callback: AdConfig.AdCallback) {

            // Example: a banner and a native load raise the counter to 2, so an ad loads. With
            // only one load the counter is 1, and the call goes straight to onComplete.
            if (AdConfig.adCounter > 1) {

                if (AdConfig.useAdMob) {
                    if (isNetworkAvailable(context)) {
                        MobileAds.initialize(context, AdInitializer.listener)

                        // The HUD dims the screen while the ad loads and is dismissed on every
                        // load outcome.
                        val progressHud = KProgressHUD(context)
                        progressHud.setupHud()
                        progressHud.setLoadingStyle()
                        progressHud.applyDefaults()
                        progressHud.animationSpeed = 2
                        progressHud.dimAmount = 0.5f
                        progressHud.show()

                        interstitialRequest = AdManagerAdRequest.Builder().build()
                        // The request is stored in the object field before the load starts.
                        InterstitialAd.load(context, AdConfig.admobInterstitialId, interstitialRequest!!, object : InterstitialAdLoadCallback() {

                            // A load failure dismisses the HUD and lets the caller continue at
                            // once.
                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                progressHud.dismiss()
                                callback.onComplete()
                                super.onAdFailedToLoad(loadAdError)
                            }

                            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                progressHud.dismiss()

                                // The full-screen callback receives both the HUD and the caller's
                                // callback, so it can finish the flow after the ad.
                                interstitialAd.fullScreenContentCallback = FullScreenCallback(progressHud, callback)

                                // The loaded ad and the Activity are passed to
                                // SpecialsBridge.interstitialAdShow. The cast throws if the
                                // context is not an Activity.
                                SpecialsBridge.interstitialAdShow(interstitialAd, context as Activity)
                            }
                        })

                    } else {
                        // When offline, the caller continues at once and no HUD is shown.
                        callback.onComplete()
                    }

                } else {

                    // This path does no network check. A failed load is reported through
                    // onAdLoadFailed instead.
                    val progressHud = KProgressHUD(context)
                    progressHud.setupHud()
                    progressHud.setLoadingStyle()
                    progressHud.applyDefaults()
                    progressHud.animationSpeed = 2
                    progressHud.dimAmount = 0.5f
                    progressHud.show()

                    // A new MaxInterstitialAd replaces the shared one on every call, so
                    // AdController.applovinInterstitial then returns this one.
                    AdManager.applovinInterstitial = MaxInterstitialAd(AdConfig.applovinInterstitialId, context as Activity)
                    applovinInterstitial.loadAd()
                    applovinInterstitial.setListener(object :  MaxAdListener{
                        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                            progressHud.dismiss()
                            callback.onComplete()
                        }

                        // Resetting to 0 means two more banner or native loads are needed before
                        // the next interstitial.
                        override fun onAdDisplayed(ad: MaxAd) {
                            AdConfig.adCounter = 0
                            progressHud.dismiss()
                        }

                        override fun onAdClicked(ad: MaxAd) {}

                        // The caller continues only after the user closes the ad.
                        override fun onAdHidden(ad: MaxAd) {
                            callback.onComplete()
                        }

                        // A failed load dismisses the HUD and continues without an ad.
                        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                            progressHud.dismiss()
                            callback.onComplete()
                        }

                        // The ad is shown as soon as it loads, with no extra delay.
                        override fun onAdLoaded(ad: MaxAd) {
                            progressHud.dismiss()
                            applovinInterstitial.showAd()
                        }
                    })

                    // Three calls in a row set the SDK's test-device advertising ID list, each to
                    // a one-element list.
                    val testDeviceIds = Arrays.asList("00000000-0000-0000-0000-000000000001")
                    AppLovinSdk.getInstance(context).getSettings().setTestDeviceAdvertisingIds(testDeviceIds)

                    val testDeviceIds2 = Arrays.asList("00000000-0000-0000-0000-000000000002")
                    AppLovinSdk.getInstance(context).getSettings().setTestDeviceAdvertisingIds(testDeviceIds2)

                    val testDeviceIds3 = Arrays.asList("00000000-0000-0000-0000-000000000003")
                    AppLovinSdk.getInstance(context).getSettings().setTestDeviceAdvertisingIds(testDeviceIds3)



                }
            } else {
                // Below the threshold no ad is requested, and the caller continues at once.
                callback.onComplete()
            }

        }


    }


}
