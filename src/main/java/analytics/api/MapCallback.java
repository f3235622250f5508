/*
 * Callback interface that hands back a single raw Map result.
 */
package analytics.api;

import java.util.Map;

public interface MapCallback {
    void onResult(Map result);
}
