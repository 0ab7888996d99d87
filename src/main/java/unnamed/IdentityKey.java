/*
 * Hash key that pairs an object, matched by reference rather than by equals, with an index, so two
 * keys are equal only for the same instance and the same index.
 */
package unnamed;

public final class IdentityKey {
   public final Object identity;
   public final int index;

   public IdentityKey(Object identity, int index) {
      this.identity = identity;
      this.index = index;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof IdentityKey)) {
         return false;
      } else {
         IdentityKey key = (IdentityKey) other;
         return this.identity == key.identity && this.index == key.index;
      }
   }

   @Override
   public final int hashCode() {
      // The identity hash agrees with the reference test in equals.
      return System.identityHashCode(this.identity) * 65535 + this.index;
   }
}
