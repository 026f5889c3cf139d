package actions;

import android.content.Intent;

import ads.AdConfig;

import app.matches.MatchAdapter;
import app.matches.MatchClickListener;

import com.belvovia.footballlive.view.TwoMatchDetailsActivity;

import models.MatchInfo;

/**
 * Opens the match detail screen once the interstitial is over, with the extras MatchClickListener
 * gives when interstitials are off.
 */
public final class MatchDetailsOpener implements AdConfig.AdCallback {
    public final MatchAdapter adapter;
    public final MatchInfo match;

    public MatchDetailsOpener(MatchAdapter adapter, MatchInfo match) {
        this.adapter = adapter;
        this.match = match;
    }

    @Override
    public final void onComplete() {
        Intent intent = new Intent(adapter.context, TwoMatchDetailsActivity.class);
        intent.putExtra("link", match.link);
        intent.putExtra("time", match.time);
        intent.putExtra("over", match.score);
        MatchClickListener.safeStartActivity(adapter.context, intent);
    }
}
