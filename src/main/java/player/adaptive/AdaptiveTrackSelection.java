package player.adaptive;

import android.os.SystemClock;

import com.vivo.google.android.exoplayer3.Format;

import java.util.List;

import media.BandwidthMeter;
import media.Chunk;
import media.DisplayModeUtil;
import media.MediaChunk;
import media.MediaTrackGroup;

/**
 * A bandwidth based adaptive {@link TrackSelection}, which attempts to smoothly and dynamically
 * select tracks to adapt to bandwidth conditions.
 */
public class AdaptiveTrackSelection extends DisplayModeUtil {

  /**
   * Factory for {@link AdaptiveTrackSelection} instances.
   */
  public static final class Factory implements TrackSelection.Factory {

    public final BandwidthMeter bandwidthMeter;
    public final int maxInitialBitrate;
    public final int minDurationForQualityIncreaseMs;
    public final int maxDurationForQualityDecreaseMs;
    public final int minDurationToRetainAfterDiscardMs;
    public final float bandwidthFraction;

    /**
     * @param bandwidthMeter Provides an estimate of the currently available bandwidth.
     */
    public Factory(BandwidthMeter bandwidthMeter) {
      this(bandwidthMeter, DEFAULT_MAX_INITIAL_BITRATE, DEFAULT_MIN_DURATION_FOR_QUALITY_INCREASE_MS,
          DEFAULT_MAX_DURATION_FOR_QUALITY_DECREASE_MS,
          DEFAULT_MIN_DURATION_TO_RETAIN_AFTER_DISCARD_MS, DEFAULT_BANDWIDTH_FRACTION);
    }

    /**
     * @param bandwidthMeter Provides an estimate of the currently available bandwidth.
     * @param maxInitialBitrate The maximum bitrate in bits per second that should be assumed
     *     when bandwidthMeter cannot provide an estimate due to playback having only just started.
     * @param minDurationForQualityIncreaseMs The minimum duration of buffered data required for
     *     the selected track to switch to one of higher quality.
     * @param maxDurationForQualityDecreaseMs The maximum duration of buffered data required for
     *     the selected track to switch to one of lower quality.
     * @param minDurationToRetainAfterDiscardMs When switching to a track of significantly higher
     *     quality, the selection may indicate that media already buffered at the lower quality can
     *     be discarded to speed up the switch. This is the minimum duration of media that must be
     *     retained at the lower quality.
     * @param bandwidthFraction The fraction of the available bandwidth that the selection should
     *     consider available for use. Setting to a value less than 1 is recommended to account
     *     for inaccuracies in the bandwidth estimator.
     */
    public Factory(BandwidthMeter bandwidthMeter, int maxInitialBitrate,
        int minDurationForQualityIncreaseMs, int maxDurationForQualityDecreaseMs,
        int minDurationToRetainAfterDiscardMs, float bandwidthFraction) {
      this.bandwidthMeter = bandwidthMeter;
      this.maxInitialBitrate = maxInitialBitrate;
      this.minDurationForQualityIncreaseMs = minDurationForQualityIncreaseMs;
      this.maxDurationForQualityDecreaseMs = maxDurationForQualityDecreaseMs;
      this.minDurationToRetainAfterDiscardMs = minDurationToRetainAfterDiscardMs;
      this.bandwidthFraction = bandwidthFraction;
    }

    @Override
    public AdaptiveTrackSelection createTrackSelection(MediaTrackGroup group, int... tracks) {
      return new AdaptiveTrackSelection(group, tracks, bandwidthMeter, maxInitialBitrate,
          minDurationForQualityIncreaseMs, maxDurationForQualityDecreaseMs,
          minDurationToRetainAfterDiscardMs, bandwidthFraction);
    }

  }

  /**
   * Defaults in milliseconds: switch up only with at least 10 s buffered, hold a lower quality
   * while 25 s or more is buffered, and always keep 25 s of media when discarding.
   */
  public static final int DEFAULT_MAX_DURATION_FOR_QUALITY_DECREASE_MS = 25000;
  public static final int DEFAULT_MIN_DURATION_TO_RETAIN_AFTER_DISCARD_MS = 25000;
  public static final int DEFAULT_MIN_DURATION_FOR_QUALITY_INCREASE_MS = 10000;

