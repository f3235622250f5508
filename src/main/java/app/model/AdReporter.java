package app.model;

/**
 * Reply of "video/index": whether the round red packet runs for this user and how many rounds
 * one packet takes.
 */
public class AdReporter {

    public boolean available;
    public int roundpercount;

    public boolean isAvailable() {
        return available;
    }
}
