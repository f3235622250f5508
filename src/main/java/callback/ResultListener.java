package callback;

/** The answer a tip popup hands back: confirmed or not. */
public interface ResultListener {
    void onResult(boolean ok);
}
