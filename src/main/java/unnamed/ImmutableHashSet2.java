/*
 * Builds and compares immutable hash sets. construct dedups its input into a power-of-two
 * open-addressing table sized by chooseTableSize, then returns the empty set, a singleton or an
 * ImmutableHashSet3 carrying the table and the summed element hashes. equals uses that cached hash
 * to reject quickly before a full size-and-contains comparison. The list view is created on first
 * request and kept in a transient field.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

public abstract class ImmutableHashSet2 extends ImmutableCollectionBase implements Set {

  public static final int emptyHashCode = 0;
  public transient ImmutableObjectList cachedView;

  /**
   * Picks the smallest power of two that keeps the load at or below 0.7. Example: 5 gives
   * highestOneBit(4) = 4, doubled to 8, and 8 × 0.7 = 5.6 ≥ 5, so 8 is returned. The minimum input
   * of 2 gives 4.
   */
  public static int chooseTableSize(int setSize) {
    setSize = Math.max(setSize, 2);
    if (setSize < 751619276) {
      int tableSize = Integer.highestOneBit(setSize - 1);
      do {
        tableSize = tableSize + tableSize;
      } while (tableSize * 0.7 < setSize);
      return tableSize;
    } else if (setSize < 1073741824) {
      return 1073741824;
    } else {
      Logger2.reportTooLarge("collection too large");
      return 0;
    }
  }

  /** Builds a set from the first {@code n} elements of {@code data}, dropping duplicates. */
  public static ImmutableHashSet2 construct(int n, Object... data) {
    // The data array is rewritten in place: unique elements are moved to the front and the
    // remaining slots are nulled.
    switch (n) {
      case 0:
        return ImmutableHashSet3.EMPTY;
      case 1:
        Object element = data[0];
        Objects.requireNonNull(element);
        return new SingletonImmutableSet(element);
      default:
        int tableSize = chooseTableSize(n);
        Object[] table = new Object[tableSize];
        int mask = tableSize - 1;
        int hashCode = 0;
        int uniques = 0;
        int i = 0;
        while (i < n) {
          Object e = data[i];
          if (e == null) {
            Logger2.reportNullElement(Builders.indexMessage(i, "at index "));
            return null;
          }
          int hash = e.hashCode();
          // open addressing with linear probing
          for (int hashFloating = ColorTransformFactory.spread(hash); ;
              hashFloating++) {
            int braceless = hashFloating & mask;
            Object existing = table[braceless];
            if (existing == null) {
              // unique elements are compacted to the front of the input array
              data[uniques++] = e;
              table[braceless] = e;
              hashCode = hashCode + hash;
              break;
            } else if (existing.equals(e)) {
              break;
            }
          }
          i++;
        }

        Arrays.fill(data, uniques, n, null);
        if (uniques == 1) {
          Object singleton = data[0];
          Objects.requireNonNull(singleton);
          return new SingletonImmutableSet((Object) singleton);
        } else {
          int tableSize2 = tableSize / 2;
          // Rebuilds when the duplicates make the table oversized. Example: 8 inputs give a
          // 16-slot table; if only 2 are unique, chooseTableSize(2) = 4 < 8, so construct runs
          // again on those 2.
          if (ImmutableHashSet2.chooseTableSize(uniques) < tableSize2) {
            return construct(uniques, data);
          } else {
            int elemCount = uniques;
            Object[] elemArray = data;
            Object[] newUniques;
            // Trims the array when fewer than three quarters of it is used. Example: length 8
            // gives 4 + 2 = 6, so 5 uniques are copied into a 5-slot array.
            if (uniques < (elemArray.length >> 1) + (elemArray.length >> 2)) {
              newUniques = Arrays.copyOf(data, uniques);
            } else {
              newUniques = data;
            }

            return new ImmutableHashSet3(
                hashCode, mask, elemCount,
                (Object[]) newUniques, (Object[]) table);
          }
        }
    }
  }

  @Override
  public ImmutableObjectList asImmutableList() {
    ImmutableObjectList asList = this.cachedView;
    if (asList == null) {
      asList = createAsList();
      this.cachedView = asList;
    }

    return asList;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj != this) {
      // two hash sets with different cached hash codes cannot be equal
      if (!(obj instanceof ImmutableHashSet2)
          || !(this instanceof ImmutableHashSet3)
          || !(obj instanceof ImmutableHashSet3)
          || ((ImmutableHashSet3) this).hash == obj.hashCode()) {
        if (obj == this) {
          return true;
        } else if (!(obj instanceof Set)) {
          return false;
        } else {
          Set that;
          try {
            that = (Set) obj;
            if (size() != that.size()) {
              return false;
            }

            return this.containsAll(that);
          } catch (ClassCastException | NullPointerException e) {
            return false;
          }
        }
      } else {
        return false;
      }
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    return CacheUtils.hashCodeOf(this);
  }

  public ImmutableObjectList createAsList() {
    Object[] array = (Object[]) this.toArray((Object[]) ImmutableCollectionBase.EMPTY_ARRAY);
    return ImmutableObjectList.ofArray(array.length, array);
  }
}
