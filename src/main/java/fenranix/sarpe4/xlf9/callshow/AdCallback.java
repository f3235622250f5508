package fenranix.sarpe4.xlf9.callshow;

/**
 * The ring-setting popup's choice of sound: the call show's own video sound or the default ring.
 */
public interface AdCallback {
    void onUseVideo();

    void onUseDefault();
}
