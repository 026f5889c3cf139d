/*
 * Application class that sets up push notifications and several ad SDKs once per process, then
 * builds one app-open ad manager. The notification-opened handler turns a tapped notification into
 * an activity launch: a view intent for its launch URL, or the splash screen when there is none,
 * each sent through a one-shot pending intent.
 */
package com.belvovia.footballlive

import android.app.Application
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.multidex.MultiDex
import ads.AdConfig
import com.applovin.sdk.AppLovinSdk
import com.facebook.ads.AdSettings
import com.google.android.gms.ads.MobileAds
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal
import com.belvovia.footballlive.utils.AppOpenManager
import com.belvovia.footballlive.utils.MaxAppOpenManager
import com.belvovia.footballlive.view.TwoSplashFootActivity

class TwoMainApplicationNew :Application()
{
    /**
     * Runs before onCreate; MultiDex must be installed here so that classes in secondary dex files
     * can load before any other code uses them.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }
    override fun onCreate(){
        super.onCreate()

        // OneSignal Initialization
        OneSignal.initWithContext(this)
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")
        OneSignal.setNotificationOpenedHandler(NotificationOpenedHandler())

        if (OneSignal.o) {
            OneSignal.h()
        }

        AdSettings.setDataProcessingOptions(arrayOf<String>())
        // The completion callback is empty, so nothing here waits for AppLovin to finish
        // initializing.
        AppLovinSdk.getInstance(this).initializeSdk {}
        MobileAds.initialize(this)

        // Pick the app-open ad provider
        if (AdConfig.useGoogleAds)
        {
            // Only one manager is built, chosen by AdConfig.useGoogleAds, and the instance is not
            // stored in a field here.
            AppOpenManager(this)
        }
        else
        {
            MaxAppOpenManager(this)
        }
    }

    /**
     * A non-null launch URL is opened as a URI with ACTION_VIEW; a null one falls back to the
     * splash screen.
     */
    inner class NotificationOpenedHandler : OneSignal.OSNotificationOpenedHandler {
        /**
         * Declared inner so it can use the application as the Context for both launches.
         */
        override fun notificationOpened(result: OSNotificationOpenedResult) {
            try {
                val deepLink = result.notification.launchURL
                if (deepLink != null)
                {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
                    // NEW_TASK is needed because the start comes from an application context, not
                    // an activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_NEW_TASK)
                    val stackBuilder = TaskStackBuilder.create(this@TwoMainApplicationNew)
                    stackBuilder.addNextIntent(intent)
                    // ONE_SHOT lets the intent fire once, UPDATE_CURRENT replaces the extras of an
                    // existing match, and IMMUTABLE is required by newer Android targets; both
                    // branches use request code 0.
                    val resultPendingIntent: PendingIntent =
                        stackBuilder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                    resultPendingIntent.send()
                }
                else
                {
                    val intent = Intent(this@TwoMainApplicationNew, TwoSplashFootActivity ::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_NEW_TASK)
                    val stackBuilder = TaskStackBuilder.create(this@TwoMainApplicationNew)
                    stackBuilder.addNextIntent(intent)
                    val resultPendingIntent: PendingIntent =
                        stackBuilder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                    resultPendingIntent.send()
                }
            }
            catch (e: Exception) {
                // Every exception is only logged, so a failed open cannot crash the app from this
                // callback.
                e.printStackTrace()
            }
        }
    }
}
