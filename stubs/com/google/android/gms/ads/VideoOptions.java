// Stand-in for the Google Mobile Ads SDK (not served here): video options for native ads. Blank ads carry no video, so the options hold nothing.
package com.google.android.gms.ads;

public class VideoOptions {
    private VideoOptions() {}

    public static class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
