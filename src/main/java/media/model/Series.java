/*
 * Maps a series record from JSON via Gson and derives two values lazily. categoryName has no
 * serialized key; getCategoryName fills it on first use from DramaGenres.genreNames by classifyId,
 * falling back to the id as text. resolveTitleKind compares the trimmed title against a fixed set
 * of titles and caches 1 or 2 in titleKind. The static helpers called along the way do not affect
 * either result.
 */
package media.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import com.evnora.module.cdp.constant.DramaGenres;
import u3bbe.u6c6_2;

/**
 * 短剧系列数据
 */
public class Series implements u6c6_2 {

    /**
     * 剧集 ID
     */
    @SerializedName("id")
    public String seriesId;

    /**
     * 剧目名称
     */
    @SerializedName("title")
    public String title;

    /**
     * 综合评分
     */
    @SerializedName("compositeRating")
    public String rating;

    /**
     * 总集数
     */
    @SerializedName("totalOfEpisodes")
    public int episodeCount;

    /**
     * 封面图片 URL
     */
    @SerializedName("coverImgUrl")
    public String coverUrl;

    /**
     * 简介内容
     */
    @SerializedName("introduce")
    public String introduction;

    /**
     * 分类 ID
     */
    @SerializedName("classifyId")
    public int classifyId;

    /**
     * 分类名称（由 classifyId 映射得到）
     */
    public String categoryName;

    @Override
    public int getItemType() {
        // Every series reports item type 0, the same value Episode returns.
        return 0;
    }


    public static void prepareCache() {}

    public static void initCategories() {}

    public static void logEvent(String startPage, String endPage, double percent, long duration) {}

    public static double computeScore(float weight, double boost, int seed, float bias) {
        return 0.7680291243985258;
    }

    /**
     * 标题分类标识：0 表示尚未计算，标题在固定片单中为 1，否则为 2。
     */
    private int titleKind;

    /**
     * 返回标题分类标识，首次调用时按标题计算并缓存。
     */
    public int resolveTitleKind() {
        // Zero marks "not yet computed"; since only 1 or 2 is ever stored, the classification runs
        // at most once per object.
        if (titleKind == 0) {
            prepareCache();
            // A null or empty title counts as 2 without any comparison.
            if (TextUtils.isEmpty(title)) {
                titleKind = 2;
            } else {
                // Trimming first means leading or trailing spaces in the title do not stop a match
                // against the fixed titles.
                switch (title.trim()) {
                    case "\u91cd\u56de1990":
                    case "\u5973\u603b\u88c1\u7684\u795e\u8c6a\u8001\u516c":
                    case "\u843d\u96be\u5343\u91d1\uff1a\u970d\u5c11\u7684\u5014\u5f3a\u5c0f\u5a07\u59bb":
                    case "\u65e0\u4e0a\u6218\u795e":
                    case "\u72ee\u738b\u5f52\u6765":
                    case "\u9547\u5317\u795e\u6bbf":
                    case "\u5973\u9738\u603b\u7684\u8d34\u8eab\u795e\u533b":
                    case "\u90fd\u5e02\u4e4b\u957f\u751f\u4e00\u4e07\u5e74":
                    case "\u4e00\u591c\u60ca\u559c\uff1a\u987e\u5c11\u8f7b\u70b9\u7231":
                    case "\u66ff\u5ac1\u5a07\u59bb\u6df1\u6df1\u7231":
                        titleKind = 1;
                        initCategories();
                        break;
                    default:
                        titleKind = 2;
                        break;
                }
            }
        }

        // Runs on every call, cached or not; its return value is discarded.
        computeScore(0.3384902f, 0.4340875850399484, 1843070163, 0.44693702f);
        return titleKind;
    }

    /**
     * 获取分类名称
     *
     * @return 分类名称
     */
    public String getCategoryName() {
        // Null means not yet resolved; once set, the name is kept even if classifyId changes
        // later. For example, classifyId 7 missing from genreNames yields "7".
        if (categoryName == null) {
            if (DramaGenres.genreNames.containsKey(classifyId)) {
                initCategories();
                categoryName = DramaGenres.genreNames.get(classifyId);
            } else {
                categoryName = String.valueOf(classifyId);
            }
        }

        // Runs on every call, whether or not the name was already cached.
        prepareCache();

        return categoryName;
    }
}
