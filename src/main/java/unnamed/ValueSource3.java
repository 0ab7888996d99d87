/*
 * Declares a single accessor, getSource, that yields a SourceValue.
 */
package unnamed;

public interface ValueSource3 {
    SourceValue getSource();
}
