/*
 * Holds one unlock record as a plain mutable bean. It carries a nullable Long id, the drama id,
 * the episode sequence, the source type and an update time, filled by the five-argument
 * constructor or by the setters.
 */
package bean;

/**
 * One unlocked episode of a drama (table drama_unlock_record_v2): the drama, the episode's
 * sequence and the drama's source type.
 */
public class CacheItemBean {

    private Long id;
    private String dramaId;
    /**
     * Two pairs of methods reach this field: getSequence/setSequence and
     * getEpisodeIndex/setEpisodeIndex. Setting it through one pair changes what the other pair
     * reads.
     */
    private int sequence;
    /**
     * setSourceType and setSourceCode both write this field, and there is no getSourceCode.
     */
    private int sourceType;
    private long updateTime;

    public CacheItemBean() {
    }

    public CacheItemBean(Long id, String dramaId, int sequence, int sourceType, long updateTime) {
        this.id = id;
        this.dramaId = dramaId;
        this.sequence = sequence;
        this.sourceType = sourceType;
        this.updateTime = updateTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDramaId() {
        return dramaId;
    }

    public void setDramaId(String dramaId) {
        this.dramaId = dramaId;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public int getEpisodeIndex() {
        return sequence;
    }

    public void setEpisodeIndex(int episodeIndex) {
        this.sequence = episodeIndex;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setSourceCode(int sourceCode) {
        this.sourceType = sourceCode;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
