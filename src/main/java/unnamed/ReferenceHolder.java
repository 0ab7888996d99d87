/*
 * Immutable wrapper around a single AsyncListBase, set once at construction.
 */
package unnamed;

public final class ReferenceHolder {
   public final AsyncListBase reference;

   public ReferenceHolder(AsyncListBase reference) {
      this.reference = reference;
   }
}
