/*
 * Adapts one of two list stores to java.util.List. When mode is 0 every operation casts backing to
 * ObjectList, and for any other mode it casts to ObjectArrayList. Each method re-reads backing and
 * branches on mode, then either delegates to the store's own method or works on its array and size
 * fields directly. Index checks go through ListPreconditions against this adapter's size().
 * Iterators and sub-lists are built over this adapter and carry the same mode byte.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ListAdapter2 implements List, ChunkedList {
   /**
    * The store every call acts on. It must be an ObjectList when mode is 0 and an ObjectArrayList
    * otherwise, or the casts fail with ClassCastException.
    */
   public final Object backing;
   /**
    * Selects the branch in every method: 0 for ObjectList, any other value for ObjectArrayList.
    */
   public final byte mode;

   /**
    * Inserts el at idx for 0 <= idx <= size, where idx == size appends. For ObjectList it grows
    * storage to size + 1 if needed, shifts the tail right and writes el, so [a,b,c] with idx 1
    * becomes [a,el,b,c]. Any other idx reaches throwIndexOutOfBounds.
    */
   @Override
   public final void add(int idx, Object el) {
      Object backing = this.backing;
      switch(this.mode) {
         case 0: {
            ObjectList list = (ObjectList)backing;
            if (idx >= 0) {
               int newSize = list.size;
               if (idx <= newSize) {
                  newSize++;
                  Object[] elements = list.content;
                  if (elements.length < newSize) {
                     list.resizeStorage(newSize, elements);
                  }
                  // Re-read the array, because resizeStorage may have replaced list.content.
                  Object[] storage = list.content;
                  int size = list.size;
                  // Inserting at the end needs no shift.
                  if (idx != size) {
                     // shift the tail one slot to the right
                     ArrayUtils.copy(idx + 1, idx, size, storage, storage);
                  }
                  storage[idx] = el;
                  list.size++;
                  return;
               }
            }
            list.throwIndexOutOfBounds(idx);
            // This runs only if throwIndexOutOfBounds returns. throw null then ends the call with
            // a NullPointerException, and it keeps case 0 from falling through into the
            // ObjectArrayList cast below.
            throw null;
         }
         default:
            ((ObjectArrayList)backing).insertAt(idx, el);
      }
   }

   /**
    * Appends through the store's own add; both branches return true.
    */
   @Override
   public final boolean add(Object el) {
      Object backing = this.backing;
      switch(this.mode) {
         case 0:
            ((ObjectList)backing).add(el);
            return true;
         default:
            ((ObjectArrayList)backing).add(el);
            return true;
      }
   }

   /**
    * Inserts the whole collection at index in iteration order, and returns false without touching
    * storage when the collection is empty. Example: [a,b] with [x,y] at 1 needs 4 slots, moves b
    * to slot 3, then writes x at 1 and y at 2, giving [a,x,y,b].
    */
   @Override
   public final boolean addAll(int index, Collection el) {
      Object backing = this.backing;
      switch(this.mode) {
         case 0: {
            ObjectList list = (ObjectList)backing;
            // index == size is allowed and appends.
            if (index < 0 || index > list.size) {
               list.throwIndexOutOfBounds(index);
               throw null;
            }
            boolean changed = false;
            if (!el.isEmpty()) {
               int newSize = el.size() + list.size;
               Object[] elements = list.content;
               if (elements.length < newSize) {
                  list.resizeStorage(newSize, elements);
               }
               Object[] storage = list.content;
               if (index != list.size) {
                  // make room for the inserted elements
                  ArrayUtils.copy(el.size() + index, index, list.size, storage, storage);
               }
               int offset = 0;
               for (Object item : el) {
                  int next = offset + 1;
                  // offset is an int counter, so a negative value means it overflowed past
                  // Integer.MAX_VALUE; that is reported instead of writing to a negative slot.
                  if (offset < 0) {
                     CollectionErrors.throwIndexOverflow();
                     throw null;
                  }
                  storage[offset + index] = item;
                  offset = next;
               }
               // Size is raised once, after all writes, by the collection's size() rather than by
               // the count of items written.
               int size = list.size;
               list.size = el.size() + size;
               changed = true;
            }
            return changed;
         }
         default:
            return ((ObjectArrayList)backing).addAllAt(index, el);
      }
   }

   /**
    * Appends at the end. The ObjectList branch adds item by item and reports a change by comparing
    * sizes before and after; the other branch is addAllAt at the current size.
    */
   @Override
   public final boolean addAll(Collection el) {
      Object backing = this.backing;
      switch(this.mode) {
         case 0: {
            ObjectList list = (ObjectList)backing;
            int size = list.size;
            for (Object item : el) {
               list.add(item);
            }
            return size != list.size;
         }
         default: {
            ObjectArrayList arrayList = (ObjectArrayList)backing;
            return arrayList.addAllAt(arrayList.size, el);
         }
      }
   }

   @Override
   public final void clear() {
      Object backing = this.backing;
      switch(this.mode) {
         case 0:
            ((ObjectList)backing).clear();
            return;
         default:
            ((ObjectArrayList)backing).clear();
      }
   }

   @Override
   public final boolean contains(Object el) {
      Object backing = this.backing;
      switch(this.mode) {
         case 0:
            return ((ObjectList)backing).contains(el);
         default:
            return ((ObjectArrayList)backing).contains(el);
      }
   }

   /**
    * Returns false at the first item the store lacks; an empty collection yields true.
    */
   @Override
   public final boolean containsAll(Collection el) {
      Object backing = this.backing;
      switch(this.mode) {
         case 0: {
            ObjectList list = (ObjectList)backing;
            for (Object item : el) {
               if (!list.contains(item)) {
                  return false;
               }
            }
            return true;
         }
         default: {
            ObjectArrayList arrayList = (ObjectArrayList)backing;
            for (Object item : el) {
               if (!arrayList.contains(item)) {
                  return false;
               }
            }
            return true;
         }
      }
   }

   /**
    * Checks 0 <= idx < size() before reading, so the ObjectArrayList branch never returns an array
    * slot past size.
    */
   @Override
   public final Object get(int idx) {
      Object backing = this.backing;
      switch(this.mode) {
         case 0:
            ListPreconditions.checkElementIndex(idx, this);
            return ((ObjectList)backing).get(idx);
         default:
            ListPreconditions.checkElementIndex(idx, this);
            return ((ObjectArrayList)backing).elements[idx];
      }
   }

   @Override
   public final int indexOf(Object el) {
      Object backing = this.backing;
      switch(this.mode) {
         case 0:
            return ((ObjectList)backing).indexOf(el);
         default:
            return ((ObjectArrayList)backing).indexOf(el);
      }
   }

   @Override
   public final boolean isEmpty() {
      Object backing = this.backing;
      switch(this.mode) {
         case 0:
            return ((ObjectList)backing).isEmpty();
         default:
            return ((ObjectArrayList)backing).size == 0;
      }
   }

   /**
    * Both branches build a DirectionalListIterator over this adapter starting at index 0 and
    * differ only in the mode byte passed on.
    */
   @Override
   public final Iterator iterator() {
      switch(this.mode) {
         case 0:
            return (Iterator)(new DirectionalListIterator(this, 0, (byte)0));
         default:
            return (Iterator)(new DirectionalListIterator(this, 0, (byte)1));
      }
   }

   /**
    * Scans from the last index down to 0 and returns the first match, or -1 for no match or an
    * empty list. The ObjectList branch matches a null el only against null slots and otherwise
    * uses el.equals(element); the other branch uses ComposeParcelUtils.nullSafeEquals.
    */
   @Override
   public final int lastIndexOf(Object el) {
      Object backing = this.backing;
      switch(this.mode) {
         case 0: {
            ObjectList list = (ObjectList)backing;
            Object[] elements = list.content;
            int i = list.size - 1;
            if (el == null) {
               for (; -1 < i; i--) {
                  if (elements[i] == null) {
                     return i;
                  }
               }
            } else {
               for (; -1 < i; i--) {
                  if (el.equals(elements[i])) {
                     return i;
                  }
               }
            }
            return -1;
         }
         default: {
            ObjectArrayList arrayList = (ObjectArrayList)backing;
            int i = arrayList.size - 1;
            Object[] elements = arrayList.elements;
            for (; i >= 0; i--) {
               if (ComposeParcelUtils.nullSafeEquals(el, elements[i])) {
                  return i;
               }
            }
            return -1;
         }
      }
   }

   @Override
   public final ListIterator listIterator() {
      switch(this.mode) {
         case 0:
            return (ListIterator)(new DirectionalListIterator(this, 0, (byte)0));
         default:
            return (ListIterator)(new DirectionalListIterator(this, 0, (byte)1));
      }
   }

   /**
    * Like listIterator() but starts at idx, which is passed on without a check here.
    */
   @Override
   public final ListIterator listIterator(int idx) {
      switch(this.mode) {
         case 0:
            return (ListIterator)(new DirectionalListIterator(this, idx, (byte)0));
         default:
            return (ListIterator)(new DirectionalListIterator(this, idx, (byte)1));
      }
   }

   /**
    * Validates idx against size() before delegating to the store's removeAt, whose result is
    * returned.
    */
   @Override
   public final Object remove(int idx) {
      Object backing = this.backing;
      switch(this.mode) {
         case 0:
            ListPreconditions.checkElementIndex(idx, this);
            return ((ObjectList)backing).removeAt(idx);
         default:
            ListPreconditions.checkElementIndex(idx, this);
            return ((ObjectArrayList)backing).removeAt(idx);
      }
   }

   @Override
   public final boolean remove(Object el) {
      Object backing = this.backing;
      switch(this.mode) {
         case 0:
            return ((ObjectList)backing).remove(el);
         default:
            return ((ObjectArrayList)backing).remove(el);
      }
   }

   /**
    * Calls remove(Object) once per item of the collection and reports whether the size changed.
    * The ObjectArrayList branch returns false at once for an empty collection.
    */
   @Override
   public final boolean removeAll(Collection el) {
      Object backing = this.backing;
      switch(this.mode) {
         case 0: {
            ObjectList list = (ObjectList)backing;
            int size = list.size;
            for (Object item : el) {
               list.remove(item);
            }
            return size != list.size;
         }
         default: {
            ObjectArrayList arrayList = (ObjectArrayList)backing;
            if (!el.isEmpty()) {
               int size = arrayList.size;
               for (Object item : el) {
                  arrayList.remove(item);
               }
               if (size != arrayList.size) {
                  return true;
               }
            }
            return false;
         }
      }
   }

   /**
    * Removes each element the collection does not contain and reports whether the size changed.
    */
   @Override
   public final boolean retainAll(Collection el) {
      Object backing = this.backing;
      switch(this.mode) {
         case 0: {
            ObjectList list = (ObjectList)backing;
            int size = list.size;
            Object[] elements = list.content;
            // Walking from the end means each removeAt only shifts elements already checked.
            // Example: [a,b,a] keeping {b} removes slot 2, keeps slot 1, removes slot 0, leaving
            // [b] and returning true.
            for (int i = size - 1; -1 < i; i--) {
               if (!el.contains(elements[i])) {
                  list.removeAt(i);
               }
            }
            return size != list.size;
         }
         default: {
            ObjectArrayList arrayList = (ObjectArrayList)backing;
            int size = arrayList.size;
            for (int i = size - 1; -1 < i; i--) {
               if (!el.contains(arrayList.elements[i])) {
                  arrayList.removeAt(i);
               }
            }
            return size != arrayList.size;
         }
      }
   }

   /**
    * Replaces the element at a checked idx and returns the old one. The ObjectArrayList branch
    * writes its array in place without changing size.
    */
   @Override
   public final Object set(int idx, Object el) {
      Object backing = this.backing;
      switch(this.mode) {
         case 0:
            ListPreconditions.checkElementIndex(idx, this);
            return ((ObjectList)backing).set(idx, el);
         default: {
            ListPreconditions.checkElementIndex(idx, this);
            Object[] elements = ((ObjectArrayList)backing).elements;
            Object previous = elements[idx];
            elements[idx] = el;
            return previous;
         }
      }
   }

   @Override
   public final int size() {
      Object backing = this.backing;
      switch(this.mode) {
         case 0:
            return ((ObjectList)backing).size;
         default:
            return ((ObjectArrayList)backing).size;
      }
   }

   /**
    * Checks the range against size() and returns a ListSlice over this adapter for from to to,
    * carrying the mode byte.
    */
   @Override
   public final List subList(int from, int to) {
      switch(this.mode) {
         case 0:
            ListPreconditions.checkRangeIndexes(this, from, to);
            return (List)(new ListSlice(this, from, to, (byte)0));
         default:
            ListPreconditions.checkRangeIndexes(this, from, to);
            return (List)(new ListSlice(this, from, to, (byte)1));
      }
   }

   /**
    * Both branches delegate to the same ParcelReader2 helper with this adapter as the source.
    */
   @Override
   public final Object[] toArray() {
      switch(this.mode) {
         case 0:
            return ParcelReader2.copyToArray(this);
         default:
            return ParcelReader2.copyToArray(this);
      }
   }

   @Override
   public final Object[] toArray(Object[] array) {
      switch(this.mode) {
         case 0:
            return ParcelReader2.copyToTypedArray(this, array);
         default:
            return ParcelReader2.copyToTypedArray(this, array);
      }
   }

   public ListAdapter2(Object backing, byte mode) {
      this.mode = mode;
      this.backing = backing;
   }
}
