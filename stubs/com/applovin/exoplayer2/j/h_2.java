// Stand-in for the media player SDK's value type h_2 (not served here): track selections; the callbacks only pass it on.
package com.applovin.exoplayer2.j;

public class h_2 {
}
