/*
 * ArrayList of ListElement that also implements ElementCollection. Its contains, indexOf,
 * lastIndexOf and remove(Object) check the argument's type first. Any non-ListElement argument,
 * null included, therefore yields false or -1 without reaching ArrayList's search.
 */
package unnamed;

import java.util.ArrayList;

public final class TypedArrayList extends ArrayList<ListElement> implements ElementCollection<ListElement> {
   @Override
   public final boolean contains(Object element) {
      boolean result;
      if (element instanceof ListElement) {
         result = super.contains((ListElement) element);
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int indexOf(Object element) {
      int result;
      if (element instanceof ListElement) {
         result = super.indexOf((ListElement) element);
      } else {
         result = -1;
      }

      return result;
   }

   @Override
   public final int lastIndexOf(Object element) {
      int result;
      if (element instanceof ListElement) {
         result = super.lastIndexOf((ListElement) element);
      } else {
         result = -1;
      }

      return result;
   }

   /**
    * Only the Object overload is guarded. remove(int) is inherited unchanged and still removes by
    * index.
    */
   @Override
   public final boolean remove(Object element) {
      boolean result;
      if (element instanceof ListElement) {
         result = super.remove((ListElement) element);
      } else {
         result = false;
      }

      return result;
   }

   /**
    * The capacity only presizes the backing array; the list starts empty.
    */
   public TypedArrayList(int capacity) {
      super(capacity);
   }
}
