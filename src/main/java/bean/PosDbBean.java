package bean;

import org.greenrobot.greendao.Property;

/**
 * One unlocked episode of a content SDK (Pangle) drama: the drama's id and the episode's index.
 */
public class PosDbBean {

    /** The columns of its table, for queries. */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DramaId = new Property(1, long.class, "dramaId", false, "DRAMA_ID");
        public final static Property Index = new Property(2, int.class, "index", false, "INDEX");
    }

    private Long id;
    private long dramaId;
    private int index;

    public PosDbBean() {
    }

    public PosDbBean(Long id, long dramaId, int index) {
        this.id = id;
        this.dramaId = dramaId;
        this.index = index;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getDramaId() {
        return dramaId;
    }

    public void setDramaId(long dramaId) {
        this.dramaId = dramaId;
    }

    public int getEpisodeIndex() {
        return index;
    }

    public void setEpisodeIndex(int index) {
        this.index = index;
    }
}
