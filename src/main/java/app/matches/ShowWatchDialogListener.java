package app.matches;

import android.app.Dialog;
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

/**
 * Builds a new yes/no dialog on every tap, asking the user to watch an ad before the live stream
 * opens.
 */
public final class ShowWatchDialogListener implements View.OnClickListener {
    public final LinksAdapter host;
    public final LiveServerInfo servers;

    public ShowWatchDialogListener(LinksAdapter host, LiveServerInfo servers) {
        this.host = host;
        this.servers = servers;
    }

    @Override
    public final void onClick(View view) {
        LinksAdapter host = this.host;
        LiveServerInfo servers = this.servers;
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.checkNotNullParameter(servers, "$liveServers");
        Dialog dialog = new Dialog(host.context);
        dialog.setContentView(R.layout.custom_dialog_yes_no);
        dialog.setTitle("");
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // Color 0 is fully transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        TextView titleText = dialog.findViewById(R.id.dialogTitle);
        Intrinsics.checkNotNullExpressionValue(titleText, "internetDialog.findViewById(R.id.dialogTitle)");
        TextView msgText = dialog.findViewById(R.id.dialogMsg);
        Intrinsics.checkNotNullExpressionValue(msgText, "internetDialog.findViewById(R.id.dialogMsg)");
        TextView yesText = dialog.findViewById(R.id.dialogYes);
        Intrinsics.checkNotNullExpressionValue(yesText, "internetDialog.findViewById(R.id.dialogYes)");
        TextView noText = dialog.findViewById(R.id.dialogNo);
        Intrinsics.checkNotNullExpressionValue(noText, "internetDialog.findViewById(R.id.dialogNo)");
        View findViewById = dialog.findViewById(R.id.adLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById, "internetDialog.findViewById(R.id.adLayout)");
        // These casts require the layout to declare exactly these view types; any other type
        // throws ClassCastException.
        CardView adLayout = (CardView) findViewById;
        View findViewById2 = dialog.findViewById(R.id.sampleDialogNativeAd);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "internetDialog.findViewB\u2026.id.sampleDialogNativeAd)");
        LinearLayout sampleAdLayout = (LinearLayout) findViewById2;
        View findViewById3 = dialog.findViewById(R.id.nativeDialogAd);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "internetDialog.findViewById(R.id.nativeDialogAd)");
        FrameLayout nativeAdLayout = (FrameLayout) findViewById3;
        // Both ad containers are passed to the controller before the dialog is shown.
        AdManager.controller.loadNativeAdIntoLayouts(host.context, true, sampleAdLayout, nativeAdLayout);
        titleText.setText("Watch Match!!!");
        msgText.setText("You want to watch live match!!!\nSo you have to watch first Ads After Complete Video Ad.\nYou get a reward as a watch live match");
        // 0 is View.VISIBLE, so the No button and ad card show whatever the layout declares.
        noText.setVisibility(0);
        adLayout.setVisibility(0);
        yesText.setText("YES");
        // Yes enters the ad flow, which dismisses this dialog itself; No only dismisses.
        yesText.setOnClickListener(new WatchAdClickListener(dialog, host, servers));
        noText.setOnClickListener(new DismissDialogListener(dialog));
        dialog.show();
    }
}
