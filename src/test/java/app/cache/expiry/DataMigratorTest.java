package app.cache.expiry;

import static org.junit.Assert.assertEquals;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.db.DaoSession;
import app.db.Record;
import app.drama.entity.DramaPlayHistory;

/** The Application opens the app's database at start (initSdks); an old CDP history row is copied to the play history. */
@RunWith(RobolectricTestRunner.class)
public class DataMigratorTest {

    @Test
    public void oldCdpHistoryIsCopiedOnce() {
        DaoSession session = DataMigrator.getInstance().getDaoSession();
        Record old = new Record();
        old.setName("1001");
        old.setEmail("Harbour Lights");
        old.setAddress("cover.png");
        old.setCount(7);
        old.setTimestamp(1700000000000L);
        session.getCdpDramaHistoryDao().insert(old);
        // the start has copied the (then empty) old table already; the copy runs again once its mark is cleared
        MMKV.defaultMMKV().encode("copy_db_cdp_history", 0);

        DataMigrator.migrateHistory(DataMigrator.getInstance());
        DataMigrator.migrateHistory(DataMigrator.getInstance());

        assertEquals(1, session.getConfigDao().count());
        DramaPlayHistory copy = session.getConfigDao().loadAll().get(0);
        assertEquals("1001", copy.getName());
        assertEquals("Harbour Lights", copy.getEpisodeNo());
        assertEquals("cover.png", copy.getTitle());
        assertEquals("7", copy.getDramaUrl());
        assertEquals(1700000000000L, copy.getExtra());
    }
}
