/*
 * Serializable payload for an index view: a list of ShowLabelBean entries, a list of ShowBean
 * items and a boolean isOpenDetail. Setters store the given list references unchanged. toString
 * delegates to each list's own toString, so printing it prints every contained item.
 */
package app.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class ShowIndexData implements Serializable {

    private boolean isOpenDetail;
    private List<ShowLabelBean> label;
    private List<ShowBean> show;

    public List<ShowLabelBean> getLabel() {
        return label;
    }

    public void setLabel(List<ShowLabelBean> label) {
        this.label = label;
        buildKey(0.35693152573159725, 0.55404085F, 0.4820707289432693, "tfd");
    }

    public List<ShowBean> getShow() {
        return show;
    }

    public void setShow(List<ShowBean> show) {
        this.show = show;
        syncState(0.61488926F, false);
    }

    public boolean isOpenDetail() {
        return isOpenDetail;
    }

    /**
     * The accessors expose a bean property named openDetail, while the field is named
     * isOpenDetail. Field-based serialization uses the field name, and accessor-based tools use
     * openDetail.
     */
    public void setOpenDetail(boolean openDetail) {
        isOpenDetail = openDetail;
        formatTag(-5732270699637664672L, 244937194, "escnoex");
    }

    public static void syncState(float ratio, boolean enabled) {
    }

    public static String formatTag(long id, int index, String prefix) {
        return "vylhbiqv";
    }

    public static String buildKey(double x, float y, double z, String suffix) {
        return "lyohxvevt";
    }

    @Override
    public String toString() {
        return "ShowIndexData{" +
                "label=" + label +
                ", show=" + show +
                ", isOpenDetail=" + isOpenDetail +
                '}';
    }
}
