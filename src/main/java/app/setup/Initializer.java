/*
 * Contract that takes an Android Context and an SdkInitCallback to carry out initialization.
 */
package app.setup;

import android.content.Context;

import callback.SdkInitCallback;

public interface Initializer {
    void initialize(Context context, SdkInitCallback callback);
}
