/*
 * Two captured objects serve either invoke, as a b_2.a_2 and an Exception for a_2.o, or
 * onComplete, as an IntentHandler and the Intent it completes.
 */
package com.applovin.exoplayer2.a;

import android.content.Intent;

import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import push.IntentHandler;

public final class n0_2 implements p_2.a_2, OnCompleteListener {
   public final Object first;
   public final Object second;

   public n0_2(Object first, Object second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final void invoke(Object listener) {
      a_2.o((b_2.a_2)this.first, (Exception)this.second, (b_2)listener);
   }

   @Override
   public final void onComplete(Task task) {
      IntentHandler handler = (IntentHandler)this.first;
      Intent intent = (Intent)this.second;
      // The task is never inspected, so the intent is completed whether the task succeeded, failed
      // or was cancelled.
      handler.completeIntent(intent);
   }
}
