/*
 * Growable array-backed list in which content holds the elements in slots 0 to size-1, and
 * clearing and removal methods null the slots they free. Adds grow storage through resizeStorage,
 * removals shift the tail left with ArrayOps.copyInto and null the freed slots, and a bad index
 * goes to a throw helper that names the valid range. equals and hashCode look only at the first
 * size elements, never at spare capacity.
 */
package unnamed;

import java.util.List;

public final class ObjectList {
   public int size;
   public ObjectListView listView;
   /**
    * Backing storage whose length is the capacity, which may exceed size.
    */
   public Object[] content;

   /**
    * Capacity 0 shares EmptyArrays.OBJECTS instead of allocating, and the first add replaces it; a
    * negative capacity fails in the array allocation.
    */
   public ObjectList(int initialCapacity) {
      content = initialCapacity == 0 ? EmptyArrays.OBJECTS : new Object[initialCapacity];
   }

   public final int indexOf(Object element) {
      Object[] content = this.content;
      int i = 0;
      // Null is matched by reference and other values by their equals, so equals is never called
      // on a null argument; the first match wins, or -1 if there is none.
      if (element == null) {
         int size = this.size;
         for (; i < size; i++) {
            if (content[i] == null) {
               return i;
            }
         }
      } else {
         int size = this.size;
         for (; i < size; i++) {
            if (element.equals(content[i])) {
               return i;
            }
         }
      }
      return -1;
   }

   public final void clear() {
      Object[] content = this.content;
      // Nulls only the used slots and keeps the capacity.
      ArrayOps.fill(0, size, null, content);
      size = 0;
   }

   public final boolean isEmpty() {
      return size == 0;
   }

   public final boolean isNotEmpty() {
      return size != 0;
   }

   public final boolean remove(Object element) {
      int index = indexOf(element);
      if (index >= 0) {
         removeAt(index);
         return true;
      }
      return false;
   }

   public final boolean contains(Object element) {
      return indexOf(element) >= 0;
   }

   @Override
   public final boolean equals(Object o) {
      if (o instanceof ObjectList) {
         ObjectList other = (ObjectList) o;
         int otherSize = other.size;
         int size = this.size;
         if (otherSize == size) {
            Object[] content = this.content;
            Object[] otherContent = other.content;
            // Walks indexes 0..size-1 until a mismatch; two empty lists give the empty range 0..-1
            // and are equal, while size 3 returns true only once index 2 matches.
            IntRange range = new IntRange(0, size - 1, 1);
            int first = range.first;
            int last = range.last;
            if (first <= last) {
               for (; EqualityHelper.nullSafeEquals(content[first], otherContent[first]); first++) {
                  if (first == last) {
                     return true;
                  }
               }
               return false;
            }
            return true;
         }
      }
      return false;
   }

   public final Object removeAt(int index) {
      if (index >= 0) {
         int size = this.size;
         if (index < size) {
            Object[] content = this.content;
            Object removed = content[index];
            // Removing the last element needs no shift; otherwise elements from index+1 move down
            // one, so removing index 1 of [a,b,c] leaves [a,c].
            if (index != size - 1) {
               ArrayOps.copyInto(index, index + 1, size, content, content);
            }
            content[--this.size] = null;
            return removed;
         }
      }
      throwIndexOutOfBounds(index);
      // Never reached because the helper throws; it only closes the path for Java's return rule.
      throw null;
   }

   public final void add(Object element) {
      int newSize = this.size + 1;
      Object[] content = this.content;
      // Grows only when full, so 16 elements in 16 slots reallocate on the next add.
      if (content.length < newSize) {
         resizeStorage(newSize, content);
      }
      Object[] storage = this.content;
      int size = this.size;
      storage[size] = element;
      this.size = size + 1;
   }

   public final Object first() {
      if (!isEmpty()) {
         return content[0];
      }
      // An empty list goes to CollectionErrors.fail, and null is returned only if that call
      // returns.
      CollectionErrors.fail("ObjectList is empty.");
      return null;
   }

   @Override
   public final int hashCode() {
      Object[] content = this.content;
      int size = this.size;
      int hash = 0;
      for (int i = 0; i < size; i++) {
         Object element = content[i];
         // Each hash is multiplied by 31 and summed, so the result ignores order: [a,b] and [b,a]
         // hash alike though equals tells them apart.
         hash += (element != null ? element.hashCode() : 0) * 31;
      }
      return hash;
   }

