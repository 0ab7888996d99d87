package unnamed;

import android.os.Parcel;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

/**
 * A marker on the map, reached through its IMarkerDelegate binder. Each call transacts with the
 * delegate's fixed code: 1 remove, 3 setPosition, 4 getPosition, 6 getTitle, 8 getSnippet,
 * 11 showInfoWindow, 14 setVisible, 16 equals, 17 hashCode, 22 setRotation, 25 setAlpha,
 * 30 getTag, 5 setTitle, 29 setTag, 18 setIcon. Some callers use other names for the same calls (complete(LatLng) = setPosition,
 * complete(boolean) = setVisible, update = setDraggable, rotate = setRotation, getContent = getSnippet, complete() = remove, setPosition(String) = setTitle).
 * It is the map marker that the marker manager and dialogs know as MapsFlag; its getters read the map.
 */
public class CompletionHandler2 extends MapsFlag {
    public final ClickCallback delegate;

    public CompletionHandler2(ClickCallback delegate) {
        super(null, null);
        Preconditions5.checkNotNull(delegate);
        this.delegate = delegate;
    }

    public final void remove() {
        Helper proxy = (Helper) this.delegate;
        proxy.execute(proxy.set_count(), 1);
    }

    public final void setPosition(LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        Helper proxy = (Helper) this.delegate;
        Parcel request = proxy.set_count();
        request.writeInt(1);
        position.writeToParcel(request, 0);
        proxy.execute(request, 3);
    }

    public final void complete(LatLng position) {
        setPosition(position);
    }

    /** A marker that ends a group (a saved track's start marker) is done by leaving the map. */
    public final void complete() {
        remove();
    }

    public final void setTitle(String title) {
        Helper proxy = (Helper) this.delegate;
        Parcel request = proxy.set_count();
        request.writeString(title);
        proxy.execute(request, 5);
    }

    /** The same as setTitle: the track overlay names its start marker after the track. */
    public final void setPosition(String title) {
        setTitle(title);
    }

    public final LatLng getPosition() {
        Helper proxy = (Helper) this.delegate;
        Parcel reply = proxy.get_count(proxy.set_count(), 4);
        LatLng position = (LatLng) ParcelUtils.readParcelable(reply, LatLng.CREATOR);
        reply.recycle();
        return position;
    }

    public final String getTitle() {
        return readString(6);
    }

    public final String getSnippet() {
        return readString(8);
    }

    public final String getContent() {
        return getSnippet();
    }

    public final void showInfoWindow() {
        Helper proxy = (Helper) this.delegate;
        proxy.execute(proxy.set_count(), 11);
    }

    public final void hideInfoWindow() {
        Helper proxy = (Helper) this.delegate;
        proxy.execute(proxy.set_count(), 12);
    }

    public final void setVisible(boolean visible) {
        Helper proxy = (Helper) this.delegate;
        Parcel request = proxy.set_count();
        request.writeInt(visible ? 1 : 0);
        proxy.execute(request, 14);
    }

    /** Whether the marker can be dragged (the map delegate's transaction 9). */
    public final void setDraggable(boolean draggable) {
        Helper proxy = (Helper) this.delegate;
        Parcel request = proxy.set_count();
        request.writeInt(draggable ? 1 : 0);
        proxy.execute(request, 9);
    }

    public final void complete(boolean visible) {
        setVisible(visible);
    }

    public final void update(Boolean draggable) {
        setDraggable(draggable.booleanValue());
    }

    /** Shows icon as the marker's image; the image goes as its wrapper's binder. */
    public final void setIcon(BitmapDescriptor icon) {
        Preconditions5.checkNotNull(icon, "icon must not be null.");
        Helper proxy = (Helper) this.delegate;
        Parcel request = proxy.set_count();
        ParcelHelper2.writeBinder(request, icon.zza());
        proxy.execute(request, 18);
    }

    public final void setRotation(float rotation) {
        writeFloat(rotation, 22);
    }

    public final void rotate(float rotation) {
        setRotation(rotation);
    }

    public final void setAlpha(float alpha) {
        writeFloat(alpha, 25);
    }

    /** The object set as the marker's tag, or null. */
    /** Stores tag with the marker (wrapped as an IObjectWrapper); getTag gives it back. */
    public final void setTag(Object tag) {
        Helper proxy = (Helper) this.delegate;
        Parcel request = proxy.set_count();
        ParcelHelper2.writeBinder(request, new CameraUpdateBinder(tag));
        proxy.execute(request, 29);
    }

    public final Object getTag() {
        Helper proxy = (Helper) this.delegate;
        Parcel reply = proxy.get_count(proxy.set_count(), 30);
        CameraUpdateBinder.Interface wrapper = CameraUpdateBinder.asInterface(reply.readStrongBinder());
        reply.recycle();
        return CameraUpdateBinder.unwrap(wrapper);
    }

    /** Two markers are equal when their delegates say they stand for the same marker. */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof CompletionHandler2)) {
            return false;
        }
        Helper proxy = (Helper) this.delegate;
        Parcel request = proxy.set_count();
        request.writeStrongBinder(((CompletionHandler2) other).delegate.asBinder());
        Parcel reply = proxy.get_count(request, 16);
        boolean equal = reply.readInt() != 0;
        reply.recycle();
        return equal;
    }

    @Override
    public final int hashCode() {
        Helper proxy = (Helper) this.delegate;
        Parcel reply = proxy.get_count(proxy.set_count(), 17);
        int hash = reply.readInt();
        reply.recycle();
        return hash;
    }

    private String readString(int code) {
        Helper proxy = (Helper) this.delegate;
        Parcel reply = proxy.get_count(proxy.set_count(), code);
        String value = reply.readString();
        reply.recycle();
        return value;
    }

    private void writeFloat(float value, int code) {
        Helper proxy = (Helper) this.delegate;
        Parcel request = proxy.set_count();
        request.writeFloat(value);
        proxy.execute(request, code);
    }
}
