/*
 * Error kinds, each carrying a message pattern derived from its constant name when the constant is
 * constructed.
 */
package unnamed;

public enum ErrorKind {
    ERROR_CLASS,
    ERROR_FUNCTION,
    ERROR_SCOPE,
    ERROR_MODULE,
    ERROR_PROPERTY,
    ERROR_TYPE,
    PARENT_OF_ERROR_SCOPE,
    INTERSECTION_OF_ERROR_TYPES,
    RECURSIVE_TYPE_ALIAS,
    CYCLIC_SUPERTYPES,
    CYCLIC_UPPER_BOUNDS,
    ERROR_PROPERTY_TYPE,
    ERROR_ENUM_TYPE,
    ERROR_CONSTANT_VALUE,
    UNRESOLVED_KCLASS_CONSTANT_VALUE,
    NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION,
    UNABLE_TO_SUBSTITUTE_TYPE,
    RETURN_TYPE_FOR_FUNCTION;

    /** The String.format pattern of an error type's message, one %s per format parameter its makers pass. */
    public final String pattern = patternOf(name());

    /**
     * Listed kinds get a hand-written message; any other kind falls back to its name, lowercased
     * with underscores turned into spaces, e.g. PARENT_OF_ERROR_SCOPE becomes "parent of error
     * scope", a pattern with no %s. Locale.ROOT keeps the lowercasing independent of the default
     * locale. This method reads no static fields, which is what lets the instance field
     * initializer call it while the enum constants are still being constructed.
     */
    private static String patternOf(String kind) {
        switch (kind) {
            case "ERROR_TYPE": return "Unresolved type %s";
            case "RECURSIVE_TYPE_ALIAS": return "Recursive type alias %s";
            case "INTERSECTION_OF_ERROR_TYPES": return "Intersection of error types %s";
            case "UNRESOLVED_KCLASS_CONSTANT_VALUE": return "Unresolved class literal %s (array dimensions %s)";
            case "ERROR_ENUM_TYPE": return "Enum entry %s.%s not found";
            case "UNABLE_TO_SUBSTITUTE_TYPE": return "Type %s could not be substituted";
            case "ERROR_CONSTANT_VALUE": return "Constant value in error: %s";
            case "NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION": return "No qualified name for Java annotation %s";
            case "CYCLIC_SUPERTYPES": return "Cyclic supertypes";
            case "CYCLIC_UPPER_BOUNDS": return "Cyclic upper bounds";
            case "ERROR_PROPERTY_TYPE": return "Type of an unresolved property";
            case "RETURN_TYPE_FOR_FUNCTION": return "Return type of an unresolved function";
            default: return kind.toLowerCase(java.util.Locale.ROOT).replace('_', ' ');
        }
    }
}
