/*
 * Loads and shows a Google Mobile Ads app open ad when the whole process comes to the foreground.
 * The init block registers the instance as an activity lifecycle callback and as a process
 * lifecycle observer. The first role keeps currentActivity set to the activity most recently
 * started or resumed. The second delivers the process ON_START event to onStart, which shows the
 * cached ad over currentActivity or, when none is usable, calls fetchAd to fill appOpenAd and
 * stamp loadTime. The companion flag isShowingAd is read before showing, and
 * AppOpenFullScreenCallback receives this instance.
 */
package com.belvovia.footballlive.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import ads.AdConfig
import ads.AppOpenFullScreenCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.belvovia.footballlive.TwoMainApplicationNew
import java.util.Date

class AppOpenManager(myApplication: TwoMainApplicationNew) :
    LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Holds the callback last passed to AppOpenAd.load; every fetch replaces it.
     */
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    var appOpenAd: AppOpenAd? = null
    private var currentActivity: Activity? = null
    /**
     * Epoch milliseconds of the last successful load; it stays 0 until a load finishes, so at
     * first only the null check on appOpenAd matters.
     */
    private var loadTime: Long = 0
    private val application: TwoMainApplicationNew

    /** Whether a loaded ad exists and is younger than four hours. */
    val isAdAvailable: Boolean
        get() {
            // 4 * 1000 * 3600 = 14,400,000 ms, so an ad loaded four hours ago or more is treated
            // as unavailable and onStart fetches a replacement instead of showing it.
            return appOpenAd != null && (Date().time - loadTime) < 4 * 1000 * 3600
        }

    /** LifecycleObserver method that shows the app open ad when the app moves to foreground.  */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        Log.i("iamnif","currentActivity.getLocalClassName().contains(\"LockedScreenActivity\") = " + currentActivity!!.localClassName.contains(
                "LockedScreenActivity"
            ))
        // Showing needs both no ad on screen and a fresh cached ad; otherwise the else branch
        // starts a load, so an early foregrounding may only fetch and a later one show.
        if (!isShowingAd && isAdAvailable) {
            Log.d("AppOpenManager", "Will show ad.")
            val fullScreenCallback =  AppOpenFullScreenCallback(this)
            // For an activity whose local class name contains this text, nothing is shown and no
            // fetch starts, so the cached ad stays for a later start.
            if (!currentActivity!!.localClassName.contains(
                    "LockedScreenActivity"
                )
            ) {
                appOpenAd!!.fullScreenContentCallback = fullScreenCallback
                appOpenAd!!.show(currentActivity!!)
            }
        } else {
            Log.d("AppOpenManager", "Can not show ad." + "isShowingAd = " + isShowingAd)
            // fetchAd returns early when a fresh ad exists, so when only isShowingAd blocks
            // showing no second load is started.
            fetchAd()
        }
        Log.d("AppOpenManager", "onStart")
    }

    /** Constructor.  */
    init {
        this.application = myApplication
        this.application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /** Request an ad.  */
    fun fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable) {
            Log.d("AppOpenManager", "fetchAd isAdAvailable")
            return
        }

        // On success the ad and its load time are stored; on failure nothing changes, and the next
        // onStart tries again.
        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                loadTime = Date().time
                Log.d("AppOpenManager", "fetchAd onAppOpenAdLoaded")
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.d("AppOpenManager", "fetchAd onAppOpenAdFailedToLoad")
            }
        }
        val request = AdRequest.Builder().build()
        // Loads with the application context in portrait orientation, using the unit id from
        // AdConfig.
        AppOpenAd.load(
            application, AdConfig.appOpenAdUnitId, request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback!!
        )
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        // Both started and resumed update the reference, so it follows whichever activity came
        // forward last.
        currentActivity = activity
        Log.i("iamnif", "curre = " + currentActivity!!.localClassName)
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}


    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Clears the reference when any activity is destroyed.
        currentActivity = null
    }

    companion object {
        var isShowingAd = false
    }
}
