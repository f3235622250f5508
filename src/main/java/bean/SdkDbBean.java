/*
 * Holds one watched drama as a mutable bean whose Long id doubles as the drama id. The other
 * fields carry the episode reached, the episode total, the display text and cover, a follow flag
 * and a last-watched time. They are filled by the ten-argument constructor or by the setters.
 */
package bean;

/**
 * One watched drama of the content SDK (Pangle) kept in the local history: the drama, the episode
 * reached, its details for the history list, the follow flag and when it was last watched.
 */
public class SdkDbBean {

    /**
     * This id is also the value getDramaId returns, and it may be null.
     */
    private Long id;
    private int status;
    private int index;
    private int total;
    private String title;
    private String coverImage;
    private String type;
    private String desc;
    private int bingeWatch;
    private long updateTime;

    public SdkDbBean() {
    }

    public SdkDbBean(Long id, int status, int index, int total, String title, String coverImage,
                     String type, String desc, int bingeWatch, long updateTime) {
        this.id = id;
        this.status = status;
        this.index = index;
        this.total = total;
        this.title = title;
        this.coverImage = coverImage;
        this.type = type;
        this.desc = desc;
        this.bingeWatch = bingeWatch;
        this.updateTime = updateTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getDramaId() {
        // A null id reads as drama 0. Callers therefore always get a primitive long, and no
        // NullPointerException comes from unboxing a null.
        return id == null ? 0 : id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIndex() {
        return index;
    }

    /**
     * getEpisodeIndex is a second name for getIndex; both return the field that setIndex writes.
     */
    public int getEpisodeIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverImage() {
        return coverImage;
    }

    /**
     * getCoverUrl returns the same coverImage string as getCoverImage.
     */
    public String getCoverUrl() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getBingeWatch() {
        return bingeWatch;
    }

    public void setBingeWatch(int bingeWatch) {
        this.bingeWatch = bingeWatch;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
