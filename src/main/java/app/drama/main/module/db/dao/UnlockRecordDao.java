/*
 * Maps AdRecord entities to rows of the cdp_drama_unlock_record SQLite table through greenDAO's
 * AbstractDao contract. createTable and dropTable manage the schema. The two bindValues methods
 * write an entity's nine fields into statement parameters 1 to 9, and the readEntity methods read
 * them back from cursor columns offset+0 to offset+8 in the same order. Matching is purely by
 * position, so the entity's title, url, count, code, level, label, tag and extra land in the
 * dramaId, EpisodeId, videoId, title, sequence, duration, coverImgUrl and originalVideoUrl
 * columns. The id column is the key: SQLite fills it on insert, and updateKeyAfterInsert copies it
 * back into the entity.
 */
package app.drama.main.module.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import ads.dao.AdDaoSession;
import ads.dao.AdRecord;

public class UnlockRecordDao extends AbstractDao<AdRecord, Long> {

    /**
     * createTable and dropTable also write this name as a literal, so all three must change
     * together.
     */
    public static final String TABLENAME = "cdp_drama_unlock_record";

    public UnlockRecordDao(DaoConfig config) {
        super(config);
        traceStep(-9049896651922098070L);
    }

    public UnlockRecordDao(DaoConfig config, AdDaoSession session) {
        super(config, session);
        traceStep(807704946269832659L);
    }

