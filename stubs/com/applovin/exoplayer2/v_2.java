// Stand-in for the media player SDK's value type v_2 (not served here): a media format; the callbacks only pass it on.
package com.applovin.exoplayer2;

public class v_2 {
}