  /**
   * Assumed bitrate in bits per second until the meter has an estimate. The bandwidth fraction is
   * not applied to it.
   */
  public static final int DEFAULT_MAX_INITIAL_BITRATE = 800000;
  public static final float DEFAULT_BANDWIDTH_FRACTION = 0.75f;

  public final BandwidthMeter bandwidthMeter;
  public final long maxDurationForQualityDecreaseUs;
  public final long minDurationForQualityIncreaseUs;
  public final long minDurationToRetainAfterDiscardUs;
  public final float bandwidthFraction;
  public final int initialBitrate;

  public int selectedIndex;
  public int selectionReason;

  /**
   * @param group The {@link MediaTrackGroup}.
   * @param tracks The indices of the selected tracks in the {@link MediaTrackGroup}. Must not be
   *     null or empty. May be in any order.
   * @param bandwidthMeter Provides an estimate of the currently available bandwidth.
   */
  public AdaptiveTrackSelection(MediaTrackGroup group, int[] tracks, BandwidthMeter bandwidthMeter) {
    this(group, tracks, bandwidthMeter, DEFAULT_MAX_INITIAL_BITRATE,
        DEFAULT_MIN_DURATION_FOR_QUALITY_INCREASE_MS, DEFAULT_MAX_DURATION_FOR_QUALITY_DECREASE_MS,
        DEFAULT_MIN_DURATION_TO_RETAIN_AFTER_DISCARD_MS, DEFAULT_BANDWIDTH_FRACTION);
  }

  /**
   * @param group The {@link MediaTrackGroup}.
   * @param tracks The indices of the selected tracks in the {@link MediaTrackGroup}. Must not be
   *     null or empty. May be in any order.
   * @param bandwidthMeter Provides an estimate of the currently available bandwidth.
   * @param maxInitialBitrate The maximum bitrate in bits per second that should be assumed
   *     when bandwidthMeter cannot provide an estimate due to playback having only just started.
   * @param minDurationForQualityIncreaseMs The minimum duration of buffered data required for
   *     the selected track to switch to one of higher quality.
   * @param maxDurationForQualityDecreaseMs The maximum duration of buffered data required for
   *     the selected track to switch to one of lower quality.
   * @param minDurationToRetainAfterDiscardMs When switching to a track of significantly higher
   *     quality, the selection may indicate that media already buffered at the lower quality can
   *     be discarded to speed up the switch. This is the minimum duration of media that must be
   *     retained at the lower quality.
   * @param bandwidthFraction The fraction of the available bandwidth that the selection should
   *     consider available for use. Setting to a value less than 1 is recommended to account
   *     for inaccuracies in the bandwidth estimator.
   */
  public AdaptiveTrackSelection(MediaTrackGroup group, int[] tracks, BandwidthMeter bandwidthMeter,
      int maxInitialBitrate, long minDurationForQualityIncreaseMs,
      long maxDurationForQualityDecreaseMs, long minDurationToRetainAfterDiscardMs,
      float bandwidthFraction) {
    super(group, tracks);
    this.bandwidthMeter = bandwidthMeter;
    this.initialBitrate = maxInitialBitrate;
    // Converted once to microseconds to match the buffer durations passed in. For example, the
    // default 10000 ms becomes 10,000,000 µs.
    this.minDurationForQualityIncreaseUs = minDurationForQualityIncreaseMs * 1000L;
    this.maxDurationForQualityDecreaseUs = maxDurationForQualityDecreaseMs * 1000L;
    this.minDurationToRetainAfterDiscardUs = minDurationToRetainAfterDiscardMs * 1000L;
    this.bandwidthFraction = bandwidthFraction;
    // Long.MIN_VALUE makes determineIdealIndex skip blacklist checks, so the first selection
    // considers every track.
    selectedIndex = determineIdealIndex(Long.MIN_VALUE);
    // Selection reason: initial.
    selectionReason = 1;
  }

  // TrackSelection implementation

