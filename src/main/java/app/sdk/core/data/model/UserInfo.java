/*
 * Serializable user record: id, coin balance, registration date and new-member flag. Values are
 * read and written only through plain getters and setters. Two static helpers return fixed values,
 * and the setters that call them discard the results.
 */
package app.sdk.core.data.model;

import java.io.Serializable;
import java.util.Date;

public class UserInfo implements Serializable {

    private String id;
    private int coin;
    /**
     * Date is mutable and stored and returned by reference, so changing the Date passed in, or the
     * one returned by the getter, changes this record.
     */
    private Date registTime;
    private boolean isNewMember;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public Date getRegistTime() {
        return registTime;
    }

    public boolean isNewMember() {
        return isNewMember;
    }

    /**
     * Returns one fixed float whatever the arguments.
     */
    public static float computeRegistTimeScore(int days, boolean active) {
        return 0.5837372F;
    }
    public static String formatUserTag(long userKey, int level, float score) {
        return "";
    }

    public void setCoin(int coin) {
        this.coin = coin;
        // The tag is built and thrown away, so only coin changes.
        formatUserTag(-8655320463468439601L, -1315240721, 0.7796768F);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNewMember(boolean isNewMember) {
        this.isNewMember = isNewMember;
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
        computeRegistTimeScore(-972951996, false);
    }
}
