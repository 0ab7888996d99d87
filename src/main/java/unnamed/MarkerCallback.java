package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * With method 0, invoke takes a MarkerData and updates the marker with that id. Method 2 is the
 * marker layer's onReady: the markers its clusterer has put on the map become the ones found by
 * id, shown as the objects switch says. Any other value takes an id string and removes that
 * marker. Unknown ids, or a null markerGroups, are ignored.
 */
public final class MarkerCallback implements Function1 {
    public final byte method;
    public final MapMarkerManager capital;

    @Override
    public final Object invoke(Object arg) {
        switch (method) {
            case 2: {
                MarkerGroups groups = capital.markerGroups;
                if (groups != null) {
                    groups.entries.clear();
                    groups.entries.putAll(capital.markerLayer.clusterer.index.markers);
                    capital.refreshMarkers((Boolean) capital.clusterAlgorithm.invoke());
                }
                break;
            }
            case 0: {
                MarkerItem loop = (MarkerItem) arg;
                MarkerGroups group = capital.markerGroups;
                if (group != null) {
                    java.util.Map tabs = group.entries;
                    String style = loop.id;
                    MapsFlag message = (MapsFlag) tabs.get(style);
                    if (message != null) {
                        message.setId(style);
                        message.setPosition(new LatLng(loop.latitude, loop.longitude));
                        message.setTitle(loop.label);
                        message.setSnippet(loop.details);
                        message.setIcon(MarkerTypeMap.markerIcon(MarkerTypeMap.icons[loop.iconType]));
                        tabs.replace(style, message);
                    }
                }
                break;
            }
            default: {
                String string = (String) arg;
                MarkerGroups transform = capital.markerGroups;
                if (transform != null) {
                    java.util.Map entries = transform.entries;
                    MapsFlag flag = (MapsFlag) entries.get(string);
                    if (flag != null) {
                        try {
                            MapObjectManager main = (MarkerBuilder) transform.manager;
                            MapObjectManager manager = (MapObjectManager) main.map;
                            // The map entry is dropped and detached only when the flag was still
                            // in the owner set, so a repeated removal does nothing there.
                            if (((LinkedHashSet) main.owner).remove(flag)) {
                                ((LinkedHashMap) manager.map).remove(flag);
                                manager.detach(flag);
                            }
                            // Skipped when a step above throws. The exception is logged and the id
                            // stays in entries.
                            entries.remove(string);
                        } catch (Exception exception) {
                            CallbackRegistry.EMPTY_ENTRY.error(exception);
                        }
                    }
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public MarkerCallback(MapMarkerManager owner, byte family) {
        this.method = family;
        this.capital = owner;
    }
}
