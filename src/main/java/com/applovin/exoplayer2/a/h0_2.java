/*
 * Wraps one target object that each callback casts to a different type. invoke treats it as a
 * b_2.a_2 for a_2.c0, onComplete treats it as a TwoContinueActivity4 that opens
 * TwoDaySelectActivity and then finishes, and onSuccess treats it as a Reference whose value
 * receives the result's Runner. An instance works only with the callback whose cast matches its
 * target; any other call throws ClassCastException.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import ads.AdConfig;

import com.applovin.exoplayer2.l.p_2;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;
import com.belvovia.footballlive.view.TwoDaySelectActivity;
import com.belvovia.footballlive.view.welcome.TwoContinueActivity4;

import deferred.Callbacks;
import deferred.Result;

import refs.Reference;

import work.Runner;

public final class h0_2 implements p_2.a_2, Callbacks.Success, AdConfig.AdCallback {
   public final Object target;

   public h0_2(Object target) {
      this.target = target;
   }

   @Override
   public final void invoke(Object listener) {
      a_2.c0((b_2.a_2)this.target, (b_2)listener);
   }

   @Override
   public final void onComplete() {
      Activity activity = (TwoContinueActivity4)this.target;
      safedkStartActivity(activity, new Intent(activity, TwoDaySelectActivity.class));
      activity.finish();
   }

   @Override
   public final void onSuccess(Result result) {
      ((Reference)this.target).value.set((Runner)result.get());
   }

   // Reports the intent to SafeDK's ad click detection before starting it.
   public static void safedkStartActivity(Context context, Intent intent) {
      Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
      // The log line is written before this check, so a null intent is still logged but is neither
      // reported nor started.
      if (intent == null) {
         return;
      }
      BrandSafetyUtils.detectAdClick(intent, "com.applovin");
      context.startActivity(intent);
   }
}
