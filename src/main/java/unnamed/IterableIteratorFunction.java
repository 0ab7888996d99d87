/*
 * A singleton function object that takes an Iterable and returns its iterator. It carries the
 * owner, name and JVM signature of Iterable.iterator as metadata.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IterableIteratorFunction extends FunctionReference implements Function1 {
    public static final IterableIteratorFunction INSTANCE;

    @Override
    public final Object invoke(Object p1) {
        Iterable iterable = (Iterable)p1;
        // A null argument fails here with NullPointerException, before iterator is called.
        iterable.getClass();
        return iterable.iterator();
    }

    public IterableIteratorFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    static {
        // Arity 1 is the single receiver argument, and the signature string names the no-argument
        // method that returns Iterator.
        IterableIteratorFunction instance = new IterableIteratorFunction(1, Iterable.class, "iterator", "iterator()Ljava/util/Iterator;", 0);
        INSTANCE = instance;
    }
}
