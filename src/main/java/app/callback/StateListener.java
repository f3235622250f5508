/*
 * Start and stop each receive a RequestListener, and request mirrors RequestListener's signature.
 */
package app.callback;

import listener.ConfigListener;

public interface StateListener {
    void onStart(RequestListener listener);

    void onStop(RequestListener listener);

    void request(int requestCode, ConfigListener configListener);
}
