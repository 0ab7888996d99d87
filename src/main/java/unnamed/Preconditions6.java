/*
 * Throws IllegalArgumentException with the given message; it never returns normally.
 */
package unnamed;

public abstract class Preconditions6 {
    public static final void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
