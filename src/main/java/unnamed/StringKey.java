/*
 * Wraps a string so that equality, hashing and printing all follow the wrapped value, letting
 * instances serve as map or set keys.
 */
package unnamed;

public final class StringKey {
    public final String key;

    public StringKey(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object value) {
        if (value instanceof StringKey) {
            StringKey other = (StringKey) value;
            // A null key makes this throw NullPointerException, as hashCode does too.
            return this.key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public String toString() {
        return this.key;
    }
}
