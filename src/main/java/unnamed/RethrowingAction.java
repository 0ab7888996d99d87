package unnamed;

public final class RethrowingAction implements SuspendTransform {

    public final Throwable cause;

    public RethrowingAction(Throwable th) {
        this.cause = th;
    }

    @Override
    public final Object transform(Object object, Continuation3 continuation) {
        // Every transform throws the stored cause unchanged, including checked exceptions, without
        // wrapping.
        throw sneakyThrow(cause);
    }

    // Rethrows any throwable without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
