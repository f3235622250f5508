/*
 * Receives the console text that JsBridge forwards from the page through receiveConsole.
 */
package app.webbridge;

public interface ConsoleListener {
    void onConsole(String msg);
}
