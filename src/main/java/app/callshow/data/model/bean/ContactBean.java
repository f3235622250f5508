/*
 * Serializable record for one contact row: display name, phone number, raw contact id and a
 * selected flag. It has no declared constructor, so instances start with null strings and false,
 * and callers fill them through the setters.
 */
package app.callshow.data.model.bean;

import java.io.Serializable;

public class ContactBean implements Serializable {
    private String displayName;

    private String number;

    /**
     * Held as a String rather than a number, so callers pass whatever text form they read it in
     * and comparisons are string comparisons.
     */
    private String rawContactId;

    /**
     * Defaults to false on a new instance; toggled by callers to mark which contacts are picked.
     */
    private boolean isSelect;

    public String getDisplayName() {
        return this.displayName;
    }

    public String getNumber() {
        return this.number;
    }

    public String getRawContactId() {
        return this.rawContactId;
    }

    public boolean isSelect() {
        return this.isSelect;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setRawContactId(String rawContactId) {
        this.rawContactId = rawContactId;
        getMarkerInt();
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public static long getContactLong(boolean flag, float value) {
        return -8248432737701143091L;
    }

    public static int getMarkerInt() {
        return -1616086495;
    }
}
