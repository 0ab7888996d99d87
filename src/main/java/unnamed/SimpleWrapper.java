/*
 * Adds nothing to LockBase and only gives it a final concrete type.
 */
package unnamed;

public final class SimpleWrapper extends LockBase {
}
