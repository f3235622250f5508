package callback;

/** A result listener handed to the call-show result popup, which does not read it. */
public interface ResultCallback {
}
