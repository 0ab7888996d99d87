package unnamed;

/**
 * How a built-in collection method's value parameter is seen from Java: a collection of Object
 * (containsAll, removeAll, retainAll), or a plain Object where Kotlin has the element type, with
 * (OBJECT_PARAMETER_GENERIC) or without a type-parameter default answer of null.
 */
public enum ParameterKind {
    ONE_COLLECTION_PARAMETER,
    OBJECT_PARAMETER_NON_GENERIC,
    OBJECT_PARAMETER_GENERIC
}
