/*
 * A TypedCursor value whose text form is always the empty string.
 */
package unnamed;

public final class EmptyStringValue extends TypedCursor {
   public EmptyStringValue() {
      super(7);
   }

   @Override
   public final String toString() {
      return "";
   }
}
