// Stand-in for the media player SDK's value type h_2 (not served here): a decoder reuse evaluation; the callbacks only pass it on.
package com.applovin.exoplayer2.c;

public class h_2 {
}
