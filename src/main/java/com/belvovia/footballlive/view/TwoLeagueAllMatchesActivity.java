/*
 * Shows the matches of one league on the day page chosen elsewhere. onCreate reads the league name
 * and logo URL from the intent extras, loads ads, fills the header and starts LoadMatchesTask. The
 * task downloads the page at TwoDaySelectActivity.selectedDay with Jsoup. For each tournament
 * block whose name matches, it turns every match link into a MatchInfo and appends it to the
 * shared matches list. Once the task finishes, onPostExecute hands that list to a MatchAdapter on
 * the UI thread.
 */
package com.belvovia.footballlive.view;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdManager;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belvovia.footballlive.R;
import com.vlonjatg.progressactivity.ProgressRelativeLayout;

import java.util.ArrayList;

import app.matches.MatchAdapter;

import models.MatchInfo;

public class TwoLeagueAllMatchesActivity extends AppCompatActivity {
    /**
     * Filled on the background thread by doInBackground and read on the UI thread only in
     * onPostExecute, which runs after doInBackground returns.
     */
    public ArrayList matches = new ArrayList();
    public RecyclerView matchesRecycler;
    public ImageView leagueLogo;
    public LottieAnimationView progressView;
    public String leagueName;
    public MatchAdapter matchesAdapter;
    public TextView leagueNameView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_league_all_matches );
      Bundle bundle=  getIntent().getExtras();

      AdManager.AdController adManager = AdManager.controller;
      adManager.loadBanner(this);
      adManager.loadNativeAd(this, false);

      // This name is the key that doInBackground matches against each tournament's
      // span.league-name text, so it must equal the page text exactly.
      leagueName=bundle.getString( "leaguename" );
      String leagueLogoUrl=bundle.getString( "leaguelogo" );

      matchesRecycler=findViewById(R.id.stream_recyclerView);
      progressView=findViewById(R.id.main_progress);
      leagueNameView=findViewById(R.id.row_league_name);
      leagueLogo=findViewById(R.id.leagueLogo);
      ImageView backBtn=findViewById(R.id.backBtn);
      // The header back arrow behaves the same as the system back key.
      backBtn.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          onBackPressed();
        }
      });
      leagueNameView.setText(leagueName);

      // Load the league logo with a placeholder image
      Glide.with(getApplicationContext())
              .load(leagueLogoUrl)
              .apply(new RequestOptions().placeholder(R.drawable.ic_user1).circleCrop())
              .into(leagueLogo);
      final ProgressRelativeLayout rlProgressActivity = findViewById(R.id.progressActivity);

      LinearLayoutManager layoutmanger=new LinearLayoutManager(getApplicationContext(),LinearLayoutManager.VERTICAL,false);
      matchesRecycler.setLayoutManager(layoutmanger);
      // Started last, so the layout manager is already attached when onPostExecute sets the
      // adapter.
      new LoadMatchesTask().execute();
    }



    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }


    public final class LoadMatchesTask extends AsyncTask {

        @Override
        @RequiresApi(api = Build.VERSION_CODES.P)
        public final void onPostExecute(Object o) {
            super.onPostExecute(o);

            // If no match was found or the download failed, the progress animation stays visible
            // and no adapter is attached.
            if (matches.size() != 0) {
                progressView.setVisibility(View.GONE);

                matchesAdapter = new MatchAdapter(TwoLeagueAllMatchesActivity.this, matches);
                matchesRecycler.setAdapter(matchesAdapter);
            }


        }

        @Override
        public final Object doInBackground(Object[] objects) {

            try {
                Connection doc = Jsoup.connect(TwoDaySelectActivity.selectedDay);



                // Only direct matches of div.top-tournament inside div.body are scanned, and each
                // block is one league.
                for (Element league : doc.get().select( "div.body" ).select("div.top-tournament")) {

                    String leagueName = league.select("span.league-name").text();
                    // Equality is exact and case-sensitive. If several blocks carry the same name,
                    // the matches of all of them are appended in page order.
                    if (leagueName.equals(TwoLeagueAllMatchesActivity.this.leagueName ))
                    {
                        Elements matchesList = league.select(".competitions");
                        Elements matchItems = matchesList.select("li");

                        for (Element item : matchItems) {

                            Elements matchDetails = item.select("a");

                            // Each anchor inside a list item becomes one MatchInfo, and its href
                            // is kept as the stream link.
                            for (Element matchDetail : matchDetails) {
                                String streamUrl = matchDetail.attr("href");
                                Elements gameDetails = matchDetail.select("span.competition-cell-table");

                                Elements sideOne = matchDetail.select("span.competition-cell-side1");
                                String teamOne = (sideOne.isEmpty() ? null : sideOne.get(0)).select("span.name").text();
                                Elements sideTwo = matchDetail.select("span.competition-cell-side2");
                                String teamTwo = (sideTwo.isEmpty() ? null : sideTwo.get(0)).select("span.name").text();

                                Elements status = matchDetail.select("span.competition-cell-score");
                                // The status text is read here, before the branch below may remove
                                // that span from the parsed document.
                                String matchTime = status.select("span.competition-cell-status").text();
                                String score;

                                // A clock icon stores the marker "clock" instead of a score.
                                // Otherwise the status span is removed and the rest of the score
                                // cell's text is the score. For example, a cell holding status
                                // "FT" plus "2 - 1" yields "2 - 1".
                                if (!status.select(".icon-clock").isEmpty()) {
                                    score = "clock";
                                } else {
                                    status.select("span.competition-cell-status").remove();
                                    score = status.text();
                                }

                                MatchInfo match = new MatchInfo(teamOne, teamTwo, matchTime, score, streamUrl);
                                TwoLeagueAllMatchesActivity.this.matches.add(match);
                            }

                        }
                    }



                }

                return matches;
            } catch (Exception e) {
                // Any exception ends the scan, and the matches added before it stay in the list.
                e.printStackTrace();
            }

            return matches;
        }
    }
}
