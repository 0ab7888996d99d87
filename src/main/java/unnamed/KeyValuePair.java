/*
 * Immutable pairing of a Deferred4 key with an object value; getKey returns the value field.
 */
package unnamed;

public final class KeyValuePair
{
    public final Deferred4 key;
    public final Object value;

    public KeyValuePair(final Deferred4 key, final Object value) {
        this.key = key;
        this.value = value;
    }

    public final Object getKey() {
        return this.value;
    }
}
