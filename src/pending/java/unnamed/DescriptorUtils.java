package unnamed;

/**
 * Checks on declaration descriptors (kotlin-reflect's DescriptorUtils): the kind of a classifier
 * and the failure reported for a null @NotNull argument.
 */
public final class DescriptorUtils {
    private DescriptorUtils() {
    }

    /** A @NotNull argument was null; index tells which check failed. */
    public static void throwIllegalArgument(int index) {
        throw new IllegalArgumentException("Argument for @NotNull parameter must not be null (check " + index + ")");
    }

    /** True only for a classifier of that kind (an enum entry, an object ...). */
    public static boolean isKindOf(DeclarationDescriptor descriptor, ClassKind2 kind) {
        return descriptor instanceof AbstractClassifier && ((AbstractClassifier) descriptor).getClassKind() == kind;
    }
}
