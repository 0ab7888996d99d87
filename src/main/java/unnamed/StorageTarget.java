/*
 * Three storage destinations, with ordinals 0, 1 and 2 in declaration order.
 */
package unnamed;

public enum StorageTarget {
    STORE,
    JOURNAL,
    SETTINGS
}
