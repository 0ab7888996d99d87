/*
 * Holds a key and the two values that clashed for it, and turns them into an
 * IllegalArgumentException describing both entries.
 */
package unnamed;

public final class DuplicateKeyException {

    public final Object key;
    public final Object value;
    public final Object otherValue;

    public DuplicateKeyException(Object k, Object v, Object ov) {
        key = k;
        value = v;
        otherValue = ov;
    }

    public final IllegalArgumentException toException() {
				Object k = key;
				// The pieces, taken in order, spell "Multiple entries with same key: key=value and
				// key=otherValue", so the key appears twice.
				return new IllegalArgumentException(HashUtils.appendAll(HashUtils.concat("Multiple entries with same key: ", String.valueOf(k), "=", String.valueOf(value), " and "),
						String.valueOf(k), "=", String.valueOf(otherValue)));
    }
}
