/*
 * Builds one greenDAO session over a single database, holding seven DAOs for drama history,
 * unlock-record, config and drama entities. The constructor clones each DaoConfig from the
 * supplied map and gives each clone an identity scope of the requested type. It then builds each
 * DAO on its clone with this session, and registers each DAO under an entity class so the
 * inherited generic entity methods can find it. The getters hand out those same DAO instances, and
 * clear() empties the caches held by the cloned configs.
 */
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

public class DaoSession extends AbstractDaoSession {

    /**
     * Each config field holds a clone, so identity-scope state set up here belongs to this session
     * alone and the entries in the caller's map are not modified.
     */
    private final DaoConfig cdpDramaHistoryDaoConfig;

    private final DaoConfig cdpDramaUnlockRecordDaoConfig;

    private final DaoConfig dramaHistoryDaoConfig;

    private final DaoConfig dramaUnlockRecordDaoConfig;

    private final DaoConfig configDaoConfig;

    private final DaoConfig dramaEpisodeUnlockDaoConfig;

    private final DaoConfig dramaDaoConfig;

    /**
     * One DAO per entity table. Several DAO classes share a simple name across packages, so the
     * fully qualified names in these declarations are what tell them apart.
     */
    private final DramaHistoryDao cdpDramaHistoryDao;

    private final app.drama.core.module.data.dao.DramaUnlockRecordDao cdpDramaUnlockRecordDao;

    private final app.drama.dao2.DramaHistoryDao dramaHistoryDao;

    private final DramaUnlockRecordDao dramaUnlockRecordDao;

    private final ConfigDao configDao;

    private final app.drama.playerdao.DramaUnlockRecordDao dramaEpisodeUnlockDao;

    private final DramaDao dramaDao;

    /**
     * Every DAO class looked up below must have an entry in daoConfigMap. A missing one makes get
     * return null, and the clone call then throws NullPointerException, so no session is built.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        seedValue();

        // The identity scope is set on the clone before any DAO is built from it, because a
        // greenDAO DAO takes its scope from the config it is given.
        cdpDramaHistoryDaoConfig = daoConfigMap.get(DramaHistoryDao.class).clone();cdpDramaHistoryDaoConfig.initIdentityScope(type);

        cdpDramaUnlockRecordDaoConfig = daoConfigMap.get(app.drama.core.module.data.dao.DramaUnlockRecordDao.class).clone();

        warmUp(-984299857, "ueeani", -985689649, 344321524);cdpDramaUnlockRecordDaoConfig.initIdentityScope(type);

        dramaHistoryDaoConfig = daoConfigMap.get(app.drama.dao2.DramaHistoryDao.class).clone();dramaHistoryDaoConfig.initIdentityScope(type);

        initialCode("ykqgnigdns", 0.1941647F, 1651240999881449662L, 0.2161519F);

        dramaUnlockRecordDaoConfig = daoConfigMap.get(DramaUnlockRecordDao.class).clone();dramaUnlockRecordDaoConfig.initIdentityScope(type);

        configDaoConfig = daoConfigMap.get(ConfigDao.class).clone();seedValue();configDaoConfig.initIdentityScope(type);

        dramaEpisodeUnlockDaoConfig = daoConfigMap.get(app.drama.playerdao.DramaUnlockRecordDao.class).clone();dramaEpisodeUnlockDaoConfig.initIdentityScope(type);

        dramaDaoConfig = daoConfigMap.get(DramaDao.class).clone();dramaDaoConfig.initIdentityScope(type);

        seedValue();
        // DAOs are created only after every config has its scope. Each DAO receives this session
        // as its owner.
        cdpDramaHistoryDao = new DramaHistoryDao(cdpDramaHistoryDaoConfig, this);cdpDramaUnlockRecordDao = new app.drama.core.module.data.dao.DramaUnlockRecordDao(cdpDramaUnlockRecordDaoConfig, this);
        dramaHistoryDao = new app.drama.dao2.DramaHistoryDao(dramaHistoryDaoConfig, this);dramaUnlockRecordDao = new DramaUnlockRecordDao(dramaUnlockRecordDaoConfig, this);
        configDao = new ConfigDao(configDaoConfig, this);
        warmUp(390270952, "ucrbpqqg", 774831752, -94149258);dramaEpisodeUnlockDao = new app.drama.playerdao.DramaUnlockRecordDao(dramaEpisodeUnlockDaoConfig, this);
        dramaDao = new DramaDao(dramaDaoConfig, this);
        // Registration keys each DAO by entity class. Every class registered here is distinct, so
        // no entry replaces another, and generic session calls such as insert(entity) reach the
        // matching DAO.
        registerDao(Record.class, cdpDramaHistoryDao);
        registerDao(Contact.class, cdpDramaUnlockRecordDao);warmUp(-1918316508, "pynj", 604213089, -1628866806);
        registerDao(DramaListModel.DramaHistory.class, dramaHistoryDao);registerDao(DramaListModel.DramaUnlockRecord.class, dramaUnlockRecordDao);
        registerDao(app.drama.entity.DramaPlayHistory.class, configDao);
        registerDao(app.entity.DramaUnlockRecord.class, dramaEpisodeUnlockDao);seedValue();
        registerDao(app.entity.DramaRecord.class, dramaDao);
    }
    
    /**
     * Drops every cached entity in all seven identity scopes. Entities already handed out keep their
     * state, and later loads read from the database again.
     */
    public void clear() {
        // Each call empties only its own config's scope, so the seven tables' caches are cleared
        // independently, one line at a time.
        cdpDramaHistoryDaoConfig.clearIdentityScope();
        fixedTimestamp(525816430, 827266457, false, 0.23993403F);cdpDramaUnlockRecordDaoConfig.clearIdentityScope();
        dramaHistoryDaoConfig.clearIdentityScope();
        dramaUnlockRecordDaoConfig.clearIdentityScope();
        configDaoConfig.clearIdentityScope();seedValue();
        dramaEpisodeUnlockDaoConfig.clearIdentityScope();
        dramaDaoConfig.clearIdentityScope();
    }

    /**
     * Getters return the instances built in the constructor, so all callers of one session share a
     * single DAO, and its identity scope, per table.
     */
    public app.drama.playerdao.DramaUnlockRecordDao getDramaEpisodeUnlockDao() {
        return dramaEpisodeUnlockDao;
    }

    public app.drama.core.module.data.dao.DramaUnlockRecordDao getCdpDramaUnlockRecordDao() {
        return cdpDramaUnlockRecordDao;
    }

    public ConfigDao getConfigDao() {
        return configDao;
    }

    public DramaDao getDramaDao() {
        return dramaDao;
    }

    public app.drama.dao2.DramaHistoryDao getDramaHistoryDao() {
        return dramaHistoryDao;
    }

    public DramaUnlockRecordDao getDramaUnlockRecordDao() {
        return dramaUnlockRecordDao;
    }

    public DramaHistoryDao getCdpDramaHistoryDao() {
        return cdpDramaHistoryDao;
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
    public static void warmUp(int first, String label, int second, int third) {
    }
}
