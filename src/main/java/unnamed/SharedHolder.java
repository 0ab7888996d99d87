/*
 * Supplies a single DefaultStyleHolder, created along with the holder. get reads it back from
 * holder.value, and instance shares one holder across callers.
 */
package unnamed;

public final class SharedHolder implements Supplier4<DefaultStyleHolder> {

    public final LazyHolder2 holder;

    public SharedHolder() {
        DefaultStyleHolder style = new DefaultStyleHolder();
        holder = new LazyHolder2(style);
    }

    @Override
    public final DefaultStyleHolder get() {
        return (DefaultStyleHolder) holder.value;
    }

    public static final SharedHolder instance = new SharedHolder();
}
