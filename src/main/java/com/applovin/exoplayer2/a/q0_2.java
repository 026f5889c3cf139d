/*
 * Holds two objects. Run as a job, they are a Store and a Key, and the job returns the event
 * store's find result for that key. In invoke they are a b_2.a_2 and an ac passed to a_2.V.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.l.p_2;

import events.Key;

import jobs.Job;

import store.Store;

public final class q0_2 implements p_2.a_2, Job.Action {
   public final Object first;
   public final Object second;

   public q0_2(Object first, Object second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object execute() {
      Store store = (Store)this.first;
      Key key = (Key)this.second;
      return store.eventStore.find(key);
   }

   @Override
   public final void invoke(Object listener) {
      a_2.V((b_2.a_2)this.first, (ac)this.second, (b_2)listener);
   }
}
