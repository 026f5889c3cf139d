// Stand-in for the AppLovin MAX SDK (not served here): an ad failure (blank ads never fail, so nothing here builds one).
package com.applovin.mediation;

public class MaxError {}
