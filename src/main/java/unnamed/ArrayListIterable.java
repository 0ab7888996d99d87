/*
 * Exposes an ArrayList as a raw Iterable by keeping the list reference and returning the list's
 * own iterator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ArrayListIterable implements Iterable {
    public final ArrayList items;

    public ArrayListIterable(ArrayList items) {
        this.items = items;
    }

    @Override
    public final Iterator iterator() {
        return items.iterator();
    }
}
