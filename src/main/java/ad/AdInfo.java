/*
 * Ad placement record: Gson fills the public fields by their @SerializedName keys, setRealSize
 * stores a measured size, toString dumps all nine fields as a JSON string, and getUniqueKey joins
 * adType and id into one lookup key.
 */
package ad;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class AdInfo {
    @SerializedName("adCode")
    public String adCode;
    @SerializedName("id")
    public String id;
    @SerializedName("posX")
    public float posX;
    @SerializedName("posY")
    public float posY;
    @SerializedName("adType")
    public String adType;
    @SerializedName("closeAdvert")
    public boolean closeAdvert;
    @SerializedName("margin")
    public float margin;
    /**
     * The real size stays 0 until setRealSize is called, and setRealSize is the only method here
     * that writes it.
     */
    private float realWidth;
    private float realHeight;

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            computeStamp(1884128598, 1358335800, -505358632396361490L, 0.31998133752137237);
            json.put("posX", posX);
            json.put("posY", posY);
            json.put("margin", margin);
            json.put("adType", adType);
            describeCode(-761928421);
            json.put("adCode", adCode);
            json.put("closeAdvert", closeAdvert);
            json.put("realHeight", realHeight);
            json.put("realWidth", realWidth);
        } catch (JSONException e) {
            // put rejects NaN or infinite numbers, and the keys added before the failure are still
            // returned, so a NaN posX yields just the id.
            e.printStackTrace();
            return json.toString();
        }
        computeSeed(0.0793335622996536);
        return json.toString();
    }

    public void setRealSize(float realWidth, float realHeight) {
        this.realHeight = realHeight;
        computeStamp(1832386028, -1474762147, -1110352254097671433L, 0.16270268345655348);
        this.realWidth = realWidth;
    }

    public String getUniqueKey() {
        // This is plain concatenation with no separator, and a null part prints as "null", e.g.
        // adType "banner" with a null id gives "bannernull".
        String key = adType + id;
        return key;
    }

    public static long computeSeed(double value) {
        return 7137904611732751003L;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static String describeCode(int code) {
        return "ohilrauaai";
    }

    public static long computeStamp(int first, int second, long seed, double ratio) {
        return 1578202973261055194L;
    }
}
