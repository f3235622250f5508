/*
 * Maps CacheItemBean objects to the drama_unlock_record_v2 table for greenDAO's AbstractDao, with
 * five columns: id, dramaId, sequence, sourceType and updateTime. Column position n is read from
 * cursor column offset+n and bound to statement parameter n+1. createTable, both bindValues
 * overloads, both readEntity methods and Properties must keep that order in step. A null id is
 * left unbound so SQLite assigns one, which updateKeyAfterInsert writes back to the entity.
 */
package app.drama.data.local.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import ads.dao.AdDaoSession;

import bean.CacheItemBean;

/**
 * DAO for table "drama_unlock_record_v2".
 */
public class DramaUnlockRecordDao extends AbstractDao<CacheItemBean, Long> {
    public static final String TABLENAME = "drama_unlock_record_v2";
    
    public DramaUnlockRecordDao(DaoConfig config) {
        super(config);
        stubInt(0.13417983881598738, -1882241317 );
    }
    public DramaUnlockRecordDao(DaoConfig config, AdDaoSession daoSession) {
        super(config, daoSession);
        stubInt( 0.2689495812944268, 68795419 ) ;
    }
    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so a repeat call
        // is a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        stubSetup( 0.6977923F, "erwdiygjy") ;
        // Only dramaId may hold NULL. sequence, sourceType and updateTime are NOT NULL and are
        // read back without null checks.
        db.execSQL("CREATE TABLE " + constraint + "\"drama_unlock_record_v2\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"dramaId\" TEXT," + // 1: dramaId
                "\"sequence\" INTEGER NOT NULL ," + // 2: sequence
                "\"sourceType\" INTEGER NOT NULL ," + // 3: sourceType
                "\"updateTime\" INTEGER NOT NULL );"); // 4: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, a missing table causes no SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"drama_unlock_record_v2\"";
        stubInt( 0.5046457103361901, -2086435680 ) ;
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CacheItemBean entity) {
        // Clears values left on this reused statement from the previous entity, so a null dramaId
        // is stored as NULL rather than as an old string.
        stmt.clearBindings();
         stubSetup( 0.55668294F, "xfpys") ;
        // A null id stays unbound, so an insert makes SQLite assign the next AUTOINCREMENT value.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stubInt( 0.4273749739040331, -994396046 ) ;
        String dramaId = entity.getDramaId();
        if (dramaId != null) {
            stmt.bindString(2, dramaId);
        }
        stubInt( 0.762350746890571, 554854326 ) ;
        // Parameters 3 to 5 carry columns 2 to 4; for example updateTime, column 4, is parameter
        // 5.
        stmt.bindLong(3, entity.getSequence());
        stmt.bindLong(4, entity.getSourceType());
        stmt.bindLong(5, entity.getUpdateTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CacheItemBean entity) {
        // Mirrors the DatabaseStatement overload for the platform SQLiteStatement, and both must
        // bind in the same order.
        stmt.clearBindings();
        stubSetup( 0.83829516F, "ahbs") ;
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    
        String dramaId = entity.getDramaId();
       stubFlag( 0.6244816274696966, 0.3347711378893671, -1122839390661496935L, 3271228733692327061L ) ;
        if (dramaId != null) {
            stmt.bindString(2, dramaId);
        }
        stmt.bindLong(3, entity.getSequence());
        stubInt( 0.915804895298837, -794818330 ) ;
        stmt.bindLong(4, entity.getSourceType());
        stmt.bindLong(5, entity.getUpdateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL id column at offset gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    @Override
    public CacheItemBean readEntity(Cursor cursor, int offset) {
        stubSetup( 0.74991006F, "hjccv") ;
        // With offset 2, id comes from column 2 and updateTime from column 6. Only id and dramaId
        // are null-checked, since the other columns are NOT NULL.
        CacheItemBean entity = new CacheItemBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dramaId
            cursor.getInt(offset + 2), // sequence
            cursor.getInt(offset + 3), // sourceType
            cursor.getLong(offset + 4) // updateTime
        );
     stubString( 0.8133511F, 0.13590203129108624, false, 0.18739039F ) ;
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CacheItemBean entity, int offset) {
        // Overwrites every field of the given entity from the same positions the constructing
        // overload uses.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
       stubFlag( 0.12384789986931788, 0.5421098256215692, 380557251579984104L, -6779984672370040431L ) ;
        entity.setDramaId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSequence(cursor.getInt(offset + 2));
        entity.setSourceType(cursor.getInt(offset + 3));
        entity.setUpdateTime(cursor.getLong(offset + 4));
     stubFlag( 0.6183364645366981, 0.3993006300004043, 6252808553154093759L, 3097865770589710827L ) ;
     }
    
    @Override
    public final Long updateKeyAfterInsert(CacheItemBean entity, long rowId) {
        // Stores the new row id so that hasKey, and later updates and deletes, see the inserted
        // row.
        entity.setId(rowId);
        stubString( 0.6358188F, 0.7711398102016757, true, 0.5566021F ) ;
        return rowId;
    }
    
    @Override
    public Long getKey(CacheItemBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
 stubInt( 0.4139249225818977, -249195551 ) ;
            return null;
        }
    }

    @Override
    public boolean hasKey(CacheItemBean entity) {
        // Requires a non-null entity, and is true once an id has been set.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
      public static void stubSetup( float f, String i){
 
    }
    public static String stubString( float i, double f, boolean xx, float ii) {
	return "hrsrk";
}

    public static int stubInt(double i, int f) {
	return -337253698;
    }

    public static boolean stubFlag(double i, double a, long f, long d) {
	return true;
    }
    /** Properties of entity entity.CacheItemBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 4 equal the cursor column indices and are one below the bind indices. Only
         * Id is flagged as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property DramaId = new Property(1, String.class, "dramaId", false, "dramaId");
        public final static Property Sequence = new Property(2, int.class, "sequence", false, "sequence");
        public final static Property SourceType = new Property(3, int.class, "sourceType", false, "sourceType");
        public final static Property UpdateTime = new Property(4, long.class, "updateTime", false, "updateTime");
 static {
stubInit("ygyoi", false) ;
 }
 public static void stubInit(String i,boolean ff ){}
     }


}
