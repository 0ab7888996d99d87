/*
 * Int-keyed hash map with open addressing in the style of a Swiss table. Keys and values sit in
 * parallel arrays indexed by slot. control packs one byte per slot, eight to a long, and a byte
 * below 128 marks an occupied slot. get and containsKey share one probe: a 7-bit fingerprint is
 * compared against eight control bytes at once, candidate slots are checked by key, and an empty
 * byte stops the search. equals, hashCode and toString walk control one group at a time and read
 * only occupied slots.
 */
package unnamed;

// Open-addressing map from int keys to values; one control byte per slot marks occupied slots.
public abstract class IntObjectHashMap {
    public int[] keys;
    public Object[] values;
    public long[] control;
    /**
     * Probe positions are reduced with & mask, so slot indices wrap into the range 0..mask.
     */
    public int mask;
    /**
     * Entry count; equals compares it first, and toString uses it to decide where separators go.
     */
    public int size;

    public IntObjectHashMap() {
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IntObjectHashMap)) {
            return false;
        }
        IntObjectHashMap otherMap = (IntObjectHashMap) other;
        if (otherMap.size != this.size) {
            return false;
        }
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] control = this.control;
        // lastGroup is the last control word that is scanned. With control.length 3 it is 1, and a
        // length below 2 makes the map look empty.
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = control[group];
                // Skip groups with no occupied slot
                if (((((~word) << 7) & word) & -9187201950435737472L) != -9187201950435737472L) {
                    // slotCount is 8 for every group before lastGroup and 7 for lastGroup itself.
                    // At group 1 with lastGroup 1, ~0 >>> 31 is 1; at group 0 it is ~(-1) >>> 31,
                    // which is 0. The shorter count also ends the walk at the return below.
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // The low byte of word is the current slot's control byte; shifting word
                        // right by 8 after each slot brings the next byte down.
                        if ((255 & word) < 128) {
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            Object value = values[index];
                            // A null value matches only if the other map holds the key with a null
                            // value; containsKey tells a stored null apart from an absent key.
                            if (value == null) {
                                if (otherMap.get(key) != null || !otherMap.containsKey(key)) {
                                    return false;
                                }
                            } else if (!value.equals(otherMap.get(key))) {
                                return false;
                            }
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    public final boolean containsKey(int key) {
        // The key hash is multiplied by a constant and XORed with itself shifted left by 16. The
        // low 7 bits become the fingerprint, and the bits above them choose the first probe
        // position.
        int hash = Integer.hashCode(key) * -862048943;
        int spread = hash ^ (hash << 16);
        int fingerprint = spread & 127;
        // Multiplying by 0x0101010101010101 copies the fingerprint into all eight bytes, so
        // fingerprint 5 gives 0x0505050505050505.
        long pattern = fingerprint * 72340172838076673L;
        int probeStart = spread >>> 7;
        int mask = this.mask;
        int probe = probeStart & mask;
        int probeOffset = 0;
        while (true) {
            long[] control = this.control;
            int wordIndex = probe >> 3;
            int shift = (probe & 7) << 3;
            // Reads the eight control bytes that start at probe, which may straddle two longs. The
            // final mask is all ones only when shift is nonzero. In Java a shift by 64 acts as a
            // shift by 0, so without the mask the whole next word would be ORed in. Reading
            // control[wordIndex + 1] needs one extra long past the last group.
            long group = (control[wordIndex] >>> shift) | ((control[wordIndex + 1] << (64 - shift)) & ((-(long) shift) >> 63));
            long matches = pattern ^ group;
            // Bytes equal to the fingerprint become zero in matches, and this zero-byte test sets
            // bit 7 of each such byte. A stray hit does no harm because the key is compared before
            // returning.
            long candidates = (matches - 72340172838076673L) & (~matches) & -9187201950435737472L;
            while (true) {
                int index;
                if (candidates != 0) {
                    // Trailing zeros divided by 8 give the byte position within the group; adding
                    // probe and applying mask turns it into a slot index.
                    index = ((Long.numberOfTrailingZeros(candidates) >> 3) + probe) & mask;
                    if (this.keys[index] != key) {
                        // Clears the lowest candidate bit so the next matching byte is tried.
                        candidates &= candidates - 1;
                        continue;
                    }
                } else {
                    // An empty slot in the group ends the probe sequence
                    if ((((~group) << 6) & group & -9187201950435737472L) == 0) {
                        // This group has no empty byte, so the probe moves on by a growing step.
                        // Offsets 8, 16 and 24 visit probe, probe+8, probe+24 and probe+48.
                        probeOffset += 8;
                        probe = (probe + probeOffset) & mask;
                        break;
                    }
                    index = -1;
                }
                return index >= 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] control = this.control;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int hash = 0;
            while (true) {
                long word = control[group];
                if (((((~word) << 7) & word) & -9187201950435737472L) != -9187201950435737472L) {
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    int slot = 0;
                    while (slot < slotCount) {
                        if ((word & 255) < 128) {
                            int index = (group << 3) + slot;
                            // Each entry adds the key hash XOR the value hash (0 for null), so the
                            // sum does not depend on slot order.
                            hash += Integer.hashCode(keys[index]) ^ (values[index] == null ? 0 : values[index].hashCode());
                        }
                        word >>= 8;
                        slot++;
                    }
                    if (slotCount != 8) {
                        return hash;
                    }
                }
                if (group == lastGroup) {
                    return hash;
                }
                group++;
            }
        } else {
            return 0;
        }
    }

    public final Object get(int key) {
        // Uses the same probe as containsKey and returns the found slot's value. A null result
        // means either that the key is absent or that it holds null.
        int hash = Integer.hashCode(key) * -862048943;
        int spread = hash ^ (hash << 16);
        int fingerprint = spread & 127;
        long pattern = fingerprint * 72340172838076673L;
        int probeStart = spread >>> 7;
        int mask = this.mask;
        int probe = probeStart & mask;
        int probeOffset = 0;
        while (true) {
            long[] control = this.control;
            int wordIndex = probe >> 3;
            int shift = (probe & 7) << 3;
            long group = (control[wordIndex] >>> shift) | ((control[wordIndex + 1] << (64 - shift)) & ((-(long) shift) >> 63));
            long matches = pattern ^ group;
            long candidates = (matches - 72340172838076673L) & (~matches) & -9187201950435737472L;
            while (true) {
                int index;
                if (candidates != 0) {
                    index = ((Long.numberOfTrailingZeros(candidates) >> 3) + probe) & mask;
                    if (this.keys[index] != key) {
                        candidates &= candidates - 1;
                        continue;
                    }
                } else {
                    // An empty slot in the group ends the probe sequence
                    if ((((~group) << 6) & group & -9187201950435737472L) == 0) {
                        probeOffset += 8;
                        probe = (probe + probeOffset) & mask;
                        break;
                    }
                    index = -1;
                }
                if (index >= 0) {
                    return this.values[index];
                }
                return null;
            }
        }
    }

    @Override
    public final String toString() {
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] control = this.control;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int written = 0;
            while (true) {
                long word = control[group];
                if (((((~word) << 7) & word) & -9187201950435737472L) != -9187201950435737472L) {
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    int slot = 0;
                    while (slot < slotCount) {
                        if ((255 & word) < 128) {
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            Object value = values[index];
                            sb.append(key);
                            sb.append("=");
                            // A value that is this map prints as (this) instead of recursing into
                            // its own toString.
                            if (value == this) {
                                value = "(this)";
                            }
                            sb.append(value);
                            written++;
                            // Every entry except the size-th is followed by a separator, so two
                            // entries print as {1=a, 2=b}.
                            if (written < this.size) {
                                sb.append(", ");
                            }
                        }
                        word >>= 8;
                        slot++;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
