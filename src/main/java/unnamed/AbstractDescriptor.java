/*
 * Supplies ProtoFlags.flags as default flags and prints as the simple class name.
 */
package unnamed;

public abstract class AbstractDescriptor {
   public int getDefaultFlags() {
      return ProtoFlags.flags;
   }

   @Override
   public final String toString() {
      return this.getClass().getSimpleName();
   }
}
