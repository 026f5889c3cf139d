/*
 * Handles "YES" in the watch dialog: it closes the dialog, then either loads an ad whose callback
 * or listener gets a LiveStreamLaunchAction, or runs that action at once when the network is down.
 * AdConfig.rewardedAdEnabled chooses rewarded over interstitial ads, and AdConfig.admobEnabled
 * chooses AdMob over AppLovin. Each loading path shows a KProgressHUD and passes it on with the
 * action. The ad or request is stored in AdManager's static fields, and the controller's getters
 * read it back.
 */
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
import ads.RewardedAdListener;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.kaopiz.kprogresshud.KProgressHUD;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import models.LiveServerInfo;

import java.util.Arrays;

public final class WatchAdClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final LinksAdapter host;
    public final LiveServerInfo server;

    public WatchAdClickListener(Dialog dialog, LinksAdapter host, LiveServerInfo server) {
        this.dialog = dialog;
        this.host = host;
        this.server = server;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(dialog, "$internetDialog");
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.checkNotNullParameter(server, "$liveServers");
        // Dismissing first means the dialog is gone on every path below, including a direct
        // launch.
        dialog.dismiss();
        AdManager.AdController adController = AdManager.controller;
        Context context = host.context;
        LiveStreamLaunchAction launchAction = new LiveStreamLaunchAction(host, server);
        Intrinsics.checkNotNullParameter(context, "context");
        // Interstitial branch: only the AdMob side checks the network, so with admobEnabled off
        // the AppLovin load starts even when offline.
        if (!AdConfig.rewardedAdEnabled) {
            if (AdConfig.admobEnabled) {
                if (adController.isNetworkAvailable(context)) {
                    MobileAds.initialize(context, AdAppIds.admobAppId);
                    // The HUD goes to the callback along with the context and launch action; the
                    // same settings, animation speed 2 and dim 0.5, appear on all four load paths.
                    KProgressHUD hud = new KProgressHUD(context);
                    hud.setupHud();
                    hud.setLoadingStyle();
                    hud.applyDefaults();
                    hud.animationSpeed = 2;
                    hud.dimAmount = 0.5f;
                    hud.show();
                    // The request is stored in AdManager.interstitialRequest as well as passed to
                    // the load.
                    AdManager.interstitialRequest = new AdManagerAdRequest.Builder().build();
                    InterstitialAd.load(context, AdConfig.admobInterstitialId, AdManager.interstitialRequest, new AdmobInterstitialCallback(hud, context, launchAction));
                } else {
                    // When offline, the AdMob interstitial branch opens the stream with no ad.
                    launchAction.onComplete();
                }
            } else {
                KProgressHUD hud2 = new KProgressHUD(context);
                hud2.setupHud();
                hud2.setLoadingStyle();
                hud2.applyDefaults();
                hud2.animationSpeed = 2;
                hud2.dimAmount = 0.5f;
                hud2.show();
                // The cast requires host.context to be an Activity; any other Context throws
                // ClassCastException here.
                AdManager.applovinInterstitial = new MaxInterstitialAd(AdConfig.applovinInterstitialId, (Activity) context);
                // The getter reads AdManager.applovinInterstitial, so the assignment above must
                // come first; the load starts before the listener is attached.
                adController.getApplovinInterstitial().loadAd();
                adController.getApplovinInterstitial().setListener(new AppLovinInterstitialListener(hud2, launchAction));
                AppLovinSdk.getInstance(context).getSettings().setTestDeviceAdvertisingIds(Arrays.asList("TEST_DEVICE_ID_1"));
                AppLovinSdk.getInstance(context).getSettings().setTestDeviceAdvertisingIds(Arrays.asList("TEST_DEVICE_ID_2"));
                AppLovinSdk.getInstance(context).getSettings().setTestDeviceAdvertisingIds(Arrays.asList("TEST_DEVICE_ID_3"));
            }
        } else if (!adController.isNetworkAvailable(context)) {
            launchAction.onComplete();
        } else if (!AdConfig.admobEnabled) {
            KProgressHUD hud3 = new KProgressHUD(context);
            hud3.setupHud();
            hud3.setLoadingStyle();
            hud3.applyDefaults();
            hud3.animationSpeed = 2;
            hud3.dimAmount = 0.5f;
            hud3.show();
            // Same Activity requirement as the interstitial path; the instance is stored in
            // AdManager.rewardedAd, and getRewardedAd returns it for the load and the listener.
            MaxRewardedAd rewardedAd = MaxRewardedAd.getInstance(AdConfig.applovinRewardedId, (Activity) context);
            Intrinsics.checkNotNullExpressionValue(rewardedAd, "getInstance(\n           \u2026                        )");
            AdManager.rewardedAd = rewardedAd;
            adController.getRewardedAd().loadAd();
            // Unlike the interstitial listener, this one also receives the context.
            adController.getRewardedAd().setListener(new RewardedAdListener(hud3, launchAction, context));
            AppLovinSdk.getInstance(context).getSettings().setTestDeviceAdvertisingIds(Arrays.asList("TEST_DEVICE_ID_1"));
            AppLovinSdk.getInstance(context).getSettings().setTestDeviceAdvertisingIds(Arrays.asList("TEST_DEVICE_ID_2"));
            AppLovinSdk.getInstance(context).getSettings().setTestDeviceAdvertisingIds(Arrays.asList("TEST_DEVICE_ID_3"));
        } else {
            // Only this AdMob rewarded path is wrapped: an exception from setup, the HUD or the
            // load is printed, and the tap does nothing more.
            try {
                // Starts empty and is given to the callback as a mutable holder.
                Ref.ObjectRef<RewardedAd> valueRef = new Ref.ObjectRef<>();
                MobileAds.initialize(context, AdAppIds.admobAppId);
                AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(request, "Builder().build()");
                KProgressHUD hud4 = new KProgressHUD(context);
                hud4.setupHud();
                hud4.setLoadingStyle();
                hud4.applyDefaults();
                hud4.animationSpeed = 2;
                hud4.dimAmount = 0.5f;
                hud4.show();
                RewardedAd.load(context, AdConfig.admobRewardedId, request, new AdmobRewardedCallback(hud4, launchAction, valueRef, context));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
