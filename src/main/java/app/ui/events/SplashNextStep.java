package app.ui.events;

import ads.AppPreferences;
import android.content.Intent;
import com.belvovia.footballlive.disclosure.DisclosurActivity;
import com.belvovia.footballlive.view.TwoSplashFootActivity;
import com.belvovia.footballlive.view.welcome.TwoWelcomeActivity;

/** The splash's next step once the ad settings are read: welcome if the terms were accepted, else the disclosure. */
public final class SplashNextStep implements Runnable {
    private final TwoSplashFootActivity splash;

    public SplashNextStep(TwoSplashFootActivity splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        AppPreferences.init(splash);
        boolean accepted = "accepted".equals(AppPreferences.preferences.getString("terms", null));
        splash.startActivity(new Intent(splash, accepted ? TwoWelcomeActivity.class : DisclosurActivity.class));
        splash.finish();
    }
}
