package unnamed;

/**
 * A polyline on the map, driven through its delegate in the map service: the PointsRemoteProxy of a
 * polyline the map client added, with the delegate kept under the name its callers read. Two handles
 * are equal when they stand for the same remote polyline.
 */
public final class PolylineHandle extends PointsRemoteProxy {
    public final PolylineDelegate delegate;

    public PolylineHandle(PolylineDelegate delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    /** Takes the polyline off the map. */
    public void remove() {
        MapShapeCalls.call(this.delegate.asBinder(), PolylineDelegate.DESCRIPTOR, MapShapeCalls.REMOVE);
    }
}
