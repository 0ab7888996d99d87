package unnamed;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

/**
 * A marker on the map, reached through its IMarkerDelegate binder. Each call transacts with the
 * delegate's fixed code: 1 remove, 4 getPosition, 14 setVisible.
 */
public class MapsMarker {
    public final ClickCallback delegate;

    public MapsMarker(ClickCallback delegate) {
        Preconditions5.checkNotNull(delegate);
        this.delegate = delegate;
    }

    public final void remove() {
        Helper proxy = (Helper) this.delegate;
        proxy.execute(proxy.set_count(), 1);
    }

    public final LatLng getPosition() {
        Helper proxy = (Helper) this.delegate;
        Parcel reply = proxy.get_count(proxy.set_count(), 4);
        LatLng position = (LatLng) ParcelUtils.readParcelable(reply, LatLng.CREATOR);
        reply.recycle();
        return position;
    }

    public final void setVisible(boolean visible) {
        Helper proxy = (Helper) this.delegate;
        Parcel request = proxy.set_count();
        request.writeInt(visible ? 1 : 0);
        proxy.execute(request, 14);
    }
}
