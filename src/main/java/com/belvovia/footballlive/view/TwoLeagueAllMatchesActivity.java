package com.belvovia.footballlive.view;

import a8.i_2;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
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
import com.bumptech.glide.j_2;
import com.bumptech.glide.k_2;
import com.belvovia.footballlive.R;
import com.vlonjatg.progressactivity.ProgressRelativeLayout;

import e0.q_2;

import java.util.ArrayList;

import m0.a_2;

import app.matches.MatchAdapter;

import model.MatchInfo;

/**
 * Lists every match of one league for the day chosen in TwoDaySelectActivity. The league is picked
 * by the exact name passed in the "leaguename" extra.
 */
public class TwoLeagueAllMatchesActivity extends AppCompatActivity {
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
      // Both the "leaguename" and "leaguelogo" extras are expected. An intent without extras
      // leaves bundle null.
      Bundle bundle=  getIntent().getExtras();

      AdManager.Companion adManager = AdManager.Companion;
      adManager.loadBanner(this);
      adManager.loadNativeAd(this, false);

      leagueName=bundle.getString( "leaguename" );
      String leagueLogoUrl=bundle.getString( "leaguelogo" );

      matchesRecycler=findViewById(R.id.stream_recyclerView);
      progressView=findViewById(R.id.main_progress);
      leagueNameView=findViewById(R.id.row_league_name);
      leagueLogo=findViewById(R.id.leagueLogo);
      ImageView backBtn=findViewById(R.id.backBtn);
      backBtn.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          onBackPressed();
        }
      });
      leagueNameView.setText(leagueName);

      // Load the league logo with a placeholder image
      k_2 requestManager = com.bumptech.glide.b_2.e(getApplicationContext());
      j_2 requestBuilder = new j_2<>(requestManager.c, requestManager, Drawable.class, requestManager.d).y(leagueLogoUrl);
      a_2 placeholderOptions = new m0.g_2().h(R.drawable.ic_user1);
      a_2 imageOptions = placeholderOptions.o(new q_2());
      imageOptions.A = true;
      requestBuilder.a(imageOptions).x(leagueLogo);
      final ProgressRelativeLayout rlProgressActivity = findViewById(R.id.progressActivity);

      // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
      LinearLayoutManager layoutmanger=new LinearLayoutManager(getApplicationContext(),1,false);
      matchesRecycler.setLayoutManager(layoutmanger);
      // Matches are parsed off the main thread, and the adapter is bound in onPostExecute.
      new LoadMatchesTask().execute();
    }



    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }


    public final class LoadMatchesTask extends AsyncTask {

        @Override
        @RequiresApi(api = 28)
        public final void onPostExecute(Object o) {
            super.onPostExecute((ArrayList)o);

            // This reads the shared matches field rather than o, and the two are the same list.
            // With no matches the progress animation stays visible and no adapter is set.
            if (matches.size() != 0) {
                progressView.setVisibility(View.GONE);

                matchesAdapter = new MatchAdapter(TwoLeagueAllMatchesActivity.this, matches);
                matchesRecycler.setAdapter(matchesAdapter);
            }


        }

        @Override
        public final Object doInBackground(Object[] objects) {

            try {
                y7.d_2 doc = (y7.d_2) x7.c_2.a(TwoDaySelectActivity.selectedDay);

                doc.f();
                doc.e();
                doc.d();


                for (i_2 league : doc.b().R( "div.body" ).e("div.top-tournament")) {

                    String leagueName = com.belvovia.footballlive.R("span.league-name").f();
                    // String.equals is case-sensitive, so a name that differs only in case or
                    // spacing gives no rows. Several blocks with the same name all add their
                    // matches.
                    if (leagueName.equals(TwoLeagueAllMatchesActivity.this.leagueName ))
                    {
                        c8.d_2 matchesList = com.belvovia.footballlive.R(".competitions");
                        c8.d_2 matchItems = matchesList.e("li");

                        for (i_2 item : matchItems) {

                            c8.d_2 matchDetails = com.belvovia.footballlive.R("a");

                            for (i_2 matchDetail : matchDetails) {
                                String streamUrl = matchDetail.d("href");
                                c8.d_2 gameDetails = com.belvovia.footballlive.R("span.competition-cell-table");

                                c8.d_2 sideOne = com.belvovia.footballlive.R("span.competition-cell-side1");
                                // If a side span is missing, the null dereference is caught below
                                // and parsing stops. The matches added so far are kept.
                                String teamOne = (sideOne.isEmpty() ? null : sideOne.get(0)).R("span.name").f();
                                c8.d_2 sideTwo = com.belvovia.footballlive.R("span.competition-cell-side2");
                                String teamTwo = (sideTwo.isEmpty() ? null : sideTwo.get(0)).R("span.name").f();

                                c8.d_2 status = com.belvovia.footballlive.R("span.competition-cell-score");
                                String matchTime = status.e("span.competition-cell-status").f();
                                String score;

                                // A clock icon marks a match that has not started, and "clock" is
                                // stored in place of a score.
                                if (!status.e(".icon-clock").isEmpty()) {
                                    score = "clock";
                                } else {
                                    status.e("span.competition-cell-status").d();
                                    score = status.f();
                                }

                                MatchInfo match = new MatchInfo(teamOne, teamTwo, matchTime, score, streamUrl);
                                TwoLeagueAllMatchesActivity.this.matches.add(match);
                            }

                        }
                    }



                }

                // Normal and failed parses return the same list, which may be only partly filled.
                return matches;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return matches;
        }
    }
}
