// Stand-in for the AppLovin MAX SDK (not served here): a loaded ad; a blank ad earns nothing.
package com.applovin.mediation;

public class MaxAd {
    /**
     * In this stub MaxAd is a class and getRevenue is always 0; in the AppLovin SDK MaxAd is an
     * interface.
     */
    public double getRevenue() {
        return 0;
    }
}
