/*
 * Pairs an object, compared by reference identity, with a string label, so two keys match only
 * when they hold the very same object and equal labels.
 */
package unnamed;

public final class IdentityKey2 {
    public final Object target;
    public final String label;

    public IdentityKey2(Object pTarget, String pLabel) {
        this.target = pTarget;
        this.label = pLabel;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof IdentityKey2) {
                IdentityKey2 key2 = (IdentityKey2) o;
                // The label must be non-null; equals and hashCode both dereference it.
                return this.target == key2.target && this.label.equals(key2.label);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public final String describe() {
        return this.label + "@" + System.identityHashCode(this.target);
    }

    @Override
    public final int hashCode() {
        // Uses the identity hash of the target so that it agrees with equals, which compares the
        // target by reference.
        return System.identityHashCode(this.target) * 31 + this.label.hashCode();
    }
}
