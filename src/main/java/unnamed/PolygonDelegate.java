package unnamed;

import android.os.IInterface;

/**
 * The map service's remote IPolygonDelegate: the binder of one polygon drawn on the map.
 */
public interface PolygonDelegate extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IPolygonDelegate";
}
