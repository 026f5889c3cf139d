// Stand-in for the media player SDK's value type j_2 (not served here): load event info; the callbacks only pass it on.
package com.applovin.exoplayer2.h;

public class j_2 {
}
