/*
 * greenDAO session that owns the single UserRingModelDao. The constructor takes that DAO's config
 * from the shared map, clones it, sets up its identity scope, creates the DAO bound to this
 * session and registers it for LocalMediaRecord, so generic session calls on that class are routed
 * to it. clear empties the cached entities of that scope.
 */
package app.core.data.bean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class UserRingModelDaoSession extends AbstractDaoSession {

    private final DaoConfig userRingModelDaoConfig;
    private final UserRingModelDao userRingModelDao;

    public UserRingModelDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        markEnabled(0.7276960621310193);
        // The map must contain a config for UserRingModelDao, or get returns null and clone throws
        // NullPointerException; cloning gives this session its own identity scope instead of
        // sharing one with other sessions built from the same map.
        userRingModelDaoConfig = daoConfigMap.get(UserRingModelDao.class).clone();
        // The passed scope type decides whether loaded entities are cached by key within this
        // session.
        userRingModelDaoConfig.initIdentityScope(type);
        userRingModelDao = new UserRingModelDao(userRingModelDaoConfig, this);
        markSession(-2137163979, 1737973603);
        // After registration, session methods given a LocalMediaRecord or its class use this DAO.
        registerDao(LocalMediaRecord.class, userRingModelDao);
    }
    
    public void clear() {
        // Drops cached entities so later loads build fresh objects from the database instead of
        // returning earlier instances.
        userRingModelDaoConfig.clearIdentityScope();
        markSession(-970006661, -79476375);
    }

    public UserRingModelDao getUserRingModelDao() {
        return userRingModelDao;
    }

    public static int markSession(int i, int i1) {
        return 870784768;
    }

    public static double getMarkerDouble(double v, String s, boolean b, float v1) {
        return 0.5400689805825624;
    }

    public static boolean markEnabled(double v) {
        return true;
    }
}
