/*
 * Maps PosDbBean entities to the POS_DB_BEAN table for greenDAO. createTable and dropTable manage
 * the table, the bindValues pair writes an entity into a statement by position, and readKey and
 * the readEntity pair rebuild it from a cursor row. Statement positions 1 to 3 and cursor offsets
 * +0 to +2 both follow the column order _id, DRAMA_ID, INDEX. A column change must therefore touch
 * createTable, both bindValues and both readEntity methods together.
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
import bean.PosDbBean;

/**
 * Stores the unlocked episodes of content SDK dramas (bean.PosDbBean); its columns are PosDbBean.Properties.
 */
public class PosDbBeanDao extends AbstractDao<PosDbBean, Long> {

    public static final String TABLENAME = "POS_DB_BEAN";

    /** The columns, as greenDAO's DaoConfig reads them from this class (the same as PosDbBean.Properties). */
    public static class Properties {
        public final static Property Id = PosDbBean.Properties.Id;
        public final static Property DramaId = PosDbBean.Properties.DramaId;
        public final static Property Index = PosDbBean.Properties.Index;
    }

    public PosDbBeanDao(DaoConfig config, AdDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every name is quoted, which lets the INDEX keyword serve as a column name.
        db.execSQL("CREATE TABLE " + constraint + "\"POS_DB_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"DRAMA_ID\" INTEGER NOT NULL," +
                "\"INDEX\" INTEGER NOT NULL);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POS_DB_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PosDbBean entity) {
        // Clearing first means that when the id is null, position 1 stays NULL rather than keeping
        // an id bound for an earlier entity, and AUTOINCREMENT then picks the key.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDramaId());
        stmt.bindLong(3, entity.getEpisodeIndex());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PosDbBean entity) {
        // Same bindings as the DatabaseStatement overload; greenDAO calls whichever matches the
        // statement it holds, so the two must stay identical.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDramaId());
        stmt.bindLong(3, entity.getEpisodeIndex());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public PosDbBean readEntity(Cursor cursor, int offset) {
        // offset is where this table's columns start in the cursor row; at offset 0, _id is column
        // 0, DRAMA_ID column 1 and INDEX column 2.
        return new PosDbBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.getLong(offset + 1),
                cursor.getInt(offset + 2));
    }

    @Override
    public void readEntity(Cursor cursor, PosDbBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDramaId(cursor.getLong(offset + 1));
        entity.setEpisodeIndex(cursor.getInt(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(PosDbBean entity, long rowId) {
        // Writes the row id SQLite assigned back into the entity, so a later update or delete of
        // the same object finds its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PosDbBean entity) {
        return entity == null ? null : entity.getId();
    }

    @Override
    public boolean hasKey(PosDbBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
