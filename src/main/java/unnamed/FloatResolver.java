/*
 * Single-method contract that turns a long value and a Density into a float.
 */
package unnamed;

public interface FloatResolver {
   float resolve(long value, Density density);
}
