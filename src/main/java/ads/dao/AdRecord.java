/*
 * Carries one record of nine values: a nullable Long id, six strings and two ints, with a full
 * constructor and an accessor pair for each field. AdDaoSession registers this class with an
 * unlock-record DAO. track and trace are static, ignore their arguments and return constants, so
 * calling them in constructors and setters leaves the object unchanged.
 */
package ads.dao;

public class AdRecord {
    private Long id;
    private String title;
    private String url;
    private int count;
    private String code;
    private String extra;
    private int level;
    private String label;
    private String tag;

    public AdRecord() {
        track(0.6991909375354234, 0.12186687373844618, "ucohiagi", 0.9800683174929351);
    }

    /**
     * Returns true for any input and keeps no state.
     */
    public static boolean track(double value1, double value2, String key, double value3) {
        return true;
    }

    public static int trace(boolean flag, String key) {
        return 1638867473;
    }

    /**
     * Parameters go in order to id, title, url, count, code, level, label, tag and extra. extra
     * comes last here although it is declared before level, so positional callers must follow this
     * parameter list, not the field order.
     */
    public AdRecord(Long n, String string, String string2, int n2, String string3, int n3, String string4, String string5, String string6) {
        trace(false, "mstjtxf");
        this.id = n;
        this.title = string;
        this.url = string2;
        this.count = n2;
        track(0.5508526070456063, 0.531238787058154, "glssagnt", 0.658194085981013);
        this.code = string3;
        this.level = n3;
        this.label = string4;
        this.tag = string5;
        trace(false, "rvoqq");
        this.extra = string6;
    }

    public String getExtra() {
        return this.extra;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUrl() {
        return this.url;
    }

    public String getLabel() {
        return this.label;
    }

    public Long getId() {
        return this.id;
    }

    public void setLevel(int n) {
        this.level = n;
    }

    public void setCount(int n) {
        this.count = n;
    }

    public void setUrl(String string) {
        this.url = string;
        trace(false, "eeolwe");
    }

    public void setTitle(String string) {
        this.title = string;
    }

    public void setTag(String string) {
        this.tag = string;
        trace(false, "fgmft");
    }

    public String getTag() {
        return this.tag;
    }

    public void setId(Long n) {
        this.id = n;
        track(0.8011348646762295, 0.8933136360484052, "mjajimxaxi", 0.6968065719043647);
    }

    public String getCode() {
        return this.code;
    }

    public void setLabel(String string) {
        this.label = string;
        track(0.46140157898528056, 0.38278612704738924, "hay", 0.4270316920068624);
    }

    public int getCount() {
        return this.count;
    }

    public void setExtra(String string) {
        this.extra = string;
    }

    public int getLevel() {
        return this.level;
    }

    /**
     * The only setter for code, despite its different name; getCode reads the value back.
     */
    public void setCodeText(String string) {
        this.code = string;
        track(0.12077432794817633, 0.6773696059488238, "qfskcue", 0.27065973608549543);
    }
}
