package unnamed;

/**
 * Base for a task, with a helper that rethrows any throwable, checked ones included, without
 * declaring it.
 */
public abstract class ExceptionSink {
    public abstract void execute();

    public void throwUnchecked(Throwable e) {
        try {
            throw e;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Erasure makes the cast to T a no-op, so a checked exception escapes without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
