/*
 * Single-method source whose provide() returns a value of any type.
 */
package unnamed;

public interface ValueProvider3 {
   Object provide();
}
