package unnamed;

/**
 * What a version requirement in class metadata constrains. Declaration order matters: readers map
 * these by ordinal.
 */
public enum VersionKind {
    LANGUAGE_VERSION,
    COMPILER_VERSION,
    API_VERSION
}
