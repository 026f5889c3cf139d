// Stand-in for OneSignal's opened-notification result (l2_2): its notification c, whose n is the launch URL.
package com.onesignal;

public class l2_2 {
    public final Notification c;

    /** launchUrl may be null (a notification without a link). */
    public l2_2(String launchUrl) { c = new Notification(launchUrl); }

    public static class Notification {
        /** The launch URL, or null. */
        public final String n;

        Notification(String launchUrl) { n = launchUrl; }
    }
}
