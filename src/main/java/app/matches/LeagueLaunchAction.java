/*
 * Runs after the interstitial shown on a league-row tap and opens TwoLeagueAllMatchesActivity with
 * the league's name and logo under the keys "leaguename" and "leaguelogo". The holder gives access
 * to the adapter's activity, which is both the intent's context and the one that starts it.
 */
package app.matches;

import android.content.Context;
import android.content.Intent;

import ads.AdConfig;

import com.safedk.android.utils.Logger;
import com.belvovia.footballlive.view.TwoLeagueAllMatchesActivity;

import java.util.Objects;

public final class LeagueLaunchAction implements AdConfig.AdCallback {
    public final LeagueAdapter.LeagueViewHolder holder;
    public final String leagueName;
    public final String leagueLogo;

    public LeagueLaunchAction(LeagueAdapter.LeagueViewHolder holderVar, String name, String logo) {
        holder = holderVar;
        leagueName = name;
        leagueLogo = logo;
    }

    @Override
    public final void onComplete() {
        // Fails with NullPointerException if no holder was given, before holder.adapter is read.
        Objects.requireNonNull(holder);

        Intent intent = new Intent(
                holder.adapter.activity,
                TwoLeagueAllMatchesActivity.class
        );

        intent.putExtra("leaguename", leagueName);
        intent.putExtra("leaguelogo", leagueLogo);

        safeStartActivity(
                holder.adapter.activity,
                intent
        );
    }

    // Logs the call and starts the activity unless the intent is null.
    public static void safeStartActivity(Context context, Intent intent) {
        // The message is logged even when the intent turns out to be null.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
