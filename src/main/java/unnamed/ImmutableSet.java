package unnamed;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

/**
 * A {@link Set} whose contents never change.
 */
public abstract class ImmutableSet extends TypedUnmodifiableCollection implements Set {
  public static final int NONE = 0;

  public transient ImmutableList2 asList;

  /**
   * Builds a set from the first n entries of contents and moves the unique elements to the front
   * of that array; a null element is reported and yields null.
   */
  public static ImmutableSet construct(int n, Object... contents){
    switch (n) {
      case 0:
        return RegularImmutableSet.EMPTY;
      case 1:
        Object onlyElement = contents[0];
        Objects.requireNonNull(onlyElement);
        return new SingletonImmutableSet2(onlyElement);
      default:
        // continue below to handle the general case
    }
    int tableSize = chooseTableSize(n);
    Object[] table = new Object[tableSize];
    int mask = tableSize - 1;
    int hashCode = 0;
    int uniques = 0;
    for (int i = 0; i < n; i++) {
      Object element = contents[i];
      if(element == null) {
        String err = Strings.appendInt(i, "at index ");
        Preconditions.reportNull(err);
        return null;
      }
      int hash = element.hashCode();
      // smear the hash code, then probe linearly
      for (int j = (int) (Integer.rotateLeft((int) (hash * -862048943L), 15) * 461845907L); ; j++) {
        // The mask works only because tableSize is a power of two. A load factor below 0.7 means
        // an empty slot always ends the probe.
        int index = j & mask;
        Object existing = table[index];
        if (existing == null) {
          // add it
          contents[uniques++] = element;
          table[index] = element;
          hashCode += hash;
          break;
        } else if (existing.equals(element)) {
          break;
        }
      }
    }
    // Clears the slots left over by duplicates so that contents holds no stale references past
    // uniques.
    Arrays.fill(contents, uniques, n, null);
    if (uniques == 1) {
      Object element = contents[0];
      Objects.requireNonNull(element);
      return new SingletonImmutableSet2(element);
    } else if (chooseTableSize(uniques) < (tableSize / 2)) {
      // we resized it at least once, make a copy to prevent retaining the excess allocation
      return construct(uniques, contents);
    } else {
      Object[] uniqueArray = uniques <= 0 ? Arrays.copyOf(contents, uniques) : contents;
      return new RegularImmutableSet(hashCode, mask, uniques, uniqueArray, table);
    }
  }

  public static int chooseTableSize(int setSize) {
    // Correct the size for open addressing to match desired load factor.
    // Round up to the next highest power of 2.
    int tableSize = Math.max(setSize, 2);
    // Doubles until setSize fits within a 0.7 load factor. For 8 elements the size rounds up to 8,
    // then to 16, since 5.6 < 8.
    if (tableSize < 751619276) { // round up to next power of 2
      int minSize = tableSize;
      tableSize = Integer.highestOneBit(tableSize - 1) << 1;
      while (tableSize * 0.7 < minSize) {
        tableSize <<= 1;
      }
      return tableSize;
    }

    if (tableSize < 1073741824) {
      return 1073741824;
    }
    Preconditions.fail("collection too large");
    return 0;
  }

  public ImmutableList2 createAsList() {
    Object[] elements = toArray(TypedUnmodifiableCollection.EMPTY_ARRAY_3);
    IndexedListIterator4 tmp = ImmutableList2.EMPTY_ITERATOR;
    return ImmutableList2.wrap(elements.length, elements);
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    } else if (object instanceof ImmutableSet
        && this instanceof RegularImmutableSet
        && object instanceof RegularImmutableSet
        && ((RegularImmutableSet) this).hash != object.hashCode()) {
      return false;
    }
    if (object instanceof Set) {
      Set set = (Set) object;
      try {
        return size() == set.size() && containsAll(set);
      } catch (NullPointerException | ClassCastException ignored) {
        return false;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Features.setHash(this);
  }

  // Lazily creates the list view and caches it.
  public ImmutableList2 asList() {
    ImmutableList2 result = asList;
    if (result == null) {
      result = createAsList();
      asList = result;
    }
    return result;
  }

  public ImmutableSet(byte b) {
    super(b);
  }

  // The array fill hooks of toArray; a set fills from its iteration, as copyTo does.
  @Override
  public int fillArrayA(Object[] arr) {
    return copyTo(arr);
  }

  @Override
  public int fillArrayB(Object[] arr) {
    return copyTo(arr);
  }

  @Override
  public Object[] getSourceArray() {
    return getBackingArray();
  }

  @Override
  public Object[] getInternalArray() {
    return getBackingArray();
  }
}
