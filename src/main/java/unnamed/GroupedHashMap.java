package unnamed;

import java.util.Arrays;

// Swiss-table style int->Object hash map: stores 8 one-byte entry tags
// per 64-bit group word, enabling branch-free parallel byte matching
// inside a group rather than per-slot key comparison.
public final class GroupedHashMap extends IntObjectHashMap {
    /**
     * Slots that may still go from empty to full before the table is rehashed or grown. Removing
     * an entry or reusing a deleted slot leaves this unchanged.
     */
    public int growthLeft;

    public GroupedHashMap(int hashCapacity) {
        super();
        this.control = SizeCalculator.masks;                 // shared empty group
        this.keys = ArrayDefaults.EMPTY_INTS;
        this.values = EmptyObjectArray.EMPTY_OBJECTS;
        if (hashCapacity < 0) {
            Preconditions.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
        allocate(SizeCalculator.growCapacity(hashCapacity));
    }

    // Removes the entry stored in slot and returns its value.
    public final Object removeAt(int slot) {
        // Only count drops and growthLeft stays the same, because the slot becomes a deleted
        // marker (0xFE) that does not end any probe.
        size--;
        long[] ctr = control;
        int capacity = mask;
        int groupIdx = slot >> 3;
        // For slots 0..6 the second write lands in the copy after the sentinel. With mask 15 and
        // slot 2, ((2 - 7) & 15) + 7 = 18, which is group 2. For slot 7 and up it rewrites the
        // slot's own group.
        int bitShift = (slot & 7) << 3;
        // Mark the slot deleted (0xFE) and copy the word into the cloned tail group
        ctr[(((slot - 7) & capacity) + (capacity & 7)) >> 3] = ctr[groupIdx] =
                (ctr[groupIdx] & ~(0xFFL << bitShift)) | (254L << bitShift);
        Object[] values = this.values;
        Object value = values[slot];
        values[slot] = null;
        return value;
    }

    // Returns the slot holding key, claiming a free slot (and cleaning up or
    // growing the table when needed) if the key is not present yet.
    public final int assignSlot(int key) {
        // Integer.hashCode(key) is the key itself. The upper 25 bits (>>> 7) pick where probing
        // starts and the low 7 bits become the tag. A full slot's byte is therefore 0..127 and
        // never has the high bit that empty (0x80), deleted (0xFE) and the sentinel (0xFF) share.
        int hashFull = Integer.hashCode(key) * 0xCC9E2D51;
        hashFull ^= hashFull << 16;
        int idx = hashFull >>> 7;
        int tagByte = hashFull & 0x7F;
        int mask = this.mask;
        int slotIdx = idx & mask;
        int stride = 0;
        while (true) {
            long[] ctr = control;
            int groupIdx = slotIdx >> 3;
            int bitShift = (slotIdx & 7) << 3;
            // Form a word whose 8 bytes are the tags starting at slotIdx,
            // bridging two adjacent words when unaligned.
            long prefix = ctr[groupIdx] >>> bitShift;
            // A Java shift by 64 acts as a shift by 0, so when bitShift is 0 the mask term is zero
            // and keeps the next word out. Otherwise it is all ones. allocate sizes the array so
            // that groupIdx + 1 is always in range.
            long tagWord = ((ctr[groupIdx + 1] << (64 - bitShift)) & (-(long) bitShift >> 63)) | prefix;
            long tag = tagByte;

            // Bytes equal to the searched tag become zero; find them in parallel
            long tagMatch = tagWord ^ (tag * 0x0101010101010101L);
            // This is a zero-byte test on the XOR. It can also flag a byte just above a real
            // match, so every candidate is confirmed by comparing keys.
            for (long tagMatch2 = ~tagMatch & (tagMatch - 0x0101010101010101L) & 0x8080808080808080L;
                    tagMatch2 != 0L; tagMatch2 &= tagMatch2 - 1L) {
                int testIdx = (slotIdx + (Long.numberOfTrailingZeros(tagMatch2) >> 3)) & mask;
                if (keys[testIdx] == key) {
                    return testIdx;
                }
            }

            // An empty slot in this group means the key is absent
            if (((~tagWord << 6) & tagWord & 0x8080808080808080L) != 0L) {
                // This can be a deleted slot that comes earlier on the probe sequence than this
                // group.
                int raw = findEmptySlot(idx);
                int growthStep;
                // Out of growth budget and the slot is not a reusable deleted one
                if (growthLeft == 0 && ((control[raw >> 3] >> ((raw & 7) << 3)) & 0xFFL) != 254L) {
                    int mask2 = this.mask;
                    // The table is rehashed in place when load is at most 25/32. With mask 31, 31
                    // * 25 = 775, so count can be up to 24 (24 * 32 = 768). Tables with mask 7
                    // always grow.
                    if (mask2 > 8 && Long.compareUnsigned(size * 32L, mask2 * 25L) <= 0) {
                        // Enough deleted slots: rehash in place instead of growing
                        long[] ctr2 = control;
                        int[] keys2 = keys;
                        Object[] values2 = values;
                        int iter = (mask2 + 7) >> 3;
                        // Turn deleted and empty slots into empty ones, full slots into deleted ones
                        for (int i = 0; i < iter; i++) {
                            long tmp = ctr2[i] & 0x8080808080808080L;
                            // Per byte, a full tag (high bit clear) becomes 0xFF & 0xFE = 0xFE,
                            // and any byte with the high bit set becomes 0x7F + 1 = 0x80. No byte
                            // carries into the next. The sentinel is cleared too and is rewritten
                            // below.
                            ctr2[i] = 0xFEFEFEFEFEFEFEFEL & (~tmp + (tmp >>> 7));
                        }
                        int firstSentinel = ArrayUtils.lastIndex(ctr2);
                        ctr2[firstSentinel - 1] = (ctr2[firstSentinel - 1] & 0x00FFFFFFFFFFFFFFL) | 0xFF00000000000000L;
                        ctr2[firstSentinel] = ctr2[0];

                        int idx6 = 0;
                        while (idx6 != mask2) {
                            int slotGroup = idx6 >> 3;
                            long slotWord = ctr2[slotGroup];
                            int slotShift = (idx6 & 7) << 3;
                            long initPattern = (slotWord >> slotShift) & 0xFFL;
                            // After the conversion, 0xFE marks a full entry that has not been
                            // placed yet. Only those bytes are processed.
                            if (initPattern == 128L || initPattern != 254L) {
                                idx6++;
                                continue;
                            }
                            // Entry still awaiting rehash: find where a fresh insert would put it
                            int keyHash = Integer.hashCode(keys2[idx6]) * 0xCC9E2D51;
                            keyHash ^= keyHash << 16;
                            int hashcode = keyHash >>> 7;
                            int dstGrp = findEmptySlot(hashcode);
                            int initialSlot = hashcode & mask2;
                            // Both slots are the same number of groups from the ideal slot, so a
                            // lookup finds the entry here just as well and it only gets its tag
                            // back.
                            if (((dstGrp - initialSlot) & mask2) / 8 == ((idx6 - initialSlot) & mask2) / 8) {
                                // Same probe group either way: keep the entry where it is
                                ctr2[slotGroup] = ((long) (keyHash & 0x7F) << slotShift) | (~(255L << slotShift) & ctr2[slotGroup]);
                                ctr2[ctr2.length - 1] = (ctr2[0] & 0x00FFFFFFFFFFFFFFL) | 0x8000000000000000L;
                                idx6++;
                                continue;
                            }
                            int dstGroup = dstGrp >> 3;
                            long dstWord = ctr2[dstGroup];
                            int dstShift = (dstGrp & 7) << 3;
                            if (((dstWord >> dstShift) & 0xFFL) == 128L) {
                                // Target slot is empty: move the entry there
                                ctr2[dstGroup] = (~(255L << dstShift) & dstWord) | ((long) (keyHash & 0x7F) << dstShift);
                                ctr2[slotGroup] = (ctr2[slotGroup] & ~(255L << slotShift)) | (128L << slotShift);
                                keys2[dstGrp] = keys2[idx6];
                                keys2[idx6] = 0;
                                values2[dstGrp] = values2[idx6];
                                values2[idx6] = null;
                            } else {
                                // Target holds another unprocessed entry: swap and revisit this slot
                                ctr2[dstGroup] = ((long) (keyHash & 0x7F) << dstShift) | (~(255L << dstShift) & dstWord);
                                int swappedKey = keys2[dstGrp];
                                keys2[dstGrp] = keys2[idx6];
                                keys2[idx6] = swappedKey;
                                Object value = values2[dstGrp];
                                values2[dstGrp] = values2[idx6];
                                values2[idx6] = value;
                                // This cancels the increment below, so the entry just swapped into
                                // idx6 is handled next.
                                idx6--;
                            }
                            // Keep the cloned tail group in sync with the first group
                            ctr2[ctr2.length - 1] = (ctr2[0] & 0x00FFFFFFFFFFFFFFL) | 0x8000000000000000L;
                            idx6++;
                        }
                        growthStep = 1;
                        // No deleted slots remain, so the budget is recomputed from count alone.
                        growthLeft = SizeCalculator.shrinkCapacity(this.mask) - size;
                    } else {
                        growthStep = 1;
                        final int shrinkTarget = SizeCalculator.initialCapacity(this.mask);
                        long[] hashSlots1 = this.control;
                        int[] hashKeys1 = this.keys;
                        Object[] hashvalues1 = this.values;
                        final int hashMask1 = this.mask;
                        // allocate replaces the fields, so the old arrays and mask are saved
                        // first. The key being added is charged to growthLeft below, not here.
                        allocate(shrinkTarget);
                        long[] newSlots = this.control;
                        int[] newKeys = this.keys;
                        Object[] newValues = this.values;
                        final int newMask = this.mask;
                        // Reinsert every full slot of the old table into the new one
                        for (int idx5 = 0; idx5 < hashMask1; idx5++) {
                            // Below 128 means a full slot. Empty, deleted and sentinel bytes are
                            // skipped.
                            if (((hashSlots1[idx5 >> 3] >> ((idx5 & 7) << 3)) & 0xFFL) < 128L) {
                                int oldKey = hashKeys1[idx5];
                                int keyHash = Integer.hashCode(oldKey) * 0xCC9E2D51;
                                keyHash ^= keyHash << 16;
                                // Keys are distinct and the new table has no deleted slots, so the
                                // first free slot is used without comparing keys.
                                int dst = findEmptySlot(keyHash >>> 7);
                                int dstGroup = dst >> 3;
                                int dstShift = (dst & 7) << 3;
                                newSlots[(((dst - 7) & newMask) + (newMask & 7)) >> 3] = newSlots[dstGroup] =
                                        (newSlots[dstGroup] & ~(255L << dstShift)) | ((long) (keyHash & 0x7F) << dstShift);
                                newKeys[dst] = oldKey;
                                newValues[dst] = hashvalues1[idx5];
                            }
                        }
                    }
                    // The table has changed, so the slot found earlier is no longer valid.
                    raw = findEmptySlot(idx);
                } else {
                    growthStep = 1;
                }
                size++;  // size increment
                int growth = growthLeft;
                long[] ctr4 = control;
                int groupIdx7 = raw >> 3;
                long state = ctr4[groupIdx7];
                int bitShift4 = (raw & 7) << 3;
                // Taking an empty (not deleted) slot uses up growth budget
                growthLeft = growth - (((state >> bitShift4) & 0xFFL) != 128L ? 0 : growthStep);
                int mask4 = this.mask;
                ctr4[(((raw - 7) & mask4) + (mask4 & 7)) >> 3] = ctr4[groupIdx7] =
                        (state & ~(255L << bitShift4)) | (tag << bitShift4);
                return raw;
            }

            // Continue the search at the next group.
            stride += 8;
            slotIdx = (slotIdx + stride) & mask;
        }
    }

    // Inserts or overwrites the value stored for key.
    public final void insertEntry(int key, Object value) {
        // assignSlot tags a new slot but does not store its key, so the key must be written here
        // before any other lookup.
        int entryIndex = assignSlot(key);
        keys[entryIndex] = key;
        values[entryIndex] = value;
    }

    // Returns the first empty or deleted slot on the probe sequence of hash.
    public final int findEmptySlot(int hash) {
        int mask = this.mask;
        int immediate = hash & mask;
        int stride = 0;
        while (true) {
            long[] ctr = control;
            int groupIdx = immediate >> 3;
            int bitShift = (immediate & 7) << 3;
            long prefix = ctr[groupIdx] >>> bitShift;
            long tagWord = ((ctr[groupIdx + 1] << (64 - bitShift)) & (-(long) bitShift >> 63)) | prefix;

            // Shifting by 7 puts bit 0 under bit 7, so 0x80 and 0xFE pass and the sentinel 0xFF
            // does not.
            long emptyFound = tagWord & (~tagWord << 7) & 0x8080808080808080L;
            if (emptyFound != 0L) {
                return (immediate + (Long.numberOfTrailingZeros(emptyFound) >> 3)) & mask;
            }
            stride += 8;
            immediate = (immediate + stride) & mask;
        }
    }

    public final void allocate(int capacity) {
        int computedCapacity;
        if (capacity > 0) {
            computedCapacity = Math.max(7, SizeCalculator.highestBitMask(capacity));
        } else {
            computedCapacity = 0;
        }
        mask = computedCapacity;
        long[] localHashSlots;
        if (computedCapacity == 0) {
            localHashSlots = SizeCalculator.masks;
        } else {
            // This holds one control byte per slot, the sentinel, a copy of the first bytes and a
            // spare word. Mask 7 gives (22 & ~7) >> 3 = 2 words, and mask 15 gives 3.
            int groupCount = ((computedCapacity + 15) & ~7) >> 3;
            localHashSlots = new long[groupCount];
            Arrays.fill(localHashSlots, 0, groupCount, 0x8080808080808080L);
        }
        control = localHashSlots;
        // Mark the sentinel byte that ends the table
        int sentinelGroup = computedCapacity >> 3;
        long slotValue = localHashSlots[sentinelGroup];
        long mask1 = 255L << ((computedCapacity & 7) << 3);
        localHashSlots[sentinelGroup] = (slotValue & ~mask1) | mask1;
        growthLeft = SizeCalculator.shrinkCapacity(mask) - size;
        keys = new int[computedCapacity];
        values = new Object[computedCapacity];
    }

    // Finds the entry for key, removes it and returns its value, or returns null.
    public final Object remove(int key) {
        int hash = Integer.hashCode(key) * 0xCC9E2D51;
        hash ^= hash << 16;
        int tagByte = hash & 0x7F;
        int mask = this.mask;
        int immediate = (hash >>> 7) & mask;
        int stride = 0;
        while (true) {
            long[] ctr = control;
            int groupIdx = immediate >> 3;
            int bitShift = (immediate & 7) << 3;
            long prefix = ctr[groupIdx] >>> bitShift;
            long tagWord = ((ctr[groupIdx + 1] << (64 - bitShift)) & (-(long) bitShift >> 63)) | prefix;

            long tagMatch = (tagByte * 0x0101010101010101L) ^ tagWord;
            long tagMatch2 = ~tagMatch & (tagMatch - 0x0101010101010101L) & 0x8080808080808080L;
            int slot = -1;
            while (tagMatch2 != 0L) {
                int testIdx = ((Long.numberOfTrailingZeros(tagMatch2) >> 3) + immediate) & mask;
                if (keys[testIdx] == key) {
                    slot = testIdx;
                    break;
                } else {
                    tagMatch2 &= tagMatch2 - 1L;
                }
            }
            if (slot >= 0) {
                return removeAt(slot);
            }
            // This is the same empty-only test as in assignSlot, so deleted slots keep the search
            // going.
            if ((tagWord & (~tagWord << 6) & 0x8080808080808080L) != 0L) {
                return null;
            }
            stride += 8;
            immediate = (immediate + stride) & mask;
        }
    }

    public final void clear() {
        size = 0;
        long[] hashSlots1 = this.control;
        if (hashSlots1 != SizeCalculator.masks) {
            // Reset every slot to empty and restore the sentinel byte
            ArrayUtils.fillLongs(0x8080808080808080L, hashSlots1);
            long[] hashSlots2 = this.control;
            int capacity = this.mask;
            int sentinelGroup = capacity >> 3;
            long slotValue1 = hashSlots2[sentinelGroup];
            long mask1 = 255L << ((capacity & 7) << 3);
            hashSlots2[sentinelGroup] = (slotValue1 & ~mask1) | mask1;
        }
        Object[] values1 = this.values;
        // Keys are not cleared. Every control byte is empty, so they are never read.
        ArrayUtils.fillObjects(0, this.mask, null, values1);
        growthLeft = SizeCalculator.shrinkCapacity(this.mask) - size;
    }

    public GroupedHashMap() {
        this(6);
    }
}
