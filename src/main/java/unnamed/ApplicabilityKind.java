package unnamed;

/**
 * Where a Java nullability qualifier, or a default qualifier, applies: method return types,
 * value parameters, fields, type uses, type parameter bounds and type parameters.
 */
public enum ApplicabilityKind {
    METHOD_RETURN_TYPE,
    VALUE_PARAMETER,
    FIELD,
    TYPE_USE,
    TYPE_PARAMETER_BOUNDS,
    TYPE_PARAMETER;
}
