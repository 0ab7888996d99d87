/*
 * Wraps IteratorProvider.iterator as a shared one-argument function reference, so code that takes
 * a Function1 can get an iterator from an IteratorProvider; invoke throws NullPointerException for
 * null and ClassCastException for other types.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IteratorFunction extends FunctionReference implements Function1 {
    public static final IteratorFunction ITERATOR_FUNCTION = new IteratorFunction(1, IteratorProvider.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        IteratorProvider provider = (IteratorProvider) obj;
        provider.getClass();
        return provider.iterator();
    }

    public IteratorFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
