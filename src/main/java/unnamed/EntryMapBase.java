/*
 * Builder base whose extension field set starts as a shared empty set and is cloned before its
 * first write. putAll merges another message's extensions into the private copy. detachEntries
 * freezes the set and resets the flag, so the next write clones again instead of changing the
 * returned set.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public abstract class EntryMapBase extends AbstractBuilder implements HolderProvider {

    public boolean copyOnWrite;
    public ExtensionFieldSet entries;

    {
        this.entries = ExtensionFieldSet.EMPTY;
    }

    /**
     * Once the set is immutable and copyOnWrite is false, a later putAll works on a fresh clone
     * and leaves the returned set untouched.
     */
    public static ExtensionFieldSet detachEntries(EntryMapBase e) {
        e.entries.makeImmutable();
        e.copyOnWrite = false;
        return e.entries;
    }

    public final void putAll(ExtendableMessage message) {
        // Copy the shared registry before the first write
        if (!copyOnWrite) {
            entries = entries.clone();
            copyOnWrite = true;
        }
        ExtensionFieldSet entries = this.entries;
        ExtensionFieldSet other = message.extensions;
        entries.getClass();
        int i = 0;
        FieldMap sorted;
        while (true) {
            // Merges the field map's indexed array entries first and then its overflow entries;
            // sorted is assigned before the size check, so it holds other.fields even when the
            // array part is empty.
            int size = other.fields.entries.size();
            sorted = other.fields;
            if (i >= size) {
                break;
            }
            entries.mergeEntry((Map.Entry) sorted.entries.get(i));
            i++;
        }
        Iterable iterator = sorted.overflowEntries();
        Iterator iterator2 = iterator.iterator();
        while (iterator2.hasNext()) {
            entries.mergeEntry((Map.Entry) iterator2.next());
        }
    }
}
