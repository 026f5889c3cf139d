/*
 * Holds two objects. Run as a job, they are a Store and an Iterable: the job removes those items
 * from the store's event store and returns null. In invoke they are a b_2.a_2 and a g.a_2 for
 * a_2.d0.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;

import jobs.Job;

import store.Store;

public final class r0_2 implements p_2.a_2, Job.Action {
   public final Object first;
   public final Object second;

   public r0_2(Object first, Object second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object execute() {
      Store store = (Store)this.first;
      Iterable items = (Iterable)this.second;
      store.eventStore.remove(items);
      return null;
   }

   @Override
   public final void invoke(Object listener) {
      a_2.d0((b_2.a_2)this.first, (com.applovin.exoplayer2.g.a_2)this.second, (b_2)listener);
   }
}
