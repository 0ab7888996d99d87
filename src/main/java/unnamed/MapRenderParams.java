package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Move-adjustment state of the old-map overlay (the move dialog). minZoom and maxZoom hold the
 * running latitude and longitude adjustments of the current map, kept per map id in preferences
 * under "<id>-latAdjustment" / "<id>-lngAdjustment"; each dialog step moves by epsilon degrees.
 */
public final class MapRenderParams {
    /** Degrees moved by one step of the move dialog (about one metre of latitude). */
    public double epsilon = 1.0E-5d;
    public final Context context;
    /** Fragment manager the move dialog is shown on. */
    public final FragmentManager settings;
    /** The map controls; the settings button is tinted while the dialog is open. */
    public final MultiRoleHolder listener;
    public final Function0 refreshAction;
    /** Returns the id of the map being adjusted, or null. */
    public final Function0 scheduler;
    /** Shifts the overlay tiles by (latDelta, lngDelta). */
    public final Function2 tileLoader;
    /** Runs when the move dialog is dismissed. */
    public final Function0 logger;
    public double minZoom;
    public double maxZoom;

    public MapRenderParams(Context context, FragmentManager settings, MultiRoleHolder listener, Function0 refreshAction,
                           Function0 scheduler, Function2 tileLoader, Function0 logger) {
        this.context = context;
        this.settings = settings;
        this.listener = listener;
        this.refreshAction = refreshAction;
        this.scheduler = scheduler;
        this.tileLoader = tileLoader;
        this.logger = logger;
    }
}
