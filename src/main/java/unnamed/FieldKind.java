package unnamed;

/** The kind of a class as written in Kotlin class metadata, in metadata order. */
public enum FieldKind implements CountProvider {
    CLASS,
    INTERFACE,
    ENUM_CLASS,
    ENUM_ENTRY,
    ANNOTATION_CLASS,
    OBJECT,
    COMPANION_OBJECT;

    /** The kind's number in the flags, its metadata order. */
    @Override
    public int size() {
        return ordinal();
    }
}
