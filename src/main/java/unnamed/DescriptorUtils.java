package unnamed;

/**
 * Checks on declaration descriptors (kotlin-reflect's DescriptorUtils): the kind of a classifier
 * and the failure reported for a null @NotNull argument.
 */
public final class DescriptorUtils {
    /** Read only so that this class is loaded first; never assigned here. */
    public static Identifier defaultName;

    private DescriptorUtils() {
    }

    /** The classifier as a class descriptor; null for a type parameter or type alias. */
    public static AbstractClassifier resolveClass(NavigationContext classifier) {
        return classifier instanceof AbstractClassifier ? (AbstractClassifier) classifier : null;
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
