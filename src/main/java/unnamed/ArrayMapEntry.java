/*
 * A Map.Entry view onto one slot of an OpenHashMap's parallel keys and values arrays, chosen by
 * index. The constructor records the map's modCount, and getKey, getValue and setValue first
 * compare it, throwing ConcurrentModificationException once the map has changed. equals, hashCode
 * and toString read through getKey and getValue, so they are checked too. setValue writes straight
 * into the map and creates the values array on the first write.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;
import java.util.Objects;

public final class ArrayMapEntry implements Map.Entry, Named2 {
    public final int index;
    /**
     * Snapshot of map.modCount taken at construction; the entry stays usable only while the map's
     * count still equals it.
     */
    public final int expectedModCount;

    public final OpenHashMap map;

    public ArrayMapEntry(OpenHashMap map, int index) {
        this.map = map;
        this.index = index;
        this.expectedModCount = map.modCount;
    }

    public boolean equals(Object other) {
        if (other instanceof Map.Entry<?, ?> mutMapEntry) {
            return ComposeParcelUtils.nullSafeEquals(mutMapEntry.getKey(), this.getKey()) &&
                    ComposeParcelUtils.nullSafeEquals(mutMapEntry.getValue(), this.getValue());
        }
        return false;
    }

    public final void checkForModification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException(
                    "The backing map has been modified after this entry was obtained."
            );
        }
    }

    @Override
    public Object getKey() {
        this.checkForModification();
        return this.map.keys[this.index];
    }

    @Override
    public Object getValue() {
        this.checkForModification();
        // values stays null until a setValue allocates it, so requireNonNull throws here instead
        // of reading a missing array.
        return Objects.requireNonNull(this.map.values)[this.index];
    }

    public int hashCode() {
        var key = this.getKey();
        var keyHash = key != null ? key.hashCode() : 0;
        var value = this.getValue();
        var valueHash = value != null ? value.hashCode() : 0;

        // Key and value hashes XORed, with null counting as 0; for example, key hash 6 and value
        // hash 3 give 5.
        return keyHash ^ valueHash;
    }

    public Object setValue(Object newValue) {
        this.checkForModification();
        // Runs before anything is written into the map's arrays.
        this.map.ensureOwnership();

        if (this.map.values == null) {
            // Values are allocated lazily, sized like the key array
            int size = this.map.keys.length;

            if (size >= 0) {
                this.map.values = new Object[size];
            } else {
                Logger2.error("capacity must be non-negative.");
                return null;
            }
        }

        // The previous value is returned, and it is null when the values array was only just
        // created.
        var prevValue = this.map.values[this.index];
        this.map.values[this.index] = newValue;
        return prevValue;
    }

    public String toString() {
        return this.getKey() + "=" + this.getValue();
    }
}
