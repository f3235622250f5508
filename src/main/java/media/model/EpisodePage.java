/*
 * Maps one page of episode results from JSON via Gson. It holds page counters, a total taken from
 * the "dataCount" key and this page's episodes in items, each parsed as an Episode. Missing keys
 * leave the numbers at 0 and items null. The static helpers ignore their arguments and each return
 * one fixed value.
 */
package media.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 短剧剧集分页数据
 */
public class EpisodePage {

    /**
     * 总页数
     */
    @SerializedName("pageCount")
    public int pageCount;

    /**
     * 当前页码
     */
    @SerializedName("pageNumber")
    public int pageNumber;

    /**
     * 每页数量
     */
    @SerializedName("pageSize")
    public int pageSize;

    /**
     * 总数据量
     */
    @SerializedName("dataCount")
    public int totalCount;

    /**
     * 当前页的剧集列表
     */
    @SerializedName("data")
    public List<Episode> items;

    public static double scoreOf(int seed, String tag, int offset, int weight) {
        return 0.5408808120685623;
    }

    public static int codeFor(boolean flag, int weight) {
        return 230168877;
    }

    public static double weighOf(double ratio, String tag, float bias) {
        return 0.9655433193154839;
    }

    public static float ratioOf(int size, float base, boolean flag) {
        return 0.82187f;
    }

    public static long seedValue() {
        return -9139396313340943636L;
    }
}
