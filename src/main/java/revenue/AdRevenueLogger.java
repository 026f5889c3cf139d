package revenue;

import android.util.Log;

import com.applovin.mediation.MaxAdRevenueListener;

/** Logs what each AppLovin ad has earned. */
public final class AdRevenueLogger {
    public static final MaxAdRevenueListener revenueListener =
            ad -> Log.d("AdRevenueLogger", "ad revenue: " + ad.getRevenue());
}
