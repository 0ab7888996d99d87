package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.ralbemex.ralbemex.MapsActivity;
import com.ralbemex.ralbemex.store.MapInfo;
import com.ralbemex.ralbemex.store.OnlineMapInfo;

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

    /**
     * Routes the screen's intent by its "action" extra: showMap (a local MapInfo under "map"),
     * showOnlineMap (an OnlineMapInfo under "map"), showTestDriveMap (the token under "token", then
     * the MapInfo under "parcel_data"), and the journal's showMarker (the extras, read by
     * "markerUUID"), showTrack and showDraw (the one other string extra, the object's uuid). The
     * action is removed once routed, so the same intent is not shown again on the next start.
     */
    public final void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getStringExtra("action");
        Bundle extras = intent.getExtras();
        if (action == null || extras == null) {
            return;
        }
        intent.removeExtra("action");
        CallbackRegistry.EMPTY_ENTRY.debug("handleIntent: %s", new Object[] { action });
        switch (action) {
            case "showMap": {
                Object map = extras.getParcelable("map");
                if (map instanceof MapInfo) {
                    this.showLocalMapAction.invoke(map);
                }
                return;
            }
            case "showOnlineMap": {
                Object map = extras.getParcelable("map");
                if (map instanceof OnlineMapInfo) {
                    this.showOnlineMapAction.invoke(map);
                }
                return;
            }
            case "showTestDriveMap": {
                Object map = extras.getParcelable("parcel_data");
                if (map instanceof MapInfo) {
                    this.setTokenAction.invoke(extras.getString("token"));
                    this.showTestDriveMapAction.invoke(map);
                }
                return;
            }
            case "showMarker":
                this.showMarkerAction.invoke(extras);
                return;
            case "showTrack":
            case "showDraw": {
                String uuid = null;
                // The extras were read before "action" was removed, so it is skipped here.
                for (String key : extras.keySet()) {
                    Object value = extras.get(key);
                    if (value instanceof String && !key.equals("action")) {
                        uuid = (String) value;
                        break;
                    }
                }
                if (uuid != null && uuid.length() != 0) {
                    if (action.equals("showTrack")) {
                        this.showTrackAction.invoke(uuid);
                    } else {
                        this.showDrawAction.invoke(uuid);
                    }
                }
                return;
            }
            default:
                return;
        }
    }
}
