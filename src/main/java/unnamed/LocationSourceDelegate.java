package unnamed;

import android.location.Location;

import java.util.List;

/**
 * Two roles picked by the constructor. Kind 2 is the map's location source: the map attaches its
 * listener as adapter (MapListenerStub kind 8) and gets every location sent through here, the
 * last one at once. Kind 0 holds the background renderers in items: at most one of them is
 * current, none is chosen while locked, and closed is set once they are released.
 */
public final class LocationSourceDelegate {
    public final byte kind;
    public Object items;
    public Object owner;
    public Object current;
    public Object adapter;
    public Object lastLocation;
    public boolean locked;
    public boolean closed;
    /** Selection-layout role: the selectable info the layout covers and how its two ends relate. */
    public Object bounds;
    public ConnectionMode crossing;
    /** The selection before this drag step, the info of the dragged end, and which end it is. */
    public Object previousSelection;
    public Object previousInfo;
    public boolean adjustingStart;
    /** Mouse-selection role: the text field selection manager (a ConfigBlock) whose selection it moves. */
    public Object manager;

    public LocationSourceDelegate(byte kind) {
        this.kind = kind;
    }

    public LocationSourceDelegate(List renderers) {
        this.kind = (byte) 0;
        this.items = renderers;
    }

    public final ConnectionMode getCrossing() {
        return this.crossing;
    }

    /** Keeps location for a listener that attaches later and passes it to the attached one. */
    public final void sendLocation(Location location) {
        if (this.closed) {
            return;
        }
        this.lastLocation = location;
        LocationChangeForwarder listener = (LocationChangeForwarder) this.adapter;
        if (listener != null) {
            listener.sendLocation(location);
        }
    }
}
