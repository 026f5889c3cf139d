package tasks;

import android.app.Activity;
import android.content.Context;

import ads.AdManager;

import com.belvovia.footballlive.R;

/**
 * Posted 10 s after an AdMob banner impression (kind 1, the only kind posted): loads the screen's
 * banner again with a new request, without adding another banner view.
 */
public final class DelayedAdRunnable implements Runnable {
    private final Context context;

    public DelayedAdRunnable(Context context, int kind) {
        this.context = context;
    }

    @Override
    public void run() {
        AdManager.controller.loadAdmobBanner(context, ((Activity) context).findViewById(R.id.adView));
    }
}
