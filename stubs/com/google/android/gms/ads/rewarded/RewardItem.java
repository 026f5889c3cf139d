// Stand-in for the Google Mobile Ads SDK (not served here): the reward handed to OnUserEarnedRewardListener; no caller reads it.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
    RewardItem() {}
}
