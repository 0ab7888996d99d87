/*
 * Mutable boolean holder that lets code share one on/off value by reference.
 */
package unnamed;

public final class Flag {
   public boolean enabled;
}
