package app.cache.expiry;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.db.DaoSession;
import app.entity.DramaRecord;

/** The Application opens the app's database at start (initSdks); a drama record written through its DAO comes back. */
@RunWith(RobolectricTestRunner.class)
public class DataMigratorTest {

    @Test
    public void databaseOpensAtStartAndKeepsADramaRecord() {
        DaoSession session = DataMigrator.getInstance().getDaoSession();
        DramaRecord record = new DramaRecord(null, "1001", 1, "Harbour Lights", "A ferry captain.", "", 40, "1", 3, 1200L,
                5200L, 1, 1700000000000L);
        long id = session.getConfigDao().insert(record);
        session.clear();

        DramaRecord stored = session.getConfigDao().load(id);
        assertEquals("1001", stored.getCompilationsId());
        assertEquals("Harbour Lights", stored.getTitle());
        assertEquals(40, stored.getTotalOfEpisodes());
    }
}
