package unnamed;

import android.content.SharedPreferences;

import com.ralbemex.ralbemex.MapsActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stores of the maps screen: the saved camera ("last-position-lat/lon/zoom" in preferences) and the
 * actions that the screen's intent extras are routed to (showMap, showOnlineMap, showTestDriveMap,
 * showMarker, showTrack, showDraw). The setup fills the fields after construction.
 */
public final class MapsStore {
    public final int mode;
    public MapsActivity activity;
    public MapViewModel2 viewModel;
    public CrashFileStore fileStore;
    public SharedPreferences preferences;
    public Function0 refreshAction;
    public LocationUpdater locationUpdater;
    public Function1 setTokenAction;
    public Function1 showTestDriveMapAction;
    public Function1 showOnlineMapAction;
    public Function1 showLocalMapAction;
    public Function1 showMarkerAction;
    public Function1 showTrackAction;
    public Function1 showDrawAction;
    /** The pulse drawn around a shown marker; MapsActivity's teardown destroys it. */
    public Object pulse;

    public MapsStore(int mode) {
        this.mode = mode;
    }
}