  @Override
  public void updateSelectedTrack(long bufferedDurationUs) {
    // Stash the current selection, then make a new one.
    int currentSelectedIndex = selectedIndex;
    // One timestamp is used for both the ideal-index pass and the blacklist check below, so both
    // judge blacklisting at the same instant.
    long nowMs = SystemClock.elapsedRealtime();
    selectedIndex = determineIdealIndex(nowMs);
    // Nothing changed, so selectionReason keeps its previous value.
    if (selectedIndex == currentSelectedIndex) {
      return;
    }

    // Buffer-based deferral only applies while the current track is usable. If it is blacklisted,
    // the new index is always kept.
    if (!isBlacklisted(currentSelectedIndex, nowMs)) {
      // Revert back to the current selection if conditions are not suitable for switching.
      Format currentFormat = getFormat(currentSelectedIndex);
      Format selectedFormat = getFormat(selectedIndex);
      if (selectedFormat.bitrate > currentFormat.bitrate
          && bufferedDurationUs < minDurationForQualityIncreaseUs) {
        // The selected track is a higher quality, but we have insufficient buffer to safely switch
        // up. Defer switching up for now.
        selectedIndex = currentSelectedIndex;
      } else if (selectedFormat.bitrate < currentFormat.bitrate
          && bufferedDurationUs >= maxDurationForQualityDecreaseUs) {
        // The selected track is a lower quality, but we have sufficient buffer to defer switching
        // down for now.
        selectedIndex = currentSelectedIndex;
      }
    }
    // The reason becomes adaptive only if a switch survived the buffer checks above.
    if (selectedIndex != currentSelectedIndex) {
      // Selection reason: adaptive.
      selectionReason = 3;
    }
  }

  @Override
  public int getSelectedIndex() {
    return selectedIndex;
  }

  @Override
  public int getSelectionReason() {
    return selectionReason;
  }

  @Override
  public Object getSelectionData() {
    return null;
  }

  @Override
  public int evaluateQueueSize(long playbackPositionUs, List<? extends MediaChunk> queue) {
    // An empty queue has nothing to retain, so the preferred size is 0.
    if (queue.isEmpty()) {
      return 0;
    }

    int queueSize = queue.size();
    // Buffer is measured to the end of the last queued chunk. For example, if the last chunk ends
    // at 40 s and the position is 12 s, 28 s is buffered, which is above the 25 s default, so
    // discarding is considered.
    long bufferedDurationUs = queue.get(queueSize - 1).endTimeUs - playbackPositionUs;
    // Too little is buffered to discard anything, so the whole queue is kept.
    if (bufferedDurationUs < minDurationToRetainAfterDiscardUs) {
      return queueSize;
    }

    int idealSelectedIndex = determineIdealIndex(SystemClock.elapsedRealtime());
    Format idealFormat = getFormat(idealSelectedIndex);
    // If the chunks contain video, discard from the first SD chunk beyond
    // minDurationToRetainAfterDiscardUs whose resolution and bitrate are both lower than the ideal
    // track.
    for (int i = 0; i < queueSize; i++) {
      Chunk thisChunk = queue.get(i);
      Format format = thisChunk.trackFormat;
      long durationBeforeThisChunkUs = thisChunk.startTimeUs - playbackPositionUs;
      // A width or height of -1 means unknown, and such chunks are never discarded. Returning i
      // keeps chunks 0 to i-1 and drops the rest.
      if (durationBeforeThisChunkUs >= minDurationToRetainAfterDiscardUs
          && format.bitrate < idealFormat.bitrate
          && format.height != -1 && format.height < 720
          && format.width != -1 && format.width < 1280
          && format.height < idealFormat.height) {
        return i;
      }
    }

    return queueSize;
  }

  // Private methods.

  /**
   * Computes the ideal selected index ignoring buffer health.
   *
   * @param nowMs The current time in the timebase of {@link SystemClock#elapsedRealtime()}, or
   *     {@link Long#MIN_VALUE} to ignore blacklisting.
   */
  private int determineIdealIndex(long nowMs) {
    long bitrateEstimate = bandwidthMeter.getBitrateEstimate();
    // -1 means that no estimate is available.
    long effectiveBitrate = bitrateEstimate == -1L
        ? initialBitrate : (long) (bitrateEstimate * bandwidthFraction);
    int lowestBitrateNonBlacklistedIndex = 0;
    // The first eligible index whose bitrate fits wins. This is the highest-quality fit only if
    // the selection lists tracks in descending bitrate order.
    for (int i = 0; i < length; i++) {
      if (nowMs == Long.MIN_VALUE || !isBlacklisted(i, nowMs)) {
        Format format = getFormat(i);
        if (format.bitrate <= effectiveBitrate) {
          return i;
        } else {
          lowestBitrateNonBlacklistedIndex = i;
        }
      }
    }
    // No track fits, so the last eligible index visited is returned. If every track is
    // blacklisted, this is 0 even though that track is blacklisted too.
    return lowestBitrateNonBlacklistedIndex;
  }

}
