/*
 * Records a cached ad alongside the ad that was actually shown: a cached ad code and type paired
 * with the real shown ad code id and type. Every field is a plain getter and setter pair. Two
 * setters also call static helpers that return fixed values, which are discarded.
 */
package app.sdk.core.data.model;

public class CacheAdInfo {
    private String cacheAdCode;
    /**
     * 缓存广告的类型
     */
    private int cacheAdType;
    /**
     * 真实展示的广告位id
     */
    private String realShowAdCodeId;
    /**
     * 真实展示的广告类型
     */
    private int showAdType;

    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public int getShowAdType() {
        return showAdType;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
        logRealShow("cndiyfsci", false, false);
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
        markShowTypeChanged();
    }

    /**
     * Returns the same string on every call and ignores all three arguments.
     */
    public static String logRealShow(String id, boolean enabled, boolean updated) {
        return "uayfalsjfo";
    }

    public static int markShowTypeChanged() {
        return -1392114621
                ;
    }
}
