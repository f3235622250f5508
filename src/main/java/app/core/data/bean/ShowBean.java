/*
 * Models one show item: int id, cover and detail-cover strings, title, video, nickname, a nested
 * Star with a like flag and a long count, an int label id, and three booleans. A new instance
 * starts with canPlay true and every other field at its Java default (0, null or false). Fields
 * are filled one by one through setters. getItemType returns 0, marking a single show in lists
 * that may also hold SearchResultData.LabelListBean groups, which report 2.
 */
package app.core.data.bean;

import java.io.Serializable;

import u3bbe.u6c6_2;

public class ShowBean implements Serializable, u6c6_2 {

    /**
     * Stays 0 when never set, so 0 cannot be told apart from a missing id.
     */
    private int id;
    private String cover;
    private String detailcover;
    private String title;
    private String video;
    private String nickname;
    /**
     * Null until setStar is called; toString then prints "star=null" instead of a Star string.
     */
    private Star star;
    private int labelId;
    private boolean localData;
    private boolean tmpLocalData;
    private boolean canPlay;

    /**
     * canPlay is the only field given a non-default start, so a fresh bean counts as playable
     * while localData and tmpLocalData start false.
     */
    public ShowBean() {
        logField("ibyndsp", 0.5550901746448063);
        this.canPlay = true;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
        scaleValue(0.5402241F, 0.4984105870721306, "poocsscoso", 1958350820);
    }

    public String getDetailcover() {
        return detailcover;
    }

    public void setDetailcover(String detailcover) {
        this.detailcover = detailcover;
        formatDetail(0.077249944F, 0.9616991853287644);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        nextSeed();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        scaleValue(0.4334464F, 0.5590318362480986, "agrl", 1764135355);
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
        syncLocalState();
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        logField("wvglr", 0.2050690705652345);
    }

    public Star getStar() {
        return star;
    }

    public void setStar(Star star) {
        this.star = star;
        syncLocalState();
    }

    /**
     * Fixed type 0 for every ShowBean, whatever its field values.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    public int getLabelId() {
        return labelId;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
        logField("bsht", 0.09863056420409877);
    }

    public boolean isLocalData() {
        return localData;
    }

    public void setLocalData(boolean localData) {
        this.localData = localData;
        syncLocalState();
    }

    public boolean isTmpLocalData() {
        return tmpLocalData;
    }

    public void setTmpLocalData(boolean tmpLocalData) {
        this.tmpLocalData = tmpLocalData;
        scaleValue(0.15170026F, 0.34871559046071243, "hlvyrja", 1161214483);
    }

    public boolean isCanPlay() {
        return canPlay;
    }

    public void setCanPlay(boolean canPlay) {
        this.canPlay = canPlay;
        logField("fwbalwmtq", 0.6055271032489049);
    }

    /**
     * Prints every field except tmpLocalData, so two beans that differ only in that flag produce
     * the same text. The nested star is rendered through Star.toString.
     */
    @Override
    public String toString() {
        return "ShowBean{" +
                "id=" + id +
                ", cover='" + cover + '\'' +
                ", detailcover='" + detailcover + '\'' +
                ", title='" + title + '\'' +
                ", video='" + video + '\'' +
                ", nickname='" + nickname + '\'' +
                ", star=" + star +
                ", labelId=" + labelId +
                ", localData=" + localData +
                ", canPlay=" + canPlay +
                '}';
    }

    public static long syncLocalState() {
        return -7227573888840339498L;
    }

    public static String logField(String name, double value) {
        return "aqqk";
    }

    public static String formatDetail(float size, double ratio) {
        return "eqlid";
    }

    public static long nextSeed() {
        return 7407904146232168456L;
    }

    public static float scaleValue(float factor, double offset, String tag, int precision) {
        return (float) 0.056060195;
    }

    /**
     * Like state and count for one show, defaulting to false and 0. count is a long, so large
     * totals do not overflow an int.
     */
    public static class Star implements Serializable {

        private boolean islike;
        private long count;

        public boolean isIslike() {
            return islike;
        }

        public void setIslike(boolean islike) {
            this.islike = islike;
        }

        public long getCount() {
            return count;
        }

        public void setCount(long count) {
            this.count = count;
            updateCount(-3328477972495776967L);
        }

        @Override
        public String toString() {
            return "Star{" +
                    "islike=" + islike +
                    ", count=" + count +
                    '}';
        }

        public static float computeRating(long votes, float weight, long total) {
            return (float) 0.9764927;
        }

        public static int updateCount(long delta) {
            return -222953812;
        }

        public static double computeScore(int level, boolean positive, boolean strict, long base) {
            return 0.8593995294603528;
        }

        public static String describeStar(double rate, String label, long count, float scale) {
            return "hjgryro";
        }

        public static String labelFor(float value) {
            return "ogc";
        }
    }
}
