/*
 * Singleton supplier whose get returns the DefaultContext stored in its holder's value field.
 */
package unnamed;

public final class DefaultContextProvider implements Supplier4 {
    public static final DefaultContextProvider INSTANCE = new DefaultContextProvider();
    public final LazyHolder2 provider = new LazyHolder2(new DefaultContext());

    @Override
    public final Object get() {
        return (DefaultContext) provider.value;
    }
}
