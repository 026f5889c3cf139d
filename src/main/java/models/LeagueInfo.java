package models;

/**
 * One league block of the day page. The page gives no logo, so logo stays null and the list shows
 * its placeholder.
 */
public final class LeagueInfo {
    public String name;
    public String logo;

    public LeagueInfo(String name) {
        this.name = name;
    }
}
