/*
 * Holds one process-wide database session, built by init from a helper opened on the named
 * database. The nested holder creates the instance when that class is first loaded, which the JVM
 * does once. getSession returns null until init runs, and calling init again replaces the session.
 */
package app.dialer;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.core.data.bean.ShowDaoMaster;
import app.core.data.bean.UserRingModelDaoSession;

public class SessionManager {
    private UserRingModelDaoSession session;

    private SessionManager() {
    }

    public static class SingletonHolder {
        private static SessionManager instance = new SessionManager();

        private SingletonHolder() {
        }

        public static SessionManager getInstance() {
            return instance;
        }
    }

    public static SessionManager getInstance(){
        return SingletonHolder.getInstance();
    }

    public void init(Context context, String dbName) {
        SQLiteOpenHelper helper = new ShowDaoMaster.DevOpenHelper(context, dbName);
        // SQLiteOpenHelper creates or upgrades the database file here, and this call throws if the
        // file cannot be opened.
        SQLiteDatabase db = helper.getWritableDatabase();
        ShowDaoMaster master = new ShowDaoMaster(db);
        session = master.newSession();
    }

    public UserRingModelDaoSession getSession() {
        return session;
    }
}
