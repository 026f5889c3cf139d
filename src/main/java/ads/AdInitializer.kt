package ads

import android.content.Context
import android.util.Log
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/** Starts both ad SDKs; screens call it before their first ad request. */
object AdInitializer {
    @JvmField
    val listener = OnInitializationCompleteListener {
        Log.d("AdInitializer", "MobileAds initialized")
    }

    @JvmStatic
    fun initialize(context: Context) {
        MobileAds.initialize(context, listener)
        AppLovinSdk.getInstance(context).initializeSdk { Log.d("AdInitializer", "AppLovin initialized") }
    }
}
