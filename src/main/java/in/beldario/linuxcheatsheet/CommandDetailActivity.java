package in.beldario.linuxcheatsheet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.NavUtils;
import android.view.MenuItem;

/**
 * An activity representing a single Command detail screen.
 * <p>
 * This activity is mostly just a 'shell' activity containing nothing
 * more than a {@link CommandDetailFragment}.
 */
public class CommandDetailActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_command_detail);

        // Show the Up button in the action bar.
        getActionBar().setDisplayHomeAsUpEnabled(true);

        // savedInstanceState is non-null when there is fragment state
        // saved from previous configurations of this activity
        // (e.g. when rotating the screen from portrait to landscape).
        // In this case, the fragment will automatically be re-added
        // to its container so we don't need to manually add it.
        if (savedInstanceState == null) {
            // Create the detail fragment and add it to the activity
            // using a fragment transaction.
            Bundle arguments = new Bundle();
            // The id is passed on under the same "item_id" key the fragment arguments use; if the
            // launching intent lacks that extra, null is passed on.
            arguments.putString("item_id",
                    getIntent().getStringExtra("item_id"));
            CommandDetailFragment fragment = new CommandDetailFragment();
            fragment.setArguments(arguments);
            // Added only on first creation. After a configuration change the fragment manager
            // restores this fragment, and adding it again would stack a second copy in the
            // container.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.command_detail_container, fragment)
                    .commit();
        }

        // The raw item id string is also used as the screen title.
        setTitle(getIntent().getStringExtra("item_id"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                // This ID represents the Home or Up button. In the case of this
                // activity, the Up button is shown. Use NavUtils to allow users
                // to navigate up one level in the application structure.
                NavUtils.navigateUpTo(this, new Intent(this, CommandListActivity.class));
                handled = true;
                break;
            default:
               // Any other item gets the superclass's answer, which tells the framework whether to
               // keep dispatching it.
               handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }
}
