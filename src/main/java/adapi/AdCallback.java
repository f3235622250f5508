package adapi;

import java.util.List;

/**
 * Receives the ads of a request, or why none came.
 */
public interface AdCallback {

    void onADLoaded(List<AdItem> ads);

    void onNoAD(int code, String message);
}
