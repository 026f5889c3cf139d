// Stand-in for the media player SDK's value type a_2 (not served here): stream metadata; the callbacks only pass it on.
package com.applovin.exoplayer2.g;

public class a_2 {
}
