/*
 * Walks the occupied slots of its SlotTable, reading the elements of every ObjectList value, then
 * empties the table.
 */
package unnamed;

public final class ObjectMapTrimmer implements ObserverCallback {
    public final SlotTable entries = new SlotTable();
    public boolean hasPendingAdd;
    public boolean hasPendingRemoval;
    public boolean isActive = true;

    public final void visitEntries() {
        SlotTable table = this.entries;
        Object[] values = table.values;
        long[] metadata = table.metadata;
        // One control byte per slot, eight per long; words 0 to length - 2 are scanned, and with
        // fewer than two words the table is only cleared.
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                long slot = metadata[index];
                // A word is skipped only when all eight of its bytes have the high bit set and the
                // low bit clear.
                if ((((~slot) << 7) & slot & -9187201950435737472L) != -9187201950435737472L) {
                    // Eight slots for every word before lastIndex; at lastIndex, index - lastIndex
                    // is 0, ~0 >>> 31 is 1, so count is 7 and the scan ends after it.
                    int count = 8 - ((~(index - lastIndex)) >>> 31);
                    for (int k = 0; k < count; k++) {
                        // A control byte below 128 marks a filled slot whose value sits at index
                        // word * 8 + k.
                        if ((slot & 255) < 128) {
                            Object obj = values[(index << 3) + k];
                            if (obj instanceof ObjectList) {
                                ObjectList objectList = (ObjectList) obj;
                                Object[] elements = objectList.content;
                                int size = objectList.size;
                                for (int m = 0; m < size; m++) {
                                    Object element = elements[m];
                                }
                            }
                        }
                        slot >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        table.clear();
    }
}
