package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The entries of an enum class in declaration order, as a read-only list (what Kotlin's
 * Enum.entries gives). Lookups by name or key walk it with EntryIterator kind 0.
 */
public final class EnumEntryList extends AbstractList implements RandomAccess {
    public final Enum[] entries;

    public EnumEntryList(Enum[] entries) {
        this.entries = entries;
    }

    @Override
    public final Object get(int index) {
        if (index < 0 || index >= this.entries.length) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + this.entries.length);
        }
        return this.entries[index];
    }

    @Override
    public final int size() {
        return this.entries.length;
    }

    /** Only an entry of this enum class at its own ordinal is contained. */
    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        int ordinal = ((Enum) element).ordinal();
        return ordinal < this.entries.length && this.entries[ordinal] == element;
    }
}