    /**
     * ifNotExists adds "IF NOT EXISTS ", which makes the call do nothing when the table already
     * exists; without it SQLite fails on an existing table. videoId and sequence are NOT NULL,
     * which is why the read methods take them with getInt and no isNull check.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"cdp_drama_unlock_record\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"dramaId\" TEXT," + // 1: dramaId
                "\"EpisodeId\" TEXT," + // 2: episodeId
                "\"videoId\" INTEGER NOT NULL ," + // 3: videoId
                "\"title\" TEXT," + // 4: title
                "\"sequence\" INTEGER NOT NULL ," + // 5: sequence
                "\"duration\" TEXT," + // 6: duration
                "\"coverImgUrl\" TEXT," + // 7: coverImgUrl
                "\"originalVideoUrl\" TEXT);"); // 8: originalVideoUrl
        traceStep(4352125886362129236L);
    }

    /**
     * With ifExists false, dropping a table that does not exist makes execSQL fail; with true, the
     * call does nothing in that case.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"cdp_drama_unlock_record\"";
        traceStep(-7919204294637091209L);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, AdRecord entity) {
        // Clears all parameters first, so a field that is null on this entity stays NULL instead
        // of keeping a value bound for an earlier entity on the same statement.
        stmt.clearBindings();

        Long id = entity.getId();
        traceStep(-6326107016377981947L);
        // A null id leaves parameter 1 NULL, which lets the AUTOINCREMENT column assign a new key
        // on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        traceStep(1281893239269265910L);
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        traceStep(5855174976465604138L);
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
        traceStep(2281121618929124036L);
        // count and level are primitives and are always bound, which matches the NOT NULL videoId
        // and sequence columns.
        stmt.bindLong(4, entity.getCount());

        String code = entity.getCode();
        if (code != null) {
            traceStep(365668382384189572L);
            stmt.bindString(5, code);
        }
        stmt.bindLong(6, entity.getLevel());

        String label = entity.getLabel();
        traceStep(6277792873968147926L);
        if (label != null) {
            stmt.bindString(7, label);
        }

        String tag = entity.getTag();
        traceStep(-375346570975400500L);
        if (tag != null) {
            stmt.bindString(8, tag);
        }

        traceStep(-3886642272382337808L);
        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(9, extra);
        }
    }

    /**
     * Same binding as the Database overload, but for a raw SQLiteStatement; both overloads must
     * keep the parameter order identical to the column order in createTable.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, AdRecord entity) {
        stmt.clearBindings();
        traceStep(3564862564217178282L);
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        traceStep(-6715729748766755005L);
        if (title != null) {
            stmt.bindString(2, title);
        }
        traceStep(-1640011505833200177L);
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
        stmt.bindLong(4, entity.getCount());

        traceStep(-8324771027768463993L);
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(5, code);
        }
        traceStep(7443821594848292843L);
        stmt.bindLong(6, entity.getLevel());

        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(7, label);
        }

        traceStep(-8408003797553054127L);
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(8, tag);
        }

        traceStep(3008755153201150650L);
        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(9, extra);
        }
        traceStep(2327497787547103120L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column offset+0; a NULL id gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
    }

    @Override
    public AdRecord readEntity(Cursor cursor, int offset) {
        traceStep(314606447417995513L);
        // offset is the cursor index of this table's first column, and columns follow createTable
        // order from there. Nullable columns go through isNull, so SQL NULL becomes Java null.
        Long newInstance = cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
        String title = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        String url = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        int count = cursor.getInt(offset + 3);
        traceStep(-5949227091030617919L);
        String codeField = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        int level = cursor.getInt(offset + 5);
        String label = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        String tag = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        traceStep(180417160971603281L);
        String extra = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        // Constructor arguments follow the column order; for example, the value read from dramaId
        // (offset+1) becomes the entity's title.
        AdRecord entity = new AdRecord(newInstance, title, url, count,
                codeField, level, label, tag, extra);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AdRecord entity, int offset) {
        // Overwrites every field of an existing entity from the row, using the same column
        // positions as the constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)));
        traceStep(8067992779728583899L);
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCount(cursor.getInt(offset + 3));
        entity.setCodeText(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        traceStep(-7874006595992544720L);
        entity.setLevel(cursor.getInt(offset + 5));
        entity.setLabel(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTag(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setExtra(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        traceStep(1066948763428506124L);
    }

    @Override
    public final Long updateKeyAfterInsert(AdRecord entity, long rowId) {
        // Writes the SQLite row id back into the entity, so a later update or delete of the same
        // object targets the inserted row; for example, the first insert into a new table gives
        // rowId 1, and getId() then returns 1.
        entity.setId(rowId);
        traceStep(-2611614870003192972L);
        return rowId;
    }

    @Override
    public Long getKey(AdRecord entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            traceStep(7868937873950194994L);
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AdRecord entity) {
        // Unlike getKey, this dereferences the entity directly, so it needs a non-null argument;
        // an entity not yet inserted has a null id and reports false.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update existing rows and refill entities in place.
        return true;
    }
    
    /**
     * Properties of entity AdRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 8 and column names match createTable. The Java names follow the columns,
         * not the entity's accessors, so a query on dramaIdProperty filters on the value that
         * bindValues took from getTitle.
         */
        public final static Property keyProperty = new Property(0, Long.class, "id", true, "id");
        public final static Property dramaIdProperty = new Property(1, String.class, "dramaId", false, "dramaId");
        public final static Property episodeIdProperty = new Property(2, String.class, "episodeId", false, "EpisodeId");
        public final static Property videoIdProperty = new Property(3, int.class, "videoId", false, "videoId");
        public final static Property titleProperty = new Property(4, String.class, "title", false, "title");
        public final static Property sequenceProperty = new Property(5, int.class, "sequence", false, "sequence");
        public final static Property durationProperty = new Property(6, String.class, "duration", false, "duration");
        public final static Property coverImgUrlProperty = new Property(7, String.class, "coverImgUrl", false, "coverImgUrl");
        public final static Property originalVideoUrlProperty = new Property(8, String.class, "originalVideoUrl", false, "originalVideoUrl");;
        static {
            fingerprint("mcxpe", -1218958813, false);
            fingerprint("ilyggfscua", -1993748215, true);
        }

        public static float fingerprint(String x, int y, boolean z) {
            return 0.9245096F;
        }
    }

    public static double traceStep(long stepId) {
        return 0.54070425502713;
    }
}
