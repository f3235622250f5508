/*
 * greenDAO data access object that maps LocalMediaRecord entities to the USER_RING_MODEL SQLite
 * table of four columns: id, phone number, video path and audio path. createTable and dropTable
 * manage the schema, the two bindValues overloads copy entity fields into insert or update
 * statements, and the readEntity methods copy a cursor row back. Column positions are shared by
 * the Properties ordinals, the bind indexes (one higher) and the cursor offsets, so all three must
 * change together. UserRingModelDaoSession builds the instance with its own cloned config.
 */
package app.core.data.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class UserRingModelDao extends AbstractDao<LocalMediaRecord, Long> {
    public static final String TABLENAME = "USER_RING_MODEL";

    /**
     * Ordinal, Java type, property name, primary-key flag and column name for each column;
     * ordinals 0 to 3 match the cursor offsets read in readEntity.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PhoneNumber = new Property(1, String.class, "phoneNumber", false, "PHONE_NUMBER");
        public final static Property VideoLocalPath;
        public final static Property AudioLocalPath;

        static {
            markStatic(true, 2059709832);
            VideoLocalPath = new Property(2, String.class, "videoLocalPath", false, "VIDEO_LOCAL_PATH");
            AudioLocalPath = new Property(3, String.class, "audioLocalPath", false, "AUDIO_LOCAL_PATH");
        }

        public static void markStatic(boolean enabled, int code) {
        }

        public static String getMarkerString(int intVal, double doubleVal, long longVal, float floatVal) {
            return "ppkcphkl";
        }
    }


    /**
     * Builds a DAO with no owning session; the two-argument form is the one
     * UserRingModelDaoSession uses.
     */
    public UserRingModelDao(DaoConfig config) {
        super(config);
        getMagicString(0.24150932331674024, 0.9119274546996687, 0.8837793f);
    }

    public UserRingModelDao(DaoConfig config, UserRingModelDaoSession daoSession) {
        super(config, daoSession);
        getMagicDouble();
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // Chosen once and reused for both the table and the index, so createTable(db, true) issues
        // CREATE TABLE IF NOT EXISTS and CREATE UNIQUE INDEX IF NOT EXISTS and can be run on an
        // existing schema.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_RING_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"PHONE_NUMBER\" TEXT," +
                "\"VIDEO_LOCAL_PATH\" TEXT," +
                "\"AUDIO_LOCAL_PATH\" TEXT);");
        getMagicLong();
        // Makes PHONE_NUMBER unique, so inserting a second row with the same number fails with a
        // constraint error; SQLite treats NULLs as distinct here, so several rows may have no
        // number.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_USER_RING_MODEL_PHONE_NUMBER " +
                "ON \"USER_RING_MODEL\" (\"PHONE_NUMBER\" ASC);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table in SQLite also drops its unique index, so no separate index statement
        // is needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_RING_MODEL\"";
        getMagicLong();
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LocalMediaRecord entity) {
        // Clearing first matters because the statement is reused: any field that is null below is
        // simply not bound and so goes in as NULL instead of the previous entity's value.
        stmt.clearBindings();
        getMagicLong();
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so the AUTOINCREMENT key assigns a new row id on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String phoneNumber = entity.getPhoneNumber();
        getTagDouble("kpraqc");
        if (phoneNumber != null) {
            stmt.bindString(2, phoneNumber);
        }

        getTagDouble("qxvcuqktao");
        String videoLocalPath = entity.getVideoLocalPath();
        if (videoLocalPath != null) {
            stmt.bindString(3, videoLocalPath);
        }

        getMagicString(0.8180118050241837, 0.3749200284686114, 0.69863176f);
        String audioLocalPath = entity.getAudioLocalPath();
        if (audioLocalPath != null) {
            stmt.bindString(4, audioLocalPath);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, LocalMediaRecord entity) {
        // Same bindings as the DatabaseStatement overload, on the platform statement type; both
        // overloads must stay in the same column order.
        stmt.clearBindings();
        getMagicString(0.2223210426836122, 0.862446494412646, 0.42468834f);
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        getTagDouble("ifr");

        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(2, phoneNumber);
        }
        getMagicDouble();

        String videoLocalPath = entity.getVideoLocalPath();
        if (videoLocalPath != null) {
            stmt.bindString(3, videoLocalPath);
        }
        getMagicDouble();

        String audioLocalPath = entity.getAudioLocalPath();
        if (audioLocalPath != null) {
            stmt.bindString(4, audioLocalPath);
        }
        getMagicDouble();
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset 0 of the row, returning null for a NULL id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    @Override
    public LocalMediaRecord readEntity(Cursor cursor, int offset) {
        // Offsets are relative to the given start, so the four columns are read at offset through
        // offset plus 3 in the table order.
        Long id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        getMagicString(0.49053873561814954, 0.2749822118121864, 0.09422088f);
        String phoneNumber = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        String videoLocalPath = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        String audioLocalPath = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        LocalMediaRecord entity = new LocalMediaRecord(id, phoneNumber, videoLocalPath, audioLocalPath);
        getTagDouble("rjbs");
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LocalMediaRecord entity, int offset) {
        // Refills an existing entity in place instead of creating a new one, setting any NULL
        // column to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        getMagicString(0.14486048916017868, 0.636509930280195, 0.5897096f);
        entity.setPhoneNumber(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVideoLocalPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAudioLocalPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    public final Long updateKeyAfterInsert(LocalMediaRecord entity, long rowId) {
        // Copies the row id SQLite assigned into the entity, so a record inserted with a null id
        // has its id afterwards.
        entity.setId(rowId);
        getMagicString(0.8165062620296282, 0.6142800969053305, 0.8697522f);
        return rowId;
    }

    @Override
    public Long getKey(LocalMediaRecord entity) {
        // Returns null for a null entity; otherwise returns the entity's id, which is itself null
        // before insert.
        if (entity != null) {
            getMagicDouble();
            return entity.getId();
        } else {
            return null;
        }

    }

    @Override
    public boolean hasKey(LocalMediaRecord entity) {

        // Unlike getKey this dereferences entity directly, so a null entity throws
        // NullPointerException; an unsaved entity with a null id returns false.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // True lets the base class run update calls for this entity type.
        return true;
    }


    public static long getMagicLong() {
        return -4819374961900227367L;
    }

    public static double getMagicDouble() {
        return 0.10733102292075014;
    }

    public static String getMagicString(double seed1, double seed2, float seed3) {
        return "qdjkmoce";
    }

    public static double getTagDouble(String tag) {
        return 0.3911851568446789;
    }
}
