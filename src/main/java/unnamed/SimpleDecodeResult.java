package unnamed;

/**
 * A decoded value that needs no pooling (a bitmap or file passed through as is): it reports the
 * value's class and a size of one.
 */
public final class SimpleDecodeResult implements DecodeResult {
    public final Object data;

    public SimpleDecodeResult(Object data) {
        if (data == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.data = data;
    }

    @Override
    public final Object get() {
        return this.data;
    }

    @Override
    public final Class getResourceClass() {
        return this.data.getClass();
    }

    /** Nothing is pooled, so releasing the result keeps the value as it is. */
    @Override
    public final void recycle() {
    }

    @Override
    public final int getSize() {
        return 1;
    }
}
