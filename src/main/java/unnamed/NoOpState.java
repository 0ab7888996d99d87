/*
 * Stateless marker state: every instance equals every other and they share one hash code.
 */
package unnamed;

public final class NoOpState extends BaseState {
   @Override
   public boolean equals(Object other) {
      return other instanceof NoOpState;
   }

   @Override
   public int hashCode() {
      return NoOpState.class.hashCode();
   }
}
