// Stand-in for the media player SDK's analytics collector (not served here): each method hands its event to the listener.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.v_2;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.m.o_2;

/**
 * Each static method hands its event time, plus any details it takes, unchanged to the listener's
 * single onEvent method, adding nothing else.
 */
public class a_2 {
    public static void u(b_2.a_2 t, an.a_2 commands, b_2 l) { l.onEvent(t, commands); }
    public static void c0(b_2.a_2 t, b_2 l) { l.onEvent(t); }
    public static void h(b_2.a_2 t, b_2 l) { l.onEvent(t); }
    public static void q(b_2.a_2 t, b_2 l) { l.onEvent(t); }
    public static void m(b_2.a_2 t, b_2 l) { l.onEvent(t); }
    public static void T(b_2.a_2 t, Exception error, b_2 l) { l.onEvent(t, error); }
    public static void o(b_2.a_2 t, Exception error, b_2 l) { l.onEvent(t, error); }
    public static void P(b_2.a_2 t, b_2 l) { l.onEvent(t); }
    public static void G(b_2.a_2 t, e_2 counters, b_2 l) { l.onEvent(t, counters); }
    public static void v(b_2.a_2 t, o_2 size, b_2 l) { l.onEvent(t, size); }
    public static void V(b_2.a_2 t, ac metadata, b_2 l) { l.onEvent(t, metadata); }
    public static void d0(b_2.a_2 t, com.applovin.exoplayer2.g.a_2 metadata, b_2 l) { l.onEvent(t, metadata); }
    public static void F(b_2.a_2 t, v_2 format, h_2 evaluation, b_2 l) { l.onEvent(t, format, evaluation); }
}
