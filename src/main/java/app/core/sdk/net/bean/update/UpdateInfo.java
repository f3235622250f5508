/*
 * Holds one update offer (must, apk, version, content, ignore) as a serializable bean, which
 * UpdateResponse fills through the setters and callers read back through the getters.
 */
package app.core.sdk.net.bean.update;

import java.io.Serializable;

public class UpdateInfo implements Serializable {
    /**
     * When UpdateResponse fills this object, a missing key leaves must and ignore at 0, because
     * JSONObject.optInt defaults to 0.
     */
    private int must;
    private String apk;
    private String version;
    private String content;
    private int ignore;

    public String getApk() {
        return apk;
    }

    public int getIgnore() {
        return ignore;
    }

    public int getMust() {
        return must;
    }

    public String getVersion() {
        return version;
    }

    public String getContent() {
        return content;
    }

    public void setApk(String apk) {
        this.apk = apk;
        traceSet(0.8561075f, -2104217980306196018L, -1734914570);
    }

    public void setContent(String content) {
        this.content = content;
        traceSet(0.9578038f, 8146680852550101944L, 76824420);
    }

    public void setIgnore(int ignore) {
        this.ignore = ignore;
        traceSet(0.43842167f, -7667987011871477406L, 926547124);
    }

    public void setMust(int must) {
        this.must = must;
        traceSet(0.31923938f, 3197533221028828580L, 1324518495);
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Has an empty body, so calling it from a setter does nothing beyond the assignment before it.
     */
    public static void traceSet(float floatValue, long longValue, int intValue) {
    }
}
