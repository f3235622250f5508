package player.adaptive;

import media.RendererCapabilities;
import media.TrackSelections;
import source.TrackGroupArray;

public abstract class TrackSelector {

  /**
   * Notified when selections are invalidated.
   */
  public interface Listener {

    /**
     * Called when selections made by the {@link TrackSelector} are no longer valid.
     */
    void onTrackSelectionsInvalidated();

  }

  /**
   * While this is null, invalidate() does nothing.
   */
  public Listener listener;

  public abstract void onSelectionActivated(Object info);

  public final void invalidate() {
    // A local copy means a setListener(null) between the null check and the call cannot cause a
    // NullPointerException.
    Listener currentListener = listener;
    if (currentListener != null) {
      currentListener.onTrackSelectionsInvalidated();
    }
  }

  public final void setListener(Listener listener) {
    this.listener = listener;
  }

  public abstract TrackSelections selectTracks(RendererCapabilities[] rendererCapabilities,
      TrackGroupArray trackGroups);
}
