// Stand-in for the media player SDK's value type ab (not served here): a media item; the callbacks only pass it on.
package com.applovin.exoplayer2;

public class ab {
}
