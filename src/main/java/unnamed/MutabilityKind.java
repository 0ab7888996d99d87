package unnamed;

/**
 * The collection mutability a Java annotation gives a type (JavaTypeQualifiers.mutability): a
 * read-only or a mutable Kotlin collection.
 */
public enum MutabilityKind {
    READ_ONLY,
    MUTABLE
}