   public final void throwIndexOutOfBounds(int index) {
      String message = StringBuilders.wrapInt(index, "Index ", " must be in 0..").append(size - 1).toString();
      throw new IndexOutOfBoundsException(message);
   }

   public final void throwInsertIndexOutOfBounds(int index) {
      // Tops the range at size rather than size-1, since an insert may target the slot just past
      // the end.
      String message = StringBuilders.wrapInt(index, "Index ", " must be in 0..").append(size).toString();
      throw new IndexOutOfBoundsException(message);
   }

   public final void addAll(ObjectList elements) {
      if (!elements.isEmpty()) {
         int newSize = size + elements.size;
         Object[] content = this.content;
         if (content.length < newSize) {
            resizeStorage(newSize, content);
         }
         Object[] storage = this.content;
         Object[] source = elements.content;
         ArrayOps.copyInto(size, 0, elements.size, source, storage);
         size += elements.size;
      }
   }

   public final void removeRange(int start, int end) {
      if (start >= 0) {
         int size = this.size;
         // end may equal size, which removes through the tail.
         if (start <= size && end >= 0 && end <= size) {
            if (end < start) {
               String message = "Start (" + start + ") is more than end (" + end + ")";
               throw new IllegalArgumentException(message);
            }
            if (end != start) {
               if (end < size) {
                  Object[] content = this.content;
                  ArrayOps.copyInto(start, end, size, content, content);
               }
               int currentSize = this.size;
               // For size 10, start 2 and end 5, elements 5..9 move to 2..6, size becomes 7 and
               // slots 7..9 are nulled.
               int newSize = currentSize - (end - start);
               ArrayOps.fill(newSize, currentSize, null, this.content);
               this.size = newSize;
            }
            return;
         }
      }
      StringBuilder builder = StringBuilders.joinInts(start, end, "Start (", ") and end (", ") must be in 0..");
      DispatchHelper.throwIndexOutOfBoundsAppend(this.size, builder);
   }

   public final Object get(int index) {
      if (index < 0 || index >= size) {
         throwIndexOutOfBounds(index);
         throw null;
      }
      return content[index];
   }

   public final void resizeStorage(int minCapacity, Object[] oldContent) {
      int oldCapacity = oldContent.length;
      // Takes the larger of the needed size and one and a half times the old capacity: 16 needing
      // 17 gives max(17, 24) = 24, and 0 needing 1 gives 1.
      Object[] newContent = new Object[Math.max(minCapacity, oldCapacity * 3 / 2)];
      ArrayOps.copyInto(0, 0, oldCapacity, oldContent, newContent);
      content = newContent;
   }

   @Override
   public final String toString() {
      LambdaSwitch formatter = new LambdaSwitch(this, (byte) 23);
      StringBuilder builder = new StringBuilder("[");
      Object[] content = this.content;
      int size = this.size;
      for (int i = 0; i < size; i++) {
         Object element = content[i];
         if (i != 0) {
            builder.append((CharSequence) ", ");
         }
         // The element limit is -1, so the output is never truncated.
         if (i == -1) {
            builder.append((CharSequence) "...");
            break;
         }
         builder.append((CharSequence) formatter.invoke(element));
      }
      return builder.append((CharSequence) "]").toString();
   }

   public final void addAll(List elements) {
      if (!elements.isEmpty()) {
         int size = this.size;
         int newSize = elements.size() + size;
         Object[] content = this.content;
         if (content.length < newSize) {
            resizeStorage(newSize, content);
         }
         Object[] storage = this.content;
         int count = elements.size();
         for (int i = 0; i < count; i++) {
            storage[i + size] = elements.get(i);
         }
         int currentSize = this.size;
         this.size = elements.size() + currentSize;
      }
   }

   /**
    * Only existing slots 0..size-1 may be replaced, and the old element is returned.
    */
   public final Object set(int index, Object element) {
      if (index < 0 || index >= size) {
         throwIndexOutOfBounds(index);
         throw null;
      }
      Object[] content = this.content;
      Object previous = content[index];
      content[index] = element;
      return previous;
   }

   public ObjectList() {
      this(16);
   }
}
