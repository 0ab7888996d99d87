/*
 * Is a WeakReference subtype that holds its referent weakly and adds no behavior of its own.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakReferenceHolder extends WeakReference {

    public WeakReferenceHolder(Object referent) {
        super(referent);
    }
}
