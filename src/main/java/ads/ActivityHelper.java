package ads;

import android.app.Activity;

/** Holds the activity of the first LeagueAdapter, shared through {@link #instance}. */
public final class ActivityHelper {
    public static ActivityHelper instance;
    public final Activity activity;

    public ActivityHelper(Activity activity) {
        this.activity = activity;
    }
}
