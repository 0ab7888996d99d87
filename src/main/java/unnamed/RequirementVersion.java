package unnamed;

/**
 * Which version a version requirement is about: the language, the compiler or the API; UNKNOWN
 * when the metadata does not say.
 */
public enum RequirementVersion {
    LANGUAGE_VERSION,
    COMPILER_VERSION,
    API_VERSION,
    UNKNOWN
}
