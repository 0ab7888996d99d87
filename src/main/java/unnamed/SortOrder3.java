/*
 * Sort direction; the constant's name goes straight into the sort query text.
 */
package unnamed;

public enum  SortOrder3 {

    ASCENDING,
    DESCENDING;

    SortOrder3() {
    }
}
