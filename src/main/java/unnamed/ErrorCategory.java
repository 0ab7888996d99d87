/*
 * Three fixed categories: support, billing error and device audit.
 */
package unnamed;

public enum ErrorCategory {
    SUPPORT,
    BILLING_ERROR,
    DEVICE_AUDIT
}
