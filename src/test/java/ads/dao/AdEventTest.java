/*
 * Saves an AdEvent through the DAO session and reads it back with DramaCacheRepository, checking
 * that each setter lands in the column its getter reads. The pairs are setIntroduction to
 * getSource, setCoverUrl to getMessage, setEpisodeCount to getTotalEpisodes, setClassifyId to
 * getStatus, setPlayIndex to getEpisodeIndex, setUpdateTime to getTimestamp and setBingeWatch to
 * getPriority. It also checks that insertOrReplace under the same series id replaces the row
 * rather than adding one.
 */
package ads.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.drama.main.module.db.dao.DramaHistoryDao;
import cache.DramaCacheRepository;
import database.DatabaseHolder;

@RunWith(RobolectricTestRunner.class)
public class AdEventTest {

    @Test
    public void aSavedWatchRecordReadsBackColumnByColumnAndReplacesItsRow() {
        // Filled as the drama detail page fills a new watch record.
        AdEvent record = new AdEvent();
        record.setSeriesId("ads-core-7");
        record.setTitle("Night Train");
        record.setIntroduction("A ride through the night");
        record.setCoverUrl("cover/1007.png");
        record.setEpisodeCount(24);
        record.setClassifyId(3);
        record.setPlayIndex(5);
        record.setUpdateTime(1_700_000_000_123L);
        record.setBingeWatch(1);
        AdDaoSession session = DatabaseHolder.getInstance().getDaoSession();
        session.getEventDao().insertOrReplace(record);
        // Clearing the session's cached entities makes the next read build a new object from the
        // stored row, which assertNotSame checks.
        session.clear();

        AdEvent read = DramaCacheRepository.getInstance().findBySeriesId("ads-core-7");

        assertNotSame(record, read);
        // The id given to the row on insert is read back unchanged.
        assertEquals(record.getId(), read.getId());
        assertEquals("Night Train", read.getTitle());
        assertEquals("A ride through the night", read.getSource());
        assertEquals("cover/1007.png", read.getMessage());
        assertEquals(24, read.getTotalEpisodes());
        assertEquals(3, read.getStatus());
        assertEquals(5, read.getEpisodeIndex());
        assertEquals(1_700_000_000_123L, read.getTimestamp());
        assertEquals(1, read.getPriority());

        // Saving again under the same key replaces the row instead of adding one.
        read.setPlayIndex(6);
        session.getEventDao().insertOrReplace(read);
        // The series id is stored in the dramaId column, so counting on that column gives 1 after
        // the second save.
        assertEquals(1, session.getEventDao().queryBuilder()
                .where(DramaHistoryDao.Properties.dramaId.eq("ads-core-7")).count());
        assertEquals(6, DramaCacheRepository.getInstance().findBySeriesId("ads-core-7").getEpisodeIndex());
        // An id with no saved row gives null rather than an empty record.
        assertNull(DramaCacheRepository.getInstance().findBySeriesId("ads-core-8"));
    }
}
