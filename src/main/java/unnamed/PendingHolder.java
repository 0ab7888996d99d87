/*
 * Pairs an atomic reference, initially null, with an OwnedMutex instance.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class PendingHolder {
    public final AtomicReference pending = new AtomicReference<>(null);
    public final OwnedMutex lock = new OwnedMutex();
}
