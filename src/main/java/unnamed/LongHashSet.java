/*
 * Stores long keys in an open-addressing table: one control byte per slot, packed eight to a long
 * in controlWords, with keys in slots. contains splits a key's hash into a 7-bit tag and a probe
 * start, and scans eight control bytes per step. equals, hashCode and toString walk controlWords
 * group by group and visit only slots whose control byte is below 128. allocate sizes both arrays
 * and must run before any lookup.
 */
package unnamed;

import java.util.Arrays;

public final class LongHashSet {

    /**
     * Each probe also reads the word after its own, so one word beyond the slot groups is always
     * kept.
     */
    public long[] controlWords = SizeCalculator.masks;
    public long[] slots = EmptyLongArrays.EMPTY;
    public int size;
    public int growthLeft;
    /**
     * This is the slot count minus one, or 0 when unallocated. Every probe index is masked with
     * it, and the control byte at this index is set to 0xFF.
     */
    public int capacityMask;

    public LongHashSet(int capacity) {
        if (capacity < 0) {
            Preconditions3.illegalArgument("Capacity must be a positive value.");
            throw null;
        }
        allocate(SizeCalculator.growCapacity(capacity));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof LongHashSet)) {
            return false;
        }

        LongHashSet other = (LongHashSet) obj;

        if (other.size != this.size) {
            return false;
        }

        long[] slots = this.slots;

        long[] controlWords = this.controlWords;
        int last = controlWords.length - 2; // last group

        if (last >= 0) {

            for (int group = 0; ; group++) {


                long tagStatus = controlWords[group];
                // A group whose masked word equals the constant in notSameByte is skipped whole,
                // without examining its bytes.
                if (notSameByte((tagStatus & ~(tagStatus << 7)) & 0x8080_8080_8080_8080L)) {

                    // With capacityMask 15 there are three words and last is 1. Group 0 reads 8
                    // bytes and group 1 reads 7, covering slots 0 to 14 and leaving out byte 15.
                    int len = 8 - (~(group - last) >>> 31); // when last == group => len == 7 else len == 8
                    for (int i = 0; i < len; i++) {
                        if ((tagStatus & 0xFF) < 128) {
                            long slot = slots[(group << 3) + i];
                            if (!other.contains(slot)) {
                                return false;
                            }
                        }
                        tagStatus >>= 8;
                    }

                    if (len != 8) {
                        break;
                    }
                }
                if (group == last) {
                    break;
                }
            }
        }
        return true;
    }

    public final boolean contains(long key) {

        int code = Long.hashCode(key);
        // The mix spreads the key's bits before they are split: the low 7 bits become the tag and
        // the rest choose the start index.
        code *= 0xcc9e2d51;
        code ^= code << 16;

        int tag = code & 0x7f;
        int hash = code >>> 7;
        int index = hash & capacityMask;
        int delta = 0;

        while (true) {

            long k = 72340172838076673L * tag;

            int intraGroupIndex = index & 7;

            int byteIndex = index >> 3;
            int leftShift = intraGroupIndex << 3;

            long x0 = controlWords[byteIndex];
            long x1 = controlWords[byteIndex + 1];

            // Reads eight control bytes from any index by joining the tail of x0 with the head of
            // x1. The mask term zeroes x1 when leftShift is 0, because a Java shift by 64 would
            // leave x1 unshifted.
            long controlWord = ((x1 << (64 - leftShift)) & (-(long) leftShift >> 63)) | (x0 >>> leftShift);
            long match = controlWord ^ k;

            // Each set high bit in mk marks a candidate byte at offset bits >> 3 from index.
            // Clearing the lowest one each round compares every key that shares the tag.
            for (long mk = ~match & (match - 72340172838076673L) & 0x80_80_80_80_80_80_80_80L; mk != 0; ) {
                long bits = Long.numberOfTrailingZeros(mk);
                int foundIndex = (int) ((index + (bits >> 3)) & capacityMask);
                if (slots[foundIndex] == key) {
                    return true;
                }
                mk &= mk - 1;
            }

            if ((controlWord & (~controlWord << 6) & 0x80_80_80_80_80_80_80_80L) != 0) { // word contains empty bytes
                break;
            }
            // Steps grow by 8 each round. From index 3 with capacityMask 63, the visited starts
            // are 3, 11, 27, 51, then 19.
            delta += 8;
            index += delta;
            index &= capacityMask;
        }
        return false;
    }


    @Override
    public final int hashCode() {

        long[] slots = this.slots;

        long[] controlWords = this.controlWords;
        int last = controlWords.length - 2; // last group

        int result = 0;
        if (last >= 0) {

            for (int group = 0; ; group++) {

                long tagStatus = controlWords[group];
                if (notSameByte((tagStatus & ~(tagStatus << 7)) & 0x8080_8080_8080_8080L)) {

                    int len = 8 - (~(group - last) >>> 31); // when last == group => len == 7 else len == 8
                    for (int i = 0; i < len; i++) {
                        if ((tagStatus & 0xFF) < 128) { // control byte
                            long slot = slots[(group << 3) + i];
                            // Summing keeps the result independent of slot order, consistent with
                            // equals, which compares membership only.
                            result += Long.hashCode(slot);
                        }
                        tagStatus >>= 8;
                    }

                    if (len != 8) {
                        break;
                    }
                }
                if (group == last) {
                    break;
                }
            }
        }
        return result;
    }

    private static boolean notSameByte(long tagStatus) {
        return tagStatus != -9187201950435737472L;
    }

    /**
     * Returns the first slot, from the probe start of hash, whose control byte has its high bit
     * set and its lowest bit clear. It uses the same unaligned read and growing steps as contains,
     * and loops until one is found.
     */
    public final int findFreeSlot(int hash) {
        int index = hash & capacityMask;
        int delta = 0;
        do {

            int intraGroupIndex = index & 7;

            int byteIndex = index >> 3;
            int leftShift = intraGroupIndex << 3;

            long x0 = controlWords[byteIndex];
            long x1 = controlWords[byteIndex + 1];

            long controlWord = ((x1 << (64 - leftShift)) & (-(long) leftShift >> 63)) | (x0 >>> leftShift);
            long freeSlots = ((~controlWord << 7) & controlWord) & 0x8080_8080_8080_8080L;

            if (freeSlots != 0L) {
                int foundIndex = index + (int) (Long.numberOfTrailingZeros(freeSlots) >> 3);
                return (int) (foundIndex & capacityMask);
            }

            delta += 8;
            index += delta;
            index &= capacityMask;
        }
        while (true);
    }


    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        long[] slots = this.slots;

        long[] controlWords = this.controlWords;
        int last = controlWords.length - 2; // last group

        if (last >= 0) {
            boolean first = true;

            for (int group = 0; ; group++) {

                long tagStatus = controlWords[group];
                if (notSameByte((tagStatus & ~(tagStatus << 7)) & 0x8080_8080_8080_8080L)) {

                    int len = 8 - (~(group - last) >>> 31); // when last == group => len == 7 else len == 8
                    for (int i = 0; i < len; i++) {
                        if ((tagStatus & 0xFF) < 128) { // control byte
                            long slot = slots[(group << 3) + i];
                            if (!first) {
                                sb.append(", ");
                            }
                            first = false;
                            if (first) {
                                sb.append("...");
                                break;
                            }
                            sb.append(slot);
                        }
                        tagStatus >>= 8;
                    }

                    if (len != 8) {
                        break;
                    }
                }
                if (group == last) {
                    break;
                }
            }
        }

        return sb.append("]").toString();
    }

    public final void allocate(int capacity) {
        this.capacityMask = capacity > 0 ? Math.max(7, SizeCalculator.highestBitMask(capacity)) : 0;
        // The extra word keeps the x1 read in bounds. For example, capacityMask 7 gives (22 & ~7)
        // >> 3 = 2 words, and 15 gives 3.
        this.controlWords = capacityMask == 0 ? SizeCalculator.masks : new long[((capacityMask + 15) & ~7) >> 3];
        if (capacityMask != 0) {
            Arrays.fill(controlWords, 0, ((capacityMask + 15) & ~7) >> 3, -9187201950435737472L);
        }
        // Mark the control byte at index capacityMask with 0xFF.
        int lastByte = (capacityMask >> 3);
        controlWords[lastByte] = ((controlWords[lastByte] & ~(0xFFL << ((capacityMask & 7) << 3))) | (0xFFL << ((capacityMask & 7) << 3)));

        // The room left before growth is the shrunken capacity minus the keys already counted in
        // size.
        this.growthLeft = SizeCalculator.shrinkCapacity(capacityMask) - size;
        this.slots = new long[capacityMask];
    }

}
