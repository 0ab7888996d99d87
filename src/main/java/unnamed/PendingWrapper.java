/*
 * BaseCursor subclass that only passes its owner to the superclass.
 */
package unnamed;

public final class PendingWrapper extends BaseCursor {
    public PendingWrapper(il9 owner) {
        super(owner);
    }
}
