package unnamed;

/**
 * Single shared supplier. Every get reads the same LazyHolder2, built around one IoFlags.
 */
public final class IoSingletonProvider
implements Supplier4 {
    public static final IoSingletonProvider INSTANCE = new IoSingletonProvider();
    public final LazyHolder2 lazyIo;

    public IoSingletonProvider() {
        IoFlags resource = new IoFlags();
        this.lazyIo = new LazyHolder2(resource);
    }

    @Override
    public final Object get() {
        return this.lazyIo.value;
    }
}
