/*
 * An ArrayDeque whose add each concrete subclass must implement.
 */
package unnamed;

import java.util.ArrayDeque;

public abstract class ArrayDequeBase extends ArrayDeque {
    @Override
    public abstract boolean add(Object object);
}
