/*
 * Keeps an HPACK-style dynamic header table capped at 4096 bytes and writes prefixed integers and
 * length-prefixed byte strings to the sink. The table array fills from its end toward index 0:
 * insertIndex is the next free slot, so the newest entry sits at insertIndex+1 and the oldest at
 * the last index.
 */
package unnamed;

import java.util.Arrays;

public final class HpackEncoder {
    public final Buffer4 sink;

    public int insertIndex = 7;
    public int entryCount;
    public int dynamicTableSize;
    public Header[] headerTable = new Header[8];

    public HpackEncoder(Buffer4 source) {
        sink = source;
    }

    public final void addEntry(Header entry) {
        int dataSize = entry.size;
        // Entries larger than the 4096-byte table clear it.
        if (dataSize > 4096) {
            Arrays.fill(headerTable, null);
            insertIndex = headerTable.length - 1;
            entryCount = 0;
            dynamicTableSize = 0;
            return;
        }

        // Bytes over the cap once this entry is added; e.g. 4000 bytes used plus a 200-byte entry
        // gives 104, so the oldest entries are evicted until at least 104 bytes are freed.
        int dataToFree = dynamicTableSize + dataSize - 4096;

        int entriesToEvict = 0;
        if (dataToFree > 0) {
            for (int j = headerTable.length - 1; j >= insertIndex && dataToFree > 0; j--) {
                dataToFree -= headerTable[j].size;
                dynamicTableSize -= headerTable[j].size;
                entryCount--;
                entriesToEvict++;
            }
            System.arraycopy(headerTable, insertIndex + 1, headerTable, insertIndex + 1 + entriesToEvict,
                    entryCount);
            insertIndex += entriesToEvict;
        }

        // When full, the array doubles and the old entries are copied into its upper half, keeping
        // the newest-to-oldest order at the end.
        if (entryCount + 1 > headerTable.length) {
            Header[] doubled = new Header[headerTable.length * 2];
            System.arraycopy(headerTable, 0, doubled, headerTable.length, headerTable.length);
            insertIndex = headerTable.length - 1;
            headerTable = doubled;
        }
        headerTable[insertIndex--] = entry;
        entryCount++;
        dynamicTableSize += dataSize;
    }

    public final void writeHeader(ByteString6 bytestr) {
        writeInteger(bytestr.size(), 127, 0x00);
        sink.write(bytestr);
    }

    /**
     * Writes value behind a prefix of up to bitWidth; e.g. 200 with bitWidth 127 writes
     * 127|prefix, then the remaining 73 as a single byte because 73 is below 0x80.
     */
    public final void writeInteger(int value, int bitWidth, int prefix) {
        if (value < bitWidth) {
            sink.writeByte(value | prefix);
            return;
        }

        sink.writeByte(prefix | bitWidth);
        value -= bitWidth;

        while (value >= 0x80) {
            int b = value & 0x7f;
            sink.writeByte(0x80 | b);
            value >>>= 7;
        }
        sink.writeByte(value);
    }
}
