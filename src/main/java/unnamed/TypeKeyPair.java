/*
 * Pairs a non-null ClassRef key with an unchecked ClassData value; equality and hash use the key
 * alone, so pairs differing only in value are equal.
 */
package unnamed;

public final class TypeKeyPair {
    public final ClassRef key;
    public final ClassData value;

    public TypeKeyPair(final ClassRef key, final ClassData value) {
        key.getClass();
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(final Object obj) {
        return (obj instanceof TypeKeyPair)
                && ComposeParcelUtils.nullSafeEquals(this.key, ((TypeKeyPair) obj).key);
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }
}
