/*
 * Holds its referent weakly, so the garbage collector can still reclaim it.
 */
package unnamed;

public final class WeakValueRef extends java.lang.ref.WeakReference {

    public WeakValueRef(Object referent) {
        super(referent);
    }
}
