package tordezo.pwl2.xuvglebyq2.xphpmocjg3.fbuxcxxb5.ad;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * A reward dialog from a web page's JSON: the ad it shows after a delay.
 */
public class AdContent extends AdDetail implements Serializable {

    public void jsonToObject(JSONObject json) {
        adConfig.read(json.optJSONObject("adConfig"));
    }
}
