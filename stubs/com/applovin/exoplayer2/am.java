// Stand-in for the media player SDK's value type am (not served here): playback parameters; the callbacks only pass it on.
package com.applovin.exoplayer2;

public class am {
}
