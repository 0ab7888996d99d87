/*
 * Iterates by index over one of four backing stores and supports removing the element that was
 * just returned. The source size is captured at construction, and cursor runs from 0, or from a
 * given start for lists, up to that size. next and remove both switch on type to reach the right
 * store.
 */
package unnamed;

import java.util.Iterator;

/**
 * type picks the source: 0 walks MapStorage keys, 1 its values, 2 PendingList elements, 3 a List.
 */
public final class IndexedIterator implements Iterator, ChunkedList {
  public byte type;
  public boolean canRemove;
  public Object data;
  public int cursor;
  /**
   * Fixed at construction and lowered only by this iterator's remove, so changes made to the
   * source from outside are not reflected in hasNext.
   */
  public int size;

  public IndexedIterator(int i) {
    this.size = i;
  }

  public IndexedIterator(PendingList pendingList) {
    this(pendingList.size);
    this.type = (byte) 2;
    this.data = pendingList;
  }

  public IndexedIterator(MapStorage mapNode, byte b) {
    this(mapNode.size());
    this.type = b;
    switch (b) {
      case 1:
        this.data = mapNode;
        break;
      default:
        this.data = mapNode;
        break;
    }
  }

  /** type 3: walks a list from index start. */
  public IndexedIterator(java.util.List list, int start) {
    this(list.size());
    this.type = (byte) 3;
    this.data = list;
    this.cursor = start;
  }

  @Override
  public final boolean hasNext() {
    return this.cursor < this.size;
  }

  @Override
  public final Object next() {
    Object valueAt;
    if (!hasNext()) {
      FirestoreErrorMapper.throwNoSuchElement();
      return null;
    }
    int i = this.cursor;
    byte b = this.type;
    Object obj = this.data;
    switch (b) {
      case 0:
        valueAt = ((MapStorage) obj).keyAt(i);
        break;
      case 1:
        valueAt = ((MapStorage) obj).valueAt(i);
        break;
      case 3:
        valueAt = ((java.util.List) obj).get(i);
        break;
      default:
        // Type 2, and any value without its own case, reads the PendingList keys array directly.
        valueAt = ((PendingList) obj).keys[i];
        break;
    }
    this.cursor++;
    this.canRemove = true;
    return valueAt;
  }

  @Override
  public final void remove() {
    if (this.canRemove) {
      // Steps back to the element that was just returned and removes it at that index. For
      // example, after next returned index 2 the cursor is 3; it becomes 2, so the shifted-down
      // successor is read next.
      this.cursor--;
      byte b = this.type;
      Object obj = this.data;
      switch (b) {
        case 0:
          ((MapStorage) obj).removeAt(this.cursor);
          break;
        case 1:
          ((MapStorage) obj).removeAt(this.cursor);
          break;
        case 3:
          ((java.util.List) obj).remove(this.cursor);
          break;
        default:
          ((PendingList) obj).removeAt(this.cursor);
          break;
      }
      this.size--;
      this.canRemove = false;
      return;
    }
    // Reached when remove is called without a preceding next, or twice in a row.
    Preconditions.checkState("Call next() before removing an element.");
  }
}
