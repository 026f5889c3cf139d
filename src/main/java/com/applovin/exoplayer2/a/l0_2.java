/*
 * Lets one owner object serve five unrelated callbacks, each casting it to the type it needs.
 * execute treats it as a Store whose syncer runs, invoke as a b_2.a_2 for a_2.m, onComplete as a
 * TwoContinueActivity2 that opens TwoContinueActivity4, the display callback as an m_2, and
 * onSuccess as a FirebaseMessaging instance. Each instance suits only the callback that matches
 * its owner's type; the others would fail the cast.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Display;

import ads.AdConfig;

import com.applovin.exoplayer2.l.p_2;
import com.applovin.exoplayer2.m.m_2;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;
import com.belvovia.footballlive.view.welcome.TwoContinueActivity4;
import com.belvovia.footballlive.view.welcome.TwoContinueActivity2;

import jobs.Job;

import push.TokenRegistrar;

import store.Store;

public final class l0_2 implements p_2.a_2, m_2.b_2.a_2, Job.Action, OnSuccessListener, AdConfig.AdCallback {
   public final Object owner;

   public l0_2(Object owner) {
      this.owner = owner;
   }

   @Override
   public final Object execute() {
      ((Store)this.owner).syncer.sync();
      // The job has no result, so it returns null once the sync call returns.
      return null;
   }

   @Override
   public final void invoke(Object listener) {
      a_2.m((b_2.a_2)this.owner, (b_2)listener);
   }

   @Override
   public final void onComplete() {
      Activity activity = (TwoContinueActivity2)this.owner;
      safedkStartActivity(activity, new Intent(activity, TwoContinueActivity4.class));
      activity.finish();
   }

   @Override
   public final void onDefaultDisplayChanged(Display display) {
      m_2.a((m_2)this.owner, display);
   }

   // Starts a sync when there is pending work and none is scheduled yet.
   @Override
   public final void onSuccess(Object value) {
      FirebaseMessaging messaging = (FirebaseMessaging)this.owner;
      TokenRegistrar registrar = (TokenRegistrar)value;
      // peek leaves the queue untouched and returns null when the queue is empty, so an empty
      // queue schedules nothing; scheduling also requires messaging.g.b() to return true.
      if (messaging.g.b() && registrar.queue.peek() != null) {
         boolean scheduled;
         // The flag is read while holding the registrar's monitor, but scheduleSync is called
         // after the lock is released.
         synchronized (registrar) {
            scheduled = registrar.syncScheduled;
         }
         if (!scheduled) {
            registrar.scheduleSync(0L);
         }
      }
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
