package player.adaptive;

import com.vivo.google.android.exoplayer3.Format;

import java.util.List;

import media.MediaChunk;
import media.MediaTrackGroup;

/**
 * A {@link TrackSelection} is responsible for selecting tracks from a {@link MediaTrackGroup}.
 */
public interface TrackSelection {

  /**
   * Factory for {@link TrackSelection} instances.
   */
  interface Factory {
    /**
     * Creates a new selection for the given {@link MediaTrackGroup}.
     *
     * @param group The {@link MediaTrackGroup}.
     * @param tracks The indices of the selected tracks within the {@link MediaTrackGroup}. Must
     *     not be null or empty. May be in any order.
     * @return The created selection.
     */
    TrackSelection createTrackSelection(MediaTrackGroup group, int... tracks);
  }

  /**
   * Returns the {@link MediaTrackGroup} to which the selected tracks belong.
   */
  MediaTrackGroup getTrackGroup();

  /**
   * Returns the number of tracks in the selection.
   */
  int length();

  /**
   * Returns the index in the {@link MediaTrackGroup} of the selected track.
   */
  int getSelectedIndexInTrackGroup();

  /**
   * Returns the format of the track at a given index in the selection.
   *
   * @param index The index in the selection.
   * @return The track's format.
   */
  Format getFormat(int index);


  /**
   * Returns the index in the selection of the track with a given format.
   *
   * @param format The format.
   * @return The index in the selection.
   */
  int indexOf(Format format);

  /**
   * Returns the index in the selected {@link MediaTrackGroup} of the track with a given index in
   * the selection.
   *
   * @param index The index in the selection.
   * @return The index in the {@link MediaTrackGroup}.
   */
  int getIndexForRank(int index);

  /**
   * Returns the index of the selected track within the selection.
   *
   * @return The selected index.
   */
  int getSelectedIndex();

  /**
   * Returns the reason for the current selection.
   */
  int getSelectionReason();

  /**
   * Returns optional data associated with the selection.
   */
  Object getSelectionData();

  /**
   * Returns the rank of the track at a given index.
   */
  int getRank(int index);

  /**
   * Marks the track at a given index in the selection as blacklisted.
   *
   * @param index The index of the track in the selection.
   * @param durationMs The duration in milliseconds.
   * @return Whether the track was blacklisted.
   */
  boolean blacklist(int index, long durationMs);

  /**
   * Returns the format of the selected track.
   */
  Format getSelectedFormat();

  /**
   * Evaluates whether chunks currently being loaded can be discarded or replaced with chunks of
   * a higher quality.
   *
   * <p>Discarding chunks allows faster switching to a higher quality format, but at the cost of
   * needing to download more data.
   *
   * @param playbackPositionUs The current playback position in microseconds, if playing. If not
   *     playing, a large negative time corresponding to the time from which a switch will occur.
   * @param queue The queue of buffered {@link MediaChunk}s. Must not be modified.
   * @return The preferred queue size.
   */
  int evaluateQueueSize(long playbackPositionUs, List<? extends MediaChunk> queue);

  /**
   * Updates the selected track.
   *
   * @param bufferedDurationUs The duration of media currently buffered from the current playback
   *     position, in microseconds.
   */
  void updateSelectedTrack(long bufferedDurationUs);

}
