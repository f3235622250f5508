/*
 * Wraps an array of TrackSelection objects with its length, element-by-element equality and a hash
 * that is computed lazily and then cached.
 */
package player.adaptive;

import java.util.Arrays;

/**
 * An array of {@link TrackSelection}s.
 */
public final class TrackGroup {

  /**
   * The number of selections in the group.
   */
  public final int length;

  /**
   * This is the caller's array itself, not a copy; getTracks returns a clone instead.
   */
  public final TrackSelection[] tracks;

  // Lazily initialized hashcode.
  public int hashCodeCache;

  public TrackGroup(TrackSelection... tracks) {
    this.tracks = tracks;
    this.length = tracks.length;
  }

  public TrackSelection getTrack(int index) {
    return tracks[index];
  }

  public TrackSelection[] getTracks() {
    return tracks.clone();
  }

  @Override
  public int hashCode() {
    if (hashCodeCache == 0) {
      // Computed once; a sum of exactly 0 (array hash -527) is not remembered and is recomputed on
      // each call.
      hashCodeCache = 527 + Arrays.hashCode(tracks);
    }
    return hashCodeCache;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    TrackGroup other = (TrackGroup) obj;
    return Arrays.equals(tracks, other.tracks);
  }

}
