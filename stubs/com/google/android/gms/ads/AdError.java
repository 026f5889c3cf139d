// Stand-in for the Google Mobile Ads SDK (not served here): an ad failure (blank ads never fail, so nothing here builds one).
package com.google.android.gms.ads;

public class AdError {}
