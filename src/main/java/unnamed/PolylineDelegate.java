package unnamed;

import android.os.Parcel;

/**
 * The map service's remote IPolylineDelegate: the binder of one polyline drawn on the map. Its
 * proxies make a request parcel and send it under a call code.
 */
public interface PolylineDelegate extends NodeContract {
    String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IPolylineDelegate";

    /** A request parcel that starts with the interface token. */
    Parcel obtainParcel();

    /** Sends data under code; both parcels are recycled and nothing comes back. */
    void transactVoid(Parcel data, int code);
}
