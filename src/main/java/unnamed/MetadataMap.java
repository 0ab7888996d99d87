/*
 * Keeps key/value pairs in one flat array, with the key at 2i and its value at 2i+1, and count
 * pairs in use. Lookups scan the pairs in order using equals. put replaces the value of a
 * non-optional key that is already present and appends in every other case. Optional keys can
 * therefore repeat, and indexOf and get return the first match.
 */
package unnamed;

import java.util.Arrays;

public final class MetadataMap extends Interpolation {
    public Object[] entries;
    public int count;

    @Override
    public final NamedKey keyAt(int i) {
        if (i >= count) throw new IndexOutOfBoundsException();
        // Bounds are checked against count, not the array length, because slots after the last
        // pair are unused; pair 3 has its key at index 6 and its value at 7.
        return (NamedKey) entries[i * 2];
    }

    @Override
    public final Object get(NamedKey key) {
        int i = indexOf(key);
        // get returns null both for a missing key and for a stored null value.
        if (i != -1) {
            Object value = entries[(i * 2) + 1];
            return key.valueType.cast(value);
        } else return null;
    }

    @Override
    public final Object valueAt(int i) {
        if (i >= count) throw new IndexOutOfBoundsException();
        return entries[(i * 2) + 1];
    }

    public final void put(NamedKey key, Object value) {
        // Optional keys can occur multiple times
        if (!key.isOptional) {
            int i = indexOf(key);
            if (i != -1) {
                entries[(i * 2) + 1] = value;
                return;
            }
        }
        // Scale up if full
        if ((count + 1) * 2 > entries.length) {
            // Doubling the array keeps space for the pair: length 4 with count 2 needs 6 slots, so
            // the array grows to 8.
            entries = Arrays.copyOf(entries, entries.length * 2);
        }
        // Insert new pair
        entries[count * 2] = key;
        entries[(count * 2) + 1] = value;
        count += 1;
    }

    /**
     * @return The index of the given key, or -1 if not present.
     */
    public final int indexOf(NamedKey key) {
        for (int i = 0; i < count; i++) {
            if (entries[i * 2].equals(key)) return i;
        }
        return -1;
    }

    @Override
    public final int size() {
        return count;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Metadata{");
        for (int i = 0; i < count; i++) {
            builder.append(" '")
                    .append(keyAt(i))
                    .append("': ")
                    .append(valueAt(i));
        }
        builder.append(" }");
        return builder.toString();
    }
}
