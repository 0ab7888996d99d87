package unnamed;

/** Encoded bytes as a decoded resource (a transcoded image); its size is the byte count. */
public final class WrappedBytes implements DecodeResult {
    public final byte[] bytes;

    public WrappedBytes(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.bytes = bytes;
    }

    @Override
    public final Object get() {
        return this.bytes;
    }

    @Override
    public final Class getResourceClass() {
        return byte[].class;
    }

    @Override
    public final int getSize() {
        return this.bytes.length;
    }

    /** Plain bytes hold nothing to release. */
    @Override
    public final void recycle() {
    }
}
