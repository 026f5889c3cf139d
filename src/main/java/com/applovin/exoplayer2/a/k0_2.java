/*
 * Pairs an owner with a kind. invoke passes the owner as a b_2.a_2 to a_2.q, and onComplete uses
 * the kind to decide what the owner does when the ad callback fires. Kind 1 expects a
 * TwoPlayGameActivity and calls its finishAfterBack. Any other kind expects a
 * TwoContinueActivity4, which opens TwoDaySelectActivity and then finishes.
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
import com.belvovia.footballlive.view.TwoPlayGameActivity;
import com.belvovia.footballlive.view.welcome.TwoContinueActivity4;

public final class k0_2 implements p_2.a_2, AdConfig.AdCallback {
   public final int kind;
   public final Object owner;

   public k0_2(Object owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void invoke(Object listener) {
      a_2.q((b_2.a_2)this.owner, (b_2)listener);
   }

   @Override
   public final void onComplete() {
      // Each branch casts the owner, so its runtime type must match the kind; a mismatch throws
      // ClassCastException.
      switch(this.kind) {
      case 1:
         ((TwoPlayGameActivity) this.owner).finishAfterBack();
         return;
      default: {
         Activity activity = (TwoContinueActivity4)this.owner;
         safedkStartActivity(activity, new Intent(activity, TwoDaySelectActivity.class));
         activity.finish();
         return;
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
