/*
 * Maps SdkDbBean entities to the SDK_DB_BEAN table for greenDAO. Properties names the ten columns
 * for queries, and createTable and dropTable manage the table. The bindValues pair writes an
 * entity to statement positions 1 to 10, and readKey and the readEntity pair rebuild it from
 * cursor offsets +0 to +9. The Property ordinals, the createTable column order, the binding
 * positions and the cursor offsets all run in the same order, so adding or moving a column means
 * changing each of them.
 */
package data.local.db.sdk.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import ads.dao.AdDaoSession;
import bean.SdkDbBean;

/**
 * Stores the content SDK dramas of the watch history (bean.SdkDbBean), one row per drama.
 */
public class SdkDbBeanDao extends AbstractDao<SdkDbBean, Long> {

    public static final String TABLENAME = "SDK_DB_BEAN";

    /** The columns of its table, for queries. */
    public static class Properties {
        /**
         * The first argument is the column's position in the row and the fourth marks the primary
         * key; each ordinal here equals the cursor offset readEntity uses for that column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Status = new Property(1, int.class, "status", false, "STATUS");
        public final static Property Index = new Property(2, int.class, "index", false, "INDEX");
        public final static Property Total = new Property(3, int.class, "total", false, "TOTAL");
        public final static Property Title = new Property(4, String.class, "title", false, "TITLE");
        public final static Property CoverImage = new Property(5, String.class, "coverImage", false, "COVER_IMAGE");
        public final static Property Type = new Property(6, String.class, "type", false, "TYPE");
        public final static Property Desc = new Property(7, String.class, "desc", false, "DESC");
        public final static Property BingeWatch = new Property(8, int.class, "bingeWatch", false, "BINGE_WATCH");
        public final static Property UpdateTime = new Property(9, long.class, "updateTime", false, "UPDATE_TIME");
    }

    public SdkDbBeanDao(DaoConfig config, AdDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The four text columns TITLE, COVER_IMAGE, TYPE and DESC lack NOT NULL, so they may hold
        // NULL. Every integer column is NOT NULL, and AUTOINCREMENT fills _id when an insert
        // leaves it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SDK_DB_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"STATUS\" INTEGER NOT NULL," +
                "\"INDEX\" INTEGER NOT NULL," +
                "\"TOTAL\" INTEGER NOT NULL," +
                "\"TITLE\" TEXT," +
                "\"COVER_IMAGE\" TEXT," +
                "\"TYPE\" TEXT," +
                "\"DESC\" TEXT," +
                "\"BINGE_WATCH\" INTEGER NOT NULL," +
                "\"UPDATE_TIME\" INTEGER NOT NULL);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SDK_DB_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SdkDbBean entity) {
        // Clearing first leaves any position not bound below as NULL for this entity, so an absent
        // id or text value can't carry over from an earlier bind of the same statement.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getStatus());
        stmt.bindLong(3, entity.getIndex());
        stmt.bindLong(4, entity.getTotal());
        // A null string is left unbound and so stored as NULL, which the TEXT column allows; for
        // example, an entity with a null title and desc writes NULL at positions 5 and 8.
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
        String coverImage = entity.getCoverImage();
        if (coverImage != null) {
            stmt.bindString(6, coverImage);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(7, type);
        }
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(8, desc);
        }
        // The int and long fields are primitives, so they are always bound and meet the NOT NULL
        // columns.
        stmt.bindLong(9, entity.getBingeWatch());
        stmt.bindLong(10, entity.getUpdateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SdkDbBean entity) {
        // Same bindings as the DatabaseStatement overload above; greenDAO picks the overload by
        // statement type, so the two must change together.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getStatus());
        stmt.bindLong(3, entity.getIndex());
        stmt.bindLong(4, entity.getTotal());
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
        String coverImage = entity.getCoverImage();
        if (coverImage != null) {
            stmt.bindString(6, coverImage);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(7, type);
        }
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(8, desc);
        }
        stmt.bindLong(9, entity.getBingeWatch());
        stmt.bindLong(10, entity.getUpdateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public SdkDbBean readEntity(Cursor cursor, int offset) {
        // Values are passed in column order from offset+0 to offset+9. The isNull checks turn a
        // NULL id or text column into null, while the integer columns are read directly because
        // the schema keeps them NOT NULL.
        return new SdkDbBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.getInt(offset + 1),
                cursor.getInt(offset + 2),
                cursor.getInt(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
                cursor.getInt(offset + 8),
                cursor.getLong(offset + 9));
    }

    @Override
    public void readEntity(Cursor cursor, SdkDbBean entity, int offset) {
        // Refreshes an existing object in place with the same offsets as the constructor form, so
        // both readEntity methods must list the columns identically.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStatus(cursor.getInt(offset + 1));
        entity.setIndex(cursor.getInt(offset + 2));
        entity.setTotal(cursor.getInt(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCoverImage(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDesc(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBingeWatch(cursor.getInt(offset + 8));
        entity.setUpdateTime(cursor.getLong(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(SdkDbBean entity, long rowId) {
        // Stores the key SQLite assigned on insert into the entity and returns it, so the object
        // can be updated or deleted by id afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SdkDbBean entity) {
        // Returns null for a null entity; hasKey below instead needs a non-null entity.
        return entity == null ? null : entity.getId();
    }

    @Override
    public boolean hasKey(SdkDbBean entity) {
        return entity.getId() != null;
    }

    /**
     * Tells greenDAO it may write into entities, which it does for the new key through
     * updateKeyAfterInsert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
