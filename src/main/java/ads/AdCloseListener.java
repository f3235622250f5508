/*
 * Callback interface told when an ad closes and when one finishes loading, with that ad's id.
 */
package ads;

public interface AdCloseListener {
    void onAdClose();
    void onAdLoaded(String adid);
}
