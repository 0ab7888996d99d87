package unnamed;

/**
 * Fully qualified names the metadata reader looks for: the annotation that carries a Kotlin class
 * file's metadata.
 */
public final class CoreTypes {
    public static final QualifiedName metadataName = new QualifiedName("kotlin.Metadata");
    /** Marks a type whose nullability was enhanced from Java annotations; such a type maps boxed. */
    public static final QualifiedName nullabilityAnnotation = new QualifiedName("kotlin.jvm.internal.EnhancedNullability");
    /** Marks a type whose mutability was enhanced from Java annotations (a mapped collection class). */
    public static final QualifiedName mutabilityAnnotation = new QualifiedName("kotlin.jvm.internal.EnhancedMutability");

    /** Built-in classes: kotlin.Any, kotlin.String and primitives. */
    public static final QualifiedName OBJECT = new QualifiedName("kotlin.Any");
    public static final QualifiedName STRING = Annotations.stringName;
    public static final QualifiedName LONG = new QualifiedName("kotlin.Long");
    public static final QualifiedName BOOLEAN = new QualifiedName("kotlin.Boolean");
    public static final QualifiedName FLOAT = new QualifiedName("kotlin.Float");
    public static final QualifiedName DOUBLE = new QualifiedName("kotlin.Double");
    public static final QualifiedName INT = new QualifiedName("kotlin.Int");

    private CoreTypes() {
    }
}
