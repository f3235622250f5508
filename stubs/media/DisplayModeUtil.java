package media;

import android.os.SystemClock;

import com.vivo.google.android.exoplayer3.Format;

import player.adaptive.TrackSelection;

/**
 * Stand-in for the vivo ad SDK's internal player: the base of a track selection, holding the
 * selected tracks of a group and until when each is blacklisted.
 */
public abstract class DisplayModeUtil implements TrackSelection {

    protected final MediaTrackGroup group;
    protected final int length;
    private final int[] tracks;
    private final long[] blacklistUntilMs;

    public DisplayModeUtil(MediaTrackGroup group, int... tracks) {
        this.group = group;
        this.tracks = tracks;
        this.length = tracks.length;
        this.blacklistUntilMs = new long[length];
    }

    @Override
    public MediaTrackGroup getTrackGroup() {
        return group;
    }

    @Override
    public int length() {
        return length;
    }

    @Override
    public Format getFormat(int index) {
        return group.getFormat(tracks[index]);
    }

    @Override
    public int indexOf(Format format) {
        for (int i = 0; i < length; i++) {
            if (getFormat(i) == format) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getIndexForRank(int index) {
        return tracks[index];
    }

    @Override
    public int getRank(int index) {
        return index;
    }

    @Override
    public int getSelectedIndexInTrackGroup() {
        return tracks[getSelectedIndex()];
    }

    @Override
    public Format getSelectedFormat() {
        return getFormat(getSelectedIndex());
    }

    /** Blacklists the track unless every other track is blacklisted already. */
    @Override
    public boolean blacklist(int index, long durationMs) {
        long nowMs = SystemClock.elapsedRealtime();
        for (int i = 0; i < length; i++) {
            if (i != index && !isBlacklisted(i, nowMs)) {
                blacklistUntilMs[index] = Math.max(blacklistUntilMs[index], nowMs + durationMs);
                return true;
            }
        }
        return false;
    }

    protected final boolean isBlacklisted(int index, long nowMs) {
        return blacklistUntilMs[index] > nowMs;
    }
}
