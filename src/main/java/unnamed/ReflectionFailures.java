package unnamed;

/** Failures of the reflection layer when a declaration has no JVM member to call. */
public final class ReflectionFailures {
    private ReflectionFailures() {
    }

    /** Throws a ReflectionError whose message is the prefix followed by the declaration. */
    public static void notFound(Object declaration, String prefix) {
        throw new ReflectionError(prefix + declaration);
    }
}
