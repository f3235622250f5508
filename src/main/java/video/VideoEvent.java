package video;

/**
 * A change of the drama list's inline player, on the app's event bus: lists with inline video
 * re-check which visible row should play.
 */
public class VideoEvent {
}
