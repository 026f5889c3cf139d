// Stand-in for the push messaging SDK (not served here): whether the platform takes the direct service path (Android O and later).
package platform;

import android.os.Build;

public final class NetworkUtils {
    private NetworkUtils() {}

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
