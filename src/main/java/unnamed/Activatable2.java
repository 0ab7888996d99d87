/*
 * Describes an object that can create an EmptyState and report whether it is active.
 */
package unnamed;

public interface Activatable2 {
   EmptyState create();

   boolean isActive();
}
