/*
 * Closes the no-internet dialog on TwoDaySelectActivity and then exits: finishAffinity ends this
 * activity and every activity below it in the same task.
 */
package app.ui.events;

import android.app.Dialog;
import android.view.View;

import com.belvovia.footballlive.view.TwoDaySelectActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogExitClickListener implements View.OnClickListener{

    public final Dialog dialog;
    public final TwoDaySelectActivity activity;

    public DialogExitClickListener(Dialog dialog,TwoDaySelectActivity activity) {
        this.dialog=dialog;
        this.activity=activity;
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(dialog, "$internetDialog");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        dialog.dismiss();
        activity.finishAffinity();
    }
}
