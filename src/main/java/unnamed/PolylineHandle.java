package unnamed;

/**
 * A polyline on the map, driven through its delegate in the map service. Two handles are equal when
 * they stand for the same remote polyline.
 */
public final class PolylineHandle {
    public final PolylineDelegate delegate;

    public PolylineHandle(PolylineDelegate delegate) {
        this.delegate = delegate;
    }

    /** Takes the polyline off the map. */
    public void remove() {
        if (this.delegate != null) {
            MapShapeCalls.call(this.delegate.asBinder(), PolylineDelegate.DESCRIPTOR, MapShapeCalls.REMOVE);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PolylineHandle)) {
            return false;
        }
        PolylineDelegate otherDelegate = ((PolylineHandle) other).delegate;
        if (this.delegate == null || otherDelegate == null) {
            return this.delegate == otherDelegate;
        }
        return this.delegate.asBinder().equals(otherDelegate.asBinder());
    }

    @Override
    public int hashCode() {
        return this.delegate == null ? 0 : this.delegate.asBinder().hashCode();
    }
}
