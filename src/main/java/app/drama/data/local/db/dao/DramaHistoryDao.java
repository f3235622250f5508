/*
 * Maps CacheBean objects to rows of the drama_history_v2 SQLite table for greenDAO's AbstractDao,
 * which calls these overrides when it inserts, updates, loads and deletes. Each column has one
 * fixed position shared by createTable, both bindValues overloads, both readEntity methods and the
 * Properties ordinals. Cursor column offset+n holds property n, and statement parameter n+1
 * receives it. The Long id is the key: a null id is left unbound so SQLite assigns one on insert,
 * and updateKeyAfterInsert copies that row id back onto the entity. Any column added or reordered
 * must change in all of these places together.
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

import bean.CacheBean;

/**
 * DAO for table "drama_history_v2".
 */
public class DramaHistoryDao extends AbstractDao<CacheBean, Long> {
    /**
     * Must match the quoted table name written literally in createTable and dropTable.
     */
    public static final String TABLENAME = "drama_history_v2";

	
    public DramaHistoryDao(DaoConfig config) {
        super(config);
     }
    public DramaHistoryDao(DaoConfig config, AdDaoSession daoSession) {
        super(config, daoSession);
  stubDouble();	
    }
    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS
        // "drama_history_v2" (...), so calling it on a database that already has the table does
        // nothing instead of raising an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on id means SQLite never reuses the id of a deleted row. The six INTEGER
        // NOT NULL columns are read back in readEntity without a null check, while the TEXT
        // columns may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"drama_history_v2\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"dramaId\" TEXT," + // 1: dramaId
                "\"title\" TEXT," + // 2: title
                "\"introduce\" TEXT," + // 3: introduce
                "\"coverImgUrl\" TEXT," + // 4: coverImgUrl
                "\"totalOfEpisodes\" INTEGER NOT NULL ," + // 5: totalOfEpisodes
                "\"classifyId\" TEXT," + // 6: classifyId
                "\"watchEpisodeNum\" INTEGER NOT NULL ," + // 7: watchEpisodeNum
                "\"follow\" INTEGER NOT NULL ," + // 8: follow
                "\"playCount\" INTEGER NOT NULL ," + // 9: playCount
                "\"sourceType\" INTEGER NOT NULL ," + // 10: sourceType
                "\"updateTime\" INTEGER NOT NULL );"); // 11: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQLite error; with
        // true it is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"drama_history_v2\"";
        stubString( 0.1581562276242201, 0.0022522807F ) ;
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CacheBean entity) {
        // Clearing first resets every parameter of the reused statement to NULL. Without it, a
        // null string field of this entity would keep the value bound for the previous entity.
        stmt.clearBindings();
        stubFlag( -379819713, 0.3555233380258417, 876034277, "ysvn") ;
        // Parameter indices are 1-based, one above the column position, so id is column 0 but
        // parameter 1. When id is null nothing is bound, the cleared NULL reaches the INTEGER
        // PRIMARY KEY, and SQLite picks a new row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stubInt( 0.770538699103717, 217402276, -1032733234, "wtwcpdsua" ) ;
        String dramaId = entity.getDramaId();
        if (dramaId != null) {
            stmt.bindString(2, dramaId);
        }
        stubString( 0.5102488355821863, 0.42496216F ) ;
        
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String introduce = entity.getIntroduce();
        stubInt( 0.7789689409230309, -746285263, -192187205, "wad" ) ;
        if (introduce != null) {
            stmt.bindString(4, introduce);
        }
        String coverImgUrl = entity.getCoverImgUrl();
        if (coverImgUrl != null) {
	stubFlag( 1817693999, 0.5310464729587733, -1697999627, "buwyn") ;
            stmt.bindString(5, coverImgUrl);
        }
        // These numeric getters are bound without a null check, matching the NOT NULL columns they
        // fill.
        stmt.bindLong(6, entity.getTotalOfEpisodes());
 stubString( 0.7785408998664297, 0.49960816F ) ;
        String classifyId = entity.getClassifyId();
        if (classifyId != null) {
            stmt.bindString(7, classifyId);
        }
         stubDouble();
        // Parameters 8 to 12 carry columns 7 to 11; for example updateTime is column 11 and so
        // parameter 12.
        stmt.bindLong(8, entity.getWatchEpisodeNum());
        stmt.bindLong(9, entity.getFollow());
        stmt.bindLong(10, entity.getPlayCount());
        stmt.bindLong(11, entity.getSourceType());
  stubString( 0.6867623921343349, 0.5936264F ) ;
        stmt.bindLong(12, entity.getUpdateTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CacheBean entity) {
        // Same binding as the DatabaseStatement overload, but for the platform SQLiteStatement.
        // The two must stay identical in parameter order and null handling.
        stmt.clearBindings();
        Long id = entity.getId();
        stubInt( 0.21386780225571755, -1864618091, 1412968130, "fbhjov" ) ;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 stubFlag( -1092727462, 0.0893964024931635, -1380413436, "glg") ;
        String dramaId = entity.getDramaId();
        if (dramaId != null) {
            stmt.bindString(2, dramaId);
        }
 stubFlag( -1301641774, 0.4359049699195199, 1470303621, "diopbmu") ;
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
stubFlag( 1821559950, 0.3939938831183487, -1795386789, "rjaagorj") ;
        String introduce = entity.getIntroduce();
        if (introduce != null) {
            stmt.bindString(4, introduce);
        }
	stubDouble();
        String coverImgUrl = entity.getCoverImgUrl();
        if (coverImgUrl != null) {
            stmt.bindString(5, coverImgUrl);
        }
 	stubDouble();
        stmt.bindLong(6, entity.getTotalOfEpisodes());
        String classifyId = entity.getClassifyId();
        if (classifyId != null) {
 stubString( 0.27617033019870385, 0.93882954F ) ;
            stmt.bindString(7, classifyId);
        }
        stmt.bindLong(8, entity.getWatchEpisodeNum());
        stmt.bindLong(9, entity.getFollow());
        stmt.bindLong(10, entity.getPlayCount());
        stubFlag( 65837655, 0.13156868614924, -1844142553, "kpmq") ;
        stmt.bindLong(11, entity.getSourceType());
        stmt.bindLong(12, entity.getUpdateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so a query that puts other
        // columns first still reads id from the right place. A NULL id column yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    @Override
    public CacheBean readEntity(Cursor cursor, int offset) {
	stubDouble();
        // Reads columns offset+0 to offset+11 in table order; for example, with offset 3, dramaId
        // comes from column 4 and updateTime from column 14. TEXT columns are null-checked so NULL
        // stays null, while the NOT NULL integer columns are read directly, with getLong for
        // playCount and updateTime and getInt for the rest.
        CacheBean entity = new CacheBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dramaId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // introduce
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // coverImgUrl
            cursor.getInt(offset + 5), // totalOfEpisodes
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // classifyId
            cursor.getInt(offset + 7), // watchEpisodeNum
            cursor.getInt(offset + 8), // follow
            cursor.getLong(offset + 9), // playCount
            cursor.getInt(offset + 10), // sourceType
            cursor.getLong(offset + 11) // updateTime
        );
  stubString( 0.002735234372699513, 0.66655016F ) ;
  stubString( 0.8355466220216351, 0.41228813F ) ;
  stubInt( 0.9573446694187263, 1395592575, -454254631, "ccdxjmexkr" ) ;
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CacheBean entity, int offset) {
        // Refills an existing instance in place, using the same column positions and null rules as
        // the constructing overload. Every field is overwritten, so nothing from the entity's
        // earlier state survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
	stubDouble();
        entity.setDramaId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIntroduce(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCoverImgUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
stubFlag( -1105463607, 0.6027724185191649, -833069388, "xbukyu") ;
        entity.setTotalOfEpisodes(cursor.getInt(offset + 5));
        entity.setClassifyId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setWatchEpisodeNum(cursor.getInt(offset + 7));
        entity.setFollow(cursor.getInt(offset + 8));
 stubInt( 0.9819316312778329, 1320759696, 583763290, "velikys") ;
        entity.setPlayCount(cursor.getLong(offset + 9));
        entity.setSourceType(cursor.getInt(offset + 10));
        entity.setUpdateTime(cursor.getLong(offset + 11));
     }
    
    @Override
    public final Long updateKeyAfterInsert(CacheBean entity, long rowId) {
        // Receives SQLite's new row id after an insert. Storing it makes hasKey true, so a later
        // update or delete targets this row.
        entity.setId(rowId);
	    stubString( 0.7328721999886407, 0.14372098F ) ;
        return rowId;
    }
    
    @Override
    public Long getKey(CacheBean entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
 stubFlag( 568655770, 0.232950736840024, -1231760424, "pxuqlvc") ;
            return null;
        }
    }

    @Override
    public boolean hasKey(CacheBean entity) {
        // Unlike getKey, this dereferences entity, so the caller must pass a non-null one. It is
        // true only once an id is set, for example after updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update existing rows and refresh loaded entities by
        // their id key.
        return true;
    }

    public static int stubInt(double d, int i, int i1, String s) {
	return 1718690471;
    }

    public static String stubString(double d, float f) {
	return "wvquwunxos";
    }

    public static double stubDouble() {
	return 0.6777049244384689;
    }

    public static boolean stubFlag(int i, double d, int i1, String s) {
	return true;
    }
    
    /** Properties of entity entity.CacheBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument equals the cursor column index used in readEntity and is one less
         * than the bind index. The fourth argument marks id as the primary key, and the last is
         * the SQL column name QueryBuilder uses.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property DramaId = new Property(1, String.class, "dramaId", false, "dramaId");
 static {
stubInit() ;
 }
        public final static Property Title = new Property(2, String.class, "title", false, "title");
        public final static Property Introduce = new Property(3, String.class, "introduce", false, "introduce");
        public final static Property CoverImgUrl = new Property(4, String.class, "coverImgUrl", false, "coverImgUrl");
        public final static Property TotalOfEpisodes = new Property(5, int.class, "totalOfEpisodes", false, "totalOfEpisodes");
 static {
stubFloat(5415533304216290375L) ;
 }
        public final static Property ClassifyId = new Property(6, String.class, "classifyId", false, "classifyId");
        public final static Property WatchEpisodeNum = new Property(7, int.class, "watchEpisodeNum", false, "watchEpisodeNum");
        public final static Property Follow = new Property(8, int.class, "follow", false, "follow");
        /**
         * Typed long.class to match the getLong read, though createTable declares every numeric
         * column simply as INTEGER.
         */
        public final static Property PlayCount = new Property(9, long.class, "playCount", false, "playCount");
 static {
stubInit() ;
 }
        public final static Property SourceType = new Property(10, int.class, "sourceType", false, "sourceType");
        public final static Property UpdateTime = new Property(11, long.class, "updateTime", false, "updateTime");

public static void stubInit(){}
public static float stubFloat(long i){
	return 0.9281215F;
}


    }

}
