package unnamed;

import android.os.IInterface;

/**
 * The map service's remote IPolylineDelegate: the binder of one polyline drawn on the map.
 */
public interface PolylineDelegate extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IPolylineDelegate";
}
