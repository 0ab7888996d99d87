/*
 * Pools wrapper objects that hold one value. obtain takes a wrapper from a shared deque, or
 * allocates one when the deque is empty, and sets its value. recycle puts the wrapper back in the
 * deque. equals and hashCode go through the wrapped value, so two wrappers around equal values are
 * equal and hash alike. Both methods need a non-null value.
 */
package unnamed;

import java.util.ArrayDeque;

public final class PooledValue {

    public static final ArrayDeque pool = new ArrayDeque(0);

    public Object value;

    public static PooledValue obtain(Object value) {
        PooledValue pooledValue;
        ArrayDeque arrayDeque = pool;

        // The deque is shared, so every poll and offer locks on it.
        synchronized (arrayDeque) {
            pooledValue = (PooledValue) arrayDeque.poll();
        }
        if (pooledValue == null) {
            pooledValue = new PooledValue();
        }
        // The old value is overwritten here, since recycle leaves it in place.
        pooledValue.value = value;

        return pooledValue;
    }

    @Override
    public final boolean equals(Object obj) {

        if ((obj instanceof PooledValue) && this.value.equals(((PooledValue) obj).value)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
    
    public final void recycle() {

        ArrayDeque arrayDeque = pool;

        synchronized (arrayDeque) {
            arrayDeque.offer(this);
        }
    }
}
