/*
 * Holds one drama entry as mapped by Gson from the server fields, plus values derived from those
 * fields on first use and cached in private fields. Sentinel values (-999, -1, empty) mark what
 * has not been computed yet. The classify id and compilation id are parsed from their strings, and
 * the display name maps a CDP genre id through DramaGenres. The follow number is drawn from the
 * repository's random source, and the history index comes from the repository's saved record. Once
 * a value is cached, later changes to the source fields or to history are not seen by the getters.
 */
package app.drama.watch.ellatia.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.drama.video.module.constant.DramaSourceTypes;
import com.evnora.module.cdp.constant.DramaGenres;

import java.io.Serializable;

import bean.CacheBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.ellatia.EllatiaRepository;

public class DramaItem implements u3bbe.u6c6_2, Serializable {
    @SerializedName("coverImgUrl")
    public String coverImgUrl;
    @SerializedName("title")
    public String title;
    @SerializedName("introduce")
    public String introduce;
    @SerializedName("totalOfEpisodes")
    public int totalOfEpisodes;
    @SerializedName("compilationsId")
    public String compilationsId;
    @SerializedName("source")
    public int source;
    @SerializedName("classifyId")
    public String classifyId;
    @SerializedName("isBingeWatch")
    public boolean isBingeWatch;
    @SerializedName("status")
    public int status;

    /**
     * Returned by getItemType; stays 0 unless setItemType changes it.
     */
    private int itemType = 0;
    private String _followNumber;
    private long _csjCompilationsId = -1;
    // 最近一次观看集数索引（默认 -1 表示尚未加载）
    private int _historyIndex = -1;
    private String _classifyDisplayName;
    // CDP 分类 ID，由 classifyId 解析（-999 表示尚未解析）
    private int _cdpClassifyId = -999;

    public int getCdpClassifyId() {
        if(_cdpClassifyId == -999){
            isPending();
            // Trimmed digits-only strings are parsed, so " 12 " gives 12; null, blank or "a1" give
            // 0.
            _cdpClassifyId = classifyId == null || classifyId.trim().isEmpty() || !TextUtils.isDigitsOnly(classifyId.trim()) ? 0 : Integer.valueOf(classifyId.trim());
        }
        return _cdpClassifyId;
    }

    public String getClassifyDisplayName() {
        // An empty or null result does not count as cached, so a null classifyId is worked out
        // again on every call.
        if(TextUtils.isEmpty(_classifyDisplayName)){
            isPending();
            boolean isCDP = source == DramaSourceTypes.SourceTypeEnum.DRAMA_CDP.getType();
            if(isCDP){
                int gid = getCdpClassifyId();
                // For CDP items a known genre id gives its name; an unknown id falls back to the
                // raw classifyId string.
                if(DramaGenres.genreNames.containsKey(gid)){
                    _classifyDisplayName = DramaGenres.genreNames.get(gid);
                }else{
                    _classifyDisplayName = classifyId;
                }
            }else{
                _classifyDisplayName = classifyId;
            }
        }
        return _classifyDisplayName;
    }

    public long getCsjCompilationsId() {
        if(_csjCompilationsId == -1){
            try {
                isReady(false);
                // Same parse rule as the classify id but to a long, so "987" gives 987 and
                // non-digits give 0.
                _csjCompilationsId = compilationsId == null || compilationsId.trim().isEmpty() || !TextUtils.isDigitsOnly(compilationsId.trim()) ? 0 : Long.valueOf(compilationsId.trim());
            }catch (Exception E){
                E.printStackTrace();
            }
        }
        obtainTag();
        return _csjCompilationsId;
    }

    public String getFollowNumber() {
        if(TextUtils.isEmpty(_followNumber)){
            computeSeed();
            // nextInt(100) yields 0 to 99, so the value runs from 0.1 to 10.0; a draw of 41 gives
            // 42 / 10f = 4.2, shown as "4.2".
            _followNumber = String.valueOf((EllatiaRepository.getInstance().getRandom().nextInt(100) + 1) / 10f);
        }
        return _followNumber;
    }

    /**
     * 最近一次观看集数索引。
     * 通过 compilationsId + source 查找历史记录中的观看集数索引
     * 未找到或 watchEpisodeNum 异常值 -1 时归零（从第 1 集开始）。
     */
    public int getHistoryIndex() {
        if (_historyIndex == -1) {
            isReady(true);
            // Matches on both compilationsId and source, so the same id under another source is a
            // different record.
            CacheBean his = EllatiaRepository.getInstance().findByIdAndType(compilationsId, source);
            if (his != null) {
                _historyIndex = his.getWatchEpisodeNum();
            }
            // Covers both a missing record and a stored -1, so either case starts from index 0.
            if(_historyIndex == -1){
                _historyIndex = 0;
            }
        }
        return _historyIndex;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
    public void setItemType(int itemType) {
        this.itemType = itemType;
        isReady(false);
    }

    public static boolean isReady(boolean flag) {
        return false;
    }

    public static String obtainTag() {
        return "ookrjnevho";
    }

    public static boolean isPending() {
        return false;
    }

    public static int computeSeed() {
        return -522232295;
    }
}
