package unnamed;

/**
 * State of a key in a keyset: usable, kept but not usable, or with its material deleted.
 */
public enum KeyStatus {
    ENABLED,
    DISABLED,
    DESTROYED;
}
