/*
 * On a server tap, shows a yes/no dialog asking the user to watch an ad before the live stream. It
 * inflates custom_dialog_yes_no and loads a native ad into the dialog's sample and native ad
 * layouts. It then wires "YES" to a WatchAdClickListener for the same host and server and "NO" to
 * a DismissDialogListener. A new Dialog is built on every click, so no views or listeners are
 * shared between taps.
 */
package app.matches;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.belvovia.footballlive.R;

import ads.AdManager;

import kotlin.jvm.internal.Intrinsics;

import models.LiveServerInfo;

public final class ShowWatchDialogListener implements View.OnClickListener {
    public final LinksAdapter host;
    public final LiveServerInfo server;

    public ShowWatchDialogListener(LinksAdapter host, LiveServerInfo server) {
        this.host = host;
        this.server = server;
    }

    @Override
    public final void onClick(View view) {
        // A null host or server throws here, before host.context is used to build the dialog.
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.checkNotNullParameter(server, "$liveServers");
        Dialog dialog = new Dialog(host.context);
        dialog.setContentView(R.layout.custom_dialog_yes_no);
        dialog.setTitle("");
        Window window = dialog.getWindow();
        // Throws at once if the dialog has no window, instead of failing on the next call.
        Intrinsics.checkNotNull(window);
        // A transparent window lets only the layout's own background show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Each lookup is checked straight away, so a layout without one of these ids fails here
        // with that lookup expression in the message.
        TextView titleText = dialog.findViewById(R.id.dialogTitle);
        Intrinsics.checkNotNullExpressionValue(titleText, "internetDialog.findViewById(R.id.dialogTitle)");
        TextView msgText = dialog.findViewById(R.id.dialogMsg);
        Intrinsics.checkNotNullExpressionValue(msgText, "internetDialog.findViewById(R.id.dialogMsg)");
        TextView yesText = dialog.findViewById(R.id.dialogYes);
        Intrinsics.checkNotNullExpressionValue(yesText, "internetDialog.findViewById(R.id.dialogYes)");
        TextView noText = dialog.findViewById(R.id.dialogNo);
        Intrinsics.checkNotNullExpressionValue(noText, "internetDialog.findViewById(R.id.dialogNo)");
        CardView adLayout = dialog.findViewById(R.id.adLayout);
        Intrinsics.checkNotNullExpressionValue(adLayout, "internetDialog.findViewById(R.id.adLayout)");
        LinearLayout sampleAdLayout = dialog.findViewById(R.id.sampleDialogNativeAd);
        Intrinsics.checkNotNullExpressionValue(sampleAdLayout, "internetDialog.findViewB\u2026.id.sampleDialogNativeAd)");
        FrameLayout nativeAdLayout = dialog.findViewById(R.id.nativeDialogAd);
        Intrinsics.checkNotNullExpressionValue(nativeAdLayout, "internetDialog.findViewById(R.id.nativeDialogAd)");
        // The ad load starts before any text is set and uses the host's context with both ad
        // layouts found above.
        AdManager.controller.loadNativeAdIntoLayouts(host.context, true, sampleAdLayout, nativeAdLayout);
        titleText.setText("Watch Match!!!");
        msgText.setText("You want to watch live match!!!\nSo you have to watch first Ads After Complete Video Ad.\nYou get a reward as a watch live match");
        // The "NO" button and the ad card are made visible here, whatever visibility the layout
        // gives them.
        noText.setVisibility(View.VISIBLE);
        adLayout.setVisibility(View.VISIBLE);
        yesText.setText("YES");
        // Both listeners hold this dialog, so either button can close it.
        yesText.setOnClickListener(new WatchAdClickListener(dialog, host, server));
        noText.setOnClickListener(new DismissDialogListener(dialog));
        dialog.show();
    }
}
