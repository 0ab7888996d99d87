/*
 * Computes how far an item must shift to come into a container's bounds.
 */
package unnamed;

public interface OffsetCalculator {
   DefaultInstances scroller = DefaultInstances.INSTANCE;

   default float limitScrollDelta(float offset, float size, float containerSize) {
      float trailingEdge = size + offset;
      // Already fully inside the container: no scrolling needed
      if (offset >= 0.0F && trailingEdge <= containerSize || offset < 0.0F && trailingEdge > containerSize) {
         return 0.0F;
      }
      float trailingDelta = trailingEdge - containerSize;
      // Example: offset -10, size 50, container 100 gives trailing delta -60, so the smaller
      // shift, -10, is returned.
      return Math.abs(offset) < Math.abs(trailingDelta) ? offset : trailingDelta;
   }
}
