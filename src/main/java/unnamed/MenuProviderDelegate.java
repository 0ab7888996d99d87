/*
 * Adapts menu lifecycle callbacks to a FeatureToggles delegate. Each callback calls the matching
 * delegate method without passing on the menu, item or inflater, and item selection returns the
 * delegate's answer.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public final class MenuProviderDelegate implements MenuCallbacks {
    public final FeatureToggles delegate;

    public MenuProviderDelegate(FeatureToggles featureToggles) {
        super();
        this.delegate = featureToggles;
    }

    @Override
    public final void onPrepareMenu(Menu menu) {
        this.delegate.prepareMenu();
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        return this.delegate.menuItemSelected();
    }

    @Override
    public final void onDestroyMenu(Menu menu) {
        this.delegate.destroyMenu();
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        this.delegate.createMenu();
    }
}
