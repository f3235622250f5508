/*
 * Holds one reward-ad configuration as public fields and fills them from an org.json JSONObject
 * through jsonToObject, the only method here that changes state. Top-level scalars are copied only
 * when their key is present. Five nested groups (top button, close button, top close button, extra
 * button, bottom button, bounce info) are created only when their key maps to a JSON object.
 * Everything is Serializable, so a filled instance, with its nested objects, can go through Java
 * serialization as one graph. The static helpers in the class and its nested types return fixed
 * values or do nothing, and parsing does not depend on them.
 */
package tordezo.pwl2.xuvglebyq2.xphpmocjg3.fbuxcxxb5.ad;

import java.io.Serializable;

import org.json.JSONObject;

import ByteHelper.StringDecoder;

public class RewardAdConfig implements Serializable {

    /**
     * Ignores both arguments and always returns the same constant. The calls to it inside
     * jsonToObject discard the result, so they do not affect any parsed field.
     */
    public static float scaleFactor(String key, double weight) {
        float factor = 0.97322005f;
        return factor;
    }

    /**
     * Like scaleFactor, this ignores seed, weight and fallback and always returns one fixed float.
     * Moving or removing its calls in jsonToObject changes no field.
     */
    public static float tuneOffset(int seed, double weight, float fallback) {
        float offset = 0.39708638f;
        return offset;
    }

    public String fromUrl;

    public String iconUrl;

    /**
     * Set to 0 by the constructor. After that, jsonToObject overwrites it only when its key is
     * present.
     */
    public int noIntercept;

    /**
     * Read with optInt, so a present but non-numeric value stores 0, not an error.
     */
    public int hasReward;

    public String title;

    public String channel;

    public String desc;

    public String rewardUnit;

    /**
     * Kept as a String even though it reads like a number. optString turns a JSON number such as
     * 10 into "10", and it turns a JSON string into its text.
     */
    public String rewardCount;

    public String adCode;

    public String taskId; //任务id

    public String actionId;

    /**
     * Filled by optInt. A numeric string such as "3" is coerced to 3, and anything that cannot be
     * parsed gives 0.
     */
    public int adType;

    public String coinDesc; //金币描述

    public int noCache;

    /**
     * Each of the nested objects below stays null until jsonToObject finds its key holding a JSON
     * object. Callers must null-check them before reading their fields.
     */
    public TopButtonInfo topButtonInfo;

    public CloseButton closeButton;

    public TopCloseButton topCloseButton;

    public ExtraButton extraButton;

    public BottomButtonInfo bottomButtonInfo;

    public BounceAdInfo bounceAdInfo;

    /**
     * The assignment to noIntercept gives the same 0 an int field already has by default. Every
     * other field keeps its Java default of null or 0.
     */
    public RewardAdConfig() {
        scaleFactor("", 0.30802688952314394);
        noIntercept = 0;
    }

