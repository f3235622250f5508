/*
 * Target for log text that can also switch debug output on or off.
 */
package app.settings;

public interface LogSink {
    void setDebugEnabled(boolean enabled);

    void logMessage(String msg);
}
