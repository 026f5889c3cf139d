// Stand-in for the AppLovin MAX SDK (not served here): the reward of a rewarded ad; no caller reads it.
package com.applovin.mediation;

public class MaxReward {}
