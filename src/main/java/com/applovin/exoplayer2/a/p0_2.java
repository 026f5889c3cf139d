/*
 * Its behaviour depends on which interface is called. apply checks the events table for a key,
 * invoke forwards to a_2.G or a_2.v according to kind, and onSuccess relays a result to two
 * callbacks in order.
 */
package com.applovin.exoplayer2.a;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.exoplayer2.m.o_2;

import deferred.Callbacks;
import deferred.Result;

import events.Key;

import storage.EventStore;

public final class p0_2 implements p_2.a_2, EventStore.Transform, Callbacks.Success {
   public final int kind;
   public final Object first;
   public final Object second;

   public p0_2(Object first, Object second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   // Tells whether any event is stored for the key's context.
   @Override
   public final Object apply(Object value) {
      EventStore store = (EventStore)this.first;
      Key key = (Key)this.second;
      SQLiteDatabase database = (SQLiteDatabase)value;
      // With no context id no event can match, so false is returned without running a query.
      Long contextId = store.findContextId(database, key);
      Boolean found;
      if (contextId == null) {
         found = Boolean.FALSE;
      } else {
         // The query runs on store.getDatabase(), not on the database passed to apply. LIMIT 1
         // stops at the first matching row, so moveToNext returns true exactly when such a row
         // exists.
         Cursor cursor = store.getDatabase()
               .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
         try {
            found = cursor.moveToNext();
         } finally {
            cursor.close();
         }
      }
      return found;
   }

   @Override
   public final void invoke(Object listener) {
      switch(this.kind) {
      case 0:
         a_2.G((b_2.a_2)this.first, (e_2)this.second, (b_2)listener);
         return;
      // Any kind other than 0 takes this branch, which expects an o_2 as the second object.
      default:
         a_2.v((b_2.a_2)this.first, (o_2)this.second, (b_2)listener);
         return;
      }
   }

   @Override
   public final void onSuccess(Result result) {
      Callbacks.Success firstCallback = (Callbacks.Success)this.first;
      Callbacks.Success secondCallback = (Callbacks.Success)this.second;
      // The first callback runs before the second; if the first throws, the second is never
      // called.
      firstCallback.onSuccess(result);
      secondCallback.onSuccess(result);
   }
}
