/*
 * Holds one shared ModelFactory built with byte 2, plus a per-instance flag and counter kept in
 * atomics, starting at false and 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicStateHolder {
    public static final ModelFactory lock = new ModelFactory((byte) 2);
    public final AtomicBoolean initialized = new AtomicBoolean();
    public final AtomicInteger refCount = new AtomicInteger();
}
