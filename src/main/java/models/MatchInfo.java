package models;

/**
 * One match row scraped from a league block. score is "clock" for a match that has not started.
 */
public final class MatchInfo {
    public String teamAName;
    public String teamBName;
    public String time;
    public String score;
    public String link;

    public MatchInfo(String teamAName, String teamBName, String time, String score, String link) {
        this.teamAName = teamAName;
        this.teamBName = teamBName;
        this.time = time;
        this.score = score;
        this.link = link;
    }
}
