/*
 * Runs the match screens against HTML served by a JDK HttpServer on the loopback address, so the
 * scraping code parses known markup. The server returns a day page with two leagues for /day and a
 * single match page for every other path. Screens load pages in AsyncTasks. Tests wait with
 * Screens.idleUntil when something should appear, and with drainTasks when the expected result is
 * that nothing does. reset() clears the static selectedDay, the ActivityHelper instance and the ad
 * flags before the server starts and after it stops.
 */
package com.belvovia.footballlive;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belvovia.footballlive.view.TwoDaySelectActivity;
import com.belvovia.footballlive.view.TwoLeagueAllMatchesActivity;
import com.belvovia.footballlive.view.TwoLeaguesMatchesActivity;
import com.belvovia.footballlive.view.TwoMatchDetailsActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import ads.AdConfig;

/** The scraped pages against tiny pages served on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class ScrapedPagesTest {
    /**
     * The store-listing address that share text ends with and that the rate item opens.
     */
    private static final String MARKET = "market://details?id=com.belvovia.footballlive";
    private final Context app = RuntimeEnvironment.getApplication();
    private HttpServer server;
    private String base;

    /**
     * Builds one match row in the markup the scraper reads: link, both side names and a score
     * cell. Callers put a status span inside the score.
     */
    private String li(String a, String b, String score) {
        return "<li><a href=" + base + "/m><span class=competition-cell-side1><span class=name>" + a
                + "</span></span><span class=competition-cell-side2><span class=name>" + b
                + "</span></span><span class=competition-cell-score>" + score + "</span></a></li>";
    }

    private static String status(String s) {
        return "<span class=competition-cell-status>" + s + "</span>";
    }

    @Before
    public void serve() throws Exception {
        reset();
        // Port 0 takes a free port; base is built from the port actually bound, so row links lead
        // back to this server.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // Premier League has three rows: live with a score, upcoming with a time and a clock icon,
        // and finished. Serie A has one finished row plus a row with only a first side, which the
        // screen drops; Serie A later shows one item.
        String day = "<div class=body><div class=top-tournament><span class=league-name>Premier League</span><ul class=competitions>"
                + li("Arsenal", "Chelsea", status("LIVE") + "2 - 1")
                + li("Spurs", "Leeds", status("7:30 PM") + "<i class=icon-clock></i>")
                + li("Everton", "Fulham", status("FT") + "0 - 0")
                + "</ul></div><div class=top-tournament><span class=league-name>Serie A</span><ul class=competitions>"
                + li("Roma", "Lazio", status("FT") + "1 - 1")
                + "<li><a href=/x><span class=competition-cell-side1><span class=name>Inter</span></span></a></li></ul></div></div>";
        // Match page: league title in h2, team names in h5, and two score spans in order A then B.
        String match = "<div class=header><h2 class=title>Premier League</h2></div><div class=body>"
                + "<div class=match-view-head-side1><a class=event-team href=/a><h5>Arsenal</h5></a></div>"
                + "<div class=match-view-headT><div class=match-view-headSS><div><div><span class=score>2</span><span class=score>1</span></div></div></div></div>"
                + "<div class=match-view-head-side2><a class=event-team href=/c><h5>Chelsea</h5></a></div></div>";
        // Every path except /day, including /m and the unreachable /x, gets the match page. The
        // length is the UTF-8 byte count, and close ends the exchange.
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            byte[] body = (path.equals("/day") ? day : match).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
    }

    @After
    public void stop() {
        Screens.endProcess();
        server.stop(0);
        reset();
    }

    /**
     * Static so that both serve and stop can call it.
     */
    private static void reset() {
        AdConfig.useAdMob = true;
        AdConfig.interstitialEnabled = true;
        AdConfig.adCounter = 0;
        TwoDaySelectActivity.selectedDay = null;
        ads.ActivityHelper.instance = null;
    }

    /** Waits until the AsyncTasks started so far have finished, then runs what they posted. */
    private static void drainTasks() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        Screens.idle();
    }

    private TwoLeagueAllMatchesActivity leagueScreen(String name) {
        // An empty logo is passed as-is; the tap check expects it forwarded unchanged.
        Intent intent = new Intent(app, TwoLeagueAllMatchesActivity.class).putExtra("leaguename", name).putExtra("leaguelogo", "");
        return Screens.start(TwoLeagueAllMatchesActivity.class, intent);
    }

    private TwoMatchDetailsActivity details(String time, String over) throws InterruptedException {
        Intent intent = new Intent(app, TwoMatchDetailsActivity.class).putExtra("link", base + "/m").putExtra("time", time).putExtra("over", over);
        TwoMatchDetailsActivity d = Screens.start(TwoMatchDetailsActivity.class, intent);
        // Waits until team B's name is filled, then checks the league and team A parsed from the
        // match page.
        Screens.idleUntil(() -> d.teamBNameText.getText().length() > 0);
        assertEquals("Premier League", d.leagueNameText.getText().toString());
        assertEquals("Arsenal", d.teamANameText.getText().toString());
        return d;
    }

    @Test
    public void leaguesGridMenuAndTapThroughInterstitial() throws Exception {
        TwoDaySelectActivity.selectedDay = base + "/day";
        TwoLeaguesMatchesActivity a = Screens.start(TwoLeaguesMatchesActivity.class, new Intent(app, TwoLeaguesMatchesActivity.class));
        // Waits for two rows, one per league on the day page.
        Screens.idleUntil(() -> a.leaguesRecycler.getChildCount() == 2);
        assertEquals(asList("Premier League", "Serie A"), Screens.texts(a.leaguesRecycler));
        assertEquals(View.GONE, a.progressView.getVisibility());

        ShadowActivity sa = shadowOf(a);
        // Share starts a chooser that wraps ACTION_SEND, rate opens the store URI, and refresh
        // finishes the screen and restarts it. filterEquals compares action, data, type, component
        // and categories, not extras.
        sa.clickMenuItem(R.id.menu_share);
        Intent chooser = sa.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(MARKET));
        sa.clickMenuItem(R.id.menu_rate);
        assertEquals(MARKET, sa.getNextStartedActivity().getDataString());
        sa.clickMenuItem(R.id.menu_refresh);
        assertTrue(a.isFinishing());
        assertTrue(sa.getNextStartedActivity().filterEquals(a.getIntent()));

        // No store app: the web page of the listing opens instead.
        String web = "http://play.google.com/store/apps/details?id=com.belvovia.footballlive";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        // Only the web address gets a resolver. With checkActivities on, starting the store intent
        // throws, so the screen falls back to the web page. Checking is switched off again
        // afterwards so later starts are not checked.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        sa.clickMenuItem(R.id.menu_rate);
        assertEquals(web, sa.getNextStartedActivity().getDataString());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        // The screen's banner and native loads passed the counter gate: the tap waits for the ad.
        a.leaguesRecycler.getChildAt(0).performClick();
        assertNull(sa.getNextStartedActivity());
        Screens.idle();
        Intent next = sa.getNextStartedActivity();
        assertEquals(TwoLeagueAllMatchesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Premier League", next.getStringExtra("leaguename"));
        assertEquals("", next.getStringExtra("leaguelogo"));
    }

    @Test
    public void leagueMatchRowsAndTapsOpenDetails() throws Exception {
        TwoDaySelectActivity.selectedDay = base + "/day";
        TwoLeagueAllMatchesActivity a = leagueScreen("Premier League");
        RecyclerView rows = a.matchesRecycler;
        // Three rows: Premier League's matches only.
        Screens.idleUntil(() -> rows.getChildCount() == 3);
        assertEquals(View.GONE, a.progressView.getVisibility());
        // The live row shows its score without a status, the upcoming row shows its time, and the
        // finished row shows status and score. Only the live row's marker is visible.
        assertEquals(asList("Arsenal", "2 - 1", "Chelsea"), Screens.texts(rows.getChildAt(0)));
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.liveMatch).getVisibility());
        assertEquals(asList("Spurs", "7:30 PM", "Leeds"), Screens.texts(rows.getChildAt(1)));
        assertEquals(asList("Everton", "FT", "0 - 0", "Fulham"), Screens.texts(rows.getChildAt(2)));
        assertEquals(View.GONE, rows.getChildAt(2).findViewById(R.id.liveMatch).getVisibility());

        ShadowActivity sa = shadowOf(a);
        AdConfig.interstitialEnabled = true;
        // With interstitials on, the tap waits for idling. The intent carries the link, the status
        // as "time" and the score as "over".
        rows.getChildAt(0).performClick();
        assertNull(sa.getNextStartedActivity());
        Screens.idle();
        Intent viaAd = sa.getNextStartedActivity();
        assertEquals(asList(base + "/m", "LIVE", "2 - 1"),
                asList(viaAd.getStringExtra("link"), viaAd.getStringExtra("time"), viaAd.getStringExtra("over")));
        // The tapped live match opens on its server list.
        TwoMatchDetailsActivity live = Screens.start(TwoMatchDetailsActivity.class, viaAd);
        assertEquals(View.VISIBLE, live.linksRecyclerView.getVisibility());
        assertEquals(View.GONE, live.timeLayout.getVisibility());

        AdConfig.interstitialEnabled = false;
        // With interstitials off, the upcoming row starts at once. Its "over" is "clock", taken
        // from the icon instead of a score.
        rows.getChildAt(1).performClick();
        Intent direct = sa.getNextStartedActivity();
        assertEquals(asList("7:30 PM", "clock"), asList(direct.getStringExtra("time"), direct.getStringExtra("over")));

        // The opened screen: an upcoming match shows its time with the clock.
        TwoMatchDetailsActivity d = Screens.start(TwoMatchDetailsActivity.class, direct);
        Screens.idleUntil(() -> d.teamBNameText.getText().length() > 0);
        assertEquals("Premier League", d.leagueNameText.getText().toString());
        assertEquals(asList("Arsenal", "Chelsea"), asList(d.teamANameText.getText().toString(), d.teamBNameText.getText().toString()));
        assertEquals("7:30 PM", d.timeText.getText().toString());
        assertEquals(View.VISIBLE, d.clockAnimation.getVisibility());
        assertEquals(View.GONE, d.scoreAText.getVisibility());
        assertEquals(View.GONE, d.linksRecyclerView.getVisibility());
        // Summary for an upcoming match: time, then both teams around VS.
        assertEquals("Time \n\n7:30 PM\n\nArsenal\n\nVS\n\nChelsea", d.matchOverText.getText().toString());
    }

    @Test
    public void matchDetailsLiveListsServersAfterTwoSecondsAndFinishedShowsScores() throws Exception {
        TwoMatchDetailsActivity live = details("LIVE", "2 - 1");
        assertEquals(View.VISIBLE, live.linksRecyclerView.getVisibility());
        assertEquals(View.GONE, live.timeLayout.getVisibility());
        assertNull(live.linksRecyclerView.getAdapter());
        // The server list appears only after two seconds of main-looper time; before that there is
        // no adapter. After it, 14 entries are listed and the progress animation is hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(14, live.linksRecyclerView.getAdapter().getItemCount());
        assertTrue(live.linksRecyclerView.getChildCount() > 0);
        assertEquals(View.GONE, live.progressAnimation.getVisibility());

        TwoMatchDetailsActivity over = details("FT", "2 - 1");
        assertEquals(View.GONE, over.linksRecyclerView.getVisibility());
        assertEquals(View.GONE, over.clockAnimation.getVisibility());
        assertEquals("FT", over.timeText.getText().toString());
        assertEquals(asList("2", "1"), asList(over.scoreAText.getText().toString(), over.scoreBText.getText().toString()));
        // Summary for a finished match: status, then each team with its own score.
        assertEquals("Match OVER \n\nFT\n\nArsenal\n Score : 2\n\nVS\n\nChelsea\nScore : 1", over.matchOverText.getText().toString());
    }

    @Test
    public void unreachablePageBrokenMatchAndOtherCaseName() throws Exception {
        // Binds a free port and closes it at once, leaving a port on which nothing listens, so
        // connections to it fail.
        int closed;
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed = s.getLocalPort();
        }
        TwoDaySelectActivity.selectedDay = "http://127.0.0.1:" + closed + "/day";
        TwoLeaguesMatchesActivity leagues = Screens.start(TwoLeaguesMatchesActivity.class, new Intent(app, TwoLeaguesMatchesActivity.class));
        drainTasks();
        // When the day page cannot be reached, no adapter is set and progress stays visible.
        assertNull(leagues.leaguesRecycler.getAdapter());
        assertEquals(View.VISIBLE, leagues.progressView.getVisibility());

        TwoDaySelectActivity.selectedDay = base + "/day";
        TwoLeagueAllMatchesActivity serieA = leagueScreen("Serie A");
        drainTasks();
        // Serie A lists only Roma v Lazio; the row with one side is skipped.
        assertEquals(1, serieA.matchesRecycler.getAdapter().getItemCount());
        Screens.idleUntil(() -> serieA.matchesRecycler.getChildCount() == 1);
        assertEquals(asList("Roma", "FT", "1 - 1", "Lazio"), Screens.texts(serieA.matchesRecycler.getChildAt(0)));

        // A lower-case league name matches nothing, so no adapter is set and progress stays
        // visible.
        TwoLeagueAllMatchesActivity lower = leagueScreen("premier league");
        drainTasks();
        assertNull(lower.matchesRecycler.getAdapter());
        assertEquals(View.VISIBLE, lower.progressView.getVisibility());

        // An unreachable match page shows no team names, not "null".
        TwoMatchDetailsActivity unreachable = Screens.start(TwoMatchDetailsActivity.class, new Intent(app, TwoMatchDetailsActivity.class)
                .putExtra("link", "http://127.0.0.1:" + closed + "/m").putExtra("time", "7:30 PM").putExtra("over", "clock"));
        drainTasks();
        assertEquals("", unreachable.teamANameText.getText().toString());
        assertFalse(unreachable.matchOverText.getText().toString().contains("null"));
    }
}
