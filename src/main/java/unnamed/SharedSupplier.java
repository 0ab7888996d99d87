/*
 * Returns the SessionFlags held by a LazyHolder2; the static shared instance lets callers reuse
 * one.
 */
package unnamed;

public final class SharedSupplier implements Supplier4 {
    public static final SharedSupplier shared = new SharedSupplier();

    public final LazyHolder2 holder = new LazyHolder2(new SessionFlags());

    @Override
    public final Object get() {
        return (SessionFlags) holder.value;
    }
}
