// Stand-in for the AppLovin MAX SDK (not served here): the process-wide SDK; initialized once initializeSdk has run its listener.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdk {
    private static AppLovinSdk instance;
    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();
    private boolean initialized;

    private AppLovinSdk() {}

    public static AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void initializeSdk(SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onSdkInitialized();
            // Set only after the listener returns, so isInitialized() is still false inside
            // onSdkInitialized, unlike the SDK.
            initialized = true;
        });
    }

    public interface SdkInitializationListener {
        void onSdkInitialized();
    }
}
