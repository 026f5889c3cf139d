package models;

/**
 * One row of the match's server list: icon, name, viewer count, online mark, and what the
 * streaming screen plays and shows.
 */
public final class LiveServerInfo {
    public int icon;
    public String name;
    public String viewers;
    public boolean online;
    public String videoPath;
    public String errorMessage;

    public LiveServerInfo(int icon, String name, String viewers, boolean online, String videoPath, String errorMessage) {
        this.icon = icon;
        this.name = name;
        this.viewers = viewers;
        this.online = online;
        this.videoPath = videoPath;
        this.errorMessage = errorMessage;
    }
}
