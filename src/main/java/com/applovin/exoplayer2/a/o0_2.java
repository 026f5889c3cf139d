/*
 * Gives one target three roles, depending on the callback. In invoke it is a b_2.a_2 for a_2.P; in
 * onComplete it is a TwoContinueActivity1 that opens TwoContinueActivity2 and then finishes; and
 * in onFailure it is a request target whose executor and error callback receive the failure.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import ads.AdConfig;

import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.tasks.OnFailureListener;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;
import com.belvovia.footballlive.view.welcome.TwoContinueActivity1;
import com.belvovia.footballlive.view.welcome.TwoContinueActivity2;

import errors.ErrorReporting;

import loading.ExecutorHolder;
import loading.Requests;

import java.util.concurrent.Executor;

public final class o0_2 implements p_2.a_2, OnFailureListener, AdConfig.AdCallback {
   public final Object target;

   public o0_2(Object target) {
      this.target = target;
   }

   @Override
   public final void invoke(Object listener) {
      a_2.P((b_2.a_2)this.target, (b_2)listener);
   }

   @Override
   public final void onComplete() {
      Activity activity = (TwoContinueActivity1)this.target;
      safedkStartActivity(activity, new Intent(activity, TwoContinueActivity2.class));
      activity.finish();
   }

   @Override
   public final void onFailure(Exception exception) {
      Requests.Target requestTarget = (Requests.Target)this.target;
      // getMessage may return null, and that null is passed to onError unchanged.
      String message = exception.getMessage();
      // The target must be both a Requests.Target and an ExecutorHolder, because it is cast to
      // each in turn.
      ExecutorHolder holder = (ExecutorHolder)requestTarget;
      Executor executor = holder.executor;
      ErrorReporting.ErrorCallback callback = holder.callback;
      // The message and callback are read on the thread that reports the failure; only the onError
      // call runs on the holder's executor.
      executor.execute(() -> callback.onError(message));
   }

   // Reports the intent to SafeDK's ad click detection before starting it.
   public static void safedkStartActivity(Context context, Intent intent) {
      Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
      if (intent == null) {
         return;
      }
      BrandSafetyUtils.detectAdClick(intent, "com.applovin");
      context.startActivity(intent);
   }
}
