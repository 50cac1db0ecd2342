/*
 * Robolectric tests that drive CommandDetailActivity purely through its launching intent. They
 * check that the title equals the "item_id" extra and that the list shows that category's seeded
 * commands in order. They also check that the title survives recreation, that no extra gives an
 * empty list, and that up navigation is enabled and consumed. The expected counts and texts depend
 * on the seeded database contents.
 */
package in.beldario.linuxcheatsheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.ActionBar;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class CommandDetailActivityTest {
    /**
     * setup() runs the activity through create, start and resume, so the fragment's list exists
     * before it is looked up.
     */
    private CommandDetailActivity start(Intent intent) {
        return Robolectric.buildActivity(CommandDetailActivity.class, intent).setup().get();
    }

    private ListView list(CommandDetailActivity activity) {
        return (ListView) activity.findViewById(R.id.command_detail_list);
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The nine rows, together with the first and last texts, pin both the category filter and the
     * id ordering.
     */
    @Test
    public void showsThePickedCategorysCommands() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommandDetailActivity.class)
                .putExtra("item_id", "compression");
        CommandDetailActivity activity = start(intent);
        assertEquals("compression", activity.getTitle().toString());

        ListView listView = list(activity);
        ListAdapter adapter = listView.getAdapter();
        assertEquals(9, adapter.getCount());
        // With no view to reuse, getView inflates a fresh simple_list_item_2 row bound to this
        // position's map.
        View first = adapter.getView(0, null, listView);
        assertEquals("bzip <fn>", text(first, android.R.id.text1));
        assertEquals("Compress or decompress a bzip file", text(first, android.R.id.text2));
        View last = adapter.getView(8, null, listView);
        assertEquals("gzip -d <fn>.gz", text(last, android.R.id.text1));
        assertEquals("Decompress <fn>.gz back to file <fn>", text(last, android.R.id.text2));
    }

    @Test
    public void keepsTitleAfterRecreation() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommandDetailActivity.class)
                .putExtra("item_id", "boot");
        // recreate() tears the activity down and rebuilds it from saved state, so the title must
        // come from the intent again.
        CommandDetailActivity activity = Robolectric.buildActivity(CommandDetailActivity.class, intent)
                .setup().recreate().get();
        assertEquals("boot", activity.getTitle().toString());
    }

    @Test
    public void opensEmptyWithoutItemId() {
        // Without the extra, the fragment's category is null, so it skips the query and binds an
        // empty adapter.
        CommandDetailActivity activity = start(
                new Intent(RuntimeEnvironment.getApplication(), CommandDetailActivity.class));
        assertEquals(0, list(activity).getAdapter().getCount());
    }

    @Test
    public void upItemIsHandled() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommandDetailActivity.class)
                .putExtra("item_id", "network");
        CommandDetailActivity activity = start(intent);
        // The display option is a bit flag, so masking tests only the home-as-up bit.
        assertTrue((activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // A true return shows the activity handled the home item itself.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
    }
}
