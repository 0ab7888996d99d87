package unnamed;

/**
 * The wiki controller's camera hook: when an idle camera has moved enough from the last idle
 * position (a tenth of the visible area, or half a zoom step), the wiki places are reloaded for the
 * area now shown.
 */
public final class TouchOverlay {
    public final Clock2 controller;

    public TouchOverlay(Clock2 controller) {
        this.controller = controller;
    }

    public final void setMoving(boolean moved) {
        if (moved) {
            this.controller.refresh();
        }
    }
}
