package unnamed;

/**
 * The consent given for one kind of storage: not set yet, set by policy, denied or granted.
 */
public enum ConsentStatus {
    UNINITIALIZED,
    POLICY,
    DENIED,
    GRANTED
}
