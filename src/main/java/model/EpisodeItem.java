package model;

/**
 * A cell of the episode picker: the episode's number (from 1), whether it may be watched (unlocked), and its cover.
 */
public class EpisodeItem {

    public int number;
    public boolean watched;
    public String coverUrl;

    public EpisodeItem(int number, boolean watched, String coverUrl) {
        this.number = number;
        this.watched = watched;
        this.coverUrl = coverUrl;
    }
}
