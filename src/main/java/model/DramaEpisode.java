package model;

/** One episode in the episode picker: its number, whether it plays, and its cover. */
public class DramaEpisode {

    public int number;
    public boolean unlocked;
    public String coverUrl;

    public DramaEpisode(int number, boolean unlocked, String coverUrl) {
        this.number = number;
        this.unlocked = unlocked;
        this.coverUrl = coverUrl;
    }
}
