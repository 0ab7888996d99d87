/*
 * A Map that keeps entries in insertion order in parallel slot arrays and finds them through
 * nextSlots, a power-of-two bucket table. A key hashes to a home bucket, and probing moves
 * downward with wraparound, bounded by maxProbe. Removing an entry empties its slot and repairs
 * the probe chain, but the slot stays a gap until compact reclaims it, so usedSlots can exceed
 * size. put, putAll, remove and clear call ensureOwnership first, so they throw once toReadOnly
 * has run.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class OpenHashMap implements Map, Serializable, MapMarker {

  /**
   * Shared read-only map with capacity 0, returned by toReadOnly in place of an empty map.
   */
  public static final OpenHashMap EMPTY;

  public Object[] keys;

  /**
   * Parallel to keys, and left null until the first put or putAll entry needs it.
   */
  public Object[] values;

  /**
   * Bucket index of each slot's entry, or -1 once that entry has been removed or cleared.
   */
  public int[] hashes;

  /**
   * Each bucket holds slot index + 1, so 0 marks an empty bucket; the length is always a power of
   * two.
   */
  public int[] nextSlots;

  /**
   * Right shift that turns the multiplied hash into a bucket index. For 16 buckets it is 28, which
   * leaves 4 bits.
   */
  public int shift;

  /**
   * Slots handed out since the last compact or clear, including gaps left by removals.
   */
  public int usedSlots;

  public int size;

  public int modCount;

  public MapView2 entrySetView;

  public MapView2 keySetView;

  public MapKeySet valuesView;

  public boolean readOnly;



  public OpenHashMap(int capacity) {
    if (capacity < 0) {
      Checks.throwIllegalArgument("capacity must be non-negative.");
      throw null;
    }

    keys = new Object[capacity];
    values = null;
    hashes = new int[capacity];


    // Capacity 8 gets highestOneBit(24) = 16 buckets, and capacity 0 still gets highestOneBit(3) =
    // 2.
    int bucketCount = capacity < 1 ? 1 : capacity;
    int tableSize = Integer.highestOneBit(bucketCount * 3); // leaving free space
    nextSlots = new int[tableSize];
    maxProbe = 2;
    usedSlots = 0;

    shift = Integer.numberOfLeadingZeros(tableSize) + 1;
  }

  public OpenHashMap() {
    this(8);
  }

  @Override
  public Set entrySet() {
    MapView2 entrySetView = this.entrySetView;
    if (entrySetView == null) {
      entrySetView = new MapView2(this, (byte) 0);
      this.entrySetView = entrySetView;
    }
    return entrySetView;
  }

  public OpenHashMap toReadOnly() {
    ensureOwnership();
    readOnly = true;
    // The map is frozen in place, and an empty one is replaced by the shared EMPTY instance.
    return (size > 0) ? this : EMPTY;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (other instanceof Map) {
      Map map = (Map) other;
      if (size == map.size() && containsAllEntries((Collection) map.entrySet())) {
        return true;
      }
    }
    return false;
  }


  @Override
  public void clear(){
    ensureOwnership();

    // Only the buckets that live slots point to are zeroed, so clearing takes usedSlots steps
    // rather than the full table length.
    int lastIndex = usedSlots - 1;
    if (lastIndex >= 0) {
      int slot = 0;
      while (true) {
        int i = hashes[slot];
        if (i >= 0) {
          nextSlots[i] = 0;
          hashes[slot] = -1;
        }
        if (slot == lastIndex) {
          break;
        }
        slot++;
      }
    }
    ByteUtils.nullFill(0, usedSlots, keys);
    Object[] valuesTable = values;
    if (valuesTable != null) {
      ByteUtils.nullFill(0, usedSlots, valuesTable);
    }

    size = 0;
    usedSlots = 0;
    modCount++;
  }

  @Override
  public boolean containsKey(Object key) {
    return indexOfKey(key) >= 0;
  }


  @Override
  public boolean containsValue(Object value) {
    return indexOfValue(value) >= 0;
  }

  @Override
  public Object get(Object key) {
    int i = indexOfKey(key);
    if (i < 0) {
      return null;
    }
    Object[] valuesTable = values;
    return valuesTable[i];
  }


  @Override
  public int hashCode() {
    int h = 0;
    ArrayMapIterator itr = new ArrayMapIterator(this, (byte) 0);
    while (itr.hasNext())
      h += itr.entryHashCode();
    return h;
  }

  @Override
  public boolean isEmpty() {
    return size == 0;
  }

  @Override
  public Set keySet() {
    MapView2 keysView = this.keySetView;
    if (keysView == null) {
      keysView = new MapView2(this, (byte) 1);
      this.keySetView = keysView;
    }
    return keysView;
  }



  @Override
  public Object put(Object key, Object value) {
    ensureOwnership();
    Object value1;

    int i = insertSlot(key);
    Object[] valuesTable = values;
    // The values array is created at the keys array's current length on first use, and later
    // growth copies it along with keys.
    if (valuesTable == null) {
      int length = keys.length;
      if (length < 0) {
        Checks.throwIllegalArgument("capacity must be non-negative.");
        return null;
      }
      valuesTable = new Object[length];
      this.values = valuesTable;
    }
    if (i < 0) {
      // insertSlot reports an existing key as -(index + 1); for example, -3 means slot 2, and that
      // slot's old value is returned.
      int idx = -i - 1;
      Object oldValue = valuesTable[idx];
      valuesTable[idx] = value;
      value1 = oldValue;
    } else {
      valuesTable[i] = value;
      value1 = null;
    }
    return value1;
  }



  @Override
  public void putAll(Map from) {
    from.getClass();
    ensureOwnership();
    Collection entries = (Collection) from.entrySet();
    if (entries.isEmpty()) {

      return;
    }
    ensureCapacity(entries.size());

    for (Object element : entries) {
      Map.Entry entry = (Map.Entry) element;
       {
        int i2 = insertSlot(entry.getKey());
        Object[] valuesTable = values;
        if (valuesTable == null) {
          int length = keys.length;
          if (length < 0) {
            Checks.throwIllegalArgument("capacity must be non-negative.");
            return;
          }
          valuesTable = new Object[length];
          values = valuesTable;
        }
        if (i2 >= 0) {
          valuesTable[i2] = entry.getValue();
        } else {
          int idx = -i2 - 1;
          Object oldValue = valuesTable[idx];
          if (!ComposeParcelUtils.nullSafeEquals(entry.getValue(), oldValue)) {
            valuesTable[idx] = entry.getValue();
          }
        }
      }
    }
  }


  @Override
  public Object remove(Object key) {
    ensureOwnership();

    int i = indexOfKey(key);
    if (i < 0) {
      return null;
    }
    Object[] valuesTable = values;
    Object oldValue = valuesTable[i];
    removeAt(i);
    return oldValue;
  }

  @Override
  public int size() {
    return size;
  }



  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(3 * size() + 2);
    sb.append("{");
    int i = 0;
    ArrayMapIterator itr = new ArrayMapIterator(this, (byte) 0);
    while (itr.hasNext()) {
      if (i > 0)
        sb.append(", ");
      itr.appendEntry(sb);
      ++i;
    }
    sb.append("}");
    return sb.toString();
  }

  @Override
  public Collection values() {
    MapKeySet valuesView = this.valuesView;
    if (valuesView == null) {
      valuesView = new MapKeySet(this);
      this.valuesView = valuesView;
    }
    return valuesView;
  }

  public final int indexOfKey(Object key) {
    int hash = slotFor(key);
    // At most maxProbe + 1 buckets are checked, and reaching an empty bucket or that limit means
    // the key is absent.
    int probeLimit = maxProbe;

    while (true) {
      int i = nextSlots[hash];
      if (i != 0) {
        if (ComposeParcelUtils.nullSafeEquals(keys[i - 1], key)) return i - 1;
        if (--probeLimit < 0) return -1;
        if (hash == 0) {
          hash = nextSlots.length - 1;
          continue;
        }
        hash--;
      } else return -1;
    }
  }


  /**
   * Longest probe distance insertSlot has recorded, starting at 2; lookups and removals stop after
   * this many extra buckets.
   */
  public int maxProbe;
  public final int indexOfValue(Object value) {
    // Scans from the last used slot to the first and skips removed slots, so the highest-indexed
    // match is returned.
    for (int i = usedSlots; --i >= 0; ) {
      if (hashes[i] >= 0 && ComposeParcelUtils.nullSafeEquals(values[i], value)) return i;
    }
    return -1;
  }

  public final int slotFor(Object key) {
    // Multiplies the key's hash code (0 for null) by a fixed odd constant and keeps the top bits;
    // with shift 28 the result is 0 to 15.
    return ((key != null ? key.hashCode() : 0) * -1640531527) >>> shift;
  }

  /**
   * Slides live entries down over the gaps without changing their order, leaving usedSlots equal
   * to the live count. When swapSegments is true, bucket pointers are rewritten to the new slot
   * indices. resizeTable passes false because it rebuilds every pointer afterwards.
   */
  public final void compact(boolean swapSegments) {
    Object[] valuesTable = values;
    int targetIndex = 0;
    for (int sourceIndex = 0; sourceIndex < usedSlots; ++sourceIndex) {
      int segmentHash = hashes[sourceIndex];
      if (segmentHash >= 0) {
        keys[targetIndex] = keys[sourceIndex];
        if (valuesTable != null) valuesTable[targetIndex] = valuesTable[sourceIndex];
        if (swapSegments) {
          hashes[targetIndex] = segmentHash;
          nextSlots[segmentHash] = targetIndex + 1;
        }
        ++targetIndex;
      }
    }

    ByteUtils.nullFill(targetIndex, usedSlots, keys);
    if (valuesTable != null) ByteUtils.nullFill(targetIndex, usedSlots, valuesTable);
    usedSlots = targetIndex;
  }


  // Returns the index of a newly added key, or -(index + 1) if the key was already present.
  public final int insertSlot(Object key) {
    ensureOwnership();
    int probeLimit;
    while (true) {
      int hash = slotFor(key);
      int i = 0;
      // Insertion tolerates up to twice maxProbe collisions, capped at half the table, before it
      // doubles the table and starts over.
      probeLimit = maxProbe * 2;

      int nextSize = nextSlots.length / 2;
      if (probeLimit > nextSize) probeLimit = nextSize;

      while (true) {
        int nextSlot = nextSlots[hash];
        if (nextSlot != 0) {
          if (!ComposeParcelUtils.nullSafeEquals(this.keys[nextSlot - 1], key)) {
            if (++i > probeLimit) {
              resizeTable(nextSlots.length * 2);
              break;
            }
            if (hash == 0) {
              hash = nextSlots.length - 1;
              continue;
            } else {
              hash--;
              continue;
            }
          } else {
            // nextSlot already holds index + 1, so negating it gives the -(index + 1) form.
            return -nextSlot;
          }
        }

        int index = usedSlots;
        // When the slot arrays are full they are grown and the probe restarts, because growth can
        // also rebuild the bucket table.
        if (index >= keys.length) {
          ensureCapacity(1);
          break;
        }
        usedSlots = index + 1;
        keys[index] = key;
        hashes[index] = hash;
        nextSlots[hash] = index + 1;
        size++;
        modCount++;
        if (i > maxProbe) {
          maxProbe = i;
        }
        return index;
      }
    }
  }




  public final void removeAt(int slot) {
    keys[slot] = null;
    if (values != null) values[slot] = null;

    int j = hashes[slot];
    // Shift following entries of the probe chain back into the freed bucket.
    probing:
    while (true) {
      int hole = j;
      int i = 0;
      while (true) {
        if (j == 0) {
          j = nextSlots.length - 1;
        } else {
          j--;
        }

        int k = nextSlots[j];
        i++;
        // The search ends after maxProbe buckets or at an empty bucket, and in both cases the
        // current hole is emptied.
        if (i > maxProbe) {
          nextSlots[hole] = 0;
          break probing;
        }

        if (k != 0) {
          int movedIndex = k - 1;
          // The distance test keeps entries reachable. With 16 buckets and the hole at 5, an entry
          // at 4 whose home is 6 has distance (6 - 4) & 15 = 2 >= 1, so it moves into bucket 5. An
          // entry at 4 whose home is 4 has distance 0 and stays.
          int hash = slotFor(keys[movedIndex]) - j;
          if ((hash & (nextSlots.length - 1)) >= i) {
            nextSlots[hole] = k;
            hashes[movedIndex] = hole;
            break;
          }
        } else {
          nextSlots[hole] = 0;
          break probing;
        }
      }
    }

    // The slot itself still counts in usedSlots as a gap until compact runs.
    hashes[slot] = -1;
    size--;
    modCount++;
  }


  public final void resizeTable(int newSize) {
    modCount++;

    boolean tableIsSparse = usedSlots > size;

    if (tableIsSparse) {
      compact(false);
    }

    nextSlots = new int[newSize];
    // Doubling 16 buckets to 32 lowers shift from 28 to 27, which adds one index bit.
    shift = Integer.numberOfLeadingZeros(newSize) + 1;

    int index = 0;

    while (index < usedSlots) {
      int hash = slotFor(keys[index]);
      int probe = index + 1;

      int slotIndex = hash;
      int remainingProbes = maxProbe;
      while (true) {
        if (nextSlots[slotIndex] == 0) {
          nextSlots[slotIndex] = probe;
          hashes[index] = slotIndex;
          index = probe;
          break;
        }
        if (--remainingProbes < 0) {
          Checks
              .fail("This cannot happen with fixed magic multiplier and grow-only hash array. Have object hashCodes changed?");
          return;
        }
        if (slotIndex == 0) {
          slotIndex = nextSlots.length - 1;
          continue;
        }
        slotIndex--;
      }
    }
  }


  public final boolean containsAllEntries(Collection m) {
    m.getClass();

    for (Object element : m) {
      if (element != null) {
        try {
          Map.Entry entry = (Map.Entry) element;
          int i = indexOfKey(entry.getKey());
          boolean matches;
          if (i < 0) {
            matches = false;
          } else {
            Object[] valuesTable = values;
            matches = ComposeParcelUtils.nullSafeEquals(valuesTable[i], entry.getValue());
          }
          if (matches) {
            continue;
          }
        } catch (ClassCastException u) {
          // an element that is not an entry makes the collections differ
        }
      }
      return false;
    }
    return true;
  }

  public final void ensureCapacity(int additionalCapacity) {
    int capacity = keys.length;
    int remaining = capacity - usedSlots;
    int clearableSlots = usedSlots - size;

    int currentCapacity = keys.length;
    // Compacts in place only when the tail lacks room, reclaiming gaps would be enough, and gaps
    // are at least a quarter of capacity. For example, capacity 8, usedSlots 8 and size 5 needing
    // 1 slot compacts.
    if (remaining < additionalCapacity && remaining + clearableSlots >= additionalCapacity && clearableSlots >= currentCapacity / 4) {
      compact(true);
    } else {
      int requiredCapacity = usedSlots + additionalCapacity;
      // A negative sum means int overflow, which is reported as OutOfMemoryError.
      if (requiredCapacity < 0) {
        throw new OutOfMemoryError();
      }

      if (requiredCapacity > keys.length) {
        // Grows by 1.5 times, but at least to the required size, and caps at 2147483639 unless
        // more is required. For example, 8 full slots plus 1 gives 12, and highestOneBit(36) = 32
        // buckets replace 16.
        int expandedCapacity = keys.length + (keys.length >> 1);
        if (expandedCapacity - requiredCapacity < 0) expandedCapacity = requiredCapacity;
        if (expandedCapacity - 2147483639 > 0) {
          if (requiredCapacity > 2147483639) {
            expandedCapacity = Integer.MAX_VALUE;
          } else {
            expandedCapacity = 2147483639;
          }
        }

        keys = Arrays.copyOf(keys, expandedCapacity);
        Object[] valuesArray = values;
        values = valuesArray != null ? Arrays.copyOf(valuesArray, expandedCapacity) : null;
        hashes = Arrays.copyOf(hashes, expandedCapacity);
        int bucketCount = 1;
        if (expandedCapacity >= 1)
          bucketCount = expandedCapacity;
        int tableSize = Integer.highestOneBit(3 * bucketCount);

        if (tableSize > nextSlots.length) {
          resizeTable(tableSize);
        }
      }
    }
  }

  public final void ensureOwnership() {
    if (readOnly) ThrowHelper.throwUnsupportedOperation();
  }

  static {
    OpenHashMap emptyMap = new OpenHashMap(0);
    emptyMap.readOnly = true;
    EMPTY = emptyMap;
  }
}
