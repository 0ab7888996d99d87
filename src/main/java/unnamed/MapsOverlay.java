package unnamed;

import com.ralbemex.ralbemex.MapsActivity;
import com.ralbemex.ralbemex.util.ExpandableBreathingButton;

import kotlin.jvm.functions.Function0;

/**
 * The map screen's tile filter control (the filters button of the map controls). Its items are the
 * filter letters the tile providers switch on (BitmapConverter.marker: N none, C colour, I invert,
 * G grey). Picking another one makes it the current filter and draws the old map and the
 * background map again, so their tiles are loaded through the new filter.
 */
public final class MapsOverlay {
    public final MapsActivity activity;
    /** The map controls: primary the screen views, secondary the control views. */
    public final MultiRoleHolder holder;
    public final MapLayerController layerController;
    public final LocationUpdater locationUpdater;
    public final Function0 presenterProvider;

    public MapsOverlay(MapsActivity activity, MultiRoleHolder holder, MapLayerController layerController,
                       LocationUpdater locationUpdater, Function0 presenterProvider) {
        this.activity = activity;
        this.holder = holder;
        this.layerController = layerController;
        this.locationUpdater = locationUpdater;
        this.presenterProvider = presenterProvider;
    }

    /** The filters button among the control views. */
    public final ExpandableBreathingButton filterButton() {
        return (ExpandableBreathingButton) ((LocationTracker) this.holder.secondary).eventSender;
    }

    /** An index outside the button's items is ignored. */
    public final void onItemClick(int index) {
        final ExpandableBreathingButton button = filterButton();
        final String[] items = button.items;
        if (index < 0 || index >= items.length) {
            return;
        }
        final String filter = items[index];
        if (filter.equals(BitmapConverter.marker)) {
            return;
        }
        BitmapConverter.marker = filter;
        this.layerController.setupTileLayer(null);
        this.layerController.setupBackgroundLayer();
    }
}
