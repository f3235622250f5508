/*
 * Holds one ad slot's description as a serializable value. The constructor fills the id, channel
 * and render type, and the other text fields stay null until their setters run. Every getter
 * returns the stored field directly, and setters overwrite it without validation, so null or empty
 * values pass through unchanged.
 */
package app.sdk.core.data.model;

import java.io.Serializable;

public class AdItemInfo implements Serializable {
    private String adId;
    private String adModule;
    private String adModuleName;
    private String channel;
    private String desc;
    /**
     * A plain int with no range check; the constructor always sets it, so it is zero only when a
     * caller passes zero.
     */
    private int renderType;
    private String source;

    /**
     * Module, module name, description and source are not set here, so a newly built item reports
     * null for each until the matching setter is called.
     */
    public AdItemInfo(String adId, String channel, int renderType) {
        checkAdValid(-1812148822, -228591369, -3547504971762806348L, "idvgd");
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() {
        return this.adId;
    }

    public String getAdModule() {
        return this.adModule;
    }

    public String getAdModuleName() {
        return this.adModuleName;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getDesc() {
        return this.desc;
    }

    public int getRenderType() {
        return this.renderType;
    }

    public String getSource() {
        return this.source;
    }

    public void setAdId(String adId) {
        this.adId = adId;
        checkAdValid(-608761695, 1785369558, -1022093897924166181L, "pjpulss");
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
        checkAdValid(1373005307, 1297524230, 5883518440484617189L, "afat");
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
        computeAdWeight(0.3056356779051451, 0.14382231185250927);
    }

    public void setChannel(String channel) {
        this.channel = channel;
        computeAdWeight(0.7109602369783882, 0.7167706513963382);
    }

    public void setDesc(String desc) {
        this.desc = desc;
        checkAdValid(75648882, 608031807, -6375409857720881855L, "qjvvwtpqbk");
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public static float computeAdWeight(double a, double b) {
        return 0.23291469F;
    }

    public static boolean checkAdValid(int slot, int type, long id, String tag) {
        return true;
    }

}
