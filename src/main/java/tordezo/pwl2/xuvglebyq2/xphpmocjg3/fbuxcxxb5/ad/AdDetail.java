package tordezo.pwl2.xuvglebyq2.xphpmocjg3.fbuxcxxb5.ad;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * A reward popup from a web page's JSON: the ad it shows after a delay, the user's account line,
 * the coin icon and the reward text (preDesc + number + unit).
 */
public class AdDetail implements Serializable {

    public PopAdConfig adConfig = new PopAdConfig();
    public AccountInfo accountInfo;
    public IconInfo icon;
    public TextInfo textInfo = new TextInfo();

    /** The ad shown after the popup opens: its type, code and the delay in seconds. */
    public static class PopAdConfig implements Serializable {
        public int time;
        public int adType;
        public String adCode;

        void read(JSONObject json) {
            if (json != null) {
                time = json.optInt("time");
                adType = json.optInt("adType");
                adCode = json.optString("adCode");
            }
        }
    }

    public static class AccountInfo implements Serializable {
        public String accountDesc;
    }

    public static class IconInfo implements Serializable {
        public String iconUrl;
    }

    public static class TextInfo implements Serializable {
        public String preDesc = "";
        public String number = "";
        public String unit = "";
    }

    public void jsonToObject(JSONObject json) {
        adConfig.read(json.optJSONObject("adConfig"));
        JSONObject account = json.optJSONObject("accountInfo");
        if (account != null) {
            accountInfo = new AccountInfo();
            accountInfo.accountDesc = account.optString("accountDesc");
        }
        JSONObject iconJson = json.optJSONObject("icon");
        if (iconJson != null) {
            icon = new IconInfo();
            icon.iconUrl = iconJson.optString("iconUrl");
        }
        JSONObject text = json.optJSONObject("textInfo");
        if (text != null) {
            textInfo.preDesc = text.optString("preDesc");
            textInfo.number = text.optString("number");
            textInfo.unit = text.optString("unit");
        }
    }
}
