package unnamed;

import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The map screen's back handling, registered once on the activity's back dispatcher: back closes,
 * in turn, the open drawer, the open search, the bottom sheet and the active map tool; with
 * none of them open the screen finishes.
 */
public final class ComponentsListener extends OnBackPressedCallback {
    public final InAppMessagingComponents components;

    public ComponentsListener(InAppMessagingComponents components) {
        super(true);
        this.components = components;
    }

    @Override
    public final void handleOnBackPressed() {
        InAppMessagingComponents components = this.components;
        MultiRoleHolder host = components.analytics.host;
        DrawerLayout drawerLayout = host.getDrawerLayout();
        View drawer = host.getNavigationDrawer();
        if (drawerLayout.isDrawerOpen(drawer)) {
            drawerLayout.closeDrawer(drawer);
            return;
        }
        GeocodeSearchController search = components.displayer;
        // The search bar hides under the shown search view, so the open search is told by its panel;
        // it closes as the search button closes it, back to no panel.
        if (components.scheduler.getState().panel == PanelMode.SEARCH) {
            search.mainDispatcher.invoke();
            return;
        }
        BottomSheetBehavior sheet = components.metrics.sheet;
        if (sheet != null && sheet.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            components.metrics.closeDialog();
            return;
        }
        // Choosing the active tool again turns it off.
        LayoutPhase activeTool = components.scheduler.getState().activeTool;
        if (activeTool != LayoutPhase.NONE) {
            components.scheduler.setActiveTool(activeTool);
            return;
        }
        components.logger.invoke();
    }
}
