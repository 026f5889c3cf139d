package app.ui.events;

import android.app.Dialog;
import android.view.View;

import ads.AdManager;

import com.belvovia.footballlive.view.TwoDaySelectActivity;
import com.belvovia.footballlive.view.welcome.TwoContinueActivity4;

import listeners.DialogListener;

import runtime.Intrinsics;

/**
 * target is a Dialog when kind is 0 and a TwoContinueActivity4 otherwise. A mismatch throws
 * ClassCastException in onClick.
 */
public final class InternetDialogClickListener implements View.OnClickListener{

    public final Object target;
    public final int kind;

    public InternetDialogClickListener(Object target,int kind) {
        this.kind=kind;
        this.target=target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                Dialog dialog=(Dialog) target;
                TwoDaySelectActivity.Holder holder = TwoDaySelectActivity.holder;
                Intrinsics.checkNotNullParameter(dialog, "$internetDialog");
                // Only closes the dialog and leaves the activity open, unlike
                // DialogExitClickListener.
                dialog.dismiss();
                break;
            default:
                TwoContinueActivity4 continueActivity4=(TwoContinueActivity4) target;
                int m = TwoContinueActivity4.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(continueActivity4, "this$0");
                // DialogListener kind 2 is handed to the ad controller as the follow-up step.
                AdManager.controller.showAd(continueActivity4, new DialogListener(continueActivity4,2));
                break;
        }
    }
}
