/*
 * Checks the database on first open and on reopening. The first open must yield 106 rows ordered
 * by id, from "bzip <fn>" to "chmod 755" under "file permissions", across 11 distinct categories.
 * A second helper on the same application must still count 106 rows, so opening again does not
 * insert the seed twice.
 */
package in.beldario.linuxcheatsheet;

import static org.junit.Assert.assertEquals;

import in.beldario.linuxcheatsheet.models.CommandItem;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    @Test
    public void firstOpenSeedsOnceInSeedOrder() throws Exception {
        DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        List<CommandItem> rows = helper.getCommandsDao().queryBuilder().orderBy("id", true).query();
        // The first helper is closed before the reopen check, so the count comes from a separately
        // opened helper.
        helper.close();
        assertEquals(106, rows.size());
        assertEquals("bzip <fn>", rows.get(0).getCommand());
        assertEquals("Compress or decompress a bzip file", rows.get(0).getDescription());
        assertEquals("chmod 755", rows.get(105).getCommand());
        assertEquals("file permissions", rows.get(105).getCategory());
        Set<String> categories = new LinkedHashSet<String>();
        for (CommandItem row : rows) {
            categories.add(row.getCategory());
        }
        assertEquals(11, categories.size());

        DatabaseHelper reopened = new DatabaseHelper(RuntimeEnvironment.getApplication());
        assertEquals(106, reopened.getCommandsDao().countOf());
        reopened.close();
    }
}
