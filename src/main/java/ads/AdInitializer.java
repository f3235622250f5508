/*
 * Contract for registering a non-null AdError2 listener as the initialization callback.
 */
package ads;

import androidx.annotation.NonNull;

import callbacks.AdError2;

public interface AdInitializer {
    void setInitCallback(@NonNull AdError2 listener);
}
