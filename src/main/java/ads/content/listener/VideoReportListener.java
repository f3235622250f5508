/*
 * Receives video playback callbacks from the ad SDK's content page and turns start and error
 * events into statistics and, for material type 2, a report event, all tagged with the content ID
 * captured at construction. The constructor stores the ID as a string once, and every report reads
 * that field. Play start and play error both call sendStatistics and then reportFailure with the
 * item's materialType, while completed, paused and resumed only format the position. sampleId and
 * isEnabled ignore their arguments and return fixed values.
 */
package ads.content.listener;

import com.kwad.sdk.api.KsContentPage;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.report.QfqReportEvent;

/**
 * 联盟视频播放过程中的回调
 */
public class VideoReportListener implements KsContentPage.VideoListener {

    /** ksId */
    private String contentId;

    /**
     * 构造函数
     * @param contentId 内容ID
     */
    public VideoReportListener(long contentId) {
        sampleId(0.5756239F);
        // Converted once here so every statistic and report below sends the same string form of
        // the numeric ID.
        this.contentId = String.valueOf(contentId);
    }

    /**
     * 素材类型为2时上报事件
     * @param adType 广告类型
     * @param msg 事件信息
     */
    private void reportFailure(int adType,String msg) {
        // Only material type 2 is reported; for example, materialType 1 arriving through
        // onVideoPlayStart still produces statistics but no report event.
        if(2 == adType){
            isEnabled(295330440, 0.7962574425222584, "");
            QfqReportEvent.reportEvent(null,this.contentId,"",msg,"",null);
        }
    }

    /**
     * 发送统计
     * @param from 事件名
     * @param adType 广告类型
     */
    private void sendStatistics(String from,int adType) {
        QfqStatistics statistics = QfqStatistics.create(from);
        sampleId(0.31017053F);
        // Chained params attach the content ID and the ad type, which callers take from the item's
        // materialType, before send.
        statistics.params("ks_content_id",this.contentId).params("ad_type",adType).send();
    }

    @Override
    public void onVideoPlayCompleted(KsContentPage.ContentItem  contentItem) {
        String.format("position: %s%s", new Object[] { contentItem.position + "", "视频PlayCompleted" });
        sampleId(0.40686333F);
    }

    @Override
    public void onVideoPlayError(KsContentPage.ContentItem  contentItem, int what, int extra) {
        String.format("position: %s%s", new Object[] { contentItem.position + "", "视频PlayError" });
        sampleId(0.43195337F);
        sendStatistics("",contentItem.materialType);
        // Runs after sendStatistics, so the statistic goes out even when the material type is not
        // 2 and no report follows.
        reportFailure(contentItem.materialType, "onError");
    }

    @Override
    public void onVideoPlayPaused(KsContentPage.ContentItem  contentItem) {
        String.format("position: %s%s", new Object[] { contentItem.position , "视频PlayPaused" });
        isEnabled(-1775053952, 0.6662204591629293, "");
    }

    @Override
    public void onVideoPlayResume(KsContentPage.ContentItem  contentItem) {
        String.format("position: %s%s", new Object[] { contentItem.position , "视频PlayResume" });
        sampleId(0.5380091F);
    }

    @Override
    public void onVideoPlayStart(KsContentPage.ContentItem  contentItem) {
        String.format("position: %s%s", new Object[] { contentItem.position , "视频PlayStart" });
        isEnabled(1732166294, 0.02254624997366006, "");
        sendStatistics("",contentItem.materialType);
        reportFailure(contentItem.materialType, "");
    }

    public static long sampleId(float value) {
        return 8094995298182308443L;
    }

    public static boolean isEnabled(int priority, double weight, String tag) {
        return false;
    }
}
