/*
 * Single-method callback that takes an integer request code and a ConfigListener.
 */
package app.callback;

import listener.ConfigListener;

public interface RequestListener {
    void request(int requestCode, ConfigListener configListener);
}
