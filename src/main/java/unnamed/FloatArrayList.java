/*
 * A growable float array in which only the first count slots of values are in use. toArray copies
 * just those slots.
 */
package unnamed;

import java.util.Arrays;

public final class FloatArrayList extends Accumulator {
   public float[] values;
   public int count;

   @Override
   public final int getSize() {
      return this.count;
   }

   @Override
   public final Object toArray() {
      return Arrays.copyOf(this.values, this.count);
   }

   @Override
   public final void ensureCapacity(int minCapacity) {
      float[] current = this.values;
      // Growth doubles the length unless minCapacity is larger. For example, length 4 with min 5
      // grows to 8, and with min 20 grows to 20. An empty array doubles to 0, so minCapacity wins.
      if (current.length < minCapacity) {
         int newCapacity = current.length * 2;
         if (minCapacity >= newCapacity) {
            newCapacity = minCapacity;
         }

         this.values = Arrays.copyOf(current, newCapacity);
      }

   }
}
