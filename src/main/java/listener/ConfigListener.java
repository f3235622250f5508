package listener;

/** Told the answer of a config request (app.callback.RequestListener); no member is called yet. */
public interface ConfigListener {
}
