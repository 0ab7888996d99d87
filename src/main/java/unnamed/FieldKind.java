package unnamed;

/** The kind of a class as written in Kotlin class metadata, in metadata order. */
public enum FieldKind {
    CLASS,
    INTERFACE,
    ENUM_CLASS,
    ENUM_ENTRY,
    ANNOTATION_CLASS,
    OBJECT,
    COMPANION_OBJECT
}
