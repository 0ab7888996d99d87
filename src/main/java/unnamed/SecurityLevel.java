package unnamed;

/**
 * How well a transport protects its data: not at all, against tampering, or against tampering
 * and reading.
 */
public enum SecurityLevel {
    NONE,
    INTEGRITY,
    PRIVACY_AND_INTEGRITY
}
