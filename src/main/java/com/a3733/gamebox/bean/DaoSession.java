/*
 * Holds one working set of greenDAO DAOs for a database, built from the DaoConfig map that
 * DaoMaster fills. The constructor runs in three ordered steps: clone each config and give it the
 * requested identity scope, build each DAO on its own config, then register each DAO under its
 * entity class. A session created by DaoMaster.newSession shares the Database with other sessions
 * but gets its own entity caches through the cloned configs. clear empties those caches without
 * touching stored rows, and the getters hand out the DAOs built once in the constructor.
 */
package com.a3733.gamebox.bean;

import com.a3733.gamebox.bean.local.BeanUserLogin;
import com.a3733.gamebox.bean.local.BeanUserLoginDao;
import com.a3733.gamebox.bean.local.LBeanQRCode;
import com.a3733.gamebox.bean.local.LBeanQRCodeDao;
import com.a3733.gamebox.bean.local.LBeanSearchHistory;
import com.a3733.gamebox.bean.local.LBeanSearchHistoryDao;
import com.a3733.gamebox.bean.local.LBeanUpdateAlert;
import com.a3733.gamebox.bean.local.LBeanUpdateAlertDao;
import com.a3733.gamebox.bean.local.LBeanXiaoHaoGameSearch;
import com.a3733.gamebox.bean.local.LBeanXiaoHaoGameSearchDao;
import com.a3733.gamebox.bean.local.LocalBeanNewsTime;
import com.a3733.gamebox.bean.local.LocalBeanNewsTimeDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * One cloned config per DAO. Each holds this session's identity scope, which is the cache that
     * clear empties.
     */
    private final DaoConfig beanConfigCardTabDaoConfig;
    private final DaoConfig beanConfigHotSearchDaoConfig;
    private final DaoConfig beanConfigKefuDaoConfig;
    private final DaoConfig beanConfigRankingTabDaoConfig;
    private final DaoConfig beanIPDaoConfig;
    private final DaoConfig beanMakeGoldDaoConfig;
    private final DaoConfig beanPushAdDaoConfig;
    private final DaoConfig beanServerDaoConfig;
    private final DaoConfig beanUserDaoConfig;
    private final DaoConfig beanUserLoginDaoConfig;
    private final DaoConfig lBeanQRCodeDaoConfig;
    private final DaoConfig lBeanSearchHistoryDaoConfig;
    private final DaoConfig lBeanUpdateAlertDaoConfig;
    private final DaoConfig lBeanXiaoHaoGameSearchDaoConfig;
    private final DaoConfig localBeanNewsTimeDaoConfig;

    /**
     * Built once in the constructor and never replaced, so every getter call returns the same DAO
     * for this session.
     */
    private final BeanConfigCardTabDao beanConfigCardTabDao;
    private final BeanConfigHotSearchDao beanConfigHotSearchDao;
    private final BeanConfigKefuDao beanConfigKefuDao;
    private final BeanConfigRankingTabDao beanConfigRankingTabDao;
    private final BeanIPDao beanIPDao;
    private final BeanMakeGoldDao beanMakeGoldDao;
    private final BeanPushAdDao beanPushAdDao;
    private final BeanServerDao beanServerDao;
    private final BeanUserDao beanUserDao;
    private final BeanUserLoginDao beanUserLoginDao;
    private final LBeanQRCodeDao lBeanQRCodeDao;
    private final LBeanSearchHistoryDao lBeanSearchHistoryDao;
    private final LBeanUpdateAlertDao lBeanUpdateAlertDao;
    private final LBeanXiaoHaoGameSearchDao lBeanXiaoHaoGameSearchDao;
    private final LocalBeanNewsTimeDao localBeanNewsTimeDao;

    /**
     * daoConfigMap comes from DaoMaster and is shared by all its sessions; type picks the caching
     * mode for every DAO in this session.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the scope that initIdentityScope creates private to this session. Without
        // it, two sessions would write into the same cache held in the shared map.
        beanConfigCardTabDaoConfig = daoConfigMap.get(BeanConfigCardTabDao.class).clone();
        // For IdentityScopeType.Session this creates a cache of loaded entities keyed by primary
        // key; for None no cache is kept.
        beanConfigCardTabDaoConfig.initIdentityScope(type);

        beanConfigHotSearchDaoConfig = daoConfigMap.get(BeanConfigHotSearchDao.class).clone();
        beanConfigHotSearchDaoConfig.initIdentityScope(type);

        beanConfigKefuDaoConfig = daoConfigMap.get(BeanConfigKefuDao.class).clone();
        beanConfigKefuDaoConfig.initIdentityScope(type);

        beanConfigRankingTabDaoConfig = daoConfigMap.get(BeanConfigRankingTabDao.class).clone();
        beanConfigRankingTabDaoConfig.initIdentityScope(type);

        beanIPDaoConfig = daoConfigMap.get(BeanIPDao.class).clone();
        beanIPDaoConfig.initIdentityScope(type);

        beanMakeGoldDaoConfig = daoConfigMap.get(BeanMakeGoldDao.class).clone();
        beanMakeGoldDaoConfig.initIdentityScope(type);

        beanPushAdDaoConfig = daoConfigMap.get(BeanPushAdDao.class).clone();
        beanPushAdDaoConfig.initIdentityScope(type);

        beanServerDaoConfig = daoConfigMap.get(BeanServerDao.class).clone();
        beanServerDaoConfig.initIdentityScope(type);

        beanUserDaoConfig = daoConfigMap.get(BeanUserDao.class).clone();
        beanUserDaoConfig.initIdentityScope(type);

        beanUserLoginDaoConfig = daoConfigMap.get(BeanUserLoginDao.class).clone();
        beanUserLoginDaoConfig.initIdentityScope(type);

        lBeanQRCodeDaoConfig = daoConfigMap.get(LBeanQRCodeDao.class).clone();
        lBeanQRCodeDaoConfig.initIdentityScope(type);

        lBeanSearchHistoryDaoConfig = daoConfigMap.get(LBeanSearchHistoryDao.class).clone();
        lBeanSearchHistoryDaoConfig.initIdentityScope(type);

        lBeanUpdateAlertDaoConfig = daoConfigMap.get(LBeanUpdateAlertDao.class).clone();
        lBeanUpdateAlertDaoConfig.initIdentityScope(type);

        lBeanXiaoHaoGameSearchDaoConfig = daoConfigMap.get(LBeanXiaoHaoGameSearchDao.class).clone();
        lBeanXiaoHaoGameSearchDaoConfig.initIdentityScope(type);

        localBeanNewsTimeDaoConfig = daoConfigMap.get(LocalBeanNewsTimeDao.class).clone();
        localBeanNewsTimeDaoConfig.initIdentityScope(type);

        // Each DAO is built only after every config has its scope, because greenDAO's AbstractDao
        // reads the identity scope from its config when it is constructed. A DAO built before
        // initIdentityScope would run without a cache.
        beanConfigCardTabDao = new BeanConfigCardTabDao(beanConfigCardTabDaoConfig, this);
        beanConfigHotSearchDao = new BeanConfigHotSearchDao(beanConfigHotSearchDaoConfig, this);
        beanConfigKefuDao = new BeanConfigKefuDao(beanConfigKefuDaoConfig, this);
        beanConfigRankingTabDao = new BeanConfigRankingTabDao(beanConfigRankingTabDaoConfig, this);
        beanIPDao = new BeanIPDao(beanIPDaoConfig, this);
        beanMakeGoldDao = new BeanMakeGoldDao(beanMakeGoldDaoConfig, this);
        beanPushAdDao = new BeanPushAdDao(beanPushAdDaoConfig, this);
        beanServerDao = new BeanServerDao(beanServerDaoConfig, this);
        beanUserDao = new BeanUserDao(beanUserDaoConfig, this);
        beanUserLoginDao = new BeanUserLoginDao(beanUserLoginDaoConfig, this);
        lBeanQRCodeDao = new LBeanQRCodeDao(lBeanQRCodeDaoConfig, this);
        lBeanSearchHistoryDao = new LBeanSearchHistoryDao(lBeanSearchHistoryDaoConfig, this);
        lBeanUpdateAlertDao = new LBeanUpdateAlertDao(lBeanUpdateAlertDaoConfig, this);
        lBeanXiaoHaoGameSearchDao = new LBeanXiaoHaoGameSearchDao(lBeanXiaoHaoGameSearchDaoConfig, this);
        localBeanNewsTimeDao = new LocalBeanNewsTimeDao(localBeanNewsTimeDaoConfig, this);

        // Maps each entity class to its DAO so that generic session calls such as insert(entity)
        // or load(Class, key) find the right DAO. An entity class left out here makes those calls
        // throw a DaoException.
        registerDao(BeanConfigCardTab.class, beanConfigCardTabDao);
        registerDao(BeanConfigHotSearch.class, beanConfigHotSearchDao);
        registerDao(BeanConfigKefu.class, beanConfigKefuDao);
        registerDao(BeanConfigRankingTab.class, beanConfigRankingTabDao);
        registerDao(BeanIP.class, beanIPDao);
        registerDao(BeanMakeGold.class, beanMakeGoldDao);
        registerDao(BeanPushAd.class, beanPushAdDao);
        registerDao(BeanServer.class, beanServerDao);
        registerDao(BeanUser.class, beanUserDao);
        registerDao(BeanUserLogin.class, beanUserLoginDao);
        registerDao(LBeanQRCode.class, lBeanQRCodeDao);
        registerDao(LBeanSearchHistory.class, lBeanSearchHistoryDao);
        registerDao(LBeanUpdateAlert.class, lBeanUpdateAlertDao);
        registerDao(LBeanXiaoHaoGameSearch.class, lBeanXiaoHaoGameSearchDao);
        registerDao(LocalBeanNewsTime.class, localBeanNewsTimeDao);
    }
    
    /**
     * Empties the entity cache of each DAO in this session. Rows in the database stay as they are,
     * and later loads build new objects from the stored data.
     */
    public void clear() {
        beanConfigCardTabDaoConfig.clearIdentityScope();
        beanConfigHotSearchDaoConfig.clearIdentityScope();
        beanConfigKefuDaoConfig.clearIdentityScope();
        beanConfigRankingTabDaoConfig.clearIdentityScope();
        beanIPDaoConfig.clearIdentityScope();
        beanMakeGoldDaoConfig.clearIdentityScope();
        beanPushAdDaoConfig.clearIdentityScope();
        beanServerDaoConfig.clearIdentityScope();
        beanUserDaoConfig.clearIdentityScope();
        beanUserLoginDaoConfig.clearIdentityScope();
        lBeanQRCodeDaoConfig.clearIdentityScope();
        lBeanSearchHistoryDaoConfig.clearIdentityScope();
        lBeanUpdateAlertDaoConfig.clearIdentityScope();
        lBeanXiaoHaoGameSearchDaoConfig.clearIdentityScope();
        localBeanNewsTimeDaoConfig.clearIdentityScope();
    }

    /**
     * Like the other getters, returns the DAO made in the constructor; callers may keep the
     * reference for as long as the session lives.
     */
    public BeanConfigCardTabDao getBeanConfigCardTabDao() {
        return beanConfigCardTabDao;
    }

    public BeanConfigHotSearchDao getBeanConfigHotSearchDao() {
        return beanConfigHotSearchDao;
    }

    public BeanConfigKefuDao getBeanConfigKefuDao() {
        return beanConfigKefuDao;
    }

    public BeanConfigRankingTabDao getBeanConfigRankingTabDao() {
        return beanConfigRankingTabDao;
    }

    public BeanIPDao getBeanIPDao() {
        return beanIPDao;
    }

    public BeanMakeGoldDao getBeanMakeGoldDao() {
        return beanMakeGoldDao;
    }

    public BeanPushAdDao getBeanPushAdDao() {
        return beanPushAdDao;
    }

    public BeanServerDao getBeanServerDao() {
        return beanServerDao;
    }

    public BeanUserDao getBeanUserDao() {
        return beanUserDao;
    }

    public BeanUserLoginDao getBeanUserLoginDao() {
        return beanUserLoginDao;
    }

    public LBeanQRCodeDao getLBeanQRCodeDao() {
        return lBeanQRCodeDao;
    }

    public LBeanSearchHistoryDao getLBeanSearchHistoryDao() {
        return lBeanSearchHistoryDao;
    }

    public LBeanUpdateAlertDao getLBeanUpdateAlertDao() {
        return lBeanUpdateAlertDao;
    }

    public LBeanXiaoHaoGameSearchDao getLBeanXiaoHaoGameSearchDao() {
        return lBeanXiaoHaoGameSearchDao;
    }

    /**
     * The DAOs returned here and by the other getters share this session's Database, so writes
     * through one are visible through the others.
     */
    public LocalBeanNewsTimeDao getLocalBeanNewsTimeDao() {
        return localBeanNewsTimeDao;
    }

}
