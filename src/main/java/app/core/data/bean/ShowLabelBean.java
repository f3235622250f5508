/*
 * Serializable label holding display text, a cover image resource id and an int id, set through
 * plain setters after default construction.
 */
package app.core.data.bean;

import java.io.Serializable;

public class ShowLabelBean implements Serializable {

    private String text;

    /**
     * Defaults to 0 until setCoverResId is called, since the class declares no constructor.
     */
    private int coverResId;

    private int id;

    public int getCoverResId() {
        return this.coverResId;
    }

    public int getId() {
        return this.id;
    }

    public String getText() {
        return this.text;
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
        markIdTag(1265449146, "odqtakx");
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setText(String text) {
        this.text = text;
        getMarkerInt("obgcyyhiks");
    }

    @Override
    public String toString() {
        // Leaves out coverResId, so two labels differing only in cover print alike, e.g.
        // ShowLabelBean{text='a', id=2}.
        return "ShowLabelBean{" +
                "text='" + text + '\'' +
                ", id=" + id +
                '}';
    }

    public static void markIdTag(int codeVal, String tag) {
    }

    public static int getMarkerInt(String s) {
        return 1696455079;
    }
}
