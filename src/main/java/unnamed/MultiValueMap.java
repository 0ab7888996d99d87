/*
 * Wraps a SlotTable whose entries hold either one value or an ObjectList of values for the same
 * key. removeLast pops the newest value stored under the null key, and collectValues scans the
 * table's metadata to gather every stored value into one flat list. equals, hashCode and toString
 * delegate to the table.
 */
package unnamed;

public final class MultiValueMap {
    public final SlotTable map;

    public static final Object removeLast(SlotTable slotTable) {
        Object value = slotTable.get(null);
        if (value == null) {
            return null;
        }
        if (value instanceof ObjectList) {
            ObjectList list = (ObjectList) value;
            if (list.isEmpty()) {
                ThrowHelper.throwNoSuchElement("List is empty.");
                return null;
            }
            Object obj = list.get(list.size - 1);
            list.removeAt(list.size - 1);
            // An emptied list drops the key, and a list left with one element is replaced by that
            // element alone.
            if (list.isEmpty()) {
                slotTable.remove(null);
            }
            if (list.size == 1) {
                slotTable.set(null, list.first());
            }
            return obj;
        }
        slotTable.remove(null);
        return value;
    }

    public static final ObjectList collectValues(SlotTable slotTable) {
        if (slotTable.isEmpty()) {
            return ListPreconditions.EMPTY;
        }
        ObjectList objectList = new ObjectList();
        Object[] values = slotTable.values;
        long[] metadata = slotTable.metadata;
        // Each metadata long packs the control bytes of eight slots; the loop visits words 0
        // through length inclusive, and fewer than two words yields an empty list.
        int length = metadata.length - 2;
        if (length < 0) {
            return objectList;
        }
        int i = 0;
        while (true) {
            long word = metadata[i];
            if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                // Gives 7 on the final word and 8 otherwise: for i=2, length=2, ~0 is -1 and
                // -1>>>31 is 1, giving 7; for i=0 it is ~(-2)=1, which shifts to 0, giving 8.
                int slots = 8 - ((~(i - length)) >>> 31);
                for (int k = 0; k < slots; k++) {
                    // A low control byte below 128 marks an occupied slot, whose value sits at
                    // index i*8+k; shifting the word right by 8 then brings the next slot's byte
                    // down.
                    if (((255 & word) < 128 ? (char) 1 : 2) == 1) {
                        Object obj = values[(i << 3) + k];
                        // Values stored as lists are flattened into the result.
                        if (obj instanceof ObjectList) {
                            objectList.addAll((ObjectList) obj);
                        } else {
                            objectList.add(obj);
                        }
                    }
                    word >>= 8;
                }
                if (slots != 8) {
                    return objectList;
                }
            }
            if (i == length) {
                return objectList;
            }
            i++;
        }
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof MultiValueMap) && this.map.equals(((MultiValueMap) obj).map);
    }

    @Override
    public int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public String toString() {
        return "MultiValueMap(map=" + this.map + ")";
    }

    public MultiValueMap(SlotTable map) {
        this.map = map;
    }
}
