/*
 * A node that sorts by sortIndex and keeps an insertion-ordered set of LinearRow observers in a
 * growable array. setElevation and dispatchTo each notify every current observer and then set the
 * count to zero. As a result, observers must register again to hear of the next change. reset
 * returns the node to type 5 with no observers so that it can be reused.
 */
package unnamed;

import java.util.Arrays;

public final class SortableRenderNode implements Comparable {
   public int type;
   public int sortIndex;
   public int lastSortIndex;
   public float elevation;
   public boolean dirty;
   public int flagsCount;
   public boolean needsUpdate;
   public final float[] matrix;
   public final float[] tempMatrix;
   public LinearRow[] observers;
   public int observerCount;
   public int flags;

   public SortableRenderNode(int type) {
      this.type = type;
      this.sortIndex = -1;
      this.lastSortIndex = -1;
      this.flagsCount = 0;
      this.needsUpdate = false;
      this.matrix = new float[9];
      this.tempMatrix = new float[9];
      // Starts with 16 observer slots; addObserver doubles the array when it is full.
      this.observers = new LinearRow[16];
      this.observerCount = 0;
      this.flags = 0;
   }

   @Override
   public final int compareTo(Object other) {
      SortableRenderNode node = (SortableRenderNode) other;
      // Sorts by ascending sortIndex. Example: comparing index 2 with index 5 gives -3, so the
      // node with index 2 sorts first.
      return this.sortIndex - node.sortIndex;
   }

   public final void reset() {
      this.type = 5;
      this.flagsCount = 0;
      this.sortIndex = -1;
      this.lastSortIndex = -1;
      this.elevation = 0.0F;
      this.needsUpdate = false;
      int count = this.observerCount;

      // Only the live slots are nulled before the count is reset.
      for (int i = 0; i < count; ++i) {
         this.observers[i] = null;
      }

      this.observerCount = 0;
      this.flags = 0;
      this.dirty = false;
      Arrays.fill(this.tempMatrix, 0.0F);
   }

   public final void setElevation(UpdateContext context, float elevation) {
      this.elevation = elevation;
      this.needsUpdate = true;
      int count = this.observerCount;
      this.lastSortIndex = -1;

      for (int i = 0; i < count; ++i) {
         // Each observer receives this node with false. The count then drops to zero, but the
         // slots are not nulled.
         this.observers[i].addVariable(context, this, false);
      }

      this.observerCount = 0;
   }

   public final void dispatchTo(UpdateContext context, LinearRow row) {
      int count = this.observerCount;

      for (int i = 0; i < count; ++i) {
         this.observers[i].updateFromRow(context, row, false);
      }

      this.observerCount = 0;
   }

   public final void addObserver(LinearRow row) {
      int i;
      // A linear scan by reference skips rows that are already registered, so each row is held at
      // most once.
      for (i = 0; i < this.observerCount; ++i) {
         if (this.observers[i] == row) {
            return;
         }
      }

      // Example: with 16 rows stored, i ends at 16, which equals the array length, so the array
      // grows to 32 before the 17th row is stored.
      if (i >= this.observers.length) {
         this.observers = Arrays.copyOf(this.observers, this.observers.length * 2);
      }

      this.observers[this.observerCount] = row;
      ++this.observerCount;
   }

   public final void removeObserver(LinearRow row) {
      int count = this.observerCount;

      for (int i = 0; i < count; ++i) {
         if (this.observers[i] == row) {
            // Later rows shift left by one, which keeps registration order. Removing a row that is
            // not present does nothing.
            while (i < count - 1) {
               this.observers[i] = this.observers[i + 1];
               ++i;
            }

            --this.observerCount;
            return;
         }
      }

   }

   @Override
   public final String toString() {
      // Prints only the sortIndex, for example "-1" for a node that has not been sorted.
      return "" + this.sortIndex;
   }
}
