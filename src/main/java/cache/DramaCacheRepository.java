package cache;

import ads.dao.AdEvent;
import app.drama.main.module.db.dao.DramaHistoryDao;
import database.DatabaseHolder;

/** The local watch record of a CDP drama (table cdp_drama_history). */
public class DramaCacheRepository {

    private static final DramaCacheRepository INSTANCE = new DramaCacheRepository();

    public static DramaCacheRepository getInstance() {
        return INSTANCE;
    }

    /** The record of the series, or null when it was never watched. */
    public AdEvent findBySeriesId(String seriesId) {
        return DatabaseHolder.getInstance().getDaoSession().getEventDao().queryBuilder()
                .where(DramaHistoryDao.Properties.dramaId.eq(seriesId))
                .limit(1)
                .unique();
    }
}
