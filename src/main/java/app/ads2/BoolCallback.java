package app.ads2;

/**
 * Listener handed to the ad core with AdManager2.registerAdListener; the core keeps it.
 */
public interface BoolCallback {
}
