/*
 * Opens the details of one match when its card is tapped. With interstitials disabled it starts
 * TwoMatchDetailsActivity at once. Otherwise it asks the ad controller to show an interstitial and
 * passes it a MatchDetailsOpener built from the same adapter and match.
 */
package app.matches;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import actions.MatchDetailsOpener;

import ads.AdConfig;
import ads.AdManager;

import com.safedk.android.utils.Logger;
import com.belvovia.footballlive.view.TwoMatchDetailsActivity;

import models.MatchInfo;

import java.util.Objects;

public final class MatchClickListener implements View.OnClickListener {
    public final MatchAdapter adapter;
    public final MatchInfo match;

    public MatchClickListener(MatchAdapter matchAdapterVar, MatchInfo matchInfoVar) {
        adapter = matchAdapterVar;
        match = matchInfoVar;
    }

    @Override
    public final void onClick(View view) {
        MatchAdapter adapter = this.adapter;
        MatchInfo match = this.match;
        Objects.requireNonNull(adapter);

        if (!AdConfig.interstitialEnabled) {
            Intent intent = new Intent(adapter.context, TwoMatchDetailsActivity.class);
            // The score travels under the key "over", next to the link and the time.
            intent.putExtra("link", match.link);
            intent.putExtra("time", match.time);
            intent.putExtra("over", match.score);
            safeStartActivity(adapter.context, intent);
            // Returning here stops the same tap from also requesting an interstitial.
            return;
        }
        // On this path nothing starts here; whatever follows the ad is left to the
        // MatchDetailsOpener the controller receives.
        AdManager.controller.showInterstitial(adapter.context, new MatchDetailsOpener(adapter, match));
    }

    // Logs the call and starts the activity unless the intent is null.
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
