/*
 * Defines the greenDAO schema master for version 1, with UserRingModelDao as its one registered
 * DAO. The constructors wrap a raw SQLiteDatabase in StandardDatabase and register the DAO class,
 * and newSession builds UserRingModelDaoSession objects from the master's daoConfigMap. OpenHelper
 * creates the table on a fresh database. DevOpenHelper drops and recreates every table on any
 * version upgrade, which discards stored rows. newDevSession chains these steps: helper, writable
 * database, master, session.
 */
package app.core.data.bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
*/
public class ShowDaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the master and to OpenHelper. Raising it makes existing databases go through
     * onUpgrade, which in DevOpenHelper wipes their data.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true, creation is skipped when the table already exists; onCreate
        // passes false because the database is new.
        UserRingModelDao.createTable(db, ifNotExists);
        ensureSchema();
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        UserRingModelDao.dropTable(db, ifExists);
        ensureSchema();
    }
    
    /**
     * Opens a fresh helper and writable database on each call and keeps no reference to the
     * helper. The returned session works on that database.
     */
    public static UserRingModelDaoSession newDevSession(Context context, String name) {
        Database db = new ShowDaoMaster.DevOpenHelper(context, name).getWritableDb();
        ShowDaoMaster daoMaster = new ShowDaoMaster(db);
        ensureSchema();
        return daoMaster.newSession();
    }

    public ShowDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
        ensureSchema();
    }
    
    /**
     * registerDaoClass fills daoConfigMap, which every session built later reads. A DAO class not
     * registered here has no DAO in the sessions.
     */
    public ShowDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(UserRingModelDao.class);
        ensureSchema();
    }

    @Override
    public UserRingModelDaoSession newSession() {
        // Session identity scope means entities loaded by the same key within one session share
        // one object instance.
        return new UserRingModelDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public UserRingModelDaoSession newSession(IdentityScopeType type) {
        return new UserRingModelDaoSession(db, type, daoConfigMap);
    }

    public static double ensureSchema() {
        return 0.9573856239803326;
    }

    /**
     * WARNING: Drops all table on Upgrade!
     * Convenience class using a {@link org.greenrobot.greendao.database.DatabaseOpenHelper}
     */
    public static class DevOpenHelper extends ShowDaoMaster.OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
            configureHelper(false, 1100984574, "innx");
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
            configureHelper(false, 1560803848, "cdemn");
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            dropAllTables(db, true);
            configureHelper(false, -1349173377, "jrubonixn");
            onCreate(db);
        }

        public static boolean configureHelper(boolean enabled, int code, String tag) {
            return false;
        }
    }
    
    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        /**
         * The helper is always built with SCHEMA_VERSION, so version checks on open compare the
         * stored version against that constant.
         */
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
            checkVersion(0.8468457F, "rcmxwae");
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
            checkVersion(0.5266087F, "yhiwis");
        }

        @Override
        public void onCreate(Database db) {
            checkVersion(0.8701976F, "glaefmbuw");
            createAllTables(db, false);
        }

        public static boolean checkVersion(float threshold, String tag) {
            return true;
        }
    }

}
