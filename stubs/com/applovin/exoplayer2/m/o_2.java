// Stand-in for the media player SDK's value type o_2 (not served here): a video size; the callbacks only pass it on.
package com.applovin.exoplayer2.m;

public class o_2 {
}
