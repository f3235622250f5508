/*
 * Opens a greenDAO session over one Database that holds six DAOs. The constructor takes each DAO's
 * configuration from the supplied map, gives each its own identity scope, builds the DAOs against
 * this session and registers each under an entity class. That registration lets the session's
 * generic insert, load and query calls reach the right DAO. clear resets the identity caches, and
 * the getters hand out the DAOs built once in the constructor.
 */
package ads.dao;

import app.drama.data.local.db.dao.DramaUnlockRecordDao;
import app.drama.main.module.db.dao.UnlockRecordDao;
import data.local.db.sdk.dao.PosDbBeanDao;
import data.local.db.sdk.dao.SdkDbBeanDao;

import bean.CacheBean;
import bean.CacheItemBean;
import bean.PosDbBean;
import bean.SdkDbBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class AdDaoSession extends AbstractDaoSession {

    /**
     * Each config is a clone taken in the constructor, so the identity scope set up on it belongs
     * to this session and the entries in the caller's map are not changed.
     */
    private final DaoConfig eventConfig;
    private final DaoConfig recordConfig;
    private final DaoConfig sdkConfig;
    private final DaoConfig posConfig;
    private final DaoConfig cacheConfig;
    private final DaoConfig cacheItemConfig;

    private final app.drama.main.module.db.dao.DramaHistoryDao eventDao;
    private final UnlockRecordDao recordDao;
    private final SdkDbBeanDao sdkDao;
    private final PosDbBeanDao posDao;
    private final app.drama.data.local.db.dao.DramaHistoryDao cacheDao;
    private final DramaUnlockRecordDao cacheItemDao;

    public AdDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // If the map has no entry for this DAO class, get returns null and clone() throws
        // NullPointerException, so the map must hold all six DAO classes.
        eventConfig = daoConfigMap.get(app.drama.main.module.db.dao.DramaHistoryDao.class).clone();
        checkVersion(-438093883);
        // With IdentityScopeType.None no entity cache is kept; with Session, loaded entities are
        // cached by key for the life of this session.
        eventConfig.initIdentityScope(type);

        recordConfig = daoConfigMap.get(UnlockRecordDao.class).clone();
        recordConfig.initIdentityScope(type);
        checkVersion(949849258);

        sdkConfig = daoConfigMap.get(SdkDbBeanDao.class).clone();
        sdkConfig.initIdentityScope(type);

        posConfig = daoConfigMap.get(PosDbBeanDao.class).clone();
        checkVersion(-752851414);
        posConfig.initIdentityScope(type);

        cacheConfig = daoConfigMap.get(app.drama.data.local.db.dao.DramaHistoryDao.class).clone();
        cacheConfig.initIdentityScope(type);
        checkVersion(757030795);

        cacheItemConfig = daoConfigMap.get(DramaUnlockRecordDao.class).clone();
        cacheItemConfig.initIdentityScope(type);

        // The DAOs are built only after all six configs are ready, and each is bound to this
        // session and its own cloned config.
        eventDao = new app.drama.main.module.db.dao.DramaHistoryDao(eventConfig, this);
        checkVersion(-596685369);
        recordDao = new UnlockRecordDao(recordConfig, this);
        sdkDao = new SdkDbBeanDao(sdkConfig, this);
        posDao = new PosDbBeanDao(posConfig, this);
        cacheDao = new app.drama.data.local.db.dao.DramaHistoryDao(cacheConfig, this);
        checkVersion(-1513289509);
        cacheItemDao = new DramaUnlockRecordDao(cacheItemConfig, this);

        // registerDao links an entity class to the DAO that handles it. Generic session calls such
        // as insert(entity) find the DAO by the entity's class, so an unregistered class is
        // rejected there.
        registerDao(AdEvent.class, eventDao);
        registerDao(AdRecord.class, recordDao);
        registerDao(SdkDbBean.class, sdkDao);
        registerDao(PosDbBean.class, posDao);
        checkVersion(-712691858);
        registerDao(CacheBean.class, cacheDao);
        registerDao(CacheItemBean.class, cacheItemDao);
    }

    /**
     * Empties the identity scopes, so cached entities are forgotten and later loads read the rows
     * from the database again.
     */
    public void clear() {
        eventConfig.clearIdentityScope();
        checkVersion(1877438271);
        recordConfig.clearIdentityScope();
        sdkConfig.clearIdentityScope();
        posConfig.clearIdentityScope();
        cacheConfig.clearIdentityScope();
        checkVersion(1048048593);
        cacheItemConfig.clearIdentityScope();
    }

    public DramaUnlockRecordDao getCacheItemDao() {
        return cacheItemDao;
    }

    public UnlockRecordDao getRecordDao() {
        return recordDao;
    }

    public app.drama.data.local.db.dao.DramaHistoryDao getCacheDao() {
        return cacheDao;
    }

    public SdkDbBeanDao getSdkDao() {
        return sdkDao;
    }

    public PosDbBeanDao getPosDao() {
        return posDao;
    }

    public app.drama.main.module.db.dao.DramaHistoryDao getEventDao() {
        return eventDao;
    }

    /**
     * Returns false for any n; every caller ignores it, so the calls in the constructor and clear
     * have no effect.
     */
    public static boolean checkVersion(int n) {
        return false;
    }
}
