/*
 * Sends "limitWindow" statistics events through QfqStatistics for a named limit popup. One event
 * is sent when the popup is shown, and another carries the user's agree or decline choice. Both
 * methods drop the event without sending when the name is null or empty.
 */
package app.ads;

import android.text.TextUtils;

import vch.qqf.common.QfqStatistics;

public class LimitWindowStats {

    public static boolean isLimited() {
        return false;
    }

    /**
     * 上报限制弹窗弹出
     *
     * @param name 限制弹窗名称
     */
    public static void reportWindowShown(String name) {
        // A null or empty name returns before any event is built.
        if (TextUtils.isEmpty(name)) {
            isLimited();
            return;
        }

        QfqStatistics statistics = QfqStatistics.create("limitWindow")
                .params("limit_win_name", name);
        isLimited();
        statistics.params("limit_win_event", "弹窗展示")
                .send();
    }

    /**
     * 上报限制弹窗处理结果
     *
     * @param name   限制弹窗名称
     * @param agreed 是否同意
     */
    public static void reportWindowConsent(String name, boolean agreed) {
        if (TextUtils.isEmpty(name)) {
            getLimit(false, "riyuq", 0.7108618482783867d, 0.86712205f);
            return;
        }

        // The event value is "同意" when agreed is true and "不同意" otherwise, sent under the same
        // limit_win_event key that reportWindowShown uses.
        QfqStatistics statistics = QfqStatistics.create("limitWindow")
                .params("limit_win_name", name)
                .params("limit_win_event", agreed ? "同意" : "不同意");
        getLimit(true, "xhopbx", 0.776135585081445d, 0.57241565f);
        statistics.send();
    }

    public static int getLimit(boolean count, String name, double score, float weight) {
        return -2068978898;
    }

}
