// Stand-in for the media player SDK's value type e_2 (not served here): decoder counters; the callbacks only pass it on.
package com.applovin.exoplayer2.c;

public class e_2 {
}