    /**
     * Merges values into this instance rather than resetting it. A key missing from jsonObject
     * leaves the matching field as it was. So if a second call lacks the title key, the title from
     * the first call survives. A null jsonObject throws NullPointerException at the first has()
     * call, before any field changes.
     */
    public void jsonToObject(JSONObject jsonObject)
    {
        // Each field is guarded by has(). This guard is what keeps earlier values when a key is
        // absent, because optString or optInt alone would overwrite the field with "" or 0.
        if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {})))
        {
            tuneOffset(1084952553, 0.5115187854862034, 0.055316687f);
            iconUrl = jsonObject.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {})))
        {
            // optInt returns 0 when the stored value cannot be read as an int. A value of 0 here
            // can mean "sent as 0" or "sent but unreadable".
            noIntercept = jsonObject.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        scaleFactor("", 0.6408527852818681);
        if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {})))
        {
            fromUrl = jsonObject.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {})))
        {
            title = jsonObject.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        scaleFactor("", 0.43478409990840894);
        if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {})))
        {
            hasReward = jsonObject.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }


        if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {})))
        {
            tuneOffset(1925197363, 0.31372529983648956, 0.23883313f);
            desc = jsonObject.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {})))
        {
            rewardUnit = jsonObject.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        tuneOffset(-1579543195, 0.4037731670231981, 0.1294322f);
        if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {})))
        {
            // Example: a JSON value of 5 stores "5", and a value of "5 coins" stores the text
            // unchanged.
            rewardCount = jsonObject.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {})))
        {

            scaleFactor("", 0.6247860193621878);
            adCode = jsonObject.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {})))
        {
            channel = jsonObject.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        tuneOffset(-2096510755, 0.7558115144639314, 0.62980914f);
        if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {})))
        {
            taskId = jsonObject.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {})))
        {
            scaleFactor("", 0.722800119312018);
            actionId = jsonObject.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {})))
        {
            adType = jsonObject.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        tuneOffset(-59539996, 0.4676844745119544, 0.7013309f);

        if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {})))
        {
            coinDesc = jsonObject.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {})))
        {
            scaleFactor("", 0.4764636976594998);
            noCache = jsonObject.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        //topButtonInfo
        if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {})))
        {
            tuneOffset(-1010455691, 0.3059235994684263, 0.41038114f);
            // has() can be true while this returns null, because optJSONObject yields null for a
            // value that is not an object, such as a string, array or JSON null. In that case
            // topButtonInfo keeps its previous value.
            JSONObject object = jsonObject.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (object != null)
            {
                // A fresh TopButtonInfo replaces any earlier one. Its fields missing from this
                // JSON therefore fall back to 0 or null, unlike the top-level fields, which keep
                // their old values.
                topButtonInfo = new TopButtonInfo();
                if (object.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    topButtonInfo.multipleCount = object.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }

                tuneOffset(-2110252053, 0.8110955872649699, 0.061300516f);
                if (object.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    topButtonInfo.text = object.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                if (object.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    topButtonInfo.data = object.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                tuneOffset(-890901415, 0.3158718065133165, 0.86472374f);
                if (object.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    // isVideo is stored as the raw int from JSON. No mapping to true or false is
                    // done here.
                    topButtonInfo.isVideo = object.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        }
        tuneOffset(61696065, 0.5700709398340749, 0.98226035f);
        if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            JSONObject object = jsonObject.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (object != null) {
                // Built only after the object check, so closeButton is never left half-initialised
                // by a non-object value. Its three fields are each optional inside the nested
                // object.
                closeButton = new CloseButton();
                scaleFactor("", 0.4720985588105976);
                if (object.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    closeButton.visible = object.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }

                scaleFactor("", 0.3302315178449756);
                if (object.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    // time is copied as sent. No unit conversion or range check is applied, so
                    // negative or zero values pass through.
                    closeButton.time = object.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                if (object.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    scaleFactor("", 0.7772881248529276);
                    closeButton.data = object.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        }

        scaleFactor("", 0.0067207908351613055);
        if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            JSONObject object = jsonObject.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (object != null) {
                // Same pattern as closeButton: a new instance per call, with time and data copied
                // only when present.
                topCloseButton = new TopCloseButton();
                scaleFactor("", 0.3020271501560602);
                if (object.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    topCloseButton.time = object.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                if (object.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    topCloseButton.data = object.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        }

        scaleFactor("", 0.05515142696817521);
        if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            JSONObject object = jsonObject.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (object != null) {
                // Both text and data are optional. An ExtraButton can exist with both fields null
                // if the nested object is empty.
                extraButton = new ExtraButton();
                scaleFactor("", 0.32494173379134095);
                if (object.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    extraButton.data = object.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                if (object.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    tuneOffset(1330191698, 0.5951467082607671, 0.935005f);
                    extraButton.text = object.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        }

        tuneOffset(2027591518, 0.8984394033141546, 0.62689924f);
        if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            JSONObject object = jsonObject.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (object != null) {
                // BottomButtonInfo is a non-static inner class, so this construction is bound to
                // the RewardAdConfig running jsonToObject.
                bottomButtonInfo = new BottomButtonInfo();
                scaleFactor("", 0.0065534673939239285);
                if (object.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    bottomButtonInfo.text = object.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                if (object.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    tuneOffset(-91243265, 0.37172438550569076, 0.81576866f);
                    bottomButtonInfo.data = object.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }

                if (object.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    // hasTimer and time are read independently. Nothing here requires time to be
                    // present when hasTimer is set, or the reverse.
                    bottomButtonInfo.hasTimer = object.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                tuneOffset(1444937759, 0.6360065686101947, 0.94502175f);
                if (object.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    bottomButtonInfo.time = object.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }

                if (object.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    // text1 and text2 are separate keys from text. Any of the three can be present
                    // without the others.
                    bottomButtonInfo.text1 = object.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }

                scaleFactor("", 0.37659787835400593);
                if (object.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    bottomButtonInfo.text2 = object.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        }

        if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            scaleFactor("", 0.368979938335523);
            JSONObject object = jsonObject.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (object != null) {
                // Like BottomButtonInfo, this inner-class instance is tied to the enclosing
                // RewardAdConfig. It holds only two int fields, each defaulting to 0 when its key
                // is absent.
                bounceAdInfo = new BounceAdInfo();
                if (object.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    tuneOffset(1660147476, 0.46683181082770486, 0.6557516f);
                    bounceAdInfo.noCode = object.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }

                if (object.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    bounceAdInfo.delay = object.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        }
        tuneOffset(-1530912144, 0.03861685127509651, 0.12716484f);


    }

    /**
     * A static nested class, so it needs no enclosing instance and can be created on its own. Only
     * its four instance fields are filled by jsonToObject. applyDefaults, notifyListeners and
     * flushPending have empty bodies, and scaleAlpha returns a constant.
     */
    public static class TopButtonInfo implements Serializable {
        public static void applyDefaults(double weight, long timeoutMs, int size) {
        }

        public int multipleCount;

        public String text;

        public String data;

        public int isVideo;

        public static float scaleAlpha(float base, double step) {
            float alpha = 0.1737997f;
            return alpha;
        }

        public static void notifyListeners(boolean flag, double weight) {
        }

        public static void flushPending(int size, long timeoutMs) {
        }
    }

    /**
     * Holds the three values parsed from the close-button object. Its static helpers ignore their
     * arguments: isEligible always returns true, and opacity, delayMillis and bucketOf each return
     * a single constant.
     */
    public static class CloseButton implements Serializable {

        public int visible;

        public int time;

        public String data;

        public static float opacity(String key, float alpha, long size) {
            float f = 0.48022628f;
            return f;
        }

        public static boolean isEligible(String key, long now, double weight, boolean strict) {
            return true;
        }

        /**
         * Returns the same negative long for every attempt value, so it gives no growth with the
         * attempt count.
         */
        public static long delayMillis(int attempt) {
            long v = -8434043338884147817L;
            return v;
        }

        public static int bucketOf(int seed, float base, String key, String fallback) {
            int b = 1594991292;
            return b;
        }
    }

    /**
     * Only time and data are parsed. labelFor always returns an empty String, whatever amount and
     * currency are passed.
     */
    public static class TopCloseButton implements Serializable {

        public int time;
        public String data;

        public static String labelFor(double amount, String currency) {
            String label = "";
            return label;
        }

    }

    public static class ExtraButton implements Serializable {

        public String text;

        public String data;

        /**
         * Always returns false, whatever the arguments.
         */
        public static boolean shouldShow(long now, int delta, int missing, double suffix) {
            return false;
        }

    }

    /**
     * A non-static inner class: each instance holds a reference to the RewardAdConfig that created
     * it, and serializing it also serializes that enclosing object. indexFor and pickIndex return
     * fixed ints.
     */
    public class BottomButtonInfo implements Serializable {
        public static int indexFor(long seed, double weight) {
            return 1571505635;
        }

        public String text;

        public String data;

        public int hasTimer;

        public int time;

        public static int pickIndex(boolean pick) {
            return -1569423546;
        }

        public String text1;
        public String text2;

    }

    /**
     * Also a non-static inner class, carrying the outer reference the same way. Its static methods
     * return constants: isDisabled is always false.
     */
    public class BounceAdInfo implements Serializable {
        public int noCode;
        public int delay;

        public static boolean isDisabled() {
            return false;
        }

        public static long fallbackId(String tag) {
            long fallback = 7732188150255293253L;
            return fallback;
        }

        public static float defaultWeight() {
            return 0.9453321f;
        }

    }
}
