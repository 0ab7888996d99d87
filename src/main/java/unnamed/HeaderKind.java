package unnamed;

/**
 * What a Kotlin class file holds, as its metadata header tells: a class, a file facade, a
 * multifile class facade or one of its parts, a synthetic class, or something unknown.
 */
public enum HeaderKind {
    UNKNOWN,
    CLASS,
    FILE_FACADE,
    SYNTHETIC_CLASS,
    MULTIFILE_CLASS,
    MULTIFILE_CLASS_PART
}
