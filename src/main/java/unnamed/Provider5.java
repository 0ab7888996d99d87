/*
 * Supplies an object on demand through one no-argument get method.
 */
package unnamed;

public interface Provider5 {
   Object get();
}
