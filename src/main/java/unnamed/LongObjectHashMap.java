/*
 * An open-addressing hash map from primitive long keys to object values. It keeps parallel keys
 * and values arrays plus a control array that packs eight control bytes into each long. Each
 * control byte marks a slot as empty (0x80), deleted (0xFE), the end sentinel (0xFF), or full and
 * holding the low seven hash bits (0..127). get, containsKey and put hash a key the same way, scan
 * eight control bytes at a time for matching seven-bit tags, and stop at a group that contains an
 * empty byte. put takes free slots from findInsertSlot and, when growthLeft runs out, either
 * rehashes in place or reallocates through allocate. equals, hashCode and toString walk the
 * control words to visit full slots.
 */
package unnamed;

import java.util.Arrays;

public final class LongObjectHashMap {
    /**
     * This is both the slot count and the mask used to wrap probe indices; it is 0 for the empty
     * table.
     */
    public int capacityMask;
    public int size;
    /**
     * The number of empty slots that can still be filled before put must rehash or grow; reusing a
     * deleted slot does not count against it.
     */
    public int growthLeft;
    /**
     * Shares HashTables.EmptyGroup until allocate gives the map its own control words.
     */
    public long[] control = HashTables.EmptyGroup;
    public long[] keys = EmptyLongArrays.EMPTY;
    public Object[] values = EmptyObjectArray.EMPTY_OBJECTS;

    /**
     * A negative size is logged and then "throw null" raises a NullPointerException; otherwise
     * HashTables.expandCapacity turns the size into a table capacity.
     */
    public LongObjectHashMap(int size) {
        if (size < 0) {
            Logger2.error("Capacity must be a positive value.");
            throw null;
        }
        allocate(HashTables.expandCapacity(size));
    }

    public final Object get(long key) {
        // put, containsKey and the rehash paths mix the hash in exactly this way, and all must
        // stay identical. The bits above the low 7 pick the starting slot (h1); the low 7 bits are
        // the tag h2 stored in control bytes.
        int hash = Long.hashCode(key) * -862048943;
        int mixed = hash ^ (hash << 16);
        int h2 = mixed & 0x7f;
        int mask = this.capacityMask;
        int probeIndex = (mixed >>> 7) & mask;
        int probeOffset = 0;
        while (true) {
            long[] cntrl = this.control;
            int groupIndex = probeIndex >> 3;
            // shift is the bit offset of probeIndex's byte within its control word.
            int shift = (probeIndex & 7) << 3;
            long low = cntrl[groupIndex] >>> shift;
            // Builds the eight control bytes starting at probeIndex from two adjacent words. The
            // mask term is all ones when shift is nonzero and zero when shift is 0, because Java
            // shifts a long by 64 as if by 0. Example: probeIndex 11 gives groupIndex 1 and shift
            // 24, so the low five bytes come from word 1 and the top three from word 2.
            long group = ((cntrl[groupIndex + 1] << (64 - shift)) & (-(long) shift >> 63)) | low;
            long vt = (h2 * 72340172838076673L) ^ group;
            // Multiplying h2 by 0x0101010101010101 copies it into every byte, so after the xor
            // each matching byte is zero. The expression then sets the high bit of each zero byte.
            // False positives are possible, and the key comparison below discards them.
            long matches = (~vt) & (vt - 72340172838076673L) & 0x8080808080808080L;
            while (true) {
                int index;
                if (matches != 0L) {
                    index = ((Long.numberOfTrailingZeros(matches) >> 3) + probeIndex) & mask;
                    // The tag matched but the key differs, so the lowest flagged byte is cleared
                    // and the next one is tried.
                    if (this.keys[index] != key) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    // Picks out bytes equal to 0x80, the only state with bit 7 set and bit 1
                    // clear. An empty slot in the group means the key cannot lie further along, so
                    // the search ends. Otherwise probing moves on with offsets growing 8, 16, 24
                    // and so on.
                    if ((group & ((~group) << 6) & 0x8080808080808080L) == 0L) {
                        probeOffset += 8;
                        probeIndex = (probeIndex + probeOffset) & mask;
                        break;
                    }
                    index = -1;
                }
                if (index >= 0) {
                    // null is returned both for a missing key and for a key mapped to null;
                    // containsKey tells the two apart.
                    return this.values[index];
                }
                return null;
            }
        }
    }

