/*
 * Handles clicks on the no-internet dialog, and kind decides what the untyped target is. Kind 0
 * treats it as the Dialog and only dismisses it. Any other kind treats it as a
 * TwoContinueActivity4 and shows an interstitial. A target whose type does not match the kind
 * throws at the cast.
 */
package app.ui.events;

import android.app.Dialog;
import android.view.View;

import ads.AdManager;

import com.belvovia.footballlive.view.TwoDaySelectActivity;
import com.belvovia.footballlive.view.welcome.TwoContinueActivity4;

import com.applovin.exoplayer2.a.i0_2;

import kotlin.jvm.internal.Intrinsics;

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
                Intrinsics.checkNotNullParameter(dialog, "$internetDialog");
                // Only the dialog closes; the activity underneath stays open.
                dialog.dismiss();
                break;
            default:
                // Every kind other than 0 lands here, so this branch needs an activity target, not
                // a dialog.
                TwoContinueActivity4 continueActivity4=(TwoContinueActivity4) target;
                Intrinsics.checkNotNullParameter(continueActivity4, "this$0");
                // i0_2 kind 2 is handed to the ad controller as the follow-up step.
                AdManager.controller.showInterstitial(continueActivity4, new i0_2(continueActivity4,2));
                break;
        }
    }
}
