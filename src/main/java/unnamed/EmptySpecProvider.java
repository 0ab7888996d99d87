/*
 * Stateless FiniteSpec whose two factory methods ignore the size and each return a new
 * SharedHelpers of kind 23. All instances are equal and hash to 0.
 */
package unnamed;

public final class EmptySpecProvider implements FiniteSpec {
   @Override
   public final boolean equals(Object other) {
      boolean same;
      if (other instanceof EmptySpecProvider) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final ThreeArgFactory createSpec(SizePair size) {
      return new SharedHelpers((byte)23);
   }

   @Override
   public final int hashCode() {
      return 0;
   }

   @Override
   public final TimedTrackSource createResult(SizePair size) {
      return new SharedHelpers((byte)23);
   }
}
