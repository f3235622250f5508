/*
 * Callback receiving one boolean that says whether a response succeeded.
 */
package app.events2;

public interface ResponseCallback {
    void onResponse(boolean success);
}
