package unnamed;

/**
 * get returns the DefaultContext held by this instance's provider.
 */
public final class DefaultContextProvider implements ValueSupplier2 {
    public static final DefaultContextProvider INSTANCE = new DefaultContextProvider();
    public final LazyHolder provider = new LazyHolder(new DefaultContext());

    @Override
    public final Object get() {
        return (DefaultContext) provider.value;
    }
}
