/*
 * Decodes the integers and string literals of HPACK header compression from a buffered source and
 * keeps its dynamic header table. The array fills from the end toward the front: head is the next
 * free slot, live entries sit from head+1 to the last slot, newest first, with count entries
 * totalling size bytes. insertEntry evicts from the oldest end to stay within maxTableSize and
 * grows the array when full; getEntry checks the static table first, then this one. entries keeps
 * every inserted header, evicted or not.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

public final class HpackDecoder {
    public final ArrayList entries = new ArrayList();
    /**
     * Starts with eight slots and head at the last one, so the table is empty.
     */
    public Header[] table = new Header[8];
    public int head = 7;
    public int count = 0;
    public int size = 0;
    public int maxSize = 4096;
    public int maxTableSize = 4096;
    public final RealBufferedSource source;

    public HpackDecoder(StreamSource input) {
        this.source = new RealBufferedSource(input);
    }

    public final ByteString6 readLiteralString() {
        RealBufferedSource source = this.source;
        byte readByte = source.readByte();
        int i = 0;
        // The top bit of the first byte flags Huffman coding and the other seven start the length:
        // 0x85 means a Huffman string of 5 encoded bytes, 0x0A means 10 raw bytes.
        boolean isHuffman = (readByte & 128) == 128;
        int readInteger = readInteger(readByte & 255, 127); // length
        if (isHuffman) {
            HuffmanCodec huffman = HuffmanCodec.INSTANCE;
            byte[] data = source.readByteArray(readInteger);
            huffman.getClass();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            HuffmanNode root = huffman.root;
            HuffmanNode node = root;
            int i2 = 0;
            int i3 = 0;
            // Walk the Huffman tree one byte at a time; leaf nodes have no children.
            while (i < data.length) {
                // i2 collects input bits and i3 counts those not yet consumed; each lookup uses
                // the top 8 unread bits.
                i2 = (i2 << 8) | (data[i] & 255);
                i3 += 8;
                while (i3 >= 8) {
                    node = ((HuffmanNode[]) node.delegate)[(i2 >>> (i3 - 8)) & 255];
                    if (((HuffmanNode[]) node.delegate) == null) {
                        byteArrayOutputStream.write(node.offset);
                        // A leaf consumes only its code length, leaving the other looked-up bits
                        // for the next symbol; an inner node consumes all 8.
                        i3 -= node.depth;
                        node = root;
                    } else {
                        i3 -= 8;
                    }
                }
                i++;
            }
            // Leftover bits are left-aligned to 8 for lookup; decoding stops at an inner node or a
            // code longer than the bits left, which drops the trailing padding.
            while (i3 > 0) {
                HuffmanNode next = ((HuffmanNode[]) node.delegate)[(i2 << (8 - i3)) & 255];
                if (((HuffmanNode[]) next.delegate) != null || next.depth > i3) {
                    break;
                }
                byteArrayOutputStream.write(next.offset);
                i3 -= next.depth;
                node = root;
            }
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            ByteString6 companion = ByteString6.Companion;
            return ByteString6.of(byteArray, 0, byteArray.length);
        }
        return source.readByteString(readInteger);
    }

    /**
     * Prefix integer: the bits under mask hold the value unless all are set; then continuation
     * bytes add 7 bits each, low group first, until one has its top bit clear. With mask 31,
     * prefix 31 and bytes 0x9A 0x0A: 31 + 26 = 57, then 57 + (10 << 7) = 1337.
     */
    public final int readInteger(int value, int mask) {
        int i = value & mask;
        if (i >= mask) {
            int shift = 0;
            while (true) {
                byte readByte = this.source.readByte();
                int i2 = readByte & 0xff;
                if ((readByte & 128) == 0) {
                    return mask + (i2 << shift);
                }
                mask += (readByte & 127) << shift;
                shift += 7;
            }
        }
        return i;
    }

    /**
     * Drops entries from the last slot, the oldest, until bytesToEvict bytes are freed or the
     * table is empty, shifts survivors toward the end and raises head by the number dropped, which
     * it returns. With entries of 40, 50 and 60 bytes in slots 5 to 7 and head 4, evicting 70
     * drops slots 7 and 6, moves slot 5 to slot 7 and sets head to 6.
     */
    public final int evictEntries(int bytesToEvict) {
        int i = 0;
        if (bytesToEvict > 0) {
            int i2 = this.table.length - 1;
            int i3;
            while (true) {
                i3 = this.head;
                if (i2 < i3 || bytesToEvict <= 0) {
                    break;
                }
                int i4 = this.table[i2].size;
                bytesToEvict -= i4;
                this.size -= i4;
                this.count--;
                i++;
                i2--;
            }
            Header[] headerArr = this.table;
            System.arraycopy(headerArr, i3 + 1, headerArr, i3 + 1 + i, this.count);
            this.head += i;
            return i;
        }
        return 0;
    }

    /**
     * With a static table of n entries, indexes below n name static entries, n maps to slot
     * head+1, the newest dynamic entry, and n+1 to the next older one. An index past both tables
     * goes to sneakyThrowIoConcat with index+1.
     */
    public final ByteString6 getEntry(int index) {
        Header[] headerArr;
        if (index >= 0) {
            headerArr = HeaderTables.STATIC_TABLE;
            if (index <= headerArr.length - 1) {
                return headerArr[index].name;
            }
        }
        int length = index - HeaderTables.STATIC_TABLE.length;
        int i = this.head + 1 + length;
        if (i >= 0 && i < this.table.length) {
            return this.table[i].name;
        }
        DispatchHelper.sneakyThrowIoConcat(index + 1, "Header index too large ");
        return null;
    }

    /**
     * An entry larger than maxTableSize empties the table and is not stored in it, though entries
     * still records it. Otherwise just enough bytes are evicted for it to fit: with size 4000, an
     * entry of 200 and a limit of 4096, 104 bytes must go.
     */
    public final void insertEntry(Header entry) {
        this.entries.add(entry);
        int i = entry.size;
        int i2 = this.maxTableSize;
        if (i > i2) {
            Arrays.fill(this.table, (Object) null);
            this.head = this.table.length - 1;
            this.count = 0;
            this.size = 0;
            return;
        }
        evictEntries((this.size + i) - i2);
        int i3 = this.count + 1;
        Header[] headerArr = this.table;
        // A full array doubles, with old entries copied into the back half so their order and
        // end-anchoring stay; head then points at the last free slot of the front half.
        if (i3 > headerArr.length) {
            Header[] headerArr2 = new Header[headerArr.length * 2];
            System.arraycopy(headerArr, 0, headerArr2, headerArr.length, headerArr.length);
            this.head = this.table.length - 1;
            this.table = headerArr2;
            headerArr = headerArr2;
        }
        // Writes at head and moves head one slot toward the front, so the newest entry is at
        // head+1.
        int i4 = this.head;
        this.head = i4 - 1;
        headerArr[i4] = entry;
        this.count++;
        this.size += i;
    }
}
