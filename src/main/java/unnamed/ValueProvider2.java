/*
 * Supplies a ValueSource on demand through its single provide method.
 */
package unnamed;

public interface ValueProvider2 {
    ValueSource provide();
}
