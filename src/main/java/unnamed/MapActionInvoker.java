/*
 * A two-argument callback whose work depends on kind: kind 0 moves every overlay marker by a
 * latitude and longitude offset, and any other kind rebuilds a drawing from a key and a list of
 * point lists. Both read their controller from the shared holder at call time and throw when it is
 * still unset. Each returns Unit, except when a marker's position cannot be read remotely.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapActionInvoker implements Function2 {
    public final ValueHolder7 controller;
    /**
     * 0 selects the marker shift; every other value selects the drawing rebuild.
     */
    public final byte kind;

    public MapActionInvoker(ValueHolder7 controller, byte kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = null;
        switch (this.kind) {
            case 0:
                double deltaLatitude = (Double) first;
                double deltaLongitude = (Double) second;
                ValueHolder7 mapCell = this.controller;
                Object layerController = mapCell.value;
                // The holder is filled after construction, so a call made before that throws here
                // and goes no further.
                if (layerController == null) {
                    Checks.throwUninitialized("mapLayerController");
                    throw null;
                }
                // The markers live in the overlay store's concurrent map, whose weakly consistent
                // iterator tolerates changes during the loop.
                Collection values = ((ConcurrentHashMap) ((MapLayerController) layerController).overlayController.overlayStore.state).values();
                values.getClass();
                Iterator it = values.iterator();
                while (it.hasNext()) {
                    MarkerProxy marker = (MarkerProxy) it.next();
                    marker.getClass();
                    LatLng position;
                    try {
                        ServiceBinderProxy4 proxy = (ServiceBinderProxy4) marker.delegate;
                        // Reads the marker's current position through a binder transaction with
                        // code 4, parses the reply as a LatLng, then recycles the parcel.
                        Parcel parcel = proxy.transactForResult(proxy.createRequest(), 4);
                        position = (LatLng) ParcelHelper2.readParcelable(parcel, LatLng.CREATOR);
                        parcel.recycle();
                    } catch (RemoteException e) {
                        // A remote failure is rethrown as a runtime exception; markers already
                        // moved earlier in the loop stay moved.
                        FirestoreErrorMapper.throwRemoteRuntime(e);
                        return unit;
                    }
                    position.getClass();
                    // Example: a position of (10.0, 20.0) with offsets 0.5 and -1.0 becomes (10.5,
                    // 19.0); the sums are not wrapped or clamped here.
                    marker.setPosition(new LatLng(position.latitude + deltaLatitude, position.longitude + deltaLongitude));
                }
                unit = Unit.INSTANCE;
                return unit;
            default:
                String key = (String) first;
                List lines = (List) second;
                // Both arguments must be non-null; getClass throws NullPointerException otherwise.
                key.getClass();
                lines.getClass();
                ValueHolder7 rulerCell = this.controller;
                Object drawController = rulerCell.value;
                if (drawController == null) {
                    Checks.throwUninitialized("rulerDrawController");
                    throw null;
                }
                MapUiController mapUi = (MapUiController) drawController;
                DrawState2 drawing = mapUi.currentDrawing;
                // When no drawing is active, or the enabled supplier returns false, nothing is
                // drawn and the call still returns Unit.
                if (drawing != null && ((Boolean) mapUi.isEnabledSupplier.invoke()).booleanValue()) {
                    // The old drawing and selection are cleared and draw mode is set before new
                    // lines are added, so the drawing ends up holding only this key's lines.
                    drawing.reset();
                    mapUi.selectedItems.clear();
                    mapUi.modeSetter.invoke(LayoutPhase.DRAW);
                    drawing.uuid = key;
                    mapUi.drawRenderer.updateState(null, key);
                    Iterator lineIterator = lines.iterator();
                    while (lineIterator.hasNext()) {
                        // Each inner list becomes one polyline, with a map handle fetched from the
                        // route store for every line; each resulting handle is pushed onto the
                        // drawing's line stack.
                        List points = (List) lineIterator.next();
                        MultiRoleHolder map = (MultiRoleHolder) mapUi.routeStore.invoke();
                        PolylineOptions options = new PolylineOptions();
                        options.addAll(points);
                        options.color = -65536;
                        options.width = 12.0f;
                        options.zIndex = 16.0f;
                        Unit ignored = Unit.INSTANCE;
                        PolylineHandle polyline = map.addPolyline(options);
                        Logger.Companion.info("Add Draw Line");
                        drawing.lines.push(polyline);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
