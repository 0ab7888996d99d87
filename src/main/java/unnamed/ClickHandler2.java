package unnamed;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The map list drawer's toggle button (LayerHost's click handler, kind 1 from the map controls'
 * set-up): a tap while the drawer is open closes it; otherwise the drawer is built on first use, its
 * list refreshed and the drawer opened.
 */
public final class ClickHandler2 implements View.OnClickListener {
    public final LayerHost owner;
    public final byte kind;

    public ClickHandler2(LayerHost owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        LayerHost layerHost = this.owner;
        DrawerLayout drawerLayout = layerHost.host.getDrawerLayout();
        View navigationDrawer = layerHost.host.getNavigationDrawer();
        if (drawerLayout.isDrawerOpen(navigationDrawer)) {
            drawerLayout.closeDrawer(navigationDrawer);
            return;
        }
        layerHost.setUpDrawer();
        layerHost.populateItems();
        drawerLayout.setEnabled(true);
        drawerLayout.openDrawer(navigationDrawer);
    }
}
