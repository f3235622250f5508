/*
 * Holds one drama-history row as plain fields with getters and setters. It also has alias
 * accessors that read or write the same fields under other names. Because the aliases share
 * storage, writing through any one name changes what every other name for that field returns.
 */
package bean;

/**
 * One watched drama (table drama_history_v2, DAO app.drama.data.local.db.dao.DramaHistoryDao): the
 * drama, the last episode watched, whether it is followed (follow 1) and its source type.
*/
public class CacheBean {

    /**
     * Boxed, so it can be null, unlike the primitive fields, which start at 0.
     */
    private Long id;
    private String dramaId;
    private String title;
    private String introduce;
    private String coverImgUrl;
    private int totalOfEpisodes;
    private String classifyId;
    private int watchEpisodeNum;
    /**
     * A value of 1 marks the drama as followed.
     */
    private int follow;
    private long playCount;
    private int sourceType;
    private long updateTime;

    public CacheBean() {
    }

    /**
     * Arguments are positional and several share a type (the Strings, the ints), so swapped
     * arguments still compile. Their order matches the field order above.
     */
    public CacheBean(Long id, String dramaId, String title, String introduce, String coverImgUrl, int totalOfEpisodes, String classifyId, int watchEpisodeNum, int follow, long playCount, int sourceType, long updateTime) {
        this.id = id;
        this.dramaId = dramaId;
        this.title = title;
        this.introduce = introduce;
        this.coverImgUrl = coverImgUrl;
        this.totalOfEpisodes = totalOfEpisodes;
        this.classifyId = classifyId;
        this.watchEpisodeNum = watchEpisodeNum;
        this.follow = follow;
        this.playCount = playCount;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public int getTotalOfEpisodes() {
        return totalOfEpisodes;
    }

    public void setTotalOfEpisodes(int totalOfEpisodes) {
        this.totalOfEpisodes = totalOfEpisodes;
    }

    public String getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public int getWatchEpisodeNum() {
        return watchEpisodeNum;
    }

    public void setWatchEpisodeNum(int watchEpisodeNum) {
        this.watchEpisodeNum = watchEpisodeNum;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public long getPlayCount() {
        return playCount;
    }

    public void setPlayCount(long playCount) {
        this.playCount = playCount;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    // The names the detail pages and history views use for the same columns.

    public String getCompilationsId() {
        // Returns the same value as getDramaId.
        return dramaId;
    }

    /**
     * Writes dramaId, so getDramaId and getCompilationsId both return the new value.
     */
    public void setSeriesId(String value) {
        this.dramaId = value;
    }

    public String getDramaName() {
        return title;
    }

    public void setIntroduction(String value) {
        this.introduce = value;
    }

    public String getCoverUrl() {
        return coverImgUrl;
    }

    public void setCoverUrl(String value) {
        this.coverImgUrl = value;
    }

    /**
     * Writes coverImgUrl, the same field as setCoverUrl.
     */
    public void setCoverImage(String value) {
        this.coverImgUrl = value;
    }

    /**
     * setTotal, setTotalCount and setEpisodeCount all write totalOfEpisodes, and the last call
     * wins.
     */
    public void setTotal(int value) {
        this.totalOfEpisodes = value;
    }

    public void setTotalCount(int value) {
        this.totalOfEpisodes = value;
    }

    public void setEpisodeCount(int value) {
        this.totalOfEpisodes = value;
    }

    /**
     * setType and setChannelName both write classifyId. A channel name set later replaces a type
     * set earlier, and getClassifyId returns whichever was written last.
     */
    public void setType(String value) {
        this.classifyId = value;
    }

    public void setChannelName(String value) {
        this.classifyId = value;
    }

    public int getCurrentEpisode() {
        return watchEpisodeNum;
    }

    /**
     * Despite its name, the value is stored in watchEpisodeNum, which is what getCurrentEpisode
     * reads back.
     */
    public void setPlaybackProgress(int value) {
        this.watchEpisodeNum = value;
    }

    public int getFollowStatus() {
        return follow;
    }

    /**
     * Writes the follow flag; there is no separate status field.
     */
    public void setStatus(int value) {
        this.follow = value;
    }

    /**
     * getDramaType, getSourceCode and getSource all read sourceType.
     */
    public int getDramaType() {
        return sourceType;
    }

    public void setDramaType(int value) {
        this.sourceType = value;
    }

    public int getSourceCode() {
        return sourceType;
    }

    public int getSource() {
        return sourceType;
    }
}
