/*
 * Holds a presenter only through a weak reference, so this holder alone does not keep it
 * reachable.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakReferenceHolder2 {
    public final WeakReference reference;
    public WeakReferenceHolder2(Presenter presenter) {
        super();
        this.reference = new WeakReference(presenter);
    }
}
