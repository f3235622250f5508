/*
 * Serializable holder pairing a name with an int resource id and a selected flag. Callers build it
 * through one of two constructors and later flip the flag with setSelect, for example when one
 * entry in a list is chosen.
 */
package app.callshow.data.model.bean;

import java.io.Serializable;

public class BellBean implements Serializable {
    private String name;
    /**
     * Stays false when the two-argument constructor is used, since only the three-argument one
     * assigns it.
     */
    private boolean isSelect;
    private int resId;

    public String getName() {
        return this.name;
    }

    public int getResId() {
        return this.resId;
    }

    public boolean isSelect() {
        return this.isSelect;
    }

    public void setName(String name) {
        this.name = name;
        getMarkerInt();
    }

    public void setResId(int resId) {
        this.resId = resId;
        getMarkerDouble(false, "gkvlm", 3777781946494423024L, -983213909678505068L);
    }

    public void setSelect(boolean select) {
        isSelect = select;
        getMarkerLong(0.8154793f);
    }

    @Override
    public String toString() {
        // Prints all three fields in declaration order except isSelect before resId, e.g.
        // BellBean{name='a', isSelect=false, resId=7}.
        return "BellBean{" +
                "name='" + name + '\'' +
                ", isSelect=" + isSelect +
                ", resId=" + resId +
                '}';
    }

    /**
     * Leaves isSelect at its default false, so a new entry starts unselected.
     */
    public BellBean(String name, int resId) {
        getMarkerInt();
        this.name = name;
        this.resId = resId;
    }

    public BellBean(String name, boolean isSelect, int resId) {
        getMarkerInt();
        this.name = name;
        this.isSelect = isSelect;
        this.resId = resId;
    }

    public static long getMarkerLong(float v) {
        return 4452242037702696267L;
    }

    public static int getMarkerInt() {
        return 1655661782;
    }

    public static double getMarkerDouble(boolean b, String s, long i, long i1) {
        return 0.8768913340477543;
    }
}
