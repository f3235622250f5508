/*
 * Receives a message map, both as the reply to a native call and as a handler's response to the
 * page.
 */
package app.webbridge;

import java.util.Map;

public interface JsCallback {
    void call(Map<String, Object> m);
}
