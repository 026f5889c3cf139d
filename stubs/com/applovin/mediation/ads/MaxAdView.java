// Stand-in for the AppLovin MAX SDK (not served here): a banner view. The app sets no listener on it and a blank ad draws nothing, so a load has nothing to report.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxAdView extends FrameLayout {
    public MaxAdView(String adUnitId, Context context) {
        super(context);
    }

    public void loadAd() {}
}
