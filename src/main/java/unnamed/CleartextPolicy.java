/*
 * Three-valued setting; the constants carry no data or behavior of their own.
 */
package unnamed;

public enum CleartextPolicy {
    Inherit,
    SecureOn,
    SecureOff
}
