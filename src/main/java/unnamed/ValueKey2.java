/*
 * Key wrapping one string. Two keys are equal when their strings are equal, and the hash is the
 * string's hash XOR KeyScope.DEFAULT's hash, so equal keys hash alike.
 */
package unnamed;

public final class ValueKey2 {
    public final String value;

    public ValueKey2(String value) {
        KeyScope scope = KeyScope.DEFAULT;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ValueKey2) {
            ValueKey2 key = (ValueKey2) other;
            KeyScope scope = KeyScope.DEFAULT;
            if (this.value.equals(key.value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int scopeHash = KeyScope.DEFAULT.hashCode();
        // A null value throws here, and also when equals is called on this key.
        return this.value.hashCode() ^ scopeHash;
    }
}
