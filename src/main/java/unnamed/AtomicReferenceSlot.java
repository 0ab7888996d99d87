/*
 * Adds nothing to AtomicReference beyond a distinct type.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicReferenceSlot extends AtomicReference {
}
