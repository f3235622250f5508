/*
 * Serializable description of one selectable style entry: an int id, a name, an int resource id
 * and a selected flag. Two constructors differ only in whether the id is supplied, and setters let
 * callers change any field afterwards, most often the flag when the current selection moves.
 */
package app.callshow.data.model.bean;

import java.io.Serializable;

public class CallingStyleBean implements Serializable {
    /**
     * Stays 0 for beans built with the three-argument constructor, because only the four-argument
     * constructor and setId assign it; code that looks beans up by id must not rely on it in that
     * case.
     */
    private int id;
    private String name;
    private int resourceId;
    private boolean isSelect;

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public int getResourceId() {
        return this.resourceId;
    }

    public boolean isSelect() {
        return this.isSelect;
    }

    public void setId(int id) {
        this.id = id;
        getMarkerString(true, -1173855883, 0.57529175f, 0.17109969741612308);
    }

    public void setName(String name) {
        this.name = name;
        getMarkerString(false, -923349869, 0.39613956f, 0.6124447002845838);
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
        getMarkerString(true, 1684519666, 0.5045033f, 0.11877113903262537);
    }

    public void setSelect(boolean select) {
        isSelect = select;
        getMarkerString(true, -674526362, 0.87825745f, 0.5196641713145386);
    }

    @Override
    public String toString() {
        // Leaves out id, so two beans that differ only in id print identically, e.g.
        // CallingStyleBean{name='x', resourceId=3, isSelect=true}.
        return "CallingStyleBean{" +
                "name='" + name + '\'' +
                ", resourceId=" + resourceId +
                ", isSelect=" + isSelect +
                '}';
    }

    /**
     * Omits the id, so getId returns 0 until setId is called.
     */
    public CallingStyleBean(String name, int resourceId, boolean isSelect) {
        getMarkerString(true, -683229504, 0.49443263f, 0.5110129619805132);
        this.name = name;
        this.resourceId = resourceId;
        this.isSelect = isSelect;
    }

    public CallingStyleBean(int id, String name, int resourceId, boolean isSelect) {
        getMarkerString(false, 870247949, 0.8407247f, 0.9188437862228261);
        this.id = id;
        this.name = name;
        this.resourceId = resourceId;
        this.isSelect = isSelect;
        getMarkerString(false, -1104483107, 0.8033695f, 0.6284326230138298);
    }

    public static String getMarkerString(boolean i, int i1, float v, double v1) {
        return "cmrivg";
    }
}
