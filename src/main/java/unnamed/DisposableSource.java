/*
 * Declares no members of its own; it is a ScopedCallback under another type name.
 */
package unnamed;

public interface DisposableSource extends ScopedCallback {
}
