/*
 * Handles the exit button of the no-internet dialog on TwoSplashFootActivity by dismissing the
 * dialog and then finishing only that activity. DialogExitClickListener, by contrast, also ends
 * the activities below it in the task through finishAffinity.
 */
package app.ui.events;

import android.app.Dialog;
import android.view.View;

import com.belvovia.footballlive.view.TwoSplashFootActivity;

import kotlin.jvm.internal.Intrinsics;

public final class InternetExitClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final TwoSplashFootActivity activity;

    public InternetExitClickListener(Dialog dialog,TwoSplashFootActivity activity) {
        this.dialog=dialog;
        this.activity=activity;
    }

    @Override
    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(dialog, "$internetDialog");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        dialog.dismiss();
        activity.finish();
    }
}
