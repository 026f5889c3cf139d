// Stand-in for the OneSignal SDK entry point (q3_2): init, app id, opened-notification handler, privacy consent.
package com.onesignal;

import android.content.Context;

public class q3_2 {
    /** What B and T were given. */
    public static Context context;
    public static String appId;

    /** Handler for opened notifications. */
    public static s_2 n;

    /** True while the user's privacy consent is still needed; h() gives it. */
    public static boolean o = true;

    public static void B(Context c) { context = c; }

    public static void T(String id) { appId = id; }

    public static void h() { o = false; }

    /** Called with the result when a notification is opened. */
    public interface s_2 {
        void a(l2_2 result);
    }
}
