/*
 * Implements o5_2 by forwarding every call to the n2_2 held in a. The five void methods wrap their
 * arguments, together with a itself, in a new object and hand it to a.b. The four string getters,
 * zzh to zzk, each create a u0_2, pass it to a.b inside such an object and return what its y
 * method yields. The other four methods return the results of a's h, i, d and e directly.
 */
package v3;

import android.os.Bundle;

import androidx.annotation.Nullable;

import e2.b2_2;
import e2.i1_2;
import e2.j1_2;
import e2.n2_2;
import e2.o1_2;
import e2.p1_2;
import e2.r1_2;
import e2.s1_2;
import e2.u0_2;
import e2.u1_2;
import e2.v1_2;

import j2.o5_2;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class a_2 implements o5_2 {
    public final n2_2 a;

    public a_2(n2_2 service) {
        this.a = service;
    }


    @Override
    public final void r(String value) {
        n2_2 measurementService = this.a;
        // Each wrapping method checks a for null before building its object, so a null a throws
        // NullPointerException before a.b is reached.
        Objects.requireNonNull(measurementService);
        measurementService.b(new o1_2(measurementService, value));
    }

    @Override
    public final void u(Bundle bundle) {
        n2_2 measurementService = this.a;
        Objects.requireNonNull(measurementService);
        measurementService.b(new i1_2(measurementService, bundle));
    }

    @Override
    public final void v(String value, String extra, Bundle bundle) {
        n2_2 measurementService = this.a;
        Objects.requireNonNull(measurementService);
        // v and w take the same arguments but wrap them in different classes, b2_2 and j1_2; only
        // w marks extra and bundle @Nullable.
        measurementService.b(new b2_2(measurementService, value, extra, bundle));
    }

    @Override
    public final void w(String value, @Nullable String extra, @Nullable Bundle bundle) {
        n2_2 measurementService = this.a;
        Objects.requireNonNull(measurementService);
        measurementService.b(new j1_2(measurementService, value, extra, bundle));
    }

    @Override
    @Nullable
    public final String zzh() {
        n2_2 measurementService = this.a;
        Objects.requireNonNull(measurementService);
        // The same u0_2 goes to a.b inside the s1_2 and is then queried with y(50L); zzi, zzj and
        // zzk pass 500L instead.
        u0_2 blockingResult = new u0_2();
        measurementService.b(new s1_2(measurementService, blockingResult));
        return blockingResult.y(50L);
    }

    @Override
    @Nullable
    public final String zzi() {
        n2_2 measurementService = this.a;
        Objects.requireNonNull(measurementService);
        u0_2 blockingResult = new u0_2();
        measurementService.b(new v1_2(measurementService, blockingResult));
        return blockingResult.y(500L);
    }

    @Override
    @Nullable
    public final String zzj() {
        n2_2 measurementService = this.a;
        Objects.requireNonNull(measurementService);
        u0_2 blockingResult = new u0_2();
        measurementService.b(new u1_2(measurementService, blockingResult));
        return blockingResult.y(500L);
    }

    @Override
    @Nullable
    public final String zzk() {
        n2_2 measurementService = this.a;
        Objects.requireNonNull(measurementService);
        u0_2 blockingResult = new u0_2();
        measurementService.b(new r1_2(measurementService, blockingResult));
        return blockingResult.y(500L);
    }

    @Override
    public final void zzr(String value) {
        n2_2 measurementService = this.a;
        Objects.requireNonNull(measurementService);
        measurementService.b(new p1_2(measurementService, value));
    }



    @Override
    public final List s(@Nullable String value, @Nullable String extra) {
        // s, t, zza and zzb skip both the wrapping object and the explicit null check and return
        // a's result unchanged.
        return this.a.h(value, extra);
    }

    @Override
    public final Map t(@Nullable String value, @Nullable String extra, boolean flag) {
        return this.a.i(value, extra, flag);
    }

    @Override
    public final int zza(String value) {
        return this.a.d(value);
    }

    @Override
    public final long zzb() {
        return this.a.e();
    }
}
