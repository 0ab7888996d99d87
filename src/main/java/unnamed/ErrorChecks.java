package unnamed;

/** Checks for the error descriptors that stand in for what could not be resolved. */
public final class ErrorChecks {
    private ErrorChecks() {
    }

    /** True for an error class descriptor or a classifier declared inside one; null gives false. */
    public static boolean isError(Object descriptor) {
        if (descriptor instanceof ErrorClassDescriptor) {
            return true;
        }
        return descriptor instanceof ClassifierWithTypeParameters
                && ((ClassifierWithTypeParameters) descriptor).containingDeclaration() instanceof ErrorClassDescriptor;
    }
}
