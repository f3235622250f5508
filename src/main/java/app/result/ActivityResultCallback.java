/*
 * Receives an activity's result code and returned Intent, which may be null, once a launched
 * activity finishes.
 */
package app.result;

import android.content.Intent;

public interface ActivityResultCallback {
    void onActivityResult(int resultCode, Intent data);
}
