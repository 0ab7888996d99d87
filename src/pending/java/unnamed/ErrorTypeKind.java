package unnamed;

/**
 * Why a type could not be resolved; pattern is the String.format pattern of the error type's
 * message, filled with the format parameters given when the error type is made.
 */
public enum ErrorTypeKind {
    ERROR_CLASS("Error class"),
    ERROR_PROPERTY_TYPE("Error property type"),
    ERROR_CONSTANT_VALUE("Error constant value %s"),
    ERROR_ENUM_TYPE("Not found the corresponding enum class for given enum entry %s.%s"),
    CYCLIC_SUPERTYPES("Cyclic supertypes"),
    CYCLIC_UPPER_BOUNDS("Cyclic upper bounds"),
    RECURSIVE_TYPE_ALIAS("Recursive type alias: %s"),
    UNABLE_TO_SUBSTITUTE_TYPE("Unable to substitute type %s"),
    UNRESOLVED_KCLASS_CONSTANT_VALUE("Unresolved type for %s (arrayDimensions=%s)"),
    NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION("No fqName for annotation %s");

    public final String pattern;

    ErrorTypeKind(String pattern) {
        this.pattern = pattern;
    }
}