    public final void allocate(int capacity) {
        // A positive capacity gets at least 7 slots, one group less the sentinel. A capacity of 0
        // shares HashTables.EmptyGroup.
        int capacity2 = capacity > 0 ? Math.max(7, HashTables.highestBitMask(capacity)) : 0;
        this.capacityMask = capacity2;
        if (capacity2 == 0) {
            this.control = HashTables.EmptyGroup;
        } else {
            // Room for capacity slots, the sentinel byte and the wrapped read of the last group,
            // rounded up to whole words. Capacity 7 gives (7+15)&-8 = 16 bytes = 2 longs; capacity
            // 15 gives 3 longs.
            long[] groups = new long[(((capacity2 + 15) & -8) >> 3)];
            this.control = groups;
            // Every control byte starts empty (0x80 in all eight bytes).
            Arrays.fill(groups, 0, groups.length, -9187201950435737472L);
        }
        long[] cntrl = this.control;
        int i = this.capacityMask;
        int lastGroupOffsetBase = i >> 3;
        long lastGroupOffsetMask = 255L << ((i & 7) << 3);
        // The byte at index capacityMask becomes 0xFF, the sentinel after the last slot.
        // findInsertSlot never picks it, and no tag (at most 127) matches it.
        cntrl[lastGroupOffsetBase] = (cntrl[lastGroupOffsetBase] & (~lastGroupOffsetMask)) | lastGroupOffsetMask;
        // Subtracts the current size, so when put resizes, growthLeft already accounts for the
        // entries it is about to reinsert.
        this.growthLeft = HashTables.shrinkCapacity(this.capacityMask) - this.size;
        // keys and values are replaced with new arrays, so a caller that resizes must first keep
        // references to the old ones, as put does.
        this.keys = new long[capacityMask];
        this.values = new Object[capacityMask];
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LongObjectHashMap)) {
            return false;
        }
        LongObjectHashMap that = (LongObjectHashMap) other;
        if (that.size != this.size) {
            return false;
        }
        long[] keyArray = this.keys;
        Object[] valueArray = this.values;
        long[] cntrl = this.control;
        // The last control word holds the wrapped copy of the first group and is skipped;
        // lastIndex is the word that holds the sentinel.
        int lastIndex = cntrl.length - 2;
        if (lastIndex >= 0) {
            int groupIndex = 0;
            while (true) {
                long g = cntrl[groupIndex];
                // Skips a word whose eight bytes are all empty or deleted (bit 7 set and bit 0
                // clear).
                if (((((~g) << 7) & g) & -9187201950435737472L) != -9187201950435737472L) {
                    // limit is 7 for the last word, so its top byte (the sentinel) is not read,
                    // and 8 for earlier words. Example: with lastIndex 1 and groupIndex 1, ~0 is
                    // -1, -1 >>> 31 is 1, and limit is 7.
                    int limit = 8 - ((~(groupIndex - lastIndex)) >>> 31);
                    for (int slot = 0; slot < limit; slot++) {
                        // Bytes below 128 are full slots; g is shifted right 8 bits per step, so
                        // its low byte is always the current slot.
                        if ((255 & g) < 128) {
                            int index = (groupIndex << 3) + slot;
                            long key = keyArray[index];
                            Object value = valueArray[index];
                            // A null value requires the other map to hold the same key mapped to
                            // null, which get alone cannot show because it also returns null for
                            // absent keys.
                            if (value == null) {
                                if (that.get(key) != null || !that.containsKey(key)) {
                                    return false;
                                }
                            } else if (!value.equals(that.get(key))) {
                                return false;
                            }
                        }
                        g >>= 8;
                    }
                    if (limit != 8) {
                        return true;
                    }
                }
                if (groupIndex == lastIndex) {
                    return true;
                }
                groupIndex++;
            }
        }
        return true;
    }

    public final void clear() {
        this.size = 0;
        long[] cntrl = this.control;
        if (cntrl != HashTables.EmptyGroup) {
            // Marks every byte empty and then puts the sentinel back, as allocate does; the
            // capacity stays the same and the shared empty group is left alone.
            ArrayUtils.fill(-9187201950435737472L, cntrl);
            long[] cntrl2 = this.control;
            int i = this.capacityMask;
            int arrayIndex = i >> 3;
            long word = cntrl2[arrayIndex];
            long sentinelMask = 255L << ((i & 7) << 3);
            cntrl2[arrayIndex] = (word & ~sentinelMask) | sentinelMask;
        }
        ArrayUtils.fill(0, this.capacityMask, null, this.values);
        // With size 0 this restores the full growth allowance for the current capacity.
        this.growthLeft = HashTables.shrinkCapacity(this.capacityMask) - this.size;
    }

    public final void put(long key, Object value) {
        int hash = Long.hashCode(key) * -862048943;
        int mixed = hash ^ (hash << 16);
        // h1 is kept unmasked because findInsertSlot applies the mask again itself.
        int h1 = mixed >>> 7;
        int h2 = mixed & 0x7f;
        int mask = this.capacityMask;
        int probeIndex = h1 & mask;
        int probeOffset = 0;
        while (true) {
            long[] cntrl = this.control;
            int groupIndex = probeIndex >> 3;
            int shift = (probeIndex & 7) << 3;
            long low = cntrl[groupIndex] >>> shift;
            long group = ((cntrl[groupIndex + 1] << (64 - shift)) & (-(long) shift >> 63)) | low;
            long h2Long = h2;
            long xor = group ^ (h2Long * 72340172838076673L);
            long matches = (~xor) & (xor - 72340172838076673L) & 0x8080808080808080L;
            while (true) {
                int slot;
                if (matches != 0L) {
                    slot = (probeIndex + (Long.numberOfTrailingZeros(matches) >> 3)) & mask;
                    if (this.keys[slot] != key) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    // An empty byte in this group means the key is absent, so a new entry is
                    // inserted.
                    if (((~group) << 6 & group & 0x8080808080808080L) == 0L) {
                        probeOffset += 8;
                        probeIndex = (probeIndex + probeOffset) & mask;
                        break;
                    }
                    // The search restarts from h1 and may return an earlier deleted slot rather
                    // than the empty slot that ended the lookup.
                    slot = findInsertSlot(h1);
                    int emptyDecrement;
                    // Room is needed only when no growth is left and the chosen slot is not
                    // deleted; reusing a deleted slot (254) uses up no growth.
                    if (this.growthLeft == 0 && ((this.control[slot >> 3] >> ((slot & 7) << 3)) & 0xffL) != 254L) {
                        int capacity = this.capacityMask;
                        // Rehashes in place when the table has more than 8 slots and size is at
                        // most 25/32 of capacity, so the growth was used up by deleted slots, not
                        // live entries. Otherwise the table grows. Example: capacity 127 allows
                        // size up to 99 (99*32 = 3168 <= 127*25 = 3175).
                        if (capacity > 8 && Long.compareUnsigned(this.size * 32L, capacity * 25L) <= 0) {
                            // Rehash in place, turning deleted slots back into empty ones.
                            long[] cntrl1 = this.control;
                            int capacity2 = this.capacityMask;
                            long[] keyArray = this.keys;
                            Object[] valueArray = this.values;
                            int groupCount = (capacity2 + 7) >> 3;
                            for (int g = 0; g < groupCount; g++) {
                                long full = cntrl1[g] & 0x8080808080808080L;
                                // In each byte, empty, deleted and sentinel bytes (bit 7 set)
                                // become empty 0x80, and full bytes become 0xFE, which marks every
                                // live entry for reinsertion. Example: full 0x00 gives 0xFF & 0xFE
                                // = 0xFE; 0x80 gives 0x7F + 1 = 0x80.
                                cntrl1[g] = 0xfefefefefefefefeL & ((~full) + (full >>> 7));
                            }
                            int last = ArrayUtils.lastIndex(cntrl1);
                            int beforeLast = last - 1;
                            // The conversion overwrote the sentinel and the trailing copy of the
                            // first group, so both are restored here.
                            cntrl1[beforeLast] = (cntrl1[beforeLast] & 0xffffffffffffffL) | 0xff00000000000000L;
                            cntrl1[last] = cntrl1[0];
                            int index = 0;
                            while (index != capacity2) {
                                int indexGroup = index >> 3;
                                long word = cntrl1[indexGroup];
                                int byteShift = (index & 7) << 3;
                                long ctrlByte = (word >> byteShift) & 0xffL;
                                // Only slots still marked 0xFE are waiting to be placed.
                                if (ctrlByte == 128L || ctrlByte != 254L) {
                                    index++;
                                    continue;
                                }
                                int entryHash = Long.hashCode(keyArray[index]) * -862048943;
                                int entryMixed = entryHash ^ (entryHash << 16);
                                int entryH1 = entryMixed >>> 7;
                                int target = findInsertSlot(entryH1);
                                int probeStart = entryH1 & capacity2;
                                // If the target and the current slot fall in the same probe group,
                                // counted from probeStart, a lookup reaches the entry at the same
                                // step either way. The entry therefore stays put and only its tag
                                // is written back.
                                if (((target - probeStart) & capacity2) / 8 == ((index - probeStart) & capacity2) / 8) {
                                    cntrl1[indexGroup] = (((long) (entryMixed & 0x7f)) << byteShift) | (cntrl1[indexGroup] & ~(255L << byteShift));
                                    cntrl1[cntrl1.length - 1] = (cntrl1[0] & 0xffffffffffffffL) | 0x8000000000000000L;
                                    index++;
                                    continue;
                                }
                                int targetGroup = target >> 3;
                                long targetWord = cntrl1[targetGroup];
                                int targetShift = (target & 7) << 3;
                                // If the target is empty, the entry moves there and its old slot
                                // becomes empty.
                                if (((targetWord >> targetShift) & 0xffL) == 128L) {
                                    cntrl1[targetGroup] = (targetWord & ~(255L << targetShift)) | (((long) (entryMixed & 0x7f)) << targetShift);
                                    cntrl1[indexGroup] = (cntrl1[indexGroup] & ~(255L << byteShift)) | (128L << byteShift);
                                    keyArray[target] = keyArray[index];
                                    keyArray[index] = 0L;
                                    valueArray[target] = valueArray[index];
                                    valueArray[index] = null;
                                } else {
                                    // If the target holds another entry still marked 0xFE, the two
                                    // are swapped, and index-- makes the loop handle the
                                    // swapped-in entry at this slot next.
                                    cntrl1[targetGroup] = (((long) (entryMixed & 0x7f)) << targetShift) | (targetWord & ~(255L << targetShift));
                                    long temp = keyArray[target];
                                    keyArray[target] = keyArray[index];
                                    keyArray[index] = temp;
                                    Object tempObj = valueArray[target];
                                    valueArray[target] = valueArray[index];
                                    valueArray[index] = tempObj;
                                    index--;
                                }
                                // Refreshes the trailing word from the first group after any
                                // control change, so wrapped reads stay current.
                                cntrl1[cntrl1.length - 1] = (cntrl1[0] & 0xffffffffffffffL) | 0x8000000000000000L;
                                index++;
                            }
                            emptyDecrement = 1;
                            this.growthLeft = HashTables.shrinkCapacity(this.capacityMask) - this.size;
                        } else {
                            emptyDecrement = 1;
                            // Grows to the capacity from HashTables.initialCapacity and reinserts
                            // each full slot (control byte below 128) from the saved old arrays,
                            // working out each tag again from the key's hash.
                            int newCapacity = HashTables.initialCapacity(this.capacityMask);
                            long[] oldControl = this.control;
                            long[] oldKeys = this.keys;
                            Object[] oldValues = this.values;
                            int oldCapacity = this.capacityMask;
                            allocate(newCapacity);
                            long[] newControl = this.control;
                            long[] newKeys = this.keys;
                            Object[] newValues = this.values;
                            int newMask = this.capacityMask;
                            for (int i = 0; i < oldCapacity; i++) {
                                if (((oldControl[i >> 3] >> ((i & 7) << 3)) & 0xffL) < 128L) {
                                    long oldKey = oldKeys[i];
                                    int keyHash = Long.hashCode(oldKey) * -862048943;
                                    int keyMixed = keyHash ^ (keyHash << 16);
                                    int target = findInsertSlot(keyMixed >>> 7);
                                    int targetGroup = target >> 3;
                                    int targetShift = (target & 7) << 3;
                                    newControl[(((target - 7) & newMask) + (newMask & 7)) >> 3] = newControl[targetGroup] =
                                            (newControl[targetGroup] & ~(255L << targetShift)) | (((long) (keyMixed & 0x7f)) << targetShift);
                                    newKeys[target] = oldKey;
                                    newValues[target] = oldValues[i];
                                }
                            }
                        }
                        // The slot layout has changed, so the insert slot is looked up again.
                        slot = findInsertSlot(h1);
                    } else {
                        emptyDecrement = 1;
                    }
                    this.size++;
                    int growth = this.growthLeft;
                    long[] cntrl1 = this.control;
                    int slotGroup = slot >> 3;
                    long slotWord = cntrl1[slotGroup];
                    int slotShift = (slot & 7) << 3;
                    // Only filling an empty (0x80) slot lowers growthLeft.
                    this.growthLeft = growth - (((slotWord >> slotShift) & 0xffL) != 128L ? 0 : emptyDecrement);
                    int capacity = this.capacityMask;
                    cntrl1[(((slot - 7) & capacity) + (capacity & 7)) >> 3] = cntrl1[slotGroup] =
                            (slotWord & ~(255L << slotShift)) | (h2Long << slotShift);
                }
                // For an existing key this replaces the value in place; for a new key it fills the
                // slot just claimed.
                this.keys[slot] = key;
                this.values[slot] = value;
                return;
            }
        }
    }

    @Override
    public final int hashCode() {
        long[] keyArray = this.keys;
        Object[] valueArray = this.values;
        long[] cntrl = this.control;
        int lastIndex = cntrl.length - 2;
        if (lastIndex >= 0) {
            int sum = 0;
            int groupIndex = 0;
            while (true) {
                long g = cntrl[groupIndex];
                if (((((~g) << 7) & g) & -9187201950435737472L) != -9187201950435737472L) {
                    int limit = 8 - ((~(groupIndex - lastIndex)) >>> 31);
                    for (int slot = 0; slot < limit; slot++) {
                        if ((255 & g) < 128) {
                            int index = (groupIndex << 3) + slot;
                            long key = keyArray[index];
                            Object value = valueArray[index];
                            // Each entry adds its key hash xor its value hash (0 for null). The
                            // sum does not depend on slot order, so equal maps with different
                            // layouts get the same hash.
                            sum += Long.hashCode(key) ^ (value != null ? value.hashCode() : 0);
                        }
                        g >>= 8;
                    }
                    if (limit != 8) {
                        return sum;
                    }
                }
                if (groupIndex == lastIndex) {
                    return sum;
                }
                groupIndex++;
            }
        } else {
            return 0;
        }
    }

    public final boolean containsKey(long key) {
        int hash = Long.hashCode(key) * -862048943;
        int mixed = hash ^ (hash << 16);
        int h2 = mixed & 0x7f;
        int mask = this.capacityMask;
        int probeIndex = (mixed >>> 7) & mask;
        int probeOffset = 0;
        while (true) {
            long[] cntrl = this.control;
            int groupIndex = probeIndex >> 3;
            int shift = (probeIndex & 7) << 3;
            long low = cntrl[groupIndex] >>> shift;
            long group = ((cntrl[groupIndex + 1] << (64 - shift)) & (-(long) shift >> 63)) | low;
            long vt = (h2 * 72340172838076673L) ^ group;
            long matches = (~vt) & (vt - 72340172838076673L) & 0x8080808080808080L;
            while (true) {
                int index;
                if (matches != 0L) {
                    index = ((Long.numberOfTrailingZeros(matches) >> 3) + probeIndex) & mask;
                    if (this.keys[index] != key) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    if ((group & ((~group) << 6) & 0x8080808080808080L) == 0L) {
                        probeOffset += 8;
                        probeIndex = (probeIndex + probeOffset) & mask;
                        break;
                    }
                    index = -1;
                }
                return index >= 0;
            }
        }
    }

    @Override
    public final String toString() {
        // An empty map returns "{}" without walking the control words.
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder().append('{');
        long[] keyArray = this.keys;
        Object[] valueArray = this.values;
        long[] cntrl = this.control;
        int lastIndex = cntrl.length - 2;
        int count = 0;
        if (lastIndex >= 0) {
            int groupIndex = 0;
            while (true) {
                long g = cntrl[groupIndex];
                if (((((~g) << 7) & g) & -9187201950435737472L) != -9187201950435737472L) {
                    int limit = 8 - ((~(groupIndex - lastIndex)) >>> 31);
                    for (int slot = 0; slot < limit; slot++) {
                        if ((255 & g) < 128) {
                            int index = (groupIndex << 3) + slot;
                            long key = keyArray[index];
                            Object value = valueArray[index];
                            sb.append(key);
                            sb.append("=");
                            // A map that holds itself as a value prints "(this)" instead of
                            // recursing without end.
                            if (value == this) {
                                value = "(this)";
                            }
                            sb.append(value);
                            count++;
                            // Counting entries against size puts a separator between entries but
                            // not after the last one.
                            if (count < this.size) {
                                sb.append(", ");
                            }
                        }
                        g >>= 8;
                    }
                    if (limit != 8) {
                        break;
                    }
                }
                if (groupIndex == lastIndex) {
                    break;
                }
                groupIndex++;
            }
        }
        return sb.append('}').toString();
    }

    /**
     * Returns the first empty or deleted slot along the same probe sequence that lookups follow,
     * starting at hash & mask.
     */
    public final int findInsertSlot(int hash) {
        int mask = this.capacityMask;
        int probeIndex = hash & mask;
        int probeOffset = 0;
        while (true) {
            long[] cntrl = this.control;
            int groupIndex = probeIndex >> 3;
            int shift = (probeIndex & 7) << 3;
            long low = cntrl[groupIndex] >>> shift;
            long group = ((cntrl[groupIndex + 1] << (64 - shift)) & (-(long) shift >> 63)) | low;
            // Sets bit 7 for bytes with bit 7 set and bit 0 clear: true for 0x80 and 0xFE, false
            // for the 0xFF sentinel and for full bytes.
            long emptyOrDeletedBytes = group & ((~group) << 7) & 0x8080808080808080L;
            if (emptyOrDeletedBytes != 0) {
                return (probeIndex + (Long.numberOfTrailingZeros(emptyOrDeletedBytes) >> 3)) & mask;
            }
            probeOffset += 8;
            probeIndex = (probeIndex + probeOffset) & mask;
        }
    }
}
