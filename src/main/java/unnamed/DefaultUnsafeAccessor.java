/*
 * Wraps a given Unsafe as an UnsafeAccessor, passing byte 0 to the base.
 */
package unnamed;

import sun.misc.Unsafe;

public final class DefaultUnsafeAccessor extends UnsafeAccessor {
    public DefaultUnsafeAccessor(Unsafe unsafe) {
        super(unsafe, (byte)0);
    }
}
