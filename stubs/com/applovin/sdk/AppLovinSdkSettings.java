// Stand-in for the AppLovin MAX SDK (not served here): SDK settings. Test devices only matter to a real ad server; blank ads ignore them.
package com.applovin.sdk;

import java.util.List;

public class AppLovinSdkSettings {
    public void setTestDeviceAdvertisingIds(List<String> ids) {}
}
