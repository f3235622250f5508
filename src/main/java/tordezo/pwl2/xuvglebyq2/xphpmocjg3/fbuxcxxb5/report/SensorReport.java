/*
 * Holds an event name and a property object and writes them into the inherited jsObj as event_name
 * and data.
 */
package tordezo.pwl2.xuvglebyq2.xphpmocjg3.fbuxcxxb5.report;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One analytics event sent to the app's server: its name and the event's properties.
 */
public class SensorReport extends BaseReport {

    private String eventName;

    private JSONObject sensorData;

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put("event_name", eventName);
            // A missing property object is sent as an empty one. jsObj is reused, so repeated
            // calls overwrite the same keys on the same object.
            jsObj.put("data", sensorData == null ? new JSONObject() : sensorData);
        } catch (JSONException e) {
            // If a put fails, the error is printed and the partly filled object is still returned.
            e.printStackTrace();
        }
        return jsObj;
    }
}
