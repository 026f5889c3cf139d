package ads;

/** The AdMob app id handed to MobileAds.initialize; a placeholder until a real one is set. */
public final class AdAppIds {
    public static String admobAppId = "YOUR_ADMOB_APP_ID";
}
