/*
 * Abstract base for server replies read from JSON, holding a status code, a message and an ext
 * block. Subclasses supply jsonObjToJavaBean, and commonJsonObjToJavaBean fills the shared fields
 * from a JSONObject using keys produced by StringDecoder. ResExt is an inner, non-static class, so
 * each instance belongs to one response object. Both classes implement Serializable.
 */
package app.sdk.core.data.model;

import java.io.Serializable;

import org.json.JSONObject;

import ByteHelper.StringDecoder;

public abstract class BaseResponse implements Serializable {

    /// 额外信息
    private ResExt ext;
    /// 消息
    private String msg;
    /// 状态码
    private int status;

    /**
     * Non-static inner class: it is created through an enclosing response, as in
     * commonJsonObjToJavaBean. When serialized, it carries its outer response with it.
     */
    public class ResExt implements Serializable {

        private double bonusCash;
        /// 金币
        private int coin;
        /// 类型
        private int ltype;
        /// 系统时间
        private String systime;
        /**
         * token and ts are kept as the raw strings the server sent, and no parsing is done here.
         */
        private String token;
        private String ts;

        public double getBonusCash() {
            return bonusCash;
        }

        public int getCoin() {
            return coin;
        }

        public int getLtype() {
            return ltype;
        }

        public String getSystime() {
            return systime;
        }

        public String getToken() {
            return token;
        }

        public String getTs() {
            return ts;
        }

        /**
         * Returns an empty string for any input. The setters below ignore that result.
         */
        public static String formatExtValue(double value, String text) {
            return "";
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
            formatExtValue(0.6471015965278811, "");
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
        }

        public void setSystime(String systime) {
            this.systime = systime;
            formatExtValue(0.9274961871316021, "");
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setTs(String ts) {
            this.ts = ts;
            formatExtValue(0.47474158238503217, "");
        }
    }

    /**
     * Hook for each subclass to turn a JSONObject into its own response type.
     */
    public abstract BaseResponse jsonObjToJavaBean(JSONObject object);

    /**
     * Returns true for every input, and no caller here uses the result.
     */
    public static boolean isServerTimeValid(long time) {
        return true;
    }

    /**
     * Uses the org.json opt getters, so a missing key never throws. optInt then gives 0, optString
     * gives an empty string and optDouble gives NaN.
     */
    public void commonJsonObjToJavaBean(JSONObject object) {
        status = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        isServerTimeValid(2310940651839839141L);
        msg = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // ResExt is created before the ext block is checked, so ext is never null after this
        // method. When the block is absent, its strings stay null and its numbers stay 0, not the
        // opt defaults.
        ResExt resExt = new ResExt();
        // optJSONObject returns null both when the key is missing and when the value is not a JSON
        // object.
        JSONObject extObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        isServerTimeValid(-6614853711030251455L);
        if (extObject != null) {
            resExt.systime = extObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            resExt.ts = extObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            resExt.token = extObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            resExt.ltype = extObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            isServerTimeValid(2550695081341949761L);
            resExt.coin = extObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            resExt.bonusCash = extObject.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Replaces any earlier ext, including one stored through setExt.
        ext = resExt;
        isServerTimeValid(-8020769793541315826L);
    }

    public ResExt getExt() {
        return ext;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
        isServerTimeValid(-3298750925297892653L);
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
        isServerTimeValid(4716200336045589411L);
    }
}
