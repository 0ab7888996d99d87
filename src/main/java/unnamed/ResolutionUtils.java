package unnamed;

public abstract class ResolutionUtils {
    /** A simple type is resolved unless it is an error type (one that could not be resolved). */
    public static boolean check(AnnotatedKotlinType type) {
        return !(type instanceof ErrorTypeNode);
    }
}
