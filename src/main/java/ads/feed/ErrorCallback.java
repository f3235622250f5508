/*
 * Callback that receives a single text message.
 */
package ads.feed;

public interface ErrorCallback {

    void onMessage(String message);
}
