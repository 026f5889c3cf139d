// Stand-in for the media player SDK's value type ad (not served here): track groups; the callbacks only pass it on.
package com.applovin.exoplayer2.h;

public class ad {
}
