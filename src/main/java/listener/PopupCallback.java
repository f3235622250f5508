package listener;

/**
 * The "please wait" popup's two ends: closed without its ad, or its ad finished.
 */
public interface PopupCallback {
    void onDismissed();

    void onCompleted();
}
