package unnamed;

/**
 * What the Java annotations and defaults say about one position of a Java type, as the type
 * enhancement (TaggedDispatcher, TypeQualifiers) reads it: its nullability (null when nothing is
 * known), its collection mutability (null when nothing is known), whether it is definitely not
 * null, and whether the nullability comes from an annotation that only warns (flagged).
 */
public final class JavaTypeQualifiers {
    /** Nothing known about the position. */
    public static final JavaTypeQualifiers NONE = new JavaTypeQualifiers(null, null, false, false);

    public final NullabilityQualifier nullability;
    public final MutabilityKind mutability;
    public final boolean definitelyNotNull;
    public final boolean flagged;

    public JavaTypeQualifiers(NullabilityQualifier nullability, MutabilityKind mutability, boolean definitelyNotNull, boolean flagged) {
        this.nullability = nullability;
        this.mutability = mutability;
        this.definitelyNotNull = definitelyNotNull;
        this.flagged = flagged;
    }

    public final NullabilityQualifier getNullability() {
        return this.nullability;
    }

    public final boolean isDefinitelyNotNull() {
        return this.definitelyNotNull;
    }

    public final boolean isFlagged() {
        return this.flagged;
    }
}
