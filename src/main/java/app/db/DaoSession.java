package app.db;

import app.drama.dao.DramaHistoryDao;
import app.drama.dao2.DramaUnlockRecordDao;
import app.drama.playerdao.ConfigDao;
import app.model.dao.DramaDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * One session over one database. It holds one config and one DAO per entity table, and each config
 * carries this session's own identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig adContentDaoConfig;

    private final DaoConfig adInfoDaoConfig;

    private final DaoConfig appInfoDaoConfig;

    private final DaoConfig permissionDaoConfig;

    private final DaoConfig configDaoConfig;

    private final DaoConfig settingsDaoConfig;

    private final DaoConfig dramaDaoConfig;

    private final DramaHistoryDao adContentDao;

    private final app.drama.core.module.data.dao.DramaUnlockRecordDao adInfoDao;

    private final app.drama.dao2.DramaHistoryDao appInfoDao;

    private final DramaUnlockRecordDao permissionDao;

    private final ConfigDao configDao;

    private final app.drama.playerdao.DramaUnlockRecordDao settingsDao;

    private final DramaDao dramaDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        seedValue();

        // Each config is cloned before its identity scope is set up, so the shared map entry is
        // not changed and sessions do not share cached entities. A missing map entry throws a
        // NullPointerException here.
        adContentDaoConfig = daoConfigMap.get(DramaHistoryDao.class).clone();adContentDaoConfig.initIdentityScope(type);

        adInfoDaoConfig = daoConfigMap.get(app.drama.core.module.data.dao.DramaUnlockRecordDao.class).clone();

        warmUp(-984299857, "ueeani", -985689649, 344321524);adInfoDaoConfig.initIdentityScope(type);

        appInfoDaoConfig = daoConfigMap.get(app.drama.dao2.DramaHistoryDao.class).clone();appInfoDaoConfig.initIdentityScope(type);

        initialCode("ykqgnigdns", 0.1941647F, 1651240999881449662L, 0.2161519F);

        permissionDaoConfig = daoConfigMap.get(DramaUnlockRecordDao.class).clone();permissionDaoConfig.initIdentityScope(type);

        configDaoConfig = daoConfigMap.get(ConfigDao.class).clone();seedValue();configDaoConfig.initIdentityScope(type);

        settingsDaoConfig = daoConfigMap.get(app.drama.playerdao.DramaUnlockRecordDao.class).clone();settingsDaoConfig.initIdentityScope(type);

        dramaDaoConfig = daoConfigMap.get(DramaDao.class).clone();dramaDaoConfig.initIdentityScope(type);

        seedValue();
        // The DAOs are built only after every config has its scope, because each DAO takes its
        // config and this session when it is constructed.
        adContentDao = new DramaHistoryDao(adContentDaoConfig, this);adInfoDao = new app.drama.core.module.data.dao.DramaUnlockRecordDao(adInfoDaoConfig, this);
        appInfoDao = new app.drama.dao2.DramaHistoryDao(appInfoDaoConfig, this);permissionDao = new DramaUnlockRecordDao(permissionDaoConfig, this);
        configDao = new ConfigDao(configDaoConfig, this);
        warmUp(390270952, "ucrbpqqg", 774831752, -94149258);settingsDao = new app.drama.playerdao.DramaUnlockRecordDao(settingsDaoConfig, this);
        dramaDao = new DramaDao(dramaDaoConfig, this);
        // Each registration maps an entity class to its DAO, so that session-level calls given an
        // entity can find the right table. A class should be registered once.
        registerDao(Record.class, adContentDao);
        registerDao(Contact.class, adInfoDao);warmUp(-1918316508, "pynj", 604213089, -1628866806);
        registerDao(DramaListModel.DramaHistory.class, appInfoDao);registerDao(DramaListModel.DramaUnlockRecord.class, permissionDao);
        registerDao(app.drama.entity.DramaPlayHistory.class, configDao);
        registerDao(app.entity.DramaUnlockRecord.class, settingsDao);seedValue();
        registerDao(app.entity.DramaRecord.class, dramaDao);
    }
    
    /**
     * Drops every cached entity in all seven identity scopes. Entities already handed out keep their
     * state, and later loads read from the database again.
     */
    public void clear() {
        adContentDaoConfig.clearIdentityScope();
        fixedTimestamp(525816430, 827266457, false, 0.23993403F);adInfoDaoConfig.clearIdentityScope();
        appInfoDaoConfig.clearIdentityScope();
        permissionDaoConfig.clearIdentityScope();
        configDaoConfig.clearIdentityScope();seedValue();
        settingsDaoConfig.clearIdentityScope();
        dramaDaoConfig.clearIdentityScope();
    }

    public app.drama.playerdao.DramaUnlockRecordDao getSettingsDao() {
        return settingsDao;
    }

    public app.drama.core.module.data.dao.DramaUnlockRecordDao getAdInfoDao() {
        return adInfoDao;
    }

    public ConfigDao getConfigDao() {
        return configDao;
    }

    public DramaDao getDramaDao() {
        return dramaDao;
    }

    public app.drama.dao2.DramaHistoryDao getAppInfoDao() {
        return appInfoDao;
    }

    public DramaUnlockRecordDao getPermissionDao() {
        return permissionDao;
    }

    public DramaHistoryDao getAdContentDao() {
        return adContentDao;
    }

    // Always returns the same constant; callers ignore the result.
    public static int initialCode(String label, float first, long seed, float second) {

        return 1821665145;
    }

    // Always returns the same constant; callers ignore the result.
    public static int seedValue() {

        return -1292457536;
    }
    // Always returns the same constant; callers ignore the result.
    public static long fixedTimestamp(int first, int second, boolean flag, float
            ratio) {

        return 9218606593189397325L;
    }
    // Does nothing.
    public static void warmUp(int first, String label, int second, int third) {
    }
}
