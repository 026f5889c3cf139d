// Stand-in for the media player SDK's listener set (not served here): an event is handed to each listener through a_2.invoke.
package com.applovin.exoplayer2.l;

public class p_2 {
    public interface a_2 {
        void invoke(Object listener);
    }
}
