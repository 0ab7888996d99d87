/*
 * Presents two HeatmapUtils lists as one indexed run of ClassKey entries and folds entries with
 * equal metadata into shared slots of order. The constructor fills order once. entryAt maps a
 * combined index onto the right list. bindAll walks the slots, dispatching one value for an
 * ordinary slot, or every recorded occurrence through a BitSetIterator for a flagA slot.
 */
package unnamed;

import java.util.Set;

public final class AbstractPackedListView extends AbstractPackedList {
    public final HeatmapUtils first;
    public final HeatmapUtils second;
    public final int count;
    public final int[] order;

    public AbstractPackedListView(HeatmapUtils first, HeatmapUtils second) {
        this.first = first;
        this.second = second;
        int size = first.getCount() + second.getCount();
        // A cap of 28 keeps each index below 32, so it fits the five low bits. It also keeps 1 <<
        // (i + 4) inside an int, reaching bit 31 at i = 27.
        if (size > 28) {
            Errors.fail("metadata size too large");
            throw null;
        }
        order = new int[size];
        long bloom = 0L;
        int count = 0;
        // Low 5 bits of each slot hold an entry index; higher bits mark repeated occurrences
        for (int i = 0; i < size; i++) {
            ClassKey metadata = entryAt(i);
            long newBloom = bloom | metadata.bloomBits;
            int old = -1;
            // An entry can only repeat an earlier one when all its bloom bits were already set;
            // otherwise the linear scan is skipped.
            if (newBloom == bloom) {
                for (int j = 0; j < count; j++) {
                    if (metadata.equals(entryAt(order[j] & 0x1f))) {
                        old = j;
                        break;
                    }
                }
            }
            if (old == -1) {
                order[count++] = i;
            } else {
                // A repeated flagA entry adds a marker bit to its first slot. A repeated ordinary
                // entry replaces the slot's index, so its last occurrence wins.
                order[old] = metadata.flagA ? order[old] | (1 << (i + 4)) : i;
            }

            bloom = newBloom;
        }
        this.count = count;
    }

    public final ClassKey entryAt(int index) {
        int firstSize = first.getCount();
        return index < firstSize ? first.getMetadataAt(index) : second.getMetadataAt(index - firstSize);
    }

    @Override
    public final void bindAll(HandlerRegistry2 handlerRegistry, ReadContext2 readContext) {
        for (int i = 0; i < count; i++) {
            int tagAndIndex = order[i];
            ClassKey metadata = entryAt(tagAndIndex & 31);
            if (!metadata.flagA) {
                // Ordinary slots carry no marker bits, so the slot is a plain combined index. For
                // example, with first holding 3 entries, slot value 4 reads second at index 1.
                HeatmapUtils list = first;
                int firstSize = list.getCount();
                if (tagAndIndex >= firstSize) {
                    list = second;
                    tagAndIndex -= firstSize;
                }
                Object obj = list.getValueAt(tagAndIndex);
                Object cast = metadata.type.cast(obj);
                handlerRegistry.dispatch(metadata, cast, readContext);
            } else {
                handlerRegistry.dispatchAll(metadata, new BitSetIterator(this, metadata, tagAndIndex), readContext);
            }
        }
    }

    @Override
    public final int size() {
        return count;
    }

    @Override
    public final Set<ClassKey> keySet() {
        return new ViewSet(this, (byte) 4);
    }
}
