/*
 * Single Robolectric test covering the launcher end to end. The title must equal app_name, and the
 * adapter must show the eleven categories in first-seen seed order. Clicking the third row must
 * start CommandDetailActivity carrying "file transfer" as "item_id".
 */
package in.beldario.linuxcheatsheet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommandListActivityTest {
    @Test
    public void listsCategoriesAndOpensThePickedOne() {
        CommandListActivity activity = Robolectric.setupActivity(CommandListActivity.class);
        assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());

        ListView listView = (ListView) activity.findViewById(R.id.command_list);
        ListAdapter adapter = listView.getAdapter();
        // Items are gathered into a list so order and content are compared in one assertion.
        List<Object> shown = new ArrayList<Object>();
        for (int i = 0; i < adapter.getCount(); i++) {
            shown.add(adapter.getItem(i));
        }
        assertEquals(Arrays.asList("compression", "file commands", "file transfer",
                "package management", "network", "search", "boot", "secure shell",
                "system commands", "text editors", "file permissions"), shown);

        // The click goes through the real listener. Robolectric records the started intent rather
        // than launching it, and getNextStartedActivity returns that intent.
        shadowOf(listView).performItemClick(2);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommandDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("file transfer", started.getStringExtra("item_id"));
    }
}
