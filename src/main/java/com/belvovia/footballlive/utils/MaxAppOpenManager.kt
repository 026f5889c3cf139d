/*
 * Shows an AppLovin MAX app open ad each time the process returns to the foreground. The init
 * block creates one MaxAppOpenAd, makes this instance its listener and starts the first load. On
 * the process ON_START event, once the AppLovin SDK reports it is initialized, onStart shows the
 * ad if it is ready or loads it otherwise. The listener reloads after an ad is hidden or fails to
 * display, so a fresh ad can be waiting for the next foregrounding.
 */
package com.belvovia.footballlive.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import ads.AdConfig
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.sdk.AppLovinSdk
import com.belvovia.footballlive.TwoMainApplicationNew

class MaxAppOpenManager(applicationContext: TwoMainApplicationNew) : LifecycleObserver,
    MaxAdListener {
    private lateinit var appOpenAd: MaxAppOpenAd
    private var context: TwoMainApplicationNew
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        /*
        We check if the sdk is initialized and then show the ad if appopenad is ready
        Or load it if it isnt
         */
         if(AppLovinSdk.getInstance(context).isInitialized()){
             // A ready ad is shown right away; a not-ready one is only requested here and waits
             // for a later start.
             if(appOpenAd.isReady()){
                appOpenAd.showAd(AdConfig.maxAppOpenAdUnitId)
             }else{
               appOpenAd.loadAd()
             }
        }
    }

    init {
        this.context = applicationContext
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        appOpenAd = MaxAppOpenAd(AdConfig.maxAppOpenAdUnitId,applicationContext)
        appOpenAd.setListener(this)
        appOpenAd.loadAd()
    }
    override fun onAdLoaded(ad: MaxAd){

    }

    override fun onAdDisplayed(ad: MaxAd){

    }
    override fun onAdHidden(ad: MaxAd){
        //loading next ad
        appOpenAd.loadAd()
    }
    override fun onAdClicked(ad: MaxAd){

    }

    /**
     * Load failures are ignored; the next onStart retries, because it calls loadAd whenever the ad
     * is not ready.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError){

    }
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError){
        appOpenAd.loadAd()
    }
}
