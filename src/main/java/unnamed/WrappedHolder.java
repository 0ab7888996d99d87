/*
 * Immutable holder for one ArrayStorage reference, set once at construction.
 */
package unnamed;

public final class WrappedHolder {
   public final ArrayStorage wrapped;

   public WrappedHolder(ArrayStorage wrapped) {
      this.wrapped = wrapped;
   }
}
