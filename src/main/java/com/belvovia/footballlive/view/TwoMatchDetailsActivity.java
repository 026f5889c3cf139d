package com.belvovia.footballlive.view;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdInitializer;

import com.airbnb.lottie.LottieAnimationView;
import com.belvovia.footballlive.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

import app.matches.LinksAdapter;

import models.LiveServerInfo;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class TwoMatchDetailsActivity extends AppCompatActivity {

    public TextView leagueNameText;
    public TextView teamANameText;
    public TextView teamBNameText;
    public TextView timeText;
    public LottieAnimationView clockAnimation;
    public LottieAnimationView progressAnimation;
    public CircleImageView leagueLogo;
    public CircleImageView teamAIcon;
    public CircleImageView teamBIcon;
    public LinearLayout timeLayout;
    public LinksAdapter linksAdapter;
    public String linkUrl;
    public String matchTime;
    public TextView matchOverText;
    public LinearLayout matchOverLayout;
    public String leagueTitle;
    public String teamAName;
    public ImageView liveImage;
    public String teamBName;
    public TextView scoreAText;
    public TextView scoreBText;
    public String scoreAValue = "";
    public String scoreBValue = "";
    public String matchState;
    private ArrayList<String> teamA_url = new ArrayList<>();

    public ArrayList<LiveServerInfo> streams = new ArrayList<>();

    public String[] nameSet1 = {"freeGOLDwatch",  "AlwaysAvl", "Andrew154", "Slavia000", "menhait"};
    public String[] nameSet2 = {"Guston006", "martini05", "SmithOven7", "OO7", "loveFootball"};
    public String[] nameSet3 = {"crazyF", "MadOverFoot", "SmithOven7", "MakeHatton005"};
    public String[] nameSet4 = {"Sheerdics34", "Kiddomart123", "Bradleyor2", "BoostBlink00"};
    public String[] nameSet5 = {"Annta12", "Robista64", "Chholyli12", "Parolimpa34"};
    public String[] nameSet6 = {"MowerSilly54", "Biggient3", "WillLive12", "SpyGrundy67"};
    public String[] nameSet7 = {"HomeyMedia143", "Norisud23", "Kirstal234", "Shacker77"};
    public String[] nameSet8 = {"Slipker23", "Headrobr45", "Mediumab12", "NinjaneLive245"};
    public String[] nameSet9 = { "Spermo12", "Digrewave12", "Billional234", "BooticFootie34"};
    public String[] nameSet10 = {"Shardex21", "FiggingerKik", "BenSosa14", "HytechanXXFoot"};
    public String[] nameSet11 = {"GesotaAnyTime", "Nearlyon123", "CutieMagic007", "FootMagic"};
    public String[] nameSet12 = {"NciphenetRide", "GuyMyhero54", "JanLilMake009", "RosaMurphy888"};
    public String[] nameSet13 = {"Angeliceo78", "Deacontra12s", "CroweedLiveF", "Hildede123"};
    public String[] nameSet14 = {"Motivers017", "Inspirindstu94", "MintBliki98", "BristleInside1991"};

    // Error messages paired with the listed servers
    public String erroMesssages[] = {"403 Forbidden/Access Denied...", "408 Request Timeou...", "500 Internal Error...",
                        "502 Service Temporarily Overloaded...", "503 Service Unavailable...",
                        "Connection Refused by Host", "Network Connection Refused by the Server...",
                        "404 Stream Not Found", "400 Bad Stream Request"};


    public int serverIcons[] = {R.drawable.ic_server_1, R.drawable.ic_server_2, R.drawable.ic_server_3, R.drawable.ic_server_4,
                                 R.drawable.ic_server_5, R.drawable.ic_server_6, R.drawable.ic_server_7, R.drawable.ic_server_8,
                                 R.drawable.ic_server_9, R.drawable.ic_server_10, R.drawable.ic_server_11, R.drawable.ic_server_12,
                                 R.drawable.ic_server_13, R.drawable.ic_server_14};




    public RecyclerView linksRecyclerView;

    // Method to select a random item from an array of integers
    public static int pickRandomInt(int[] intArray) {
        int randomIndex = new Random().nextInt(intArray.length);
        return intArray[randomIndex];
    }


    // Method to select a random item from an array of names
    public static String pickRandomString(String[] stringArray) {
        int randomIndex = new Random().nextInt(stringArray.length);
        return stringArray[randomIndex];
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_details);

        String[] errorConnectionUrls = {
                "android.resource://" + getPackageName() + "/" + R.raw.connection_out_1,
                "android.resource://" + getPackageName() + "/" + R.raw.connection_out_2,
                "android.resource://" + getPackageName() + "/" + R.raw.connection_out_3,
                "android.resource://" + getPackageName() + "/" + R.raw.connection_out_4
        };

       AdInitializer.initialize(TwoMatchDetailsActivity.this);
        ImageView backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        leagueNameText = findViewById(R.id.leagueName);
        teamANameText = findViewById(R.id.teamA);
        teamBNameText = findViewById(R.id.teamB);
        timeText = findViewById(R.id.time);
        clockAnimation = findViewById(R.id.clock);
        progressAnimation = findViewById(R.id.main_progress);
        leagueLogo = findViewById(R.id.leagueLogo);
        teamAIcon = findViewById(R.id.teamAicon);
        teamBIcon = findViewById(R.id.teamBicon);
        timeLayout = findViewById(R.id.ll_time);
        liveImage = findViewById(R.id.live);
        matchOverText = findViewById(R.id.matchOver);
        matchOverLayout = findViewById(R.id.ll_matchOver);
        scoreAText = findViewById(R.id.scoreA);
        scoreBText = findViewById(R.id.scoreB);

        linksRecyclerView = findViewById(R.id.links_recyclerview);

        leagueLogo.setImageResource(R.drawable.ic_football_logo); // default image set
        teamAIcon.setImageResource(R.drawable.ic_user1);
        teamBIcon.setImageResource(R.drawable.ic_user2);

        linkUrl = getIntent().getStringExtra("link");
        matchTime = getIntent().getStringExtra("time");
        matchState = getIntent().getStringExtra("time");

        // Fill the links list with randomly chosen icons, names, numbers and messages
        streams.add(new LiveServerInfo(pickRandomInt(serverIcons), pickRandomString(nameSet1), randomInRange(800, 1000), new Random().nextBoolean(), pickRandomString(errorConnectionUrls), pickRandomString(erroMesssages) ));
        streams.add(new LiveServerInfo(pickRandomInt(serverIcons), pickRandomString(nameSet2), randomInRange(700, 800), new Random().nextBoolean(), pickRandomString(errorConnectionUrls), pickRandomString(erroMesssages) ));
        streams.add(new LiveServerInfo(pickRandomInt(serverIcons), pickRandomString(nameSet3), randomInRange(650, 700), new Random().nextBoolean(), pickRandomString(errorConnectionUrls), pickRandomString(erroMesssages) ));
        streams.add(new LiveServerInfo(pickRandomInt(serverIcons), pickRandomString(nameSet4), randomInRange(600, 650), new Random().nextBoolean(), pickRandomString(errorConnectionUrls), pickRandomString(erroMesssages) ));
        streams.add(new LiveServerInfo(pickRandomInt(serverIcons), pickRandomString(nameSet5), randomInRange(550, 600), new Random().nextBoolean(), pickRandomString(errorConnectionUrls), pickRandomString(erroMesssages) ));
        streams.add(new LiveServerInfo(pickRandomInt(serverIcons), pickRandomString(nameSet6), randomInRange(500, 550), new Random().nextBoolean(), pickRandomString(errorConnectionUrls), pickRandomString(erroMesssages) ));
        streams.add(new LiveServerInfo(pickRandomInt(serverIcons), pickRandomString(nameSet7), randomInRange(450, 500), new Random().nextBoolean(), pickRandomString(errorConnectionUrls), pickRandomString(erroMesssages) ));
        streams.add(new LiveServerInfo(pickRandomInt(serverIcons), pickRandomString(nameSet8), randomInRange(400, 450), new Random().nextBoolean(), pickRandomString(errorConnectionUrls), pickRandomString(erroMesssages) ));
        streams.add(new LiveServerInfo(pickRandomInt(serverIcons), pickRandomString(nameSet9), randomInRange(300, 400), new Random().nextBoolean(), pickRandomString(errorConnectionUrls), pickRandomString(erroMesssages) ));
        streams.add(new LiveServerInfo(pickRandomInt(serverIcons), pickRandomString(nameSet10), randomInRange(250, 300), new Random().nextBoolean(), pickRandomString(errorConnectionUrls), pickRandomString(erroMesssages) ));
        streams.add(new LiveServerInfo(pickRandomInt(serverIcons), pickRandomString(nameSet11), randomInRange(150, 250), new Random().nextBoolean(), pickRandomString(errorConnectionUrls), pickRandomString(erroMesssages) ));
        streams.add(new LiveServerInfo(pickRandomInt(serverIcons), pickRandomString(nameSet12), randomInRange(50, 150), new Random().nextBoolean(), pickRandomString(errorConnectionUrls), pickRandomString(erroMesssages) ));
        streams.add(new LiveServerInfo(pickRandomInt(serverIcons), pickRandomString(nameSet13), randomInRange(0, 50), new Random().nextBoolean(), pickRandomString(errorConnectionUrls), pickRandomString(erroMesssages) ));
        streams.add(new LiveServerInfo(pickRandomInt(serverIcons), pickRandomString(nameSet14), randomInRange(0, 50), new Random().nextBoolean(), pickRandomString(errorConnectionUrls), pickRandomString(erroMesssages) ));


       if (matchState.contains("LIVE")){
            timeLayout.setVisibility(View.GONE);
            liveImage.setVisibility(View.VISIBLE);
            progressAnimation.setVisibility(View.VISIBLE);
            linksRecyclerView.setVisibility(View.VISIBLE);
            matchOverLayout.setVisibility(View.GONE);

            new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {

                    LinearLayoutManager linearlayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
                    linksRecyclerView.setLayoutManager(linearlayoutManager);
                    linksAdapter = new LinksAdapter(TwoMatchDetailsActivity.this, streams );
                    linksRecyclerView.setAdapter(linksAdapter);


                    linksRecyclerView.setLayoutManager(new LinearLayoutManager(TwoMatchDetailsActivity.this));
                    linksRecyclerView.setHasFixedSize(true);
                    progressAnimation.setVisibility(View.GONE);

                }
            }, 2000);
        }else if(matchState.contains("FT") || matchState.contains("HT")){
            linksRecyclerView.setVisibility(View.GONE);
            matchOverLayout.setVisibility(View.VISIBLE);
            timeLayout.setVisibility(View.VISIBLE);
            clockAnimation.setVisibility(View.GONE);
            liveImage.setVisibility(View.GONE);
            timeText.setText(matchState);
            scoreAText.setVisibility(View.VISIBLE);
            scoreBText.setVisibility(View.VISIBLE);
        }
        else{
            linksRecyclerView.setVisibility(View.GONE);
            matchOverLayout.setVisibility(View.VISIBLE);
            timeText.setText(matchTime);
            timeLayout.setVisibility(View.VISIBLE);
            clockAnimation.setVisibility(View.VISIBLE);
            liveImage.setVisibility(View.GONE);
            scoreAText.setVisibility(View.GONE);
            scoreBText.setVisibility(View.GONE);
        }
        Log.e("Time", matchState);

        MatchLoadTask task = new MatchLoadTask();
        task.execute();
    }

    public static String randomInRange(int min, int max){

        int value = min + (int)(Math.random() * ((max - min) + 1));
        return String.valueOf(value);

    }


    public final class MatchLoadTask extends AsyncTask<String, Void, String>{

        @Override
        public final String doInBackground(String... voids) {
            try{
                Connection document = Jsoup.connect(linkUrl);
                Element element = document.get();
                Elements header = element.select("div.header");
                leagueTitle = header.select("h2.title").text();

                Elements body = element.select("div.body");
                Elements team_urlE1 = body.select("div.match-view-head-side1");
                for (Element teamUrlLink : team_urlE1) {

                    Elements teamLink = teamUrlLink.select("a");

                    for (Element eachTeamLink : teamLink) {
                        String url = eachTeamLink.attr("href");
                        teamA_url.add(url);

                    }
                }

                Elements team_urlE2 = body.select("div.match-view-head-side2");
                for (Element teamUrlLink2 : team_urlE2) {

                    Elements teamLink2 = teamUrlLink2.select("a");

                    for (Element eachTeamLink2 : teamLink2) {
                        String url2 = eachTeamLink2.attr("href");
                        teamA_url.add(url2);

                    }
                }

                teamAName = body.select("div.match-view-head-side1 > a.event-team > h5").text();
                teamBName = body.select("div.match-view-head-side2 > a.event-team > h5").text();

             // Scores are read only when at least one score element has text
             boolean hasScoreText = false;
             for (Element scoreElement : body.select("div.match-view-headT > div.match-view-headSS > div > div > span.score")) {
                 if (scoreElement.hasText()) {
                     hasScoreText = true;
                     break;
                 }
             }

             if (hasScoreText){

                 String scoreA = body.select("div.match-view-headT > div.match-view-headSS > div > div > span.score").get(0).text();
                 String scoreB = body.select("div.match-view-headT > div.match-view-headSS > div > div > span.score").get(1).text();

                 scoreAValue = scoreA;
                 scoreBValue = scoreB;
             }

            }catch (Exception e){
                e.printStackTrace();
            }
            return teamBName;
        }

        @RequiresApi(api = Build.VERSION_CODES.P)
        @Override
        public final void onPostExecute(String s) {
            super.onPostExecute(s);

            // Views are set here, on the main thread, from what doInBackground read.
            leagueNameText.setText(leagueTitle);
            scoreAText.setText(scoreAValue);
            scoreBText.setText(scoreBValue);

            if (s != null && !Objects.equals(s, "")){

                teamANameText.setText(teamAName);
                teamBNameText.setText(teamBName);

                progressAnimation.setVisibility(View.GONE);



                if (matchState.contains("FT") || (matchState.contains("HT"))){
                    matchOverText.setText("Match OVER \n\n" +
                            matchState +"\n\n"+
                            teamAName + "\n Score : " +
                            scoreAValue +"\n\nVS\n\n"+
                            teamBName + "\n" +"Score : "+
                            scoreBValue);
                }
                else{
                    matchOverText.setText("Time \n\n" +
                            matchTime +"\n\n"+
                            teamAName + "\n\nVS\n\n"+
                            teamBName);
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
