package tordezo.pwl2.xuvglebyq2.xphpmocjg3.fbuxcxxb5.report;

import org.json.JSONObject;

/**
 * A report that fills its JSON body, jsObj, with its fields.
 */
public abstract class BaseReport {

    protected JSONObject jsObj = new JSONObject();

    public abstract JSONObject toJsonObj();
}
