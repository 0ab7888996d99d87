/*
 * Holds a single eagerly created instance in INSTANCE, with no other state.
 */
package unnamed;

public final class SharedInstance {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
