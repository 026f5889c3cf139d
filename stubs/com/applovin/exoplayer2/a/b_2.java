// Stand-in for the media player SDK's analytics listener (not served here): receives each playback event with its event time.
package com.applovin.exoplayer2.a;

public interface b_2 {
    void onEvent(a_2 eventTime, Object... details);

    /** When an event happened. */
    class a_2 {
        public final long realtimeMs;

        public a_2(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }

    /** The set of events of one player update. */
    class b_3 {
    }
}
