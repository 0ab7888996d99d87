package unnamed;

/**
 * The platform filter of the deserialization components (ClientOptions.limit): whether a function
 * read from a class's metadata is available on this platform (the built-ins customizer hides some
 * members of the JDK-mapped classes).
 */
public interface AccessChecker {
    /** Every function is available (PlatformDependentDeclarationFilter.All). */
    AccessChecker ALL = (classDescriptor, function) -> true;

    /**
     * Functions marked kotlin.internal.PlatformDependent are not available
     * (PlatformDependentDeclarationFilter.NoPlatformDependent).
     */
    AccessChecker NO_PLATFORM_DEPENDENT = (classDescriptor, function) ->
            !function.getAnnotations().contains(new QualifiedName("kotlin.internal.PlatformDependent"));

    boolean isFunctionAvailable(AbstractClassifier classDescriptor, DeserializedCallable function);
}
