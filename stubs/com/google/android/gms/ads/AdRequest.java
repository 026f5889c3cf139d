// Stand-in for the Google Mobile Ads SDK (not served here): an ad request; a blank ad needs no targeting, so it carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest() {}

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
