/*
 * Launcher screen that reads every command ordered by id and reduces them to distinct category
 * names. The names keep the order in which each first appears and are shown as a single-line list.
 * Tapping a name starts CommandDetailActivity with that name as the "item_id" extra. The database
 * helper lives only for the read in onCreate. If the query fails, the list holds whichever
 * categories were collected before the error.
 */
package in.beldario.linuxcheatsheet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import in.beldario.linuxcheatsheet.models.CommandItem;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The launcher: an activity listing the command categories. Picking one starts a
 * {@link CommandDetailActivity} with that category's commands.
 */
public class CommandListActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_command_list);

        // Each category once, in the order the seed first gives it.
        Set<String> categories = new LinkedHashSet<String>();
        DatabaseHelper databaseHelper = new DatabaseHelper(this);
        try {
            // The whole table is read just to derive categories. Ordering by id makes the
            // first-seen order follow the seed, from "compression" through to "file permissions".
            for (CommandItem item : databaseHelper.getCommandsDao().queryBuilder()
                    .orderBy("id", true).query()) {
                categories.add(item.getCategory());
            }
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        } finally {
            databaseHelper.close();
        }

        ListView listView = (ListView) findViewById(R.id.command_list);
        // The set is copied into a list for the adapter, and list positions follow the set's
        // insertion order.
        listView.setAdapter(new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, new ArrayList<String>(categories)));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The category name is the id that CommandDetailActivity reads under "item_id".
                Intent detailIntent = new Intent(CommandListActivity.this, CommandDetailActivity.class);
                // The adapter holds only Strings, so the cast holds. Position 2 yields "file
                // transfer".
                detailIntent.putExtra("item_id", (String) parent.getItemAtPosition(position));
                startActivity(detailIntent);
            }
        });
    }
}
