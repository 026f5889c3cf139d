/*
 * Adapts two captured objects to two callback interfaces. invoke casts them to b_2.a_2 and an.a_2
 * and passes them, with the listener last, to a_2.u, while onSuccess runs the Runner held by the
 * result.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.p_2;

import deferred.Callbacks;
import deferred.Result;

import work.Runner;

public final class g0_2 implements p_2.a_2, Callbacks.Success {
   public final Object first;
   public final Object second;

   public g0_2(Object first, Object second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final void invoke(Object listener) {
      a_2.u((b_2.a_2)this.first, (an.a_2)this.second, (b_2)listener);
   }

   @Override
   public final void onSuccess(Result result) {
      ((Runner)result.get()).run();
   }
}
