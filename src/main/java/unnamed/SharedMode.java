package unnamed;

/**
 * The mode SharedDefaults2 shares with every Named implementor; DEFAULT is the only one.
 */
public enum SharedMode {
    DEFAULT
}
