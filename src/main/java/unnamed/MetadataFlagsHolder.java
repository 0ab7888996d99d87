package unnamed;

/**
 * A Kotlin metadata element (class, function, property...) whose modifiers and attributes are
 * packed into one int of flags; the flag property references read and write it.
 */
public abstract class MetadataFlagsHolder {
    public int flags;
}
