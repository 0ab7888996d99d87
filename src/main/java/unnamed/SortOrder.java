/*
 * A one-argument function that returns, boxed as a Boolean, whether its collection contains the
 * argument. The kind byte picks a branch, but both branches run the same membership test.
 */
package unnamed;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

public final class SortOrder implements Function1 {

    public final byte kind;
    public final Collection collection;

    public SortOrder(Collection collection, byte b) {
        this.kind = b;
        this.collection = collection;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Collection collection = this.collection;
        boolean contains;
        switch (kind) {
            case 0:
                contains = collection.contains(obj);
                break;
            default:
                contains = collection.contains(obj);
                break;
        }
        return contains;
    }

}
