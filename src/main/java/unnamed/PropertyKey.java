/*
 * An immutable wrapper around a long key. Equality and hashing depend only on that value. The
 * static keyEquals lets a bare long be compared with any object.
 */
package unnamed;

public final class PropertyKey {
    public final long key;

    public PropertyKey(long key) {
        this.key = key;
    }

    /**
     * Anything that is not a PropertyKey, null included, is unequal.
     */
    public static boolean keyEquals(final long n, final Object o) {
        if (!(o instanceof PropertyKey)) {
            return false;
        }
        return n == ((PropertyKey) o).key;
    }

    @Override
    public final boolean equals(final Object o) {
        return keyEquals(this.key, o);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.key);
    }

    @Override
    public final String toString() {
        return Util.wrap("PropertyKey(key=", ")", key);
    }
}
