/*
 * Immutable map entry that also carries next and previous links and a removed flag, so entries can
 * be chained; setValue always throws.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry implements Map.Entry, ChunkedList {
  public LinkedEntry next;
  public LinkedEntry previous;

  public boolean removed;

  public final Object key;
  public final Object value;

  public LinkedEntry(Object key, Object value) {
    this.key = key;
    this.value = value;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof LinkedEntry)) {
      return false;
    }

    LinkedEntry entry = (LinkedEntry) obj;
    // Keys compare with equals but values compare by identity, so two distinct but equal value
    // objects make entries unequal. A null key throws NullPointerException.
    return key.equals(entry.key) && value == entry.value;
  }

  @Override
  public final Object getKey() {
    return key;
  }

  @Override
  public final Object getValue() {
    return value;
  }

  @Override
  public final int hashCode() {
    // A null key or null value throws NullPointerException here.
    return 31 * key.hashCode() + value.hashCode();
  }

  @Override
  public final Object setValue(Object newValue) {
    throw new UnsupportedOperationException(
        "Operation is not supported for read-only collection");
  }

  @Override
  public final String toString() {
    return "Entry(key=" + key + ", value=" + value + ")";
  }
}
