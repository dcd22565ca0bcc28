/*
 * Tests SQLiteHelper against a fresh database file for each test. The tests cover insert and
 * update by key, JSON-string query results, exists checks, transactions, and behavior after errors
 * and after close. Results come back through callbacks, so each helper wraps them in a
 * CompletableFuture with a five-second wait; a callback that never fires then fails the test
 * instead of hanging it.
 */
package com.ixberia.sqliteplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SQLiteHelperTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final SQLiteHelper sqlite = new SQLiteHelper();

    @Before
    public void open() throws Exception {
        sqlite.openDB(folder.newFile("orders.db").getPath());
        // The table has the key and valueString columns that the insert and update helpers fill,
        // plus a note column they leave unset.
        sqlite.execSQL("CREATE TABLE orders (key TEXT, valueString TEXT, note TEXT)");
    }

    private String query(String sql) throws Exception {
        CompletableFuture<String> rows = new CompletableFuture<>();
        sqlite.query(sql, rows::complete);
        return rows.get(5, TimeUnit.SECONDS);
    }

    private boolean exists(String sql) throws Exception {
        CompletableFuture<Boolean> found = new CompletableFuture<>();
        sqlite.exists(sql, found::complete);
        return found.get(5, TimeUnit.SECONDS);
    }

    @Test
    public void insertUpdateAndQueryAsJsonStrings() throws Exception {
        sqlite.insertWithSQLString("orders", "{\"count\":1}", "order-1");
        sqlite.updateWithSQLString("orders", "{\"count\":2}", "order-1");
        // Update replaced the value by key, the unset note comes back as an empty string, and
        // valueString is itself JSON text, hence the escaped quotes.
        assertEquals("[{\"key\":\"order-1\",\"valueString\":\"{\\\"count\\\":2}\",\"note\":\"\"}]",
                query("SELECT key, valueString, note FROM orders"));
    }

    @Test
    public void existsOnlyForMatchingRows() throws Exception {
        sqlite.insertWithSQLString("orders", "{}", "order-1");
        assertTrue(exists("SELECT * FROM orders WHERE key = 'order-1'"));
        assertFalse(exists("SELECT * FROM orders WHERE key = 'order-2'"));
    }

    @Test
    public void commitKeepsAndRollbackDrops() throws Exception {
        sqlite.beginTransaction();
        sqlite.insertWithSQLString("orders", "{}", "kept");
        sqlite.commitTransaction();
        sqlite.beginTransaction();
        sqlite.insertWithSQLString("orders", "{}", "dropped");
        sqlite.rollbackTransaction();
        // Only the committed row remains, so rollback discarded the insert made after the second
        // begin.
        assertEquals("[{\"key\":\"kept\"}]", query("SELECT key FROM orders"));
    }

    @Test
    public void failedStatementsInTransactionLeaveItWorking() throws Exception {
        // The unique index makes the second and third inserts of kept fail.
        sqlite.execSQL("CREATE UNIQUE INDEX by_key ON orders (key)");
        sqlite.beginTransaction();
        sqlite.insertWithSQLString("orders", "{}", "kept");
        sqlite.execSQL("INSERT INTO orders (key) VALUES ('kept')");
        sqlite.insertWithSQLString("orders", "{}", "kept");
        // Neither failure aborts the transaction, so the first row still commits.
        sqlite.commitTransaction();
        assertEquals("[{\"key\":\"kept\"}]", query("SELECT key FROM orders"));
    }

    @Test
    public void failedQueriesStillAnswer() throws Exception {
        // A missing table still answers with [] and false rather than leaving the callback
        // uncalled.
        assertEquals("[]", query("SELECT * FROM missing"));
        assertFalse(exists("SELECT * FROM missing"));
    }

    @Test
    public void callsAfterCloseAreSkipped() throws Exception {
        sqlite.insertWithSQLString("orders", "{}", "order-1");
        sqlite.closeDB();
        CompletableFuture<String> rows = new CompletableFuture<>();
        sqlite.query("SELECT * FROM orders", rows::complete);
        assertFalse(exists("SELECT * FROM orders WHERE key = 'order-1'"));
        // After closeDB the query callback never fires, while exists still answers false.
        assertFalse(rows.isDone());
    }
}
