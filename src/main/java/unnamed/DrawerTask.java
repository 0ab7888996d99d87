package unnamed;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The drawer layout's peek task for one edge (TaskRunnable kind 6): it slides the drawer at gravity
 * (3 left, 5 right) in by dragHelper's edge size.
 */
public final class DrawerTask {
    public final DrawerLayout drawer;
    public final BottomSheetTracker dragHelper;
    public final int gravity;

    public DrawerTask(DrawerLayout drawer, BottomSheetTracker dragHelper, int gravity) {
        this.drawer = drawer;
        this.dragHelper = dragHelper;
        this.gravity = gravity;
    }
}
