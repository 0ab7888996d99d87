/*
 * Hands one already-available object to a data callback. attach delivers it synchronously, the
 * count is 1, the type is the object's runtime class, and start and cancel have nothing to do.
 */
package unnamed;

public final class ObjectHolder implements Session {

    public final Object value;

    public ObjectHolder(Object value) {
        this.value = value;
    }

    @Override
    public final int getCount() {
        return 1;
    }

    @Override
    public final Class getType() {
        // A null value makes this throw NullPointerException.
        return value.getClass();
    }

    @Override
    public final void attach(DataRequest req, DataCallback cb) {
        cb.onDataReady(value);
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void start() {
    }
}
