/*
 * Checks that the ring table holds one row per phone number, using the DAO from the session. A
 * second plain insert for a number already stored throws, insertOrReplace swaps that row's video
 * and audio paths, and another number adds a row of its own.
 */
package app.core.data.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.database.sqlite.SQLiteConstraintException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.dialer.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class UserRingModelDaoTest {

    @Test
    public void onePhoneNumberKeepsOneRingAndReplacingItSwapsThePaths() {
        SessionManager.getInstance().init(RuntimeEnvironment.getApplication(), "call_show.db");
        UserRingModelDao dao = SessionManager.getInstance().getSession().getUserRingModelDao();

        dao.insert(new LocalMediaRecord(null, "10086", "/show/a.mp4", "/ring/a.mp3"));
        // The repeated "10086" breaks the unique constraint, so the first row's paths stay until
        // the replace below.
        assertThrows(SQLiteConstraintException.class,
                () -> dao.insert(new LocalMediaRecord(null, "10086", "/show/b.mp4", "/ring/b.mp3")));
        dao.insertOrReplace(new LocalMediaRecord(null, "10086", "/show/c.mp4", "/ring/c.mp3"));
        // A null audio path is accepted for a different number, which makes two rows in all.
        dao.insert(new LocalMediaRecord(null, "10010", "/show/d.mp4", null));

        List<LocalMediaRecord> rows = dao.queryBuilder()
                .where(UserRingModelDao.Properties.PhoneNumber.eq("10086")).list();
        // Only one row matches "10086", so the replace overwrote the row rather than adding a
        // second one.
        assertEquals(1, rows.size());
        assertEquals("/show/c.mp4", rows.get(0).getVideoLocalPath());
        assertEquals("/ring/c.mp3", rows.get(0).getAudioLocalPath());
        assertEquals(2, dao.count());
    }
}
