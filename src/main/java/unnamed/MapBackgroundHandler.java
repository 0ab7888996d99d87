/*
 * Applies a background map choice to a Google map. accepts admits only items whose mapType matches
 * "google"; handle reads the item's mapId and sets the matching mode on the map holder fetched
 * from the supplier. Four ids are known, and the plain map id also sends a style built from the
 * context to the map over a binder transaction.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.MapStyleOptions;

public final class MapBackgroundHandler implements SessionCallback {
    public final Context context;
    public final ValueSupplier5 mapService;

    public MapBackgroundHandler(Context context, ValueSupplier5 valueSupplier5) {
        this.context = context;
        this.mapService = valueSupplier5;
    }

    @Override
    public final void handle(BackgroundMapItem backgroundMapItem) {
        // The holder is fetched from the supplier on every call, not kept, and for the map id
        // branch its primary must be a BinderSessionHandle or the cast throws.
        MultiRoleHolder mapHolder = (MultiRoleHolder) this.mapService.invoke();
        String str = backgroundMapItem.mapId;
        // The hash selects a case and equals then confirms the text, so an unknown id, or one
        // whose hash collides with a known id, returns without changing the map.
        switch (str.hashCode()) {
            case -1482766872:
                if (!str.equals("google-bg-map")) {
                    return;
                }
                // The plain map id passes 1; satellite passes 2, terrain 3 and hybrid 4.
                mapHolder.setTrafficEnabled(1);
                MapStyleOptions options = MapStyleOptions.m(this.context);
                try {
                    BinderSessionHandle delegate = (BinderSessionHandle) mapHolder.primary;
                    Parcel request = delegate.createRequest();
                    ParcelHelper2.writeOptions(request, options);
                    ServiceProxy3 proxy = delegate;
                    // The request carries the style options and goes out under transaction code
                    // 91; the reply's int is read and the reply parcel recycled before returning.
                    Parcel transactUnchecked = proxy.transactNoThrow(request, 91);
                    transactUnchecked.readInt();
                    transactUnchecked.recycle();
                    return;
                } catch (RemoteException e) {
                    // A RemoteException is handed to throwRemoteRuntime; the return after it only
                    // runs if that call comes back normally.
                    FirestoreErrorMapper.throwRemoteRuntime(e);
                    return;
                }
            case 116002241:
                if (!str.equals("google-bg-terrain")) {
                    return;
                }
                mapHolder.setTrafficEnabled(3);
                return;
            case 353259719:
                if (!str.equals("google-bg-satellite")) {
                    return;
                }
                mapHolder.setTrafficEnabled(2);
                return;
            case 509470192:
                if (!str.equals("google-bg-hybrid")) {
                    return;
                }
                mapHolder.setTrafficEnabled(4);
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean accepts(BackgroundMapItem backgroundMapItem) {
        return StringUtils2.matches(backgroundMapItem.mapType, "google");
    }
}
