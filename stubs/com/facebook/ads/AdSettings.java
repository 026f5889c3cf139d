// Stand-in for the Facebook Audience Network SDK (not served here): no ads are served from it, so the options go nowhere.
package com.facebook.ads;

public class AdSettings {
    public static void setDataProcessingOptions(String[] options) {}
}
