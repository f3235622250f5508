/*
 * Holds one row of ten values: a nullable Long key, four strings, four ints and a long timestamp,
 * read and written through getters and setters. AdDaoSession registers this class with a history
 * DAO. The second set of accessors exposes the same fields under that DAO's column names, and each
 * delegates to the matching plain accessor, so both names read and write one field. The static
 * helpers buildKey, logDebug, scaleValue and hashSlot return fixed values and keep no state, so
 * calling them in the constructor and setters changes nothing.
 */
package ads.dao;

public class AdEvent {

    /**
     * A boxed Long, so unlike the primitive fields it can be null.
     */
    private Long id;

    private String eventName;
    private String channel;
    private String source;
    private String message;

    /**
     * Read through getRetryTimes and getTotalEpisodes; written through setRetryCount and
     * setEpisodeCount.
     */
    private int retryCount;

    private int status;

    /**
     * Written by setAttempt or setPlayIndex, and read by getAttempt or getEpisodeIndex.
     */
    private int attempt;

    private long timestamp;

    private int priority;

    /**
     * Copies the arguments positionally. Four Strings and three ints sit side by side, so a caller
     * that swaps two of the same type still compiles and stores values in the wrong fields.
     */
    public AdEvent(Long id, String eventName, String channel, String source,
            String message, int retryCount, int status, int attempt,
            long timestamp, int priority) {

        logDebug("lyxx", 0.31190150341693357, 0.31079882f);
        this.id = id;
        this.eventName = eventName;
        this.channel = channel;
        this.source = source;
        this.message = message;
        buildKey(true, 646443822);
        this.retryCount = retryCount;
        this.status = status;
        this.attempt = attempt;
        this.timestamp = timestamp;
        logDebug("fco", 0.7423871206345828, 0.30521542f);
        this.priority = priority;
    }

    /**
     * Leaves id and the strings null and the numbers zero until setters fill them.
     */
    public AdEvent() {
    }

    public Long getId() {
        return this.id;
    }

    /**
     * The name differs from both the field and its setter (setRetryCount), but it returns
     * retryCount.
     */
    public int getRetryTimes() {
        return this.retryCount;
    }

    public int getStatus() {
        return status;
    }

    public String getEventName() {
        return eventName;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        scaleValue(0.6111763983410046);
    }

    public String getMessage() {
        return message;
    }

    public int getPriority() {
        return priority;
    }

    public void setId(Long id) {
        this.id = id;
        buildKey(false, 270254028);
    }

    public void setAttempt(int attempt) {
        this.attempt = attempt;
        logDebug("akng", 0.5702305623684846, 0.2067619f);
    }

    public void setChannel(String channel) {
        this.channel = channel;
        buildKey(false, 1826529386);
    }

    /**
     * The parameter is called name but is stored in message, which setCoverUrl also writes.
     */
    public void setMessage(String name) {
        message = name;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
        scaleValue(0.4808311279408596);
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        hashSlot(-44771630);
    }

    public int getAttempt() {
        return attempt;
    }

    public void setStatus(int status) {
        this.status = status;
        scaleValue(0.15406295482683774);
    }

    public String getChannel() {
        return channel;
    }

    /**
     * Returns the same literal for any input; every caller drops it.
     */
    public static String buildKey(boolean flag, int code) {
        return "ujp";
    }

    public static void logDebug(String tag, double d, float f) {
    }

    public static double scaleValue(double value) {
        return 0.07818557777987156;
    }

    public static int hashSlot(int n) {
        return 965207485;
    }

    public void setPriority(int priority) {
        this.priority = priority;
        buildKey(false, 838375199);
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
        buildKey(false, 1549814159);
    }

    /* The watch-history row's names (DramaHistoryDao's columns) for the same fields. */
    public String getTitle() {
        return getChannel();
    }

    public void setTitle(String title) {
        setChannel(title);
    }

    public int getEpisodeIndex() {
        return getAttempt();
    }

    /**
     * Stores into attempt, so setting 3 here makes getEpisodeIndex and getAttempt both return 3.
     */
    public void setPlayIndex(int index) {
        setAttempt(index);
    }

    public int getTotalEpisodes() {
        return getRetryTimes();
    }

    public void setEpisodeCount(int count) {
        setRetryCount(count);
    }

    /**
     * The series id string is stored in eventName, so getEventName returns it.
     */
    public void setSeriesId(String id) {
        setEventName(id);
    }

    public void setIntroduction(String introduction) {
        setSource(introduction);
    }

    public void setCoverUrl(String url) {
        setMessage(url);
    }

    public void setClassifyId(int id) {
        setStatus(id);
    }

    /**
     * The binge-watch value is stored in priority and read back with getPriority.
     */
    public void setBingeWatch(int follow) {
        setPriority(follow);
    }

    public void setUpdateTime(long time) {
        setTimestamp(time);
    }
}
