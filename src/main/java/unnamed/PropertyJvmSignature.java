package unnamed;

/**
 * Where a property lives on the JVM: a Kotlin property with its JVM signature in the metadata
 * (KotlinPropertyJvmSignature), a Java field (JavaFieldJvmSignature), a Java getter and setter
 * (JavaMethodJvmSignature) or accessors mapped by their own method signatures (MappedJvmSignature).
 */
public abstract class PropertyJvmSignature {
    /** The signature as text, as the property references name it. */
    public abstract String asString();
}
