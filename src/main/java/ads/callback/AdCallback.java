/*
 * Declares a two-method start/stop callback contract for implementers.
 */
package ads.callback;

public interface AdCallback {
    void onStart();
    void onStop();

}
