// Stand-in for the media player SDK's value type ak (not served here): a playback error; the callbacks only pass it on.
package com.applovin.exoplayer2;

public class ak {
}
