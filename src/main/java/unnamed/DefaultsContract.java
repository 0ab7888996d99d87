/*
 * Exposes BuiltInsSource.DEFAULT_INSTANCE as a constant on this interface for implementers.
 */
package unnamed;

public interface DefaultsContract {
    BuiltInsSource DEFAULT_INSTANCE = BuiltInsSource.DEFAULT_INSTANCE;
}
