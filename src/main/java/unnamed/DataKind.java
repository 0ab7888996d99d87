/*
 * Classifies data as a map, a journal, or unsupported.
 */
package unnamed;

public enum DataKind {
    MAP,
    JOURNAL,
    UNSUPPORTED
}
