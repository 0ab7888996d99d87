package unnamed;

import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ralbemex.ralbemex.R;

/**
 * The controllers the map tools switch between (MapToolHandler.navigator): search, ruler and
 * drawing, the wiki places, the move adjustment, the maps sheet and the markers.
 */
public final class ControllerSet {
    public Object searchController;
    public Object rulerDrawController;
    public Object gestures;
    public Object adjustment;
    public Object downloader;
    public Object markersController;

    /**
     * Closes what the tools opened before another tool or panel takes over (MapToolHandler's
     * setActiveTool opens them): the search views are hidden, the ruler card (with its undo button)
     * and distance, the save button and the map's drawing touch listener go away, and the ruler,
     * draw and move buttons lose their red tint.
     */
    public final void resetPanels() {
        ((GeocodeSearchController) this.searchController).hideSearch();
        MapUiController ui = (MapUiController) this.rulerDrawController;
        MultiRoleHolder controls = ui.drawFactory;
        LocationTracker views = (LocationTracker) controls.secondary;
        ColorStateList normal = CoroutineBuilders.colorStateList(ui.context, R.color.textDarkPrimary);
        // 4 is View.INVISIBLE and 8 is View.GONE.
        ((MaterialCardView) views.messageSink).setVisibility(4);
        ((TextView) views.eventFlow).setVisibility(8);
        ((AppCompatImageButton) views.fusedLocationClient).setImageTintList(normal);
        ((MaterialButton) views.stateFlow).setVisibility(8);
        ((AppCompatImageButton) views.context).setImageTintList(normal);
        ((MapLayoutViews) controls.primary).overlayContainer.setOnTouchListener(null);
        ((AppCompatImageButton) views.settingsCheck).setImageTintList(normal);
    }
}
