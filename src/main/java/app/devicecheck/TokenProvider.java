/*
 * Token source contract: once init2 reports success through InitCallback, getToken supplies the
 * token filed under getKey.
 */
package app.devicecheck;

import android.content.Context;

public interface TokenProvider {
    String getToken();

    void init2(Context context, InitCallback callback);

    String getKey();

    interface InitCallback {
        void onResult(boolean success, String errorMsg);
    }
}
