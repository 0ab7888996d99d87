package unnamed;

import java.util.Iterator;
import java.util.Map;

public abstract class EntryMapBase extends AbstractBuilder implements HolderProvider {

    public boolean copyOnWrite;
    public ExtensionRegistry entries;

    {
        this.entries = ExtensionRegistry.EMPTY;
    }

    public static ExtensionRegistry detachEntries(EntryMapBase e) {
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
        ExtensionRegistry entries = this.entries;
        ExtensionRegistry other = message.extensions;
        entries.getClass();
        int i = 0;
        SortedArrayMap sorted;
        while (true) {
            int size = other.fieldMap.listEntries.size();
            sorted = other.fieldMap;
            if (i >= size) {
                break;
            }
            entries.mergeEntry((Map.Entry) sorted.listEntries.get(i));
            i++;
        }
        Iterable iterator = sorted.entriesIterable();
        Iterator iterator2 = iterator.iterator();
        while (iterator2.hasNext()) {
            entries.mergeEntry((Map.Entry) iterator2.next());
        }
    }
}
