/*
 * Menu host callbacks: creating the menu and handling a selected item must be implemented, while
 * prepare and destroy default to doing nothing.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

/**
 *  Host interface for receiving menu callbacks.
 */
public interface MenuCallbacks
{
	void onCreateMenu(Menu menu, MenuInflater menuInflater);

	boolean onMenuItemSelected(MenuItem menuItem);

	default void onPrepareMenu(final Menu menu)
	{
	}

	default void onDestroyMenu(final Menu menu)
	{
	}
}
