/*
 * Checks the pasal DAO and full-text DAO queries against the filled database, which holds eight
 * pasal with ids 1 to 8 and numbers 1, 2, 10, 12, 338, 362, 363 and 378. rows turns each query's
 * paged source into a LiveData list and reads it once it holds the expected number of rows. The
 * full-text test also writes a ninth pasal to show that the index follows inserts.
 */
package com.telsavia.kitabhukum;

import static org.junit.Assert.assertEquals;

import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;

import com.telsavia.kitabhukum.common.database.AppDatabase;
import com.telsavia.kitabhukum.common.database.dao.PasalDao;
import com.telsavia.kitabhukum.common.database.dao.PasalFtsDao;
import com.telsavia.kitabhukum.common.database.entity.PasalEntity;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Job 13: the pasal queries answer from the database the app fills from kuhp.json.
 */
public class PasalQueriesTest extends AppTestCase {
    private PasalDao pasalDao;
    private PasalFtsDao pasalFtsDao;

    @Before
    public void openDatabase() {
        AppDatabase database = database();
        pasalDao = database.pasalDao();
        pasalFtsDao = database.pasalFtsDao();
        // Queries start only after awaitFilled, so counts such as eight rows are not read from a
        // half-filled table.
        awaitFilled();
    }

    private static <T> List<T> rows(DataSource.Factory<Integer, T> factory, int size) {
        // Pages of 50 are more than the eight or nine rows, and the size condition waits for the
        // expected count before snapshot copies the list.
        return await(new LivePagedListBuilder<>(factory, 50).build(), list -> list.size() == size).snapshot();
    }

    private static List<String> pasal(List<PasalEntity> rows) {
        return rows.stream().map(PasalEntity::getPasal).collect(Collectors.toList());
    }

    @Test
    public void pasalDaoQueries() {
        assertEquals(Arrays.asList("1", "2", "10", "12", "338", "362", "363", "378"), pasal(rows(pasalDao.getAll(), 8)));
        // Eight rows carry only two kitab values, and getKitab gives each of them once.
        assertEquals(Arrays.asList("Buku Kesatu - Aturan Umum", "Buku Kedua - Kejahatan"), rows(pasalDao.getKitab(), 2));
        assertEquals(Arrays.asList("Bab I - Batas Berlakunya Aturan Pidana", "Bab II - Pidana"),
                rows(pasalDao.getBabByKitab("Buku Kesatu - Aturan Umum"), 2));
        assertEquals(Arrays.asList("362", "363"), pasal(rows(pasalDao.getByBab("Bab XXII - Pencurian"), 2)));
        // LIKE takes the caller's wildcards and ignores the case of ASCII letters.
        assertEquals(Arrays.asList("362", "363"), pasal(rows(pasalDao.searchByQuery("%pencurian%"), 2)));
        // Without % the pattern has to match a whole value, so a bare word finds nothing.
        assertEquals(Collections.emptyList(), rows(pasalDao.searchByQuery("pencurian"), 0));
        // getByPasal looks a pasal up by its number as text; Pasal 338 is id 5.
        assertEquals(5, await(pasalDao.getByPasal("338"), row -> true).getId());
        assertEquals("378", await(pasalDao.getById(8), row -> true).getPasal());
    }

    @Test
    public void fullTextSearchFollowsInserts() throws InterruptedException {
        assertEquals(8, rows(pasalFtsDao.getAll(), 8).size());
        // Terms in the form ResultViewModel builds; every word of the query must be in the pasal.
        assertEquals(Arrays.asList("10", "12", "338", "363"), pasal(rows(pasalFtsDao.searchByTerm("*{penjara}*"), 4)));
        // Both words, tipu and muslihat, must occur, so only Pasal 378 matches.
        assertEquals(Collections.singletonList("378"), pasal(rows(pasalFtsDao.searchByTerm("*{tipu muslihat}*"), 1)));
        assertEquals(Collections.emptyList(), rows(pasalFtsDao.searchByTerm("*{warisan}*"), 0));

        // Id 9 is new, so the insert adds a row rather than replacing one.
        write(() -> pasalDao.insertAll(Collections.singletonList(
                new PasalEntity(9, "Buku Ketiga - Pelanggaran", "Bab I", "489", "Kenakalan terhadap orang atau barang."))));
        // The new row is found by full-text search, so the index follows the pasal table.
        assertEquals(Collections.singletonList("489"), pasal(rows(pasalFtsDao.searchByTerm("*{kenakalan}*"), 1)));
        assertEquals(9, rows(pasalDao.getAll(), 9).size());
    }
}
