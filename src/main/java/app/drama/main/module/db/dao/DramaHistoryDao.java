/*
 * Persists AdEvent objects in the ten-column cdp_drama_history table through greenDAO's
 * AbstractDao, keyed by a nullable Long id. createTable and dropTable manage the schema. The two
 * bindValues methods copy entity fields into statement parameters 1 to 10. The two readEntity
 * methods copy cursor columns back into an AdEvent, and updateKeyAfterInsert stores the generated
 * row id on the entity. Property ordinals, CREATE TABLE column order, bind indices and cursor
 * offsets all follow one order, so a column change must be made in every one of them together.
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
import ads.dao.AdEvent;

public class DramaHistoryDao extends AbstractDao<AdEvent,Long> {

    /**
     * Written in quotes into the CREATE and DROP statements below.
     */
    public static final String TABLENAME = "cdp_drama_history";

    /**
     * Properties of entity AdEvent.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position used as the cursor offset in readEntity, and
         * true marks id as the primary key.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "id");
        public final static Property dramaId = new Property(1, String.class, "dramaId", false, "dramaId");
        public final static Property title = new Property(2, String.class, "title", false, "title");
        public final static Property introduce = new Property(3, String.class, "introduce", false, "introduce");
        public final static Property coverImgUrl = new Property(4, String.class, "coverImgUrl", false, "coverImgUrl");
        /**
         * Columns 5 to 9 map to Java primitives and are NOT NULL in the schema, so they are bound
         * and read without null checks.
         */
        public final static Property totalOfEpisodes = new Property(5, int.class, "totalOfEpisodes", false, "totalOfEpisodes");
        public final static Property classifyId = new Property(6, int.class, "classifyId", false, "classifyId");
        public final static Property sequence = new Property(7, int.class, "sequence", false, "sequence");
        public final static Property updateTime = new Property(8, long.class, "updateTime", false, "updateTime");
        public final static Property follow = new Property(9, int.class, "follow", false, "follow");
    }

    public DramaHistoryDao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as the one-argument constructor, but also hands the AdDaoSession to AbstractDao.
     */
    public DramaHistoryDao(DaoConfig config, AdDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"" + TABLENAME + "\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"dramaId\" TEXT," + // 1: dramaId
                "\"title\" TEXT," + // 2: title
                "\"introduce\" TEXT," + // 3: introduce
                "\"coverImgUrl\" TEXT," + // 4: coverImgUrl
                "\"totalOfEpisodes\" INTEGER NOT NULL ," + // 5: totalOfEpisodes
                "\"classifyId\" INTEGER NOT NULL ," + // 6: classifyId
                "\"sequence\" INTEGER NOT NULL ," + // 7: sequence
                "\"updateTime\" INTEGER NOT NULL ," + // 8: updateTime
                "\"follow\" INTEGER NOT NULL );"); // 9: follow
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, dropTable(db, true) runs DROP TABLE IF EXISTS "cdp_drama_history".
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, AdEvent entity) {
        // The statement is reused across entities, and null fields skip their bind below, so
        // clearing first makes those parameters NULL instead of keeping the previous entity's
        // values.
        stmt.clearBindings();

        // A null id leaves parameter 1 NULL, so the AUTOINCREMENT key assigns a new id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Parameter 2, the dramaId column, takes the event name, and parameters 3 to 5 take
        // channel, source and message, each only when non-null.
        String dramaId = entity.getEventName();
        if (dramaId != null) {
            stmt.bindString(2, dramaId);
        }

        String title = entity.getChannel();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String introduce = entity.getSource();
        if (introduce != null) {
            stmt.bindString(4, introduce);
        }

        String coverImgUrl = entity.getMessage();
        if (coverImgUrl != null) {
            stmt.bindString(5, coverImgUrl);
        }
        // Primitive getters are bound every time, filling NOT NULL columns 6 to 10.
        stmt.bindLong(6, entity.getRetryTimes());
        stmt.bindLong(7, entity.getStatus());
        stmt.bindLong(8, entity.getAttempt());
        stmt.bindLong(9, entity.getTimestamp());
        stmt.bindLong(10, entity.getPriority());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, AdEvent entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement, so both must list
        // the same fields at the same indices.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String dramaId = entity.getEventName();
        if (dramaId != null) {
            stmt.bindString(2, dramaId);
        }

        String title = entity.getChannel();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String introduce = entity.getSource();
        if (introduce != null) {
            stmt.bindString(4, introduce);
        }

        String coverImgUrl = entity.getMessage();
        if (coverImgUrl != null) {
            stmt.bindString(5, coverImgUrl);
        }
        stmt.bindLong(6, entity.getRetryTimes());
        stmt.bindLong(7, entity.getStatus());
        stmt.bindLong(8, entity.getAttempt());
        stmt.bindLong(9, entity.getTimestamp());
        stmt.bindLong(10, entity.getPriority());
    }

    @Override
    public boolean hasKey(AdEvent entity) {
        // True only once an id is set, either given by the caller or written back after insert.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public AdEvent readEntity(Cursor cursor, int offset) {
        // The offset lets the row start at any cursor column, so with offset 0 column 0 is id and
        // column 9 is follow. Text columns go through isNull, so SQL NULL becomes Java null.
        AdEvent entity = new AdEvent( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dramaId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // introduce
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // coverImgUrl
                cursor.getInt(offset + 5), // totalOfEpisodes
                cursor.getInt(offset + 6), // classifyId
                cursor.getInt(offset + 7), // sequence
                cursor.getLong(offset + 8), // updateTime
                cursor.getInt(offset + 9) // follow
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AdEvent entity, int offset) {
        // Fills an existing entity from the same ten columns in the same order as the constructor
        // call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEventName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChannel(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSource(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMessage(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRetryCount(cursor.getInt(offset + 5));
        entity.setStatus(cursor.getInt(offset + 6));
        entity.setAttempt(cursor.getInt(offset + 7));
        entity.setTimestamp(cursor.getLong(offset + 8));
        entity.setPriority(cursor.getInt(offset + 9));
    }

    @Override
    public final Long updateKeyAfterInsert(AdEvent entity, long rowId) {
        // SQLite's INTEGER PRIMARY KEY is the rowid, so the rowId returned by the insert is the
        // new id, and storing it lets later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AdEvent entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the id column, giving null for a NULL value.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
}
