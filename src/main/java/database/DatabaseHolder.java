/*
 * Opens the app's drama database once and hands out one shared greenDAO session on it. The first
 * getDaoSession call opens drama.db writable through OpenHelper, which creates all six tables when
 * the file is new. It then wraps the database in Master, which registers the same six DAO classes,
 * and keeps the session Master makes. Later calls, and getSession, return that same session.
 */
package database;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import ads.dao.AdDaoSession;
import app.drama.data.local.db.dao.DramaUnlockRecordDao;
import app.drama.main.module.db.dao.UnlockRecordDao;
import data.local.db.sdk.dao.PosDbBeanDao;
import data.local.db.sdk.dao.SdkDbBeanDao;

/**
 * Holds the app's one drama database and its greenDAO session (ads.dao.AdDaoSession): the watch
 * histories, unlock records and SDK drama records. The database is opened on first use.
 */
public class DatabaseHolder {

    public static final String DB_NAME = "drama.db";
    /**
     * Passed to both the open helper and the master; OpenHelper defines only onCreate, so tables
     * are made when the file is first created.
     */
    private static final int SCHEMA_VERSION = 1;

    private static final DatabaseHolder INSTANCE = new DatabaseHolder();

    private AdDaoSession session;

    public static DatabaseHolder getInstance() {
        return INSTANCE;
    }

    /**
     * synchronized so that two threads making the first call at once can't open the database
     * twice; Utils.getApp must already return the application by then.
     */
    public synchronized AdDaoSession getDaoSession() {
        if (session == null) {
            Context context = Utils.getApp();
            Database db = new OpenHelper(context, DB_NAME).getWritableDb();
            session = new Master(db).newSession();
        }
        return session;
    }

    public AdDaoSession getSession() {
        return getDaoSession();
    }

    /**
     * Two different DramaHistoryDao classes, from two packages, are both created here; this list
     * must match the classes registered in Master.
     */
    private static void createAllTables(Database db, boolean ifNotExists) {
        app.drama.main.module.db.dao.DramaHistoryDao.createTable(db, ifNotExists);
        UnlockRecordDao.createTable(db, ifNotExists);
        SdkDbBeanDao.createTable(db, ifNotExists);
        PosDbBeanDao.createTable(db, ifNotExists);
        app.drama.data.local.db.dao.DramaHistoryDao.createTable(db, ifNotExists);
        DramaUnlockRecordDao.createTable(db, ifNotExists);
    }

    private static class OpenHelper extends DatabaseOpenHelper {
        OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }

    private static class Master extends AbstractDaoMaster {
        Master(Database db) {
            super(db, SCHEMA_VERSION);
            registerDaoClass(app.drama.main.module.db.dao.DramaHistoryDao.class);
            registerDaoClass(UnlockRecordDao.class);
            registerDaoClass(SdkDbBeanDao.class);
            registerDaoClass(PosDbBeanDao.class);
            registerDaoClass(app.drama.data.local.db.dao.DramaHistoryDao.class);
            registerDaoClass(DramaUnlockRecordDao.class);
        }

        @Override
        public AdDaoSession newSession() {
            // A session identity scope makes the session hand back the same cached object for the
            // same key.
            return newSession(IdentityScopeType.Session);
        }

        @Override
        public AdDaoSession newSession(IdentityScopeType type) {
            return new AdDaoSession(db, type, daoConfigMap);
        }
    }
}
