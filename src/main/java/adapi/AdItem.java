package adapi;

/**
 * One loaded ad handed to the app by the ad framework.
 */
public abstract class AdItem {
}
