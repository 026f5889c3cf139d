/*
 * Holds three objects. Run as a job, they are an EventWriter, a Key and a Payload: the job stores
 * the payload and then schedules the key. In invoke they are a b_2.a_2, a v_2 and an h_2 passed to
 * a_2.F.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.exoplayer2.v_2;

import events.Key;
import events.Payload;

import jobs.Job;

import scheduling.EventWriter;

public final class s0_2 implements p_2.a_2, Job.Action {
   public final Object first;
   public final Object second;
   public final Object third;

   public s0_2(Object first, Object second, Object third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object execute() {
      EventWriter writer = (EventWriter)this.first;
      Key key = (Key)this.second;
      Payload payload = (Payload)this.third;
      // Saving comes first, so if the save throws, the key is never scheduled.
      writer.store.save(key, payload);
      writer.scheduler.schedule(key, 1);
      return null;
   }

   @Override
   public final void invoke(Object listener) {
      a_2.F((b_2.a_2)this.first, (v_2)this.second, (h_2)this.third, (b_2)listener);
   }
}
