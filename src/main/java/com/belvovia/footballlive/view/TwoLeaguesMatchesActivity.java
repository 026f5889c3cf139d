/*
 * Lists every tournament on the day page from TwoDaySelectActivity.selectedDay in a two-column
 * grid. onCreate loads ads, sets up the grid and starts LoadLeaguesTask. That task builds one
 * LeagueInfo per tournament block and appends it to the shared leagues list. onPostExecute then
 * attaches a LeagueAdapter on the UI thread. The options menu offers share, rate and refresh.
 */
package com.belvovia.footballlive.view;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdManager;

import com.airbnb.lottie.LottieAnimationView;
import com.belvovia.footballlive.R;
import com.vlonjatg.progressactivity.ProgressRelativeLayout;

import java.util.ArrayList;

import app.matches.LeagueAdapter;

import models.LeagueInfo;


public class TwoLeaguesMatchesActivity extends AppCompatActivity{
    public ArrayList leagues = new ArrayList();
    public RecyclerView leaguesRecycler;
    public LeagueAdapter leaguesAdapter;
    public LottieAnimationView progressView;

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leagues_matches);
        Log.e("devtag", " oncreate LEaques act");

        AdManager.AdController adManager = AdManager.controller;
        adManager.loadNativeAd(this, false);
        adManager.loadBanner(this);
        leaguesRecycler = findViewById( R.id.league_recyclerView );
        progressView = findViewById( R.id.main_progress );
        final ProgressRelativeLayout rlProgressActivity = findViewById( R.id.progressActivity );

        // The grid's size does not depend on its contents, so adapter changes need no re-layout of
        // the RecyclerView itself.
        leaguesRecycler.setHasFixedSize( true );
        leaguesRecycler.setLayoutManager( new GridLayoutManager( TwoLeaguesMatchesActivity.this, 2 ) );
        new LoadLeaguesTask().execute();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_share)
        {
            // The store link uses this app's package name, so the shared text always points to the
            // running app.
            Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
            Intent intent_share = new Intent(Intent.ACTION_SEND);
            intent_share.setType("text/plain");
            intent_share.putExtra(Intent.EXTRA_TEXT, "Get FREE Football Live Streaming App. Download Here " + uri);
            startActivity(Intent.createChooser(intent_share, "Share via"));
            return true;
        } else if (id == R.id.menu_rate) {
            Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            // NO_HISTORY keeps the store page out of the back stack, and NEW_DOCUMENT with
            // MULTIPLE_TASK opens it in a task of its own.
            it.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                startActivity(it);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
            }
            return true;
        } else if (id == R.id.menu_refresh) {
            // Refresh restarts this activity with its own intent, which reruns LoadLeaguesTask on
            // a new, empty list. Unlike share and rate, it falls through to super.
            finish();
            startActivity(getIntent());
        }
        // Items not handled above, and refresh, are passed to the superclass.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    public final class LoadLeaguesTask extends AsyncTask {


        @Override
        @RequiresApi(api = Build.VERSION_CODES.P)
        public final void onPostExecute(Object o) {
            super.onPostExecute(o);

            // With an empty list, for example after a failed download, the progress animation
            // keeps showing and no adapter is attached.
            if (leagues.size() != 0) {
                progressView.setVisibility(View.GONE);

                leaguesAdapter = new LeagueAdapter(TwoLeaguesMatchesActivity.this, leagues);

                leaguesRecycler.setAdapter(leaguesAdapter);
            }

        }

        @Override
        public final Object doInBackground(Object[] objects) {

            try {

                Connection doc = Jsoup.connect(TwoDaySelectActivity.selectedDay);



                for (Element league : doc.get().select( "div.body" ).select("div.top-tournament")) {

                    // Names are not deduplicated, so repeated or empty league-name text gives
                    // repeated or empty grid entries.
                    String leagueName = league.select("span.league-name").text();

                    LeagueInfo leagueInfo = new LeagueInfo(leagueName);
                    leagues.add(leagueInfo);

                }

                return leagues;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return leagues;
        }
    }
}
