// Stand-in for the Kuaishou ad and content SDK (com.kwad.sdk), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.kwad.sdk.api.tube;

/** One short drama ("tube") of the catalogue. */
public class KSTubeChannelData {
    private long tubeId;
    private String tubeName;
    private String secondChannelName;
    private String coverUrl;
    private int totalEpisodeCount;
    private int lastEpisodeNum;
    private long playCount;
    private boolean finished;
    private int watchEpisodeNum = 1;

    public KSTubeChannelData(long tubeId, String tubeName, String coverUrl, int totalEpisodeCount, boolean finished) {
        this.tubeId = tubeId;
        this.tubeName = tubeName;
        this.coverUrl = coverUrl;
        this.totalEpisodeCount = totalEpisodeCount;
        this.lastEpisodeNum = totalEpisodeCount;
        this.finished = finished;
    }

    public long getTubeId() {
        return tubeId;
    }

    public String getTubeName() {
        return tubeName;
    }

    public String getSecondChannelName() {
        return secondChannelName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getTotalEpisodeCount() {
        return totalEpisodeCount;
    }

    /** The last episode out so far. */
    public int getLastEpisodeNum() {
        return lastEpisodeNum;
    }

    public long getPlayCount() {
        return playCount;
    }

    public boolean isFinished() {
        return finished;
    }

    /** The episode, from 1, that a content page of this drama starts at. */
    public void setWatchEpisodeNum(int watchEpisodeNum) {
        this.watchEpisodeNum = watchEpisodeNum;
    }

    public int getWatchEpisodeNum() {
        return watchEpisodeNum;
    }
}
