package unnamed;

/**
 * One custom key/value attribute of a crash event. Lists of them are sorted by key
 * (MultiTypeComparator kind 4).
 */
public final class KeyedItem extends SortableItem {
    public final String key;
    public final String value;

    public KeyedItem(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof KeyedItem)) {
            return false;
        }
        KeyedItem that = (KeyedItem) obj;
        return this.key.equals(that.key) && this.value.equals(that.value);
    }

    @Override
    public final int hashCode() {
        return ((this.key.hashCode() ^ 1000003) * 1000003) ^ this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "CustomAttribute{key=" + this.key + ", value=" + this.value + "}";
    }
}
