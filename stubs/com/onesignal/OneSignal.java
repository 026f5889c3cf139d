// Stand-in for the OneSignal SDK entry point: init, app id, opened-notification handler, privacy consent.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    /** What initWithContext and setAppId were given. */
    public static Context context;
    public static String appId;

    /** Handler for opened notifications. */
    public static OSNotificationOpenedHandler notificationOpenedHandler;

    /** True while the user's privacy consent is still needed; h() gives it. */
    public static boolean o = true;

    /**
     * Only records the context; no device is registered and no push delivery starts, unlike
     * OneSignal.
     */
    public static void initWithContext(Context c) { context = c; }

    public static void setAppId(String id) { appId = id; }

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) { notificationOpenedHandler = handler; }

    public static void h() { o = false; }

    /** Called with the result when a notification is opened. */
    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }
}
