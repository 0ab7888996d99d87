/*
 * Wraps a ClassifierInfo so that equality and hashing follow the wrapped key. Its string form is
 * the name of the class that CollectionUtils3.toClass maps the key to.
 */
package unnamed;

public final class TypeKey {
    public final ClassifierInfo key;

    public TypeKey(final ClassifierInfo key) {
        this.key = key;
    }

    @Override
    public final boolean equals(final Object o) {
        return (o instanceof TypeKey) &&
                ComposeParcelUtils.areEqual(this.key, ((TypeKey) o).key);
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final String toString() {
        return CollectionUtils3.toClass(key).getName();
    }
}
