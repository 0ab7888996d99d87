/*
 * Reads and writes list-typed fields of an object at a raw offset through UnsafeAccess, and writes
 * back a new list whenever one is built.
 */
package unnamed;

import java.util.List;

public final class ListFieldAccessor extends ListFieldAccessorBase {

  @Override
  public final List mutableList(long l, Object obj) {
    IndexedList list = (IndexedList) UnsafeAccess.getObjectAt(l, obj);
    if (!((BaseMutableList) list).isMutable) {
      int size = list.size();
      // Growth capacity is 10 for an empty list, else double the size; size 4 gives at(8). The new
      // list is stored back so later reads see it.
      list = list.at(size == 0 ? 10 : size * 2);
      UnsafeAccess.putObjectAt(obj, l, list);
    }
    return list;
  }

  @Override
  public final void clearList(long l, Object obj) {
    // Only clears isMutable; the list's elements stay.
    BaseMutableList base = (BaseMutableList) (IndexedList) UnsafeAccess.getObjectAt(l, obj);
    if (base.isMutable) {
      base.isMutable = false;
    }
  }

  @Override
  public final void mergeList(Object obj, long offset, Object obj2) {
    IndexedList list = (IndexedList) UnsafeAccess.getObjectAt(offset, obj);
    List other = (IndexedList) UnsafeAccess.getObjectAt(offset, obj2);
    int size = list.size();
    int size2 = other.size();
    IndexedList merged = list;
    // Appends only when both lists are non-empty, first copying into capacity size + size2 if the
    // target is immutable. If obj's list is empty, obj2's own list object is stored into obj.
    if (size > 0 && size2 > 0) {
      if (!((BaseMutableList) list).isMutable) {
        merged = list.at(size2 + size);
      }
      merged.addAll(other);
    }
    Object result;
    if (size > 0) {
      result = merged;
    } else {
      result = other;
    }
    UnsafeAccess.putObjectAt(obj, offset, result);
  }
}
