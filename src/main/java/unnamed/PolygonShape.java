package unnamed;

/**
 * A polygon on the map, driven through its delegate in the map service. Two shapes are equal when
 * they stand for the same remote polygon.
 */
public final class PolygonShape {
    public final PolygonDelegate delegate;

    public PolygonShape(PolygonDelegate delegate) {
        this.delegate = delegate;
    }

    /** Takes the polygon off the map. */
    public void release() {
        if (this.delegate != null) {
            MapShapeCalls.call(this.delegate.asBinder(), PolygonDelegate.DESCRIPTOR, MapShapeCalls.REMOVE);
        }
    }

    public void remove() {
        release();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PolygonShape)) {
            return false;
        }
        PolygonDelegate otherDelegate = ((PolygonShape) other).delegate;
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
