// Stand-in for the media player SDK's value type ac (not served here): media metadata; the callbacks only pass it on.
package com.applovin.exoplayer2;

public class ac {
}
