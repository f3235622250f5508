/*
 * Handles one page call, given its decoded parameters and a callback for sending the reply.
 */
package app.webbridge;

import java.util.Map;

public interface JsHandler {
    void handle(Map<String, Object> m, JsCallback c);
}
