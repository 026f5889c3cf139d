/*
 * Makes an on-screen back button on TwoPlayGameActivity act like the system back key by delegating
 * to onBackPressed, so any back handling that activity overrides applies here too.
 */
package app.ui.events;

import android.view.View;

import com.belvovia.footballlive.view.TwoPlayGameActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlayGameBackClickListener implements View.OnClickListener {

    public final TwoPlayGameActivity activity;

    public PlayGameBackClickListener(TwoPlayGameActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }
}
