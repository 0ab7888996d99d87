/*
 * Pairs a key with a ValueConverter3 as an immutable PendingOperation that has no behaviour of its
 * own.
 */
package unnamed;

public final class TypedValue2 implements PendingOperation {
    public final Object key;
    public final ValueConverter3 owner;

    public TypedValue2(Object key, ValueConverter3 owner) {
        this.key = key;
        this.owner = owner;
    }
}
