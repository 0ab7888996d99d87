package unnamed;

public abstract class TagFactory {
    public static final BitmapConverter TAG_CODEC = new BitmapConverter((byte) 28);

    /**
     * Wraps key in an IntIdentifier and binds it to the shared TAG_CODEC.
     */
    public static ByteBufferSource create(int key, ValueSupplier valueSupplier) {
        return new ByteBufferSource(new IntIdentifier(key), valueSupplier, TAG_CODEC);
    }

    /** A pool of at most size objects, made by factory's getInstance when none is left. */
    public static ByteBufferSource createPool(int size, InstanceSupplier factory) {
        return create(size, factory::getInstance);
    }
}
