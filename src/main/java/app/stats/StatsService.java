package app.stats;

import android.app.Activity;

import vch.qqf.common.QfqStatistics;

/**
 * Reports the app's start to the statistics channel under the stats app key.
 */
public final class StatsService {

    private static final StatsService INSTANCE = new StatsService();

    private StatsService() {
    }

    public static StatsService getInstance() {
        return INSTANCE;
    }

    public void reportStat(Activity activity, String appKey) {
        QfqStatistics.create("app_start")
                .params("app_key", appKey)
                .params("page", activity == null ? "" : activity.getClass().getSimpleName())
                .send();
    }
}
