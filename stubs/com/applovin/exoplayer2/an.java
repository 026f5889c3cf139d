// Stand-in for the media player SDK's player types (not served here): the player, its commands and its position info; the callbacks only pass them on.
package com.applovin.exoplayer2;

public class an {
    public static class a_2 {
    }

    public static class e_2 {
    }
}
