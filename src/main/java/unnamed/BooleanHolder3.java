/*
 * One mutable boolean flag, false until something sets it.
 */
package unnamed;

public final class BooleanHolder3 {
    public boolean enabled;
}
