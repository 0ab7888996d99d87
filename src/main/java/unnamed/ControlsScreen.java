package unnamed;

import android.view.View;

/** The map screen as the map controls see it (MapsScreenHosts.mapOverlay). */
public interface ControlsScreen {
    void updateButtonVisibility(View button, boolean visible);

    /** Asks for the maps of the visible area. */
    void requestFastMaps();

    /** Applies the map's gesture settings. */
    void enableMapGestures();

    /** Makes the next enableMapGestures apply the gesture settings even when they look unchanged. */
    void markMapGesturesDirty();

    void applyMapPadding();
}
