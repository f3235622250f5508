package webhost;

/**
 * Told by the battery bridge which JS callback wants the battery state.
 */
public interface BatteryStateListener {
    void onStateChanged(String jsCallbackName);
}
