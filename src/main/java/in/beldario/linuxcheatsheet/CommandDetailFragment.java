/*
 * Builds the list of one category's commands: the category arrives as the "item_id" fragment
 * argument and is used to filter a query on the commands DAO, ordered by id. Each matching
 * CommandItem becomes a two-key map that a SimpleAdapter binds into two-line list rows. A
 * DatabaseHelper is opened for this one read and closed before the view is returned. A
 * SQLException is printed, and the list then shows only the rows gathered before the failure,
 * possibly none.
 */
package in.beldario.linuxcheatsheet;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.j256.ormlite.stmt.SelectArg;

import in.beldario.linuxcheatsheet.models.CommandItem;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A fragment representing a single Command detail screen: the commands of the category passed
 * under the "item_id" argument, each with its description, in seed order.
 */
public class CommandDetailFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_command_detail, container, false);

        // An unknown or missing category shows no commands.
        String category = getArguments().getString("item_id");
        List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
        // SQLite takes no null bind value, so without a category there is nothing to query.
        if (category != null) {
            DatabaseHelper databaseHelper = new DatabaseHelper(getActivity());
            try {
                // Ascending id keeps seed order, so "compression" lists "bzip <fn>" first and
                // "gzip -d <fn>.gz" last. SelectArg binds the category as a query parameter, so
                // names with spaces such as "file transfer" match exactly.
                for (CommandItem item : databaseHelper.getCommandsDao().queryBuilder()
                        .orderBy("id", true).where().eq("category", new SelectArg(category)).query()) {
                    Map<String, String> row = new HashMap<String, String>();
                    row.put("command", item.getCommand());
                    row.put("description", item.getDescription());
                    rows.add(row);
                }
            } catch (SQLException sqle) {
                sqle.printStackTrace();
            } finally {
                // Closing in finally releases the helper whether the query succeeds or throws.
                databaseHelper.close();
            }
        }

        ListView listView = (ListView) rootView.findViewById(R.id.command_detail_list);
        // Keys are paired with view ids by position, so "command" fills text1 and "description"
        // fills text2. These keys must match the ones put into each row, or the rows show blank
        // text.
        listView.setAdapter(new SimpleAdapter(getActivity(), rows, android.R.layout.simple_list_item_2,
                new String[]{"command", "description"}, new int[]{android.R.id.text1, android.R.id.text2}));
        return rootView;
    }
}
