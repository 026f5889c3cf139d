package app.matches;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import ads.AdAppIds;
import ads.AdConfig;
import ads.AdManager;
import ads.AdmobInterstitialCallback;
import ads.AdmobRewardedCallback;
import ads.AppLovinInterstitialListener;
import ads.InterstitialAdIds;
import ads.RewardedAdListener;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.kaopiz.kprogresshud.e_2;

import j7.i_2;
import j7.t_2;

import models.LiveServerInfo;

import java.util.Arrays;

/**
 * Handles Yes in the watch dialog. It closes the dialog, then opens the stream after an
 * interstitial or rewarded ad, chosen by the AdConfig flags, or opens it at once when offline.
 */
public final class WatchAdClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final LinksAdapter host;
    public final LiveServerInfo servers;

    public WatchAdClickListener(Dialog dialog, LinksAdapter host, LiveServerInfo servers) {
        this.dialog = dialog;
        this.host = host;
        this.servers = servers;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        LinksAdapter host = this.host;
        LiveServerInfo servers = this.servers;
        i_2.e(dialog, "$internetDialog");
        i_2.e(host, "this$0");
        i_2.e(servers, "$liveServers");
        // Dismissing first ensures the dialog is gone before any progress overlay or ad appears.
        dialog.dismiss();
        AdManager.AdController adController = AdManager.controller;
        Context context = host.context;
        LiveStreamLaunchAction launchAction = new LiveStreamLaunchAction(host, servers);
        i_2.e(context, "context");
        // With rewarded ads off, an interstitial from AdMob or AppLovin is used. With them on, a
        // rewarded ad from AppLovin or AdMob is used. Only the AdMob interstitial and the rewarded
        // paths fall back to launching directly without a network.
        if (!AdConfig.rewardedAdEnabled) {
            if (AdConfig.admobEnabled) {
                if (adController.isNetworkAvailable(context)) {
                    MobileAds.initialize(context, InterstitialAdIds.adManagerAppId);
                    // A progress overlay is shown while loading and is handed to the callback with
                    // the launch action.
                    e_2 hud = new e_2(context);
                    hud.e();
                    hud.d();
                    hud.c();
                    hud.f = 2;
                    hud.b = 0.5f;
                    hud.f();
                    // Stored in the static AdManager field, replacing the request from any earlier
                    // click.
                    AdManager.interstitialRequest = new AdManagerAdRequest.Builder().build();
                    String adUnitId = AdConfig.admobInterstitialId;
                    AdManagerAdRequest adManagerAdRequest = AdManager.interstitialRequest;
                    i_2.b(adManagerAdRequest);
                    InterstitialAd.load(context, adUnitId, adManagerAdRequest, new AdmobInterstitialCallback(hud, context, launchAction));
                } else {
                    launchAction.launch();
                }
            } else {
                // This path has no network check, so the load is attempted even offline.
                e_2 hud2 = new e_2(context);
                hud2.e();
                hud2.d();
                hud2.c();
                hud2.f = 2;
                hud2.b = 0.5f;
                hud2.f();
                // host.context must be an Activity here or this cast throws ClassCastException.
                AdManager.applovinInterstitial = new MaxInterstitialAd(AdConfig.applovinInterstitialId, (Activity) context);
                adController.getApplovinInterstitial().loadAd();
                adController.getApplovinInterstitial().setListener(new AppLovinInterstitialListener(hud2, launchAction));
                AppLovinSdk.getInstance(context).getSettings().setTestDeviceAdvertisingIds(Arrays.asList("TEST_DEVICE_ID_1"));
                AppLovinSdk.getInstance(context).getSettings().setTestDeviceAdvertisingIds(Arrays.asList("TEST_DEVICE_ID_2"));
                AppLovinSdk.getInstance(context).getSettings().setTestDeviceAdvertisingIds(Arrays.asList("TEST_DEVICE_ID_3"));
            }
        } else if (!adController.isNetworkAvailable(context)) {
            launchAction.launch();
        } else if (!AdConfig.admobEnabled) {
            e_2 hud3 = new e_2(context);
            hud3.e();
            hud3.d();
            hud3.c();
            hud3.f = 2;
            hud3.b = 0.5f;
            hud3.f();
            // This has the same Activity requirement as the AppLovin interstitial path.
            MaxRewardedAd rewardedAd = MaxRewardedAd.getInstance(AdConfig.applovinRewardedId, (Activity) context);
            i_2.d(rewardedAd, "getInstance(\n           \u2026                        )");
            AdManager.rewardedAd = rewardedAd;
            adController.getRewardedAd().loadAd();
            adController.getRewardedAd().setListener(new RewardedAdListener(hud3, launchAction, context));
            AppLovinSdk.getInstance(context).getSettings().setTestDeviceAdvertisingIds(Arrays.asList("TEST_DEVICE_ID_1"));
            AppLovinSdk.getInstance(context).getSettings().setTestDeviceAdvertisingIds(Arrays.asList("TEST_DEVICE_ID_2"));
            AppLovinSdk.getInstance(context).getSettings().setTestDeviceAdvertisingIds(Arrays.asList("TEST_DEVICE_ID_3"));
        } else {
            try {
                // Handed empty to the callback together with the launch action.
                t_2<RewardedAd> valueRef = new t_2<>();
                MobileAds.initialize(context, AdAppIds.admobAppId);
                AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();
                i_2.d(request, "Builder().build()");
                e_2 hud4 = new e_2(context);
                hud4.e();
                hud4.d();
                hud4.c();
                hud4.f = 2;
                hud4.b = 0.5f;
                hud4.f();
                RewardedAd.load(context, AdConfig.admobRewardedId, request, new AdmobRewardedCallback(hud4, launchAction, valueRef, context));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
