// Stand-in for OneSignal's opened-notification result: the notification, whose launch URL may be set.
package com.onesignal;

public class OSNotificationOpenedResult {
    private final OSNotification notification;

    /** launchUrl may be null (a notification without a link). */
    public OSNotificationOpenedResult(String launchUrl) { notification = new OSNotification(launchUrl); }

    public OSNotification getNotification() { return notification; }

    public static class OSNotification {
        private final String launchUrl;

        OSNotification(String launchUrl) { this.launchUrl = launchUrl; }

        /** The launch URL, or null. */
        public String getLaunchURL() { return launchUrl; }
    }
}
