/*
 * Bundles two objects. invoke treats them as a b_2.a_2 and an Exception for a_2.T, while then
 * treats them as a Context and an Intent and uses them to decide whether a finished task is passed
 * through or replaced.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.content.Intent;

import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import platform.NetworkUtils;

import push.PushDispatcher;

public final class m0_2 implements p_2.a_2, Continuation {
   public final Object first;
   public final Object second;

   public m0_2(Object first, Object second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final void invoke(Object listener) {
      a_2.T((b_2.a_2)this.first, (Exception)this.second, (b_2)listener);
   }

   // Retries through the alternative path when the first attempt reported 402.
   @Override
   public final Object then(Task task) {
      Context context = (Context)this.first;
      Intent intent = (Intent)this.second;
      // isSupported is checked first, so getResult is read only when it returns true; at that
      // point a failed task or a null result throws. The replacement task's continuation runs on
      // the completing thread through Runnable::run.
      return NetworkUtils.isSupported() && ((Integer)task.getResult()).intValue() == 402
            ? PushDispatcher.sendToService(context, intent).continueWith(Runnable::run, androidx.constraintlayout.core.state.c_2.g)
            : task;
   }
}
