package unnamed;

/** The metadata of a log statement that has none: no key/value pairs. */
public final class EmptyMetadata extends Interpolation {
    public static final EmptyMetadata EMPTY = new EmptyMetadata();
}
