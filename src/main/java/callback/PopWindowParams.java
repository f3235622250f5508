package callback;

/** Told when a popup is closed. */
public interface PopWindowParams {
    void notifyClosed();
}
