/*
 * Three ways of storing a key: standard, embedded or asymmetric.
 */
package unnamed;

public enum KeyStorageMode {
    STANDARD,
    EMBEDDED,
    ASYMMETRIC;

    KeyStorageMode() {
    }
}
