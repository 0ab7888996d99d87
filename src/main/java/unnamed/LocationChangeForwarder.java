package unnamed;

import android.location.Location;

/**
 * What a location source's owner sends locations to once the map has attached its listener
 * (MapListenerStub kind 8): each location goes straight on to that listener.
 */
public final class LocationChangeForwarder {
    public final LocationChangeListener listener;

    public LocationChangeForwarder(LocationChangeListener listener) {
        this.listener = listener;
    }

    public final void sendLocation(Location location) {
        this.listener.onLocationChanged(location);
    }
}
